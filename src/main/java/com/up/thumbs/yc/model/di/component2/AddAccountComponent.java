/*
 * Declares the Dagger component contract for the add-account activity. Its builder takes a view
 * and an AppComponent, and the component injects an AddAccountActivity.
 */
package com.up.thumbs.yc.model.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.BaseViewContract;
import com.up.thumbs.yc.model.presenter.di.AddAccountModule;
import com.up.thumbs.yc.model.task.activity.AddAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = AddAccountModule.class, dependencies = AppComponent.class)
public interface AddAccountComponent {

    void inject(AddAccountActivity addAccountActivity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view instance directly into the graph, so any factory needing
         * BaseViewContract receives this exact object.
         */
        @BindsInstance
        Builder bindView(BaseViewContract view);
        Builder setAppComponent(AppComponent appComponent);

        AddAccountComponent build();
    }
}
