/*
 * Presenter for the chat tab host. It only receives injected framework services and releases them
 * on destroy.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.model.contract.ChatTabModel;
import com.up.thumbs.yc.model.contract.BaseView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The chat tab host makes no requests; the tab pages have their own presenters.
 */
public class ChatPresenter extends BasePresenter<ChatTabModel, BaseView> {

  /**
   * These fields are injected after the constructor runs, so they are still null inside it.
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
  public ChatPresenter(ChatTabModel model, BaseView rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // After destroy all four fields are null, so later calls must not rely on them.
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }
}
