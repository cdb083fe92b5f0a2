/*
 * Binds FriendListModel to MyFriendModel and creates the loading dialog from the activity of the
 * FriendListView bound in MyFriendComponent.
 */
package com.up.thumbs.yc.model.di.module2;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract2.FriendListModel;
import com.up.thumbs.yc.model.contract2.FriendListView;
import com.up.thumbs.yc.model.mine.model.MyFriendModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MyFriendModule {

  @Binds
  abstract FriendListModel bindMyFriendModel(MyFriendModel myFriendModel);

  /**
   * Builds a new dialog on each call, from whatever view.getActivity returns.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(FriendListView view) {
    return new LoadingDialog(view.getActivity());
  }
}
