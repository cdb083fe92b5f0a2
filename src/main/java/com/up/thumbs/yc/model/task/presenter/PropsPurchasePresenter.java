/*
 * Drives the gift and props purchase screen. loadPurchaseItems fetches the purchasable items, tags
 * each one by its server type for display and hands the list to the view. purchaseProduct first
 * requests a product order, then creates a payment for it and shows the result on the view. Both
 * flows show the loading state on subscription, hide it when the stream ends, and route failures
 * to the ErrorHandleSubscriber built on mErrorHandler. Two private helpers map a VIP level to its
 * description text and its background drawable.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.ProductPayBean;
import com.up.thumbs.yc.entity.PropsPurchaseItemBean;
import com.up.thumbs.yc.model.rewardvideo.contract.PropsPurchaseModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.PropsPurchaseViewContract;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 礼物道具购买界面
 */
public class PropsPurchasePresenter extends BasePresenter<PropsPurchaseModelContract, PropsPurchaseViewContract> {

    /**
     * These four are filled by field injection after construction, and onDestroy clears them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PropsPurchasePresenter(PropsPurchaseModelContract model, PropsPurchaseViewContract rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs first; then the injected references are dropped so the destroyed presenter
     * holds none of them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * When the list is null or empty nothing reaches the view, though doFinally still hides the
     * loading state.
     */
    public void loadPurchaseItems() {
        mModel.getPropsPurchaseList()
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PropsPurchaseItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PropsPurchaseItemBean>> response) {
                        List<PropsPurchaseItemBean> datum = response.getData();
                        if (ListUtils.isEmpty(datum)) {
                            return;
                        }

                        for (int i = 0; i < datum.size(); i++) {
                            PropsPurchaseItemBean item = datum.get(i);
                            // Type 1 items only get display type 2. Type 2 items become display
                            // type 0 and are decorated from their level and rose count. Any other
                            // type is left unchanged.
                            switch (item.getType()) {
                                case 1:
                                    item.setItemType(2);
                                    break;

                                case 2:
                                    item.setItemType(0);
                                    // Example: a level 3 item with a rose value of 100 gets the
                                    // gold background, is not preselected, and shows the lines
                                    // "Chat room general VIP identity" and "Rose X100". Only level
                                    // 2 items start selected.
                                    item.setGifts(Arrays.asList(item.getGift()));
                                    item.setBgResId(levelBackgroundRes(item.getLevel()));
                                    if (item.getLevel() == 2) {
                                        item.setSelect(true);
                                    }
                                    item.setIntroduces(Arrays.asList(levelIntroduce(item.getLevel()), "Rose X" + item.getRose()));
                                default:
                                    break;
                            }
                        }

                        // An empty item is inserted at index 0, so server item n appears at
                        // position n + 1. This needs getData() to return a list that accepts add.
                        datum.add(0, new PropsPurchaseItemBean());
                        mRootView.showPropsPurchaseList(datum);
                    }
                });
    }

    /**
     * Two requests run in sequence: the id from the getProductPay response feeds
     * createPropsPayment, and only that second response reaches onNext. If the first request
     * fails, the second is never made.
     */
    public void purchaseProduct(int productId) {
        mModel.getProductPay(productId)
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
                .flatMap(new Function<BaseResponse<ProductPayBean>, ObservableSource<BaseResponse<PayBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<PayBean>> apply(BaseResponse<ProductPayBean> productPayBeanBaseResponse) throws Exception {
                        return mModel.createPropsPayment(productPayBeanBaseResponse.getData().getId());
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayBean> payBeanBaseResponse) {
                        mRootView.showPayInfo(payBeanBaseResponse.getData());
                    }
                });
    }

    /**
     * Levels 2 to 5 have their own text; any other level falls back to the basic VIP wording.
     */
    private String levelIntroduce(int level) {
        switch (level) {
            case 2:
                return "Chat room basic VIP identity";

            case 3:
                return "Chat room general VIP identity";

            case 4:
                return "Chat room advanced  VIP identity";

            case 5:
                return "Chat room top  VIP identity";

            default:
                return "Chat room basic  VIP identity";
        }
    }

    /**
     * Levels 3, 4 and 5 map to gold, platinum and diamond; every other level, including 2, gets
     * the silver background.
     */
    private int levelBackgroundRes(int level) {
        switch (level) {
            case 3:
                return R.drawable.ic_bg_gold;

            case 4:
                return R.drawable.ic_bg_platinum;

            case 5:
                return R.drawable.ic_bg_diamond;

            default:
                return R.drawable.ic_bg_silver;
        }
    }
}
