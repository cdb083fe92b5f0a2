/*
 * Model interface that adds no methods to the MVP framework's IModel.
 */
package com.up.thumbs.yc.model.contract;

public interface ExtraModel extends com.jess.arms.mvp.IModel {
}
