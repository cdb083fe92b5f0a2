/*
 * Model contract for withdrawing: it loads page info, lists accounts and submits a cash
 * withdrawal.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.entity.WithdrawalPageInfo;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawModelContract extends IModel {

    /**
     * Takes the target account id and a boxed Double amount, so null can be passed; the reply has
     * no typed body.
     */
    Observable<BaseResponse<Object>> withdrawCash(int accountId,Double amount);

    Observable<BaseResponse<List<MyWithdrawAccountBean>>> getWithdrawAccounts();

    Observable<BaseResponse<WithdrawalPageInfo>> getWithdrawPageInfo();
}
