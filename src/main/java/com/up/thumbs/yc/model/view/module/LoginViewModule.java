/*
 * Dagger module for the login screen. It builds a loading dialog on the login view's activity and
 * binds the login model contract to its concrete class.
 */
package com.up.thumbs.yc.model.view.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.entry.contract.LoginModelContract;
import com.up.thumbs.yc.model.entry.contract.LoginView;
import com.up.thumbs.yc.model.main.model.LoginModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class LoginViewModule {

    /**
     * Unscoped here, so each call creates a new dialog; view.getActivity() must return a usable
     * activity when this runs.
     */
    @Provides
    static LoadingDialog provideLoadingDialog(LoginView view) {
        //提供加载对话框
        return new LoadingDialog(view.getActivity());
    }

    /**
     * Requests for LoginModelContract are served by LoginModel.
     */
    @Binds
    abstract LoginModelContract bindLoginContract(LoginModel model);
}
