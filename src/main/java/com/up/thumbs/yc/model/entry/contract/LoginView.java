/*
 * View callbacks for a verify code sent or failed, and for a successful login with its UserVO.
 */
package com.up.thumbs.yc.model.entry.contract;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.UserVO;

public interface LoginView extends IView{
	public void onVerifyCodeSent();

	public void onLoginSuccess(UserVO userVO);

	public void onVerifyCodeFailed();

}
