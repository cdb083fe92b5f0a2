/*
 * View contract with one callback that receives the level-up rows to display.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.LevelUpInfoItemBean;

import java.util.List;

public interface LevelUpViewContract extends IView {
    void showLevelList(List<LevelUpInfoItemBean> levelUpInfoItemBeans);
}
