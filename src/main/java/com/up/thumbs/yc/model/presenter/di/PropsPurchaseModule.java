/*
 * Binds PropsPurchaseModelContract to PropsPurchaseModel and supplies a LoadingDialog built on the
 * PropsPurchaseViewContract's activity.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.PropsPurchaseModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.PropsPurchaseViewContract;
import com.up.thumbs.yc.model.task.model.PropsPurchaseModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PropsPurchaseModule {

  /**
   * Requests for the interface receive the PropsPurchaseModel instance, so its own dependencies
   * must also be in the graph.
   */
  @Binds
  abstract PropsPurchaseModelContract bindPropsPurchaseModel(PropsPurchaseModel model);

  @Provides
  static LoadingDialog provideLoadingDialog(PropsPurchaseViewContract view) {
    return new LoadingDialog(view.getActivity());
  }
}
