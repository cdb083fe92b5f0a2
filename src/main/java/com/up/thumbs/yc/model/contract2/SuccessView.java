/*
 * A single callback that a presenter calls when its operation has succeeded.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;

public interface SuccessView extends IView {

    void onSuccess();

}
