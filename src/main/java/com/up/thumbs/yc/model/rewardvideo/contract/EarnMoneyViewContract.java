package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.EarnMoneyItemBean;

import java.util.List;

/**
 * View side of the earn-money screen: the task list, and a claimed task.
 */
public interface EarnMoneyViewContract extends IView {

    void showEarnMoneyList(List<EarnMoneyItemBean> itemBeans);

    void onTaskCompleted();
}
