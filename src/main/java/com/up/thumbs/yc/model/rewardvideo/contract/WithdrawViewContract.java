/*
 * View callbacks for the withdrawal screen: page info, the selectable accounts, and a completed
 * withdrawal.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.entity.WithdrawalPageInfo;

import java.util.List;

public interface WithdrawViewContract extends IView {

    void showWithdrawPageInfo(WithdrawalPageInfo pageInfo);

    void showWithdrawAccounts(List<MyWithdrawAccountBean> myWithdrawAccountBeans);

    void onWithdrawSuccess();
}
