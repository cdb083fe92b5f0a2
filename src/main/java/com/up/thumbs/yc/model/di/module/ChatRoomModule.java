/*
 * Binds MyPostModel requests to ChatRoomModel and builds a LoadingDialog on the activity returned
 * by MyPostView. That view must already be in the graph, and each unscoped request gets a new
 * dialog.
 */
package com.up.thumbs.yc.model.di.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.chat.model.ChatRoomModel;
import com.up.thumbs.yc.model.contract.MyPostModel;
import com.up.thumbs.yc.model.contract.MyPostView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ChatRoomModule
{
  @Binds
  abstract MyPostModel bindMyPostModel(ChatRoomModel model);

  @Provides
  static LoadingDialog provideLoadingDialog(MyPostView view) {
    return new LoadingDialog(view.getActivity());
  }
}
