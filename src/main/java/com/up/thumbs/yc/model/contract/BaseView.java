/*
 * Marker view interface that adds nothing to the MVP framework's IView.
 */
package com.up.thumbs.yc.model.contract;

public interface BaseView extends com.jess.arms.mvp.IView {
}
