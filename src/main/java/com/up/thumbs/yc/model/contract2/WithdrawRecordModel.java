/*
 * Data-source contract that fetches one page of withdrawal records, selected by page index and
 * page size, as an Observable of BaseResponse.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.RecordWithDrawlItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawRecordModel extends IModel {

    Observable<BaseResponse<List<RecordWithDrawlItemBean>>> getWithdrawRecords(int pageIndex, int pageSize);
}
