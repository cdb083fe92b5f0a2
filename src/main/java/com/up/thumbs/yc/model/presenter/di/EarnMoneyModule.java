/*
 * Binds EarnMoneyModelContract to EarnMoneyModel, so injecting the interface yields that
 * implementation; the module provides nothing else.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.up.thumbs.yc.model.rewardvideo.contract.EarnMoneyModelContract;
import com.up.thumbs.yc.model.task.model.EarnMoneyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EarnMoneyModule {

  @Binds
  abstract EarnMoneyModelContract bindEarnMoneyModel(EarnMoneyModel model);
}
