/*
 * Binds DataModelContract to PurchaseSuccessModel and builds a LoadingDialog on the
 * DataViewContract's activity.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.DataModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.DataViewContract;
import com.up.thumbs.yc.model.task.model.PurchaseSuccessModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PurchaseSuccessModule {

  @Binds
  abstract DataModelContract bindPurchaseSuccessModel(PurchaseSuccessModel model);

  /**
   * Unscoped: each request creates a separate dialog, and the graph must bind a DataViewContract.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(DataViewContract view) {
    return new LoadingDialog(view.getActivity());
  }
}
