/*
 * View contract for a post screen: it shows the details and comments and reports thumbs-up, rose
 * and comment results with a message.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.PostDetailsBean;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;

import java.util.List;

public interface PostDetailsView extends com.jess.arms.mvp.IView {
    public void showLoading();

    public void showPostDetails(PostDetailsBean postDetailsBean);

    /**
     * total is passed alongside the list rather than taken from its size.
     */
    public void showComments(List<PostDetailsForMessageBean> comments, int total);

    public void setRefreshing(boolean refreshing);

    public void hideLoading();

    public void onThumbUp(String postId, String message);

    public void onRose(String postId, String message);

    public void onCommentSent(String message);
}
