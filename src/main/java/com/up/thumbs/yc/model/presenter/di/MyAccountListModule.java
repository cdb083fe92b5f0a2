/*
 * Sets up the withdraw-account list graph: WithdrawAccountModelContract resolves to
 * MyAccountListModel, and each LoadingDialog is created on the WithdrawAccountViewContract's
 * activity.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawAccountModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawAccountViewContract;
import com.up.thumbs.yc.model.task.model.MyAccountListModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MyAccountListModule {

  @Binds
  abstract WithdrawAccountModelContract bindMyAccountListModel(MyAccountListModel model);

  /**
   * Static, so no module instance is needed; every request yields a new dialog.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(WithdrawAccountViewContract view) {
    return new LoadingDialog(view.getActivity());
  }
}
