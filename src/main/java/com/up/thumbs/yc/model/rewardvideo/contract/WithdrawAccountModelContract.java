/*
 * Model contract that lists the user's withdrawal accounts and deletes one by id.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawAccountModelContract extends IModel {

    Observable<BaseResponse<List<MyWithdrawAccountBean>>> getWithdrawAccountList();

    /**
     * Selects the account by id; the reply carries no typed data.
     */
    Observable<BaseResponse<Object>> deleteWithdrawAccount(int id);
}
