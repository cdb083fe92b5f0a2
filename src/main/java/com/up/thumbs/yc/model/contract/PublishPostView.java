/*
 * View contract that receives the outcome of a publish request as the server's message.
 */
package com.up.thumbs.yc.model.contract;

public interface PublishPostView extends com.jess.arms.mvp.IView {

    /**
     * The result arrives as a single string.
     */
    public void showPublishResult(String message);
}
