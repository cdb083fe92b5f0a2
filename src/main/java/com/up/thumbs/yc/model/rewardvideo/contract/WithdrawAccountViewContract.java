/*
 * View callbacks that show the withdrawal account list and react to a deletion.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;

import java.util.List;

public interface WithdrawAccountViewContract extends IView {
    void showWithdrawAccountList(List<MyWithdrawAccountBean> myWithdrawAccountBeans);

    void onAccountDeleted();
}
