/*
 * Marker model interface that adds no methods to IModel.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IModel;

public interface DataModelContract extends IModel {
}
