/*
 * Binds WithdrawRecordModel to RecordWithdrawModel and creates the loading dialog from the
 * activity of the WithdrawRecordView bound in RecordWithdrawComponent.
 */
package com.up.thumbs.yc.model.di.module2;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract2.WithdrawRecordModel;
import com.up.thumbs.yc.model.contract2.WithdrawRecordView;
import com.up.thumbs.yc.model.mine.model.RecordWithdrawModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RecordWithdrawModule {

  @Binds
  abstract WithdrawRecordModel bindRecordWithdrawModel(RecordWithdrawModel model);

  /**
   * Each call creates a separate dialog, using the activity that view.getActivity returns at that
   * moment.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(WithdrawRecordView view) {
    return new LoadingDialog(view.getActivity());
  }

}
