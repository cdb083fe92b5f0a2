/*
 * Callback through which a presenter hands loaded account info to the screen.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.UserAccountInfo;

public interface UserAccountView extends IView {

    void showUserAccountInfo(UserAccountInfo info);
}
