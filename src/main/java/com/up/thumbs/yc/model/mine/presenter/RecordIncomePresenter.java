/*
 * Pages through income records and keeps every loaded page in records, handing the whole
 * accumulated list to IncomeRecordView after each successful load. loadRecordIncome() moves
 * pageNum before the request and restores it if the request fails, so after a failure pageNum is
 * back where it was. A refresh restarts at page 1 and replaces the list when its response arrives,
 * and a load-more appends to it. The view's load-more switch is turned off whenever a page comes
 * back shorter than pageSize.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.RecordIncomeItemBean;
import com.up.thumbs.yc.model.contract2.IncomeRecordModel;
import com.up.thumbs.yc.model.contract2.IncomeRecordView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RecordIncomePresenter extends BasePresenter<IncomeRecordModel, IncomeRecordView> {


  @Inject
  RxErrorHandler rxErrorHandler;
  @Inject
  Application application;
  @Inject
  com.jess.arms.http.imageloader.ImageLoader imageLoader;
  @Inject
  AppManager appManager;
  /**
   * 1-based page index. A refresh resets it to 1; any other load advances it before the request. A
   * failed load puts it back.
   */
  private int pageNum = 1;
  private int pageSize = 20;
  /**
   * The presenter owns this list and passes the same instance to the view on every load. A refresh
   * clears it only when the first page arrives, so the old rows stay visible until then.
   */
  List<RecordIncomeItemBean> records = new ArrayList<>();

  @Inject
  public RecordIncomePresenter(IncomeRecordModel model, IncomeRecordView rootView) {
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

  public void loadRecordIncome(boolean refresh, boolean silent) {
    // Example: with pageNum at 3, a load-more requests page 4; if that fails, onError sets pageNum
    // back to 3, so the next load-more asks for page 4 again.
    int lastPage = pageNum;
    if (refresh) {
      pageNum = 1;
    } else {
      pageNum++;
    }
    mModel.getIncomeRecords(pageNum, pageSize)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            // Refresh loads never call showLoading(). Only a non-silent load-more does.
            if (!refresh && !silent && mRootView != null) {
              mRootView.showLoading();
            }
          }
        }).doFinally(new Action() {
      @Override
      public void run() throws Exception {
        // A refresh ends with finishRefresh(); a load-more ends with hideLoading().
        if (refresh) {
          if (mRootView != null)
            mRootView.finishRefresh();
        } else {
          if (mRootView != null) {
            mRootView.hideLoading();
          }
        }
      }
    }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<RecordIncomeItemBean>>>(rxErrorHandler) {

      @Override
      public void onNext(BaseResponse<List<RecordIncomeItemBean>> response) {
        if (mRootView != null) {
          if (refresh) {
            // When mRootView is null none of this runs, so records keeps its old content even on a
            // refresh, while pageNum stays advanced.
            records.clear();
          }
          // A short or null page, for example 12 of 20, is treated as the last page and passes
          // false. A full page passes true.
          if(ListUtils.isEmpty(response.getData()) || response.getData().size()<pageSize){
            mRootView.setEnableLoadMore(false);
          } else {
            mRootView.setEnableLoadMore(true);
          }
          if (response != null && !ListUtils.isEmpty(response.getData())) {
            records.addAll(response.getData());
          }
          mRootView.showIncomeRecords(records);
          mRootView.onDataLoaded();
        }
      }

      @Override
      public void onError(Throwable t) {
        pageNum = lastPage;
        super.onError(t);
      }
    });


  }
}
