/*
 * Sends a new text post through PublishPostModel while showing loading UI, then passes the
 * server's message to the view.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.model.contract.PublishPostModel;
import com.up.thumbs.yc.model.contract.PublishPostView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Publishes a text post.
 */
public class PublishedChatPresenter extends BasePresenter<PublishPostModel, PublishPostView> {

  /**
   * Field-injected after the constructor and cleared again in onDestroy.
   */
  @Inject
  RxErrorHandler errorHandler;
  @Inject
  Application application;
  @Inject
  ImageLoader imageLoader;
  @Inject
  AppManager appManager;

  @Inject
  public PublishedChatPresenter(PublishPostModel model, PublishPostView rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

  public void publishPost(String content) {
    // The content is passed on unchanged; nothing here checks it for empty text.
    mModel.publishPost(content)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            mRootView.showLoading();
          }
        })
        .doFinally(new Action() {
          @Override
          public void run() throws Exception {
            // doFinally hides the loading UI after success, error or disposal alike.
            if (mRootView != null) mRootView.hideLoading();
          }
        })
        .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
          @Override
          public void onNext(BaseResponse<Object> response) {
            // Only successful answers arrive here. Errors go to the RxErrorHandler, so
            // showPublishResult is not called for a failed publish.
            if (mRootView != null) mRootView.showPublishResult(response.getMsg());
          }
        });
  }
}
