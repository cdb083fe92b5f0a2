/*
 * Binds RewardModelContract to WithDrawSuccessModel and supplies a LoadingDialog built on the
 * RewardViewContract's activity.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.RewardModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.RewardViewContract;
import com.up.thumbs.yc.model.task.model.WithDrawSuccessModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class WithDrawSuccessModule {

  @Binds
  abstract RewardModelContract bindWithDrawSuccessModel(WithDrawSuccessModel model);

  /**
   * Requires a RewardViewContract binding in the graph; each call returns a fresh dialog.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(RewardViewContract view) {
    return new LoadingDialog(view.getActivity());
  }
}
