package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.PostMessageItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface PostMessageModel extends com.jess.arms.mvp.IModel {
    /**
     * Takes the sort order together with a page number; both go in each request.
     */
    public Observable<BaseResponse<List<PostMessageItemBean>>> getPostMessages(String sort, int page, int pageSize);


    public Observable<BaseResponse<Object>> thumbUpPost(String postId);
}
