/*
 * Loads one page of the friend list together with the friend summary and turns them into a single
 * list of typed items for FriendListView. The zip combiner puts summary items in front on page 1
 * and marks every friend as item type 0. Whether the type 2 item appears depends on the user
 * passed to setUser(), so that call has to come before loadFriends() for the item to show. The
 * view gets showLoading() and hideLoading() around the pair of requests, showEmptyView() on
 * failure, and showFriendList() with the built list on success.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.FriendListModel;
import com.up.thumbs.yc.model.contract2.FriendListView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyFriendPresenter extends BasePresenter<FriendListModel, FriendListView> {

  @Inject
  RxErrorHandler rxErrorHandler;
  @Inject
  Application application;
  @Inject
  com.jess.arms.http.imageloader.ImageLoader imageLoader;
  @Inject
  AppManager appManager;
  /**
   * This is read only inside the loadFriends() combiner; while it is null, page 1 gets no type 2
   * item.
   */
  private UserVO user;

  @Inject
  public MyFriendPresenter(FriendListModel model, FriendListView rootView) {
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

  public void loadFriends(int pageNum, int pageSize, int degree) {
    // zip waits for both requests and pairs their responses; if either request fails, the combined
    // stream fails and the combiner does not run for that pair.
    Observable.zip(mModel.getFriendList(pageNum, pageSize, degree), mModel.getFriendSummary(),
        new BiFunction<BaseResponse<List<FriendItemBean>>,
            BaseResponse<TotalFriendSummary>, BaseResponse<List<FriendItemBean>>>() {

          @Override
          public BaseResponse<List<FriendItemBean>> apply(BaseResponse<List<FriendItemBean>> friendList, BaseResponse<TotalFriendSummary> summary) throws Exception {
            // Output order: summary items (page 1 only), then the friends. Example: page 1, user
            // level 3, two friends gives item types [1, 2, 0, 0].
            List<FriendItemBean> data = new ArrayList<>();
            // no friends: only placeholder items on the first page; a later empty page adds none
            if (ListUtils.isEmpty(friendList.getData())) {
              if (pageNum == 1) {
                // Page 1 with no friends yields exactly [3, 4], without the summary items, and the
                // summary response is not read on this path.
                data.add(new FriendItemBean(3));
                data.add(new FriendItemBean(4));
              }
              friendList.setData(data);
              return friendList;
            }
            if (pageNum == 1) {
              data.add(new FriendItemBean(1, summary.getData().getTotalEarnedAmount(), null));
              // Example: on page 1 with two friends, a user at level 5 gives [1, 0, 0], and a null
              // user gives the same.
              if (user != null && user.getLevel() != 5) {
                data.add(new FriendItemBean(2, null, summary.getData().getTotalMissedAmount()));
              }
            }
            if (!ListUtils.isEmpty(friendList.getData())) {
              for (FriendItemBean item :
                  friendList.getData()) {
                item.setItemType(0);
                data.add(item);
              }
            }
            friendList.setData(data);
            return friendList;
          }
        })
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
        }).doOnError(new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        // doFinally sits upstream of this, but its action runs only after the error has passed
        // here and reached the subscriber, so a failure calls showEmptyView(), then the error
        // handling, then hideLoading().
        mRootView.showEmptyView();
      }
    })
        .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FriendItemBean>>>(rxErrorHandler) {
          @Override
          public void onNext(BaseResponse<List<FriendItemBean>> response) {
            mRootView.showFriendList(response.getData());
          }
        });
  }

  public void setUser(UserVO user) {
    this.user = user;
  }
}
