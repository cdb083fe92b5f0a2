/*
 * Handles product purchases in three steps: loading the product list, placing an order for one
 * product by its product id, and requesting payment for that order by its order id. Every step
 * subscribes on io, delivers on the main thread and passes through checkResponse, and nothing is
 * sent until the result is subscribed.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.ProductPayBean;
import com.up.thumbs.yc.entity.PropsPurchaseItemBean;
import com.up.thumbs.yc.model.rewardvideo.contract.PropsPurchaseModelContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class PropsPurchaseModel extends BaseModel implements PropsPurchaseModelContract {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PropsPurchaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<PropsPurchaseItemBean>>> getPropsPurchaseList() {
        // Loads the full product list in one request, with no paging.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getProductList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<ProductPayBean>> getProductPay(int productId) {
        // The order this returns supplies the id that createPropsPayment expects.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).placeOrder(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public ObservableSource<BaseResponse<PayBean>> createPropsPayment(int orderId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).payOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }
}
