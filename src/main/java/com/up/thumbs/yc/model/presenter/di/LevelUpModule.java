/*
 * Binds LevelModelContract to LevelUpModel and supplies a LoadingDialog built on the
 * LevelUpViewContract's activity.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.LevelModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.LevelUpViewContract;
import com.up.thumbs.yc.model.task.model.LevelUpModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class LevelUpModule {

  @Binds
  abstract LevelModelContract bindLevelUpModel(LevelUpModel model);

  /**
   * Requires the graph to bind a LevelUpViewContract; each call returns a new dialog.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(LevelUpViewContract view) {
    return new LoadingDialog(view.getActivity());
  }
}
