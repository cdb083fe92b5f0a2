/*
 * Binds UserProfileModel to SettingModel and creates the loading dialog from the activity of the
 * SettingView bound in SettingComponent.
 */
package com.up.thumbs.yc.model.di.module2;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract2.SettingView;
import com.up.thumbs.yc.model.contract2.UserProfileModel;
import com.up.thumbs.yc.model.mine.model.SettingModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SettingModule {

  @Binds
  abstract UserProfileModel bindSettingModel(SettingModel settingModel);

  /**
   * Builds a new dialog on each call, from whatever view.getActivity returns.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(SettingView view) {
    return new LoadingDialog(view.getActivity());
  }
}
