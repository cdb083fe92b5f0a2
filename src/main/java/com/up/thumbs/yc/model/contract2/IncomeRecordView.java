/*
 * Screen callbacks for paged income records, covering loading and refresh state, whether more
 * pages may load, and delivery of each page of records.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.RecordIncomeItemBean;

import java.util.List;

public interface IncomeRecordView extends IView {

    void showLoading();

    void setEnableLoadMore(boolean enabled);

    void hideLoading();

    void finishRefresh();

    void onDataLoaded();

    void showIncomeRecords(List<RecordIncomeItemBean> list);
}
