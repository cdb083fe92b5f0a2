/*
 * Binds ProfileModelContract to RoseLevelUpModel and supplies a LoadingDialog built on the
 * RoseLevelUpViewContract's activity.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.ProfileModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.RoseLevelUpViewContract;
import com.up.thumbs.yc.model.task.model.RoseLevelUpModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RoseLevelUpModule {

  @Binds
  abstract ProfileModelContract bindRoseLevelUpModel(RoseLevelUpModel model);

  /**
   * Static and uncached, so each injection gets its own dialog; the graph must supply a
   * RoseLevelUpViewContract.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(RoseLevelUpViewContract view) {
    return new LoadingDialog(view.getActivity());
  }
}
