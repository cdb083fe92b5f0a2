/*
 * View contract the presenter drives: loading and refresh indicators, the fetched post list, and
 * each thumbs-up result with its list position.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.MyPostMessageItemBean;

import java.util.List;

public interface MyPostView extends com.jess.arms.mvp.IView {
    public void showLoading();

    public void onThumbUp(int position, String postId, String message);

    public void setRefreshing(boolean refreshing);

    public void hideLoading();


    public void showMyPosts(List<MyPostMessageItemBean> posts);


}
