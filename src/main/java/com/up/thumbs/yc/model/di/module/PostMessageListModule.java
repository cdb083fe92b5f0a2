/*
 * Binds PostMessageModel requests to PostMessageListModel and builds a LoadingDialog on the
 * activity returned by PostMessageView. That view must already be in the graph, and each unscoped
 * request gets a new dialog.
 */
package com.up.thumbs.yc.model.di.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.chat.model.PostMessageListModel;
import com.up.thumbs.yc.model.contract.PostMessageModel;
import com.up.thumbs.yc.model.contract.PostMessageView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PostMessageListModule
{
  @Binds
  abstract PostMessageModel bindPostMessageModel(PostMessageListModel model);

  @Provides
  static LoadingDialog provideLoadingDialog(PostMessageView view) {
    return new LoadingDialog(view.getActivity());
  }
}
