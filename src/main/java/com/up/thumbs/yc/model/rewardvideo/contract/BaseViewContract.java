/*
 * Marker view interface with no methods; the add-account component binds it.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IView;

public interface BaseViewContract extends IView {
}
