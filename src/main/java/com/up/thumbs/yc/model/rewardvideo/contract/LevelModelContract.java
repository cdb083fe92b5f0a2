/*
 * Model contract with a single call that returns level entries as an Observable of a wrapped list.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LevelBean;

import io.reactivex.Observable;

import java.util.List;

public interface LevelModelContract extends IModel {


    Observable<BaseResponse<List<LevelBean>>> getLevelList();
}
