/*
 * Fetches the level list and turns it into rows for the level-up screen. The rows are a header,
 * one row per level with its income figures and price label, and a final row marked type 2. The
 * request runs behind the view's loading indicator, and errors go to the injected RxErrorHandler.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LevelBean;
import com.up.thumbs.yc.entity.LevelUpInfoItemBean;
import com.up.thumbs.yc.model.rewardvideo.contract.LevelModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.LevelUpViewContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LevelUpPresenter extends BasePresenter<LevelModelContract, LevelUpViewContract> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;
    
    @Inject
    public LevelUpPresenter(LevelModelContract model, LevelUpViewContract rootView) {
        super(model, rootView);
    }

    /**
     * The indicator is hidden in doFinally whether the request succeeds or fails. A failure
     * reaches only the RxErrorHandler, so showLevelList is not called.
     */
    public void loadLevelUpInfo() {
        mModel.getLevelList()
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
                    public void onNext(BaseResponse<List<LevelBean>> listBaseResponse) {
                        List<LevelBean> list = listBaseResponse.getData();
                        List<LevelUpInfoItemBean> result = new ArrayList<>();
                        // header item first, then one item per level
                        result.add(new LevelUpInfoItemBean());
                        // With an empty level list the header is also the last row, so the header
                        // is the row tagged type 2 below.
                        for (LevelBean lb : list) {
                            // The four figures keep a fixed order: daily income, maximum income,
                            // withdraw limit, commission limit. A price of 0 gives For Free, and
                            // any other price gives Rs followed by the value.
                            LevelUpInfoItemBean itemBean = new LevelUpInfoItemBean(lb.getName(), lb.getLevel(), Arrays.asList(
                                    lb.getDailyIncome(),
                                    lb.getMaximumIncome(),
                                    lb.getWithdrawLimit(),
                                    lb.getCommissionLimit()
                            ), lb.getPrice() == 0 ? "For Free" : "Rs " + lb.getPrice());
                            result.add(itemBean);
                        }

                        // the last item gets its own item type
                        result.get(result.size() - 1).setItemType(2);

                        // The list passed on always holds at least the header row.
                        mRootView.showLevelList(result);
                    }
                });
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
