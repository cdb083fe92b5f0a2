package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LeaderboardItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface LeaderboardModelContract extends IModel {


    /**
     * flag is passed on unchanged; page and pagesize drive paging.
     */
    Observable<BaseResponse<List<LeaderboardItemBean>>> getLeaderboard(int flag,int page,int pagesize);

    /**
     * Fetches one entry by tenantNo rather than a page.
     */
    Observable<BaseResponse<LeaderboardItemBean>> getLeaderboardItem(int tenantNo);
}
