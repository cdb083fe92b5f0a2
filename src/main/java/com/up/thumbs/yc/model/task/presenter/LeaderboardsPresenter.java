/*
 * Loads leaderboard pages and shapes them into typed rows for the view. loadLeaderboards zips a
 * page request with a single-item request for the same board type and merges the two on page 1.
 * loadLeaderboardDetail fetches a page alone and, on error, also asks the view for an empty board.
 * Ranking rows are tagged item type 0 on page 1 of loadLeaderboards and on every non-empty detail
 * page.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.model.rewardvideo.contract.LeaderboardModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.LeaderboardViewContract;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LeaderboardsPresenter extends BasePresenter<LeaderboardModelContract, LeaderboardViewContract> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;
    
    @Inject
    public LeaderboardsPresenter(LeaderboardModelContract model, LeaderboardViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadLeaderboards(int type, final int page, int size, boolean isFirst) {
        // zip combines one response from each request, so a failure of either request fails the
        // whole load and the view receives no partial board.
        Observable.zip(mModel.getLeaderboard(type, page, size),
                mModel.getLeaderboardItem(type),
                new BiFunction<BaseResponse<List<LeaderboardItemBean>>, 
                        BaseResponse<LeaderboardItemBean>,
                                BaseResponse<List<LeaderboardItemBean>>>() {
                    @Override
                    public BaseResponse<List<LeaderboardItemBean>> apply(
                            BaseResponse<List<LeaderboardItemBean>> listBaseResponse,
                            BaseResponse<LeaderboardItemBean> leaderboardItemBeanBaseResponse) throws Exception {
                        // For later pages, or for an empty or null page, the page passes
                        // through unchanged and the single item is dropped.
                        List<LeaderboardItemBean> list = listBaseResponse.getData();
                        // on page 1, the single item goes on top, followed by an empty spacer item
                        if (page == 1 && !ListUtils.isEmpty(list)) {
                            // Example: page 1 with ranks A, B and C becomes [single item (type 1),
                            // spacer, A, B, C], with A to C set to type 0.
                            for (LeaderboardItemBean bean : list) {
                                bean.setItemType(0);
                            }
                            // list.add changes the response's own list, which is then returned; an
                            // unmodifiable list would throw here.
                            LeaderboardItemBean itemBean = leaderboardItemBeanBaseResponse.getData();
                            itemBean.setItemType(1);
                            list.add(0, itemBean);
                            // Inserting at index 1 after index 0 puts the spacer directly under
                            // the single item.
                            list.add(1, new LeaderboardItemBean());
                        }
                        
                        // The same response object is returned whether or not it was changed.
                        return listBaseResponse;
                    }
                })
            .doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    // The indicator is shown only when isFirst is false, so a load with isFirst
                    // true runs without it.
                    if (!isFirst) {
                        mRootView.showLoading();
                    }
                }
            })
            .doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    if (!isFirst) {
                        mRootView.hideLoading();
                    }
                }
            })
            .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LeaderboardItemBean>>>(mErrorHandler) {
                @Override
                public void onNext(BaseResponse<List<LeaderboardItemBean>> listBaseResponse) {
                    mRootView.showLeaderboard(listBaseResponse.getData());
                }
            });
    }
    
    /**
     * Unlike loadLeaderboards, this shows the indicator on every call and never adds the single
     * item or the spacer.
     */
    public void loadLeaderboardDetail(int type, int page, int size) {
        mModel.getLeaderboard(type, page, size)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // doOnError sits before the subscriber, so the view switches to its empty
                        // state and then the RxErrorHandler still receives the error.
                        mRootView.showEmptyLeaderboard();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LeaderboardItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LeaderboardItemBean>> listBaseResponse) {
                        List<LeaderboardItemBean> list = listBaseResponse.getData();
                        // A null or empty page skips the tagging but is still passed to
                        // showLeaderboard.
                        if (!ListUtils.isEmpty(list)) {
                            for (LeaderboardItemBean bean : list) {
                                bean.setItemType(0);
                            }
                        }
                        mRootView.showLeaderboard(list);
                    }
                });
    }
}
