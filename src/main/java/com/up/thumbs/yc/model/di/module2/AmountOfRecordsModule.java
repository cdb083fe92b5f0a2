/*
 * Binds the UserAccountModel interface to AmountOfRecordsModel and creates a loading dialog
 * attached to the activity of the UserAccountView.
 */
package com.up.thumbs.yc.model.di.module2;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract2.UserAccountModel;
import com.up.thumbs.yc.model.contract2.UserAccountView;
import com.up.thumbs.yc.model.mine.model.AmountOfRecordsModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AmountOfRecordsModule {

  @Binds
  abstract UserAccountModel bindAmountOfRecordsModel(AmountOfRecordsModel amountOfRecordsModel);

  /**
   * A new dialog is made on each call, using whatever view.getActivity returns at that moment.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(UserAccountView view) {
    return new LoadingDialog(view.getActivity());
  }
}
