/*
 * Backs the rose level-up screen. loadRoseLevelUp fetches the user's account info and the level
 * list together, turns them into display rows and hands them to the view. upgradeLevel claims the
 * reward for a chosen level and tells the view when it succeeds. The zip combiner keeps the
 * account response in mAccountInfo, and onNext reads it back. Each request shows loading on
 * subscribe and hides it when the stream ends.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LevelBean;
import com.up.thumbs.yc.entity.RoseLevelUpItemBean;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.rewardvideo.contract.ProfileModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.RoseLevelUpViewContract;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 玫瑰花升级页面
 */
public class RoseLevelUpPresenter extends BasePresenter<ProfileModelContract, RoseLevelUpViewContract> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Written by the zip combiner and read in onNext of the same load; it is null until the first
     * load has combined both responses.
     */
    private BaseResponse<UserAccountInfo> mAccountInfo;

    @Inject
    public RoseLevelUpPresenter(ProfileModelContract model, RoseLevelUpViewContract rootView) {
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

    public void loadRoseLevelUp() {
        // zip waits for one response from each request. If either fails, the combiner and onNext
        // do not run and the error goes to the subscriber built on mErrorHandler.
        Observable.zip(mModel.getUserAccountInfo(), mModel.getUserLevelList(),
                new BiFunction<BaseResponse<UserAccountInfo>, BaseResponse<List<LevelBean>>, BaseResponse<List<LevelBean>>>() {
                    @Override
                    public BaseResponse<List<LevelBean>> apply(BaseResponse<UserAccountInfo> userAccountInfoBaseResponse, BaseResponse<List<LevelBean>> listBaseResponse) throws Exception {
                        // Stored here because only the level list is passed downstream. zip calls
                        // this combiner before onNext, so the field is set by the time onNext
                        // reads it.
                        mAccountInfo = userAccountInfoBaseResponse;
                        return listBaseResponse;
                    }
                })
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LevelBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LevelBean>> response) {
                        List<LevelBean> data = response.getData();
                        // An empty level list ends here without updating the view, even though the
                        // account info arrived.
                        if (ListUtils.isEmpty(data)) {
                            return;
                        }

                        List<RoseLevelUpItemBean> dataList = new ArrayList<>();

                        UserAccountInfo info = mAccountInfo.getData();
                        // The first row carries the total roses: for example, 30 giftable plus 20
                        // received shows 50.
                        dataList.add(new RoseLevelUpItemBean(1, info.getGiftableRoses() + info.getReceivedRoses()));
                        dataList.add(new RoseLevelUpItemBean("There is no discount for upgrading from low level to high level"));

                        for (LevelBean levelBean : data) {
                            // Levels with an exchange rose cost of zero get no row. For example, a
                            // level named Gold costing 500 roses at level 3 becomes the row "Gold
                            // level for task" with 500 and 3.
                            if (levelBean.getExchangeRose() == 0) {
                                continue;
                            }
                            dataList.add(new RoseLevelUpItemBean(levelBean.getName() + " level for task", levelBean.getExchangeRose(), levelBean.getLevel()));
                        }

                        mRootView.showRoseLevelUpList(dataList);
                    }
                });
    }

    /**
     * The response body is ignored: onRoseLevelUpDone fires only when the claim request emits, and
     * failures go to the subscriber built on mErrorHandler.
     */
    public void upgradeLevel(int level) {
        mModel.claimLevelReward(level)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        mRootView.onRoseLevelUpDone();
                    }
                });
    }
}
