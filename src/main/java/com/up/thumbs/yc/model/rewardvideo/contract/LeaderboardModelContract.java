package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LeaderboardItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface LeaderboardModelContract extends IModel {


    /**
     * type selects the board; page and size drive paging.
     */
    Observable<BaseResponse<List<LeaderboardItemBean>>> getLeaderboard(int type,int page,int size);

    /**
     * Fetches the user's own entry on that board rather than a page.
     */
    Observable<BaseResponse<LeaderboardItemBean>> getLeaderboardItem(int type);
}
