/*
 * Model contract that fetches home page data for a user id as an Observable of a BaseResponse.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.HomePageDataBean;

import io.reactivex.Observable;

public interface HomePageModel extends com.jess.arms.mvp.IModel {
    public Observable<BaseResponse<HomePageDataBean>> getHomePageData(String uid);


}
