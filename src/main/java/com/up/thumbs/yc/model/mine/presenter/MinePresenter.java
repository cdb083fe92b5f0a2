package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.contract2.AccountLabelModel;
import com.up.thumbs.yc.model.contract2.AccountLabelView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MinePresenter extends BasePresenter<AccountLabelModel, AccountLabelView> {

  @Inject
  RxErrorHandler rxErrorHandler;
  @Inject
  Application application;
  @Inject
  com.jess.arms.http.imageloader.ImageLoader imageLoader;
  @Inject
  AppManager appManager;

  @Inject
  public MinePresenter(AccountLabelModel model, AccountLabelView rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.rxErrorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

  /**
   * With hasLabel, account info and labels are requested together. Without it, only account info
   * is requested.
   */
  public void loadUserInfo(boolean hasLabel) {
    Observable<BaseResponse<UserAccountInfo>> observable;
    if (hasLabel) {
      // fetch the labels together with the account info and hand them to the view
      observable = Observable.zip(mModel.getAccountInfo(), mModel.getAccountLabels(),
          new BiFunction<BaseResponse<UserAccountInfo>, BaseResponse<List<String>>, BaseResponse<UserAccountInfo>>() {

            @Override
            public BaseResponse<UserAccountInfo> apply(BaseResponse<UserAccountInfo> userAccountInfo, BaseResponse<List<String>> labels) throws Exception {
              // Labels are pushed to mRootView from inside the combiner, so they arrive before
              // showAccountInfo in onNext. mRootView is null once the view is destroyed.
              if (mRootView != null)
                mRootView.showAccountLabels(labels.getData());
              return userAccountInfo;
            }
          });
    } else {
      observable = mModel.getAccountInfo();
    }
    // showLoading() and hideLoading() wrap the stream as a whole, so they run once per call even when two requests are
    // zipped.
    observable.doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public void accept(Disposable disposable) throws Exception {
        mRootView.showLoading();
      }
    }).doFinally(new Action() {
      @Override
      public void run() throws Exception {
        if (mRootView != null)
          mRootView.hideLoading();
      }
    }).subscribe(new ErrorHandleSubscriber<BaseResponse<UserAccountInfo>>(rxErrorHandler) {
      @Override
      public void onNext(BaseResponse<UserAccountInfo> response) {
        if (mRootView == null)
          return;
        mRootView.showAccountInfo(response.getData());
        // Saves only after the display call and uses mRootView's activity, so mRootView must still be set
        // here.
        UserSession.getInstance().saveAccountInfo(mRootView.getActivity(), response.getData());
      }
    });

  }
}
