/*
 * View callbacks for the add-account screen: one fills in input rows, the other signals a
 * completed submit.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.InputAccountItemBean;

import java.util.List;

public interface AddAccountViewContract extends IView {
    void showInputAccountList(List<InputAccountItemBean> inputAccountItemBeans);

    void onAccountSubmitted();
}
