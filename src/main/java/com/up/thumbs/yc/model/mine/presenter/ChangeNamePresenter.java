/*
 * Changes the user's nickname. changeName() sends the name through UserInfoModel and wraps the
 * request in showLoading() and hideLoading(). On success it stores the returned UserVO in
 * UserSession before telling SuccessView it succeeded. Errors go to the ErrorHandleSubscriber
 * built with rxErrorHandler, so neither saveUser nor onSuccess() runs for a failed request.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.SuccessView;
import com.up.thumbs.yc.model.contract2.UserInfoModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description 更改昵称
 */
public class ChangeNamePresenter extends BasePresenter<UserInfoModel, SuccessView> {

  @Inject
  RxErrorHandler rxErrorHandler;
  @Inject
  Application application;
  @Inject
  com.jess.arms.http.imageloader.ImageLoader imageLoader;
  @Inject
  AppManager appManager;

  @Inject
  public ChangeNamePresenter(UserInfoModel model, SuccessView rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.rxErrorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    // These are cleared after super.onDestroy(); a subscriber already built in changeName() keeps
    // its own reference to rxErrorHandler.
    this.application = null;
  }

  /**
   * Sends the new name through mModel.setNickName. Unlike the other presenters, mRootView is used here
   * without a null check, so it must stay set from subscription until the response is handled.
   */
  public void changeName(String name) {
    mModel.setNickName(name)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            mRootView.showLoading();
          }
        })
        .doFinally(new Action() {
          @Override
          public void run() throws Exception {
            mRootView.hideLoading();
          }
        })
        .subscribe(new ErrorHandleSubscriber<BaseResponse<UserVO>>(rxErrorHandler) {
          @Override
          public void onNext(BaseResponse<UserVO> response) {
            // Saving comes before onSuccess(), so anything onSuccess() reads from UserSession
            // already holds the returned user; the save needs the view's activity.
            UserSession.getInstance().saveUser(mRootView.getActivity(), response.getData());
            mRootView.onSuccess();
          }
        });
  }
}
