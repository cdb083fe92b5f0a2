/*
 * Configures the add-account graph: requests for BaseModelContract are served by AddAccountModel,
 * and each LoadingDialog is built on the bound view's activity.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.BaseModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.BaseViewContract;
import com.up.thumbs.yc.model.task.model.AddAccountModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AddAccountModule {

  @Binds
  abstract BaseModelContract bindAddAccountModel(AddAccountModel model);

  /**
   * Unscoped and static, so every request builds a new dialog. The graph must also bind a
   * BaseViewContract.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(BaseViewContract view) {
    return new LoadingDialog(view.getActivity());
  }
}
