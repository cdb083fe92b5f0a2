/*
 * Model contract for a paged post list and a thumbs-up request, each returned as an Observable of
 * a BaseResponse.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyPostMessageItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyPostModel extends com.jess.arms.mvp.IModel {
    public Observable<BaseResponse<List<MyPostMessageItemBean>>> getMyPosts(int page, int pageSize);


    public Observable<BaseResponse<Object>> thumbUpPost(String postId);
}
