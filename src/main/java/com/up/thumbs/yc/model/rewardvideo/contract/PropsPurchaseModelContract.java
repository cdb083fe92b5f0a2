/*
 * Model contract for buying props: it lists items, fetches product payment info and creates a
 * payment.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.ProductPayBean;
import com.up.thumbs.yc.entity.PropsPurchaseItemBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

public interface PropsPurchaseModelContract extends IModel {

    Observable<BaseResponse<List<PropsPurchaseItemBean>>> getPropsPurchaseList();

    /**
     * Returns ObservableSource rather than Observable, so it can be returned directly from an
     * RxJava flatMap function; it is typed by order id.
     */
    ObservableSource<BaseResponse<PayBean>> createPropsPayment(int orderId);

    Observable<BaseResponse<ProductPayBean>> getProductPay(int productId);
}
