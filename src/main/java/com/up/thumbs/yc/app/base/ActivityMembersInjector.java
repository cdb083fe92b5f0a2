/*
 * Dagger members injector for AppBaseActivity. injectMembers sets nothing. The static injectLoader
 * writes the given LoadingDialog straight into the activity's package-private loader field, which
 * only works because this class is in the same package.
 */
package com.up.thumbs.yc.app.base;

import com.jess.arms.mvp.IPresenter;
import com.valnelio.code.base.view.LoadingDialog;

import dagger.MembersInjector;

public final class ActivityMembersInjector<P extends IPresenter>
        implements MembersInjector<AppBaseActivity<P>> {

    @Override
    public void injectMembers(AppBaseActivity<P> instance) {

    }

    public static <P extends IPresenter> void injectLoader(
            AppBaseActivity<P> instance, LoadingDialog loader) {
        instance.loader = loader;
    }
}
