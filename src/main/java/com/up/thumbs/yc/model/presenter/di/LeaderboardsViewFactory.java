/*
 * Produces LoadingDialog objects for the leaderboard graph. get() resolves the view and delegates
 * to the static proxy, which calls LeaderboardsModule.provideLoadingDialog and rejects a null
 * result.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.LeaderboardViewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaderboardsViewFactory implements Factory<LoadingDialog> {
  /**
   * Held but not called until get(); each get() asks it again for the current view.
   */
  private final Provider<LeaderboardViewContract> provider;

  public LeaderboardsViewFactory(Provider<LeaderboardViewContract> provider) {
    this.provider = provider;
  }

  public static LeaderboardsViewFactory create(Provider<LeaderboardViewContract> provider) {
    return new LeaderboardsViewFactory(provider);
  }

  public static LoadingDialog proxyProvideLoadingDialog(LeaderboardViewContract view) {
    return Preconditions.checkNotNull(LeaderboardsModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(provider.get());
  }
}
