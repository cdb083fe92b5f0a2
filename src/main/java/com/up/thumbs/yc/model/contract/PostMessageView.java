package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.PostMessageItemBean;

import java.util.List;

public interface PostMessageView extends com.jess.arms.mvp.IView {
    public void showLoading();

    public void setRefreshing(boolean refreshing);

    public void hideLoading();


    /**
     * Reports a thumbs-up on the post at position, with the answer's message.
     */
    public void onThumbUp(int position, String postId, String message);


    public void showPostMessages(List<PostMessageItemBean> posts);


}
