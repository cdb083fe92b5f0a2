/*
 * Drives the post details screen. loadPostDetail fetches the post itself, and loadPostMessages
 * pages its messages into one accumulated list. thumbUpPost, rosePost and commentOnPost each send
 * a single action whose server message goes back to the view. Only the message list is kept here;
 * the post detail and the action results pass straight through.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.PostDetailsBean;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;
import com.up.thumbs.yc.model.contract.PostDetailsModel;
import com.up.thumbs.yc.model.contract.PostDetailsView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One post with its paged messages; thumbs-up, rose and new messages on that post.
 */
public class PostDetailsPresenter extends BasePresenter<PostDetailsModel, PostDetailsView> {

  @Inject
  RxErrorHandler errorHandler;
  @Inject
  Application application;
  @Inject
  ImageLoader imageLoader;
  @Inject
  AppManager appManager;
  /**
   * Page number of the message list last requested, raised before each load-more request.
   */
  private int pageNum = 1;
  private int pageSize = 20;
  /**
   * Messages of all pages loaded since the last refresh; the view always receives this same list.
   */
  private List<PostDetailsForMessageBean> messages = new ArrayList<>();

  @Inject
  public PostDetailsPresenter(PostDetailsModel model, PostDetailsView rootView) {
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

  public void loadPostDetail(String postId) {
    // Runs independently of the message paging. It shows no loading UI and leaves the message list
    // alone.
    mModel.getPostDetails(postId)
        .subscribe(new ErrorHandleSubscriber<BaseResponse<PostDetailsBean>>(errorHandler) {
          @Override
          public void onNext(BaseResponse<PostDetailsBean> response) {
            if (mRootView != null) mRootView.showPostDetails(response.getData());
          }
        });
  }

  /**
   * refresh reloads page 1 and replaces the list; otherwise the next page is appended.
   */
  public void loadPostMessages(String postId, boolean refresh, boolean silent) {
    // Example: a refresh sets pageNum to 1, and two load-more calls then request pages 2 and 3.
    // The postId is not stored, so every call must pass the same post to keep the pages
    // consistent.
    pageNum = refresh ? 1 : pageNum + 1;
    mModel.getPostComments(postId, pageNum, pageSize)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            // Loading UI appears only for a non-silent load-more.
            if (!refresh && !silent && mRootView != null) mRootView.showLoading();
          }
        })
        .doFinally(new Action() {
          @Override
          public void run() throws Exception {
            if (mRootView != null) mRootView.hideLoading();
          }
        })
        .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PostDetailsForMessageBean>>>(errorHandler) {
          @Override
          public void onNext(BaseResponse<List<PostDetailsForMessageBean>> response) {
            if (mRootView == null) return;
            // Old messages stay until the new first page arrives.
            if (refresh) messages.clear();
            List<PostDetailsForMessageBean> page = response.getData();
            // True only for a full page: 20 messages give true, while 12 or none give false.
            mRootView.setRefreshing(!ListUtils.isEmpty(page) && page.size() >= pageSize);
            // After this step an empty list reports a total of 0. Otherwise the total is read from
            // the first message, so loading 20 of 57 passes 57.
            if (!ListUtils.isEmpty(page)) messages.addAll(page);
            // Every message carries the post's message total.
            mRootView.showComments(messages, messages.isEmpty() ? 0 : messages.get(0).getTotal());
          }
        });
  }

  /**
   * Thumbs-up on the post.
   */
  public void thumbUpPost(String postId) {
    // None of the three actions below shows loading UI or changes the message list. On failure the
    // error goes to the RxErrorHandler and the view hears nothing.
    mModel.thumbUpPost(postId)
        .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
          @Override
          public void onNext(BaseResponse<Object> response) {
            if (mRootView != null) mRootView.onThumbUp(postId, response.getMsg());
          }
        });
  }

  /**
   * Gives one rose to the post.
   */
  public void rosePost(String postId) {
    mModel.rosePost(postId)
        .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
          @Override
          public void onNext(BaseResponse<Object> response) {
            if (mRootView != null) mRootView.onRose(postId, response.getMsg());
          }
        });
  }

  /**
   * Sends a message on the post.
   */
  public void commentOnPost(String postId, String content) {
    // The sent message is not added to messages locally; it appears only when the messages are
    // loaded again.
    mModel.sendComment(postId, content)
        .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
          @Override
          public void onNext(BaseResponse<Object> response) {
            if (mRootView != null) mRootView.onCommentSent(response.getMsg());
          }
        });
  }
}
