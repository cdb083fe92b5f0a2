/*
 * View callbacks for the rose level-up screen: one shows the rows, the other signals the action is
 * done.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.RoseLevelUpItemBean;

import java.util.List;

public interface RoseLevelUpViewContract extends IView {
    void showRoseLevelUpList(List<RoseLevelUpItemBean> itemBeans);

    void onRoseLevelUpDone();

}
