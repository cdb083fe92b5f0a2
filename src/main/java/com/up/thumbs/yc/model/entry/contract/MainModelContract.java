/*
 * Declares three model reads without arguments, for user info, account info and app settings, each
 * returned as an RxJava Observable.
 */
package com.up.thumbs.yc.model.entry.contract;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.AppSettingBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;

import io.reactivex.Observable;

/**
 * Each fetch returns its own BaseResponse envelope, and callers unwrap the payload before using
 * it.
 */
public interface MainModelContract extends IModel{

  /**
   * There are no parameters, so each implementation decides which user it reads.
   */
  Observable<BaseResponse<UserVO>> getUserInfo();

  Observable<BaseResponse<UserAccountInfo>> getAccountInfo();

  Observable<BaseResponse<AppSettingBean>> getAppSetting();
}
