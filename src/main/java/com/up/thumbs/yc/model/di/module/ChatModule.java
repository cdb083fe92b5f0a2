package com.up.thumbs.yc.model.di.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.chat.model.ChatModel;
import com.up.thumbs.yc.model.contract.ChatTabModel;
import com.up.thumbs.yc.model.contract.BaseView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Requests for ChatTabModel get a ChatModel, and the loading dialog is built on the view's activity.
 */
@Module
public abstract class ChatModule
{
  
  @Binds
  abstract ChatTabModel bindChatTabModel(ChatModel model);
  
  /**
   * This is unscoped, so every call creates a new dialog.
   */
  @Provides
  static LoadingDialog provideLoadingDialog(BaseView view)
  {
    return new LoadingDialog(view.getActivity());
  }
}
