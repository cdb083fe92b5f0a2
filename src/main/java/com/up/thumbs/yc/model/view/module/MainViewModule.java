/*
 * Dagger module for the main screen. It builds a loading dialog on the main view's activity and
 * binds the main model contract to its concrete class.
 */
package com.up.thumbs.yc.model.view.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.entry.contract.MainModelContract;
import com.up.thumbs.yc.model.entry.contract.MainView;
import com.up.thumbs.yc.model.main.model.MainModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MainViewModule {

    /**
     * Unscoped here, so every call makes a fresh dialog; view.getActivity() must return a usable
     * activity at that point.
     */
    @Provides
    static LoadingDialog provideLoadingDialog(MainView view) {
        //提供加载对话框
        return new LoadingDialog(view.getActivity());
    }

    /**
     * Requests for MainModelContract are served by MainModel.
     */
    @Binds
    abstract MainModelContract bindMainContract(MainModel model);
}
