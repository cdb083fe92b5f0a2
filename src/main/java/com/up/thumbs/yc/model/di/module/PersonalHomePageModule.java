/*
 * Binds HomePageModel requests to PersonalHomePageModel and builds a LoadingDialog on the activity
 * returned by HomePageView. That view must already be in the graph, and each unscoped request gets
 * a new dialog.
 */
package com.up.thumbs.yc.model.di.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.chat.model.PersonalHomePageModel;
import com.up.thumbs.yc.model.contract.HomePageModel;
import com.up.thumbs.yc.model.contract.HomePageView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PersonalHomePageModule
{
  @Binds
  abstract HomePageModel bindHomePageModel(PersonalHomePageModel model);

  @Provides
  static LoadingDialog provideLoadingDialog(HomePageView view){
    return new LoadingDialog(view.getActivity());
  }
}
