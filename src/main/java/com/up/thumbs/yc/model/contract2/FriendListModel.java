/*
 * Data-source contract for a friend summary and for paged friend lists, each delivered as an
 * RxJava Observable of BaseResponse.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;

import io.reactivex.Observable;

import java.util.List;

public interface FriendListModel extends IModel {

    Observable<BaseResponse<TotalFriendSummary>> getFriendSummary();

    /**
     * Page index, page size and degree are passed on as given, and this contract sets no range for
     * them.
     */
    Observable<BaseResponse<List<FriendItemBean>>> getFriendList(int pageIndex, int pageSize, int degree);
}
