/*
 * Fetches the user's account info through UserAccountModel and passes its data to UserAccountView,
 * with showLoading() and hideLoading() around the request. The model and mRootView come from
 * BasePresenter, while the four injected fields are set after construction and cleared in
 * onDestroy(). Failures go to the ErrorHandleSubscriber built with rxErrorHandler, so onNext only
 * receives successful emissions.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.contract2.UserAccountModel;
import com.up.thumbs.yc.model.contract2.UserAccountView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AmountOfRecordsPresenter extends BasePresenter<UserAccountModel, UserAccountView> {

  @Inject
  RxErrorHandler rxErrorHandler;
  @Inject
  Application application;
  @Inject
  com.jess.arms.http.imageloader.ImageLoader imageLoader;
  @Inject
  AppManager appManager;

  @Inject
  public AmountOfRecordsPresenter(UserAccountModel model, UserAccountView rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The subscriber in loadAccountInfo() receives rxErrorHandler when it is built, so clearing
    // the field here does not change a request that is already subscribed.
    this.rxErrorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

  /**
   * Requests account info. Every use of mRootView is null-checked, so a null mRootView skips showLoading(), hideLoading() and the
   * display but still lets the request run.
   */
  public void loadAccountInfo() {
    mModel.getUserAccountInfo()
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            if (mRootView != null) {
              mRootView.showLoading();
            }
          }
        }).doFinally(new Action() {
      @Override
      public void run() throws Exception {
        // doFinally runs after completion, error or disposal, so hideLoading() follows showLoading() in each case.
        if (mRootView != null) {
          mRootView.hideLoading();
        }
      }
    }).subscribe(new ErrorHandleSubscriber<BaseResponse<UserAccountInfo>>(rxErrorHandler) {
      @Override
      public void onNext(BaseResponse<UserAccountInfo> response) {
        if (mRootView != null) {
          // getData() is passed through unchecked, so the view receives whatever the response
          // carries, including null.
          mRootView.showUserAccountInfo(response.getData());
        }
      }
    });
  }
}
