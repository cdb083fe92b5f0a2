/*
 * Data-source contract that fetches one page of income records, selected by page index and page
 * size, as an Observable of BaseResponse.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.RecordIncomeItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface IncomeRecordModel extends IModel {

    Observable<BaseResponse<List<RecordIncomeItemBean>>> getIncomeRecords(int pageIndex, int pageSize);
}
