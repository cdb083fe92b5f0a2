/*
 * Callbacks through which a presenter hands account info and the label strings to the screen.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.UserAccountInfo;

import java.util.List;

public interface AccountLabelView extends IView {

    void showAccountInfo(UserAccountInfo info);

    void showAccountLabels(List<String> labels);
}
