package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.PostMessageItemBean;

import java.util.List;

public interface PostMessageView extends com.jess.arms.mvp.IView {
    public void showLoading();

    public void setRefreshing(boolean refreshing);

    public void hideLoading();


    /**
     * Reports the outcome of an action as a type, a code and a message.
     */
    public void showActionResult(int type, String code, String message);


    public void showPostMessages(List<PostMessageItemBean> posts);


}
