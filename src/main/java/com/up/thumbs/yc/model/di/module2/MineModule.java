/*
 * Binds AccountLabelModel to MineModel and creates the loading dialog from the activity of the
 * AccountLabelView bound in MineComponent.
 */
package com.up.thumbs.yc.model.di.module2;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract2.AccountLabelModel;
import com.up.thumbs.yc.model.contract2.AccountLabelView;
import com.up.thumbs.yc.model.mine.model.MineModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MineModule {

  @Binds
  abstract AccountLabelModel bindMineModel(MineModel model);

  /**
   * Produces a new dialog per call, using view.getActivity at call time.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(AccountLabelView view) {
    return new LoadingDialog(view.getActivity());
  }

}
