package com.up.thumbs.yc.model.di.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.chat.model.PublishedChatActivityModel;
import com.up.thumbs.yc.model.contract.ReportModel;
import com.up.thumbs.yc.model.contract.ReportView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Requests for ReportModel get a PublishedChatActivityModel, and the dialog is bound to the
 * ReportView's activity.
 */
@Module
public abstract class PublishedChatModule
{
  @Binds
  abstract ReportModel bindReportModel(PublishedChatActivityModel model);

  @Provides
  static LoadingDialog provideLoadingDialog(ReportView view) {
    return new LoadingDialog(view.getActivity());
  }
}
