/*
 * Wires the account input screen: AddAccountModelContract resolves to InputAccountInfoModel, and
 * the LoadingDialog is built on the AddAccountViewContract's activity.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.AddAccountModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.AddAccountViewContract;
import com.up.thumbs.yc.model.task.model.InputAccountInfoModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class InputAccountInfoModule {

  /**
   * For this binding to resolve, InputAccountInfoModel must itself be injectable in the same
   * graph.
   */
  @Binds
  abstract AddAccountModelContract bindInputAccountInfoModel(InputAccountInfoModel model);

  @Provides
  static LoadingDialog provideLoadingDialog(AddAccountViewContract view) {
    return new LoadingDialog(view.getActivity());
  }
}
