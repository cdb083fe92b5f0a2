/*
 * View contract whose one callback receives a UserVO to show.
 */
package com.up.thumbs.yc.model.entry.contract;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.UserVO;

public interface MainView extends IView{

  public void showUserInfo(UserVO userVO);
}
