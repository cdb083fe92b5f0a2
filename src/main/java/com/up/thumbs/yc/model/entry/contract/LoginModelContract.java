/*
 * Declares the model calls a login flow depends on, each returning an RxJava Observable of a
 * BaseResponse envelope.
 */
package com.up.thumbs.yc.model.entry.contract;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserVO;

import io.reactivex.Observable;

/**
 * sendVerifyCode carries no typed payload, while login returns the user wrapped in BaseResponse.
 */
public interface LoginModelContract extends IModel{

	public Observable<BaseResponse<Object>> sendVerifyCode(String phoneNumber);

	/**
	 * All three arguments are Strings, so passing them in the wrong order still compiles.
	 */
	public Observable<BaseResponse<UserVO>> login(String phoneNumber, String verifyCode,String inviteCode);
}
