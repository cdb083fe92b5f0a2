/*
 * Model contract for a single post: fetching its details and a paged comment list, sending a
 * comment, and sending thumbs-up and rose requests. Each call returns an Observable of a
 * BaseResponse.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.PostDetailsBean;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;

import io.reactivex.Observable;

import java.util.List;

public interface PostDetailsModel extends com.jess.arms.mvp.IModel {
    public Observable<BaseResponse<Object>> sendComment(String postId, String comment);

    /**
     * page and count choose the slice of comments; count fills the role that pageSize has in the
     * other models.
     */
    public Observable<BaseResponse<List<PostDetailsForMessageBean>>> getPostComments(String postId, int page, int count);


    public Observable<BaseResponse<Object>> rosePost(String postId);

    public Observable<BaseResponse<PostDetailsBean>> getPostDetails(String postId);

    public Observable<BaseResponse<Object>> thumbUpPost(String postId);
}
