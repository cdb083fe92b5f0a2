/*
 * Dagger component for MyAccountListActivity. The builder takes a WithdrawAccountViewContract as
 * the view, plus the AppComponent, and build() yields a graph whose inject fills the activity from
 * MyAccountListModule.
 */
package com.up.thumbs.yc.model.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawAccountViewContract;
import com.up.thumbs.yc.model.presenter.di.MyAccountListModule;
import com.up.thumbs.yc.model.task.activity.MyAccountListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 *<p>
 * MyAccountListActivity
 */
@Component(dependencies = AppComponent.class,modules = MyAccountListModule.class)
public interface MyAccountListComponent {
    void inject(MyAccountListActivity activity);
    @Component.Builder
    interface MyAccountListBuilder {

        /**
         * Every build() needs this value: skipping it throws IllegalStateException, and passing
         * null throws NullPointerException.
         */
        @BindsInstance
        MyAccountListBuilder view(WithdrawAccountViewContract view);

        MyAccountListBuilder appComponent(AppComponent appComponent);

        MyAccountListComponent build();
    }

}
