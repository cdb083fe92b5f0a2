package com.up.thumbs.yc.model.di.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.chat.model.PublishedChatActivityModel;
import com.up.thumbs.yc.model.contract.PublishPostModel;
import com.up.thumbs.yc.model.contract.PublishPostView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Requests for PublishPostModel get a PublishedChatActivityModel, and the dialog is bound to the
 * PublishPostView's activity.
 */
@Module
public abstract class PublishedChatModule
{
  @Binds
  abstract PublishPostModel bindPublishPostModel(PublishedChatActivityModel model);

  @Provides
  static LoadingDialog provideLoadingDialog(PublishPostView view) {
    return new LoadingDialog(view.getActivity());
  }
}
