/*
 * Loads the current user's posts page by page from MyPostModel and keeps the accumulated rows in
 * one list, which is handed to the view after each page. A refresh clears that list and restarts
 * at page 1, while load-more raises the page number and appends. Thumbs-ups go straight to the
 * model and report the row position with the server message, without touching the list.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyPostMessageItemBean;
import com.up.thumbs.yc.model.contract.MyPostModel;
import com.up.thumbs.yc.model.contract.MyPostView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages through the signed-in user's own posts and sends thumbs-ups from that list.
 */
public class ChatRoomPresenter extends BasePresenter<MyPostModel, MyPostView> {

  @Inject
  RxErrorHandler errorHandler;
  @Inject
  Application application;
  @Inject
  ImageLoader imageLoader;
  @Inject
  AppManager appManager;
  /**
   * Number of the page last requested; it is raised before the request is sent.
   */
  private int pageNum = 1;
  private int pageSize = 20;
  /**
   * Rows accumulated since the last refresh; the view always receives this same list object.
   */
  private List<MyPostMessageItemBean> posts = new ArrayList<>();

  @Inject
  public ChatRoomPresenter(MyPostModel model, MyPostView rootView) {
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

  /**
   * refresh reloads page 1 and replaces the list; otherwise the next page is appended.
   */
  public void loadMyPostMessages(boolean refresh, boolean silent) {
    // Example: a refresh sets pageNum to 1, the next two load-more calls request pages 2 and 3,
    // and a refresh then goes back to 1.
    pageNum = refresh ? 1 : pageNum + 1;
    mModel.getMyPosts(pageNum, pageSize)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            // Only a visible load-more shows the loading UI; refreshes and silent loads keep it
            // hidden.
            if (!refresh && !silent && mRootView != null) mRootView.showLoading();
          }
        })
        .doFinally(new Action() {
          @Override
          public void run() throws Exception {
            // doFinally runs on success, error and disposal, so the loading UI is always hidden
            // again.
            if (mRootView != null) mRootView.hideLoading();
          }
        })
        .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyPostMessageItemBean>>>(errorHandler) {
          @Override
          public void onNext(BaseResponse<List<MyPostMessageItemBean>> response) {
            if (mRootView == null) return;
            // Cleared only when the answer arrives, so the old rows stay on screen while a refresh
            // is running.
            if (refresh) posts.clear();
            List<MyPostMessageItemBean> page = response.getData();
            // A full page means there may be more to load.
            mRootView.setRefreshing(!ListUtils.isEmpty(page) && page.size() >= pageSize);
            if (!ListUtils.isEmpty(page)) posts.addAll(page);
            mRootView.showMyPosts(posts);
          }
        });
  }

  /**
   * Thumbs-up; the view updates the row at position when it still holds postId.
   */
  public void thumbUpPost(int position, String postId) {
    // No loading UI and no list change here. Failures go to the RxErrorHandler, and then the view
    // is not called.
    mModel.thumbUpPost(postId)
        .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
          @Override
          public void onNext(BaseResponse<Object> response) {
            if (mRootView != null) mRootView.onThumbUp(position, postId, response.getMsg());
          }
        });
  }
}
