/*
 * Fetches leaderboard pages and the current user's own entry for three periods chosen by an int
 * type. Both methods switch on the same codes: 0 for the week, 1 for the month and 2 for all time.
 * Each matched case builds its call with io subscription, main-thread delivery and checkResponse.
 * A type outside 0 to 2 gets null instead of an Observable.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.model.rewardvideo.contract.LeaderboardModelContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class LeaderboardsModel extends BaseModel implements LeaderboardModelContract {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LeaderboardsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<LeaderboardItemBean>>> getLeaderboard(int type, int page, int size) {
        switch (type) {
            case 0:
                // 7天
                return mRepositoryManager.obtainRetrofitService(ApiService.class).getWeekLeaderboard(page, size)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(ResponseCheckTransformer.checkResponse());
            case 1:
                // 30天
                return mRepositoryManager.obtainRetrofitService(ApiService.class).getMonthLeaderboard(page, size)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(ResponseCheckTransformer.checkResponse());

            // The total board uses type 2, which the earn-money screen opens from its total
            // leaderboard views.
            case 2:
                return mRepositoryManager.obtainRetrofitService(ApiService.class).getTotalLeaderboard(page, size)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(ResponseCheckTransformer.checkResponse());
        }
        // Reached only for unmatched types, since each matched case returns from inside the
        // switch.
        return null;
    }

    @Override
    public Observable<BaseResponse<LeaderboardItemBean>> getLeaderboardItem(int type) {
        switch (type) {
            case 0:
                // 7天
                return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyWeekLeaderboard()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(ResponseCheckTransformer.checkResponse());
            case 1:
                // 30天
                return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyMonthLeaderboard()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(ResponseCheckTransformer.checkResponse());

            case 2:
                return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyTotalLeaderboard()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(ResponseCheckTransformer.checkResponse());
        }
        // As in getLeaderboard, an unmatched type gives null.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
