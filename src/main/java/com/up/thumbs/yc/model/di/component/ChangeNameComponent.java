/*
 * Dagger component for the change-name screen. It combines a SuccessView with the app-wide
 * AppComponent to inject ChangeNameActivity.
 */
package com.up.thumbs.yc.model.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.mine.activity.ChangeNameActivity;
import com.up.thumbs.yc.model.contract2.SuccessView;
import com.up.thumbs.yc.model.di.module2.ChangeNameModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = ChangeNameModule.class, dependencies = AppComponent.class)
public interface ChangeNameComponent {
    void inject(ChangeNameActivity activity);

    @Component.Builder
    interface ChangeNameComponentBuilder {
        @BindsInstance
        ChangeNameComponentBuilder view(SuccessView view);

        /**
         * Required: build fails if the builder never receives it.
         */
        ChangeNameComponentBuilder appComponent(AppComponent appComponent);

        ChangeNameComponent build();
    }
}
