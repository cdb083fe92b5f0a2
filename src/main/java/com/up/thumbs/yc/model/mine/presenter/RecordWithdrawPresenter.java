package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.RecordWithDrawlItemBean;
import com.up.thumbs.yc.model.contract2.WithdrawRecordModel;
import com.up.thumbs.yc.model.contract2.WithdrawRecordView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RecordWithdrawPresenter extends BasePresenter<WithdrawRecordModel,WithdrawRecordView> {

  @Inject
  RxErrorHandler rxErrorHandler;
  @Inject
  Application application;
  @Inject
  com.jess.arms.b.e.b imageLoader;
  @Inject
  f_2 appManager;
  /**
   * 1-based page index. A refresh resets it to 1; any other load advances it before the request.
   */
  private int pageNum = 1;
  private int pageSize = 20;
  List<RecordWithDrawlItemBean> records = new ArrayList<>();

  @Inject
  public RecordWithdrawPresenter(WithdrawRecordModel model, WithdrawRecordView rootView) {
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
   * refresh reloads page 1 and replaces the list; otherwise the next page is appended. Example:
   * refresh, then two loads request pages 1, 2 and 3.
   */
  public void loadRecordWithdraw(boolean refresh, boolean silent) {
    if (refresh) {
      pageNum = 1;
    } else {
      pageNum++;
    }
    b.getWithdrawRecords(pageNum, pageSize)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            // Refresh loads never call k(). Only a non-silent load-more does.
            if (!refresh && !silent && c_3 != null) {
              c_3.k();
            }
          }
        }).doFinally(new Action() {
      @Override
      public void run() throws Exception {
        // A refresh ends with finishRefresh(); a non-silent load-more ends with g().
        if (refresh) {
          if (c_3 !=null)
            c_3.finishRefresh();
        } else {
          if (!silent && c_3 != null) {
            c_3.g();
          }
        }
      }
    }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<RecordWithDrawlItemBean>>>(rxErrorHandler) {
      @Override
      public void onNext(BaseResponse<List<RecordWithDrawlItemBean>> response) {
        if (c_3 != null) {
          if (refresh) {
            // Cleared only when a refresh response arrives, so a failed refresh keeps the earlier
            // records.
            records.clear();
          }
          // A short page, for example 7 of 20, is treated as the last page and passes false. A
          // full page passes true.
          if(response.getData().size()<pageSize){
            c_3.setRefreshing(false);
          } else {
            c_3.setRefreshing(true);
          }
          if (response != null || !ListUtils.isEmpty(response.getData())) {
            records.addAll(response.getData());
          }
          // The whole accumulated list is passed each time, not just the new page.
          c_3.showWithdrawRecords(records);
          c_3.onDataLoaded();
        }
      }
    });
  }
}
