/*
 * View callbacks for the props screen: one shows the item list, the other shows the payment
 * details.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.PropsPurchaseItemBean;

import java.util.List;

public interface PropsPurchaseViewContract extends IView {

    void showPropsPurchaseList(List<PropsPurchaseItemBean> itemBeans);

    void showPayInfo(PayBean payBean);
}
