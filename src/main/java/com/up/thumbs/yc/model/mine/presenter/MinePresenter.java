package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.f_2;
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
  com.jess.arms.b.e.b imageLoader;
  @Inject
  f_2 appManager;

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
      observable = Observable.zip(b.getAccountInfo(), b.getAccountLabels(),
          new BiFunction<BaseResponse<UserAccountInfo>, BaseResponse<List<String>>, BaseResponse<UserAccountInfo>>() {

            @Override
            public BaseResponse<UserAccountInfo> apply(BaseResponse<UserAccountInfo> userAccountInfo, BaseResponse<List<String>> labels) throws Exception {
              // Labels are pushed to c_3 from inside the combiner, so they arrive before
              // showAccountInfo in onNext.
              c_3.showAccountLabels(labels.getData());
              return userAccountInfo;
            }
          });
    } else {
      observable = b.getAccountInfo();
    }
    // k() and g() wrap the stream as a whole, so they run once per call even when two requests are
    // zipped.
    observable.doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public void accept(Disposable disposable) throws Exception {
        c_3.k();
      }
    }).doFinally(new Action() {
      @Override
      public void run() throws Exception {
        c_3.g();
      }
    }).subscribe(new ErrorHandleSubscriber<BaseResponse<UserAccountInfo>>(rxErrorHandler) {
      @Override
      public void onNext(BaseResponse<UserAccountInfo> response) {
        c_3.showAccountInfo(response.getData());
        // Saves only after the display call and uses c_3's activity, so c_3 must still be set
        // here.
        UserSession.getInstance().saveAccountInfo(c_3.getActivity(), response.getData());
      }
    });

  }
}
