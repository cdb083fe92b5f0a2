/*
 * Marker view interface that adds no methods to IView.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IView;

public interface DataViewContract extends IView {
}
