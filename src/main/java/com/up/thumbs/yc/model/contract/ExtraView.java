/*
 * View interface that adds no methods to the MVP framework's IView.
 */
package com.up.thumbs.yc.model.contract;

public interface ExtraView extends com.jess.arms.mvp.IView {
}
