/*
 * Data-source contract that returns the user's account info and a list of label strings, each as
 * an RxJava Observable of BaseResponse.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserAccountInfo;

import io.reactivex.Observable;

import java.util.List;

public interface AccountLabelModel extends IModel {

    Observable<BaseResponse<UserAccountInfo>> getAccountInfo();

    Observable<BaseResponse<List<String>>> getAccountLabels();
}
