/*
 * View callbacks for a leaderboard screen: one receives a list of entries, the other signals that
 * there are none.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.LeaderboardItemBean;

import java.util.List;

public interface LeaderboardViewContract extends IView {

    void showLeaderboard(List<LeaderboardItemBean> leaderboardItemBeans); //展示内容

    void showEmptyLeaderboard();

}
