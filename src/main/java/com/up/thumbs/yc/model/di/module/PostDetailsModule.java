/*
 * Binds PostDetailsModel requests to PostDetailsActivityModel and builds a LoadingDialog on the
 * activity returned by PostDetailsView. That view must already be in the graph, and each unscoped
 * request gets a new dialog.
 */
package com.up.thumbs.yc.model.di.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.chat.model.PostDetailsActivityModel;
import com.up.thumbs.yc.model.contract.PostDetailsModel;
import com.up.thumbs.yc.model.contract.PostDetailsView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PostDetailsModule
{
  @Binds
  abstract PostDetailsModel bindPostDetailsModel(PostDetailsActivityModel model);

  @Provides
  static LoadingDialog provideLoadingDialog(PostDetailsView view) {
    return new LoadingDialog(view.getActivity());
  }
}
