/*
 * Binds IncomeRecordModel to RecordIncomeModel and creates the loading dialog from the activity of
 * the IncomeRecordView bound in RecordIncomeComponent.
 */
package com.up.thumbs.yc.model.di.module2;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract2.IncomeRecordModel;
import com.up.thumbs.yc.model.contract2.IncomeRecordView;
import com.up.thumbs.yc.model.mine.model.RecordIncomeModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RecordIncomeModule {

  @Binds
  abstract IncomeRecordModel bindRecordIncomeModel(RecordIncomeModel model);

  /**
   * Each call creates a separate dialog, using the activity that view.getActivity returns at that
   * moment.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(IncomeRecordView view) {
    return new LoadingDialog(view.getActivity());
  }

}
