/*
 * Model contract for publishing posts: one call that returns the gateway envelope as an
 * Observable.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.BaseResponse;

import io.reactivex.Observable;

public interface PublishPostModel extends com.jess.arms.mvp.IModel {
    /**
     * Publishes the content as a new post.
     */
    public Observable<BaseResponse<Object>> publishPost(String content);


}
