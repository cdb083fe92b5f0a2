/*
 * Binds UserInfoModel to ChangeNameModel and creates the loading dialog from the activity of the
 * SuccessView.
 */
package com.up.thumbs.yc.model.di.module2;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract2.SuccessView;
import com.up.thumbs.yc.model.contract2.UserInfoModel;
import com.up.thumbs.yc.model.mine.model.ChangeNameModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ChangeNameModule {

  @Binds
  abstract UserInfoModel bindChangeNameModel(ChangeNameModel changeNameModel);

  /**
   * Builds a new dialog on each call, tied to whatever view.getActivity returns.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(SuccessView view) {
    return new LoadingDialog(view.getActivity());
  }
}
