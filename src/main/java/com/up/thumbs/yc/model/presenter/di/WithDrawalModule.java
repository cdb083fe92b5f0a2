/*
 * Binds WithdrawModelContract to WithDrawalModel and builds a LoadingDialog on the
 * WithdrawViewContract's activity.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawViewContract;
import com.up.thumbs.yc.model.task.model.WithDrawalModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class WithDrawalModule {

  @Binds
  abstract WithdrawModelContract bindWithDrawalModel(WithDrawalModel model);

  /**
   * Static and unscoped, so every request returns a new dialog.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(WithdrawViewContract view) {
    return new LoadingDialog(view.getActivity());
  }
}
