/*
 * Maps LeaderboardModelContract to LeaderboardsModel and builds a LoadingDialog on the
 * LeaderboardViewContract's activity.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.LeaderboardModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.LeaderboardViewContract;
import com.up.thumbs.yc.model.task.model.LeaderboardsModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class LeaderboardsModule {

  @Binds
  abstract LeaderboardModelContract bindLeaderboardsModel(LeaderboardsModel model);

  /**
   * Nothing is cached, so two injection points receive two separate dialogs.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(LeaderboardViewContract view) {
    return new LoadingDialog(view.getActivity());
  }
}
