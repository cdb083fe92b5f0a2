/*
 * Dagger component for the amount-of-records screen. It combines a UserAccountView with the
 * app-wide AppComponent to inject AmountOfRecordsActivity.
 */
package com.up.thumbs.yc.model.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.mine.activity.AmountOfRecordsActivity;
import com.up.thumbs.yc.model.contract2.UserAccountView;
import com.up.thumbs.yc.model.di.module2.AmountOfRecordsModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = AmountOfRecordsModule.class, dependencies = AppComponent.class)
public interface AmountOfRecordsComponent {
    void inject(AmountOfRecordsActivity activity);

    @Component.Builder
    interface AmountOfRecordsComponentBuilder {
        @BindsInstance
        AmountOfRecordsComponentBuilder view(UserAccountView view);

        /**
         * Required: build fails if the builder never receives it.
         */
        AmountOfRecordsComponentBuilder appComponent(AppComponent appComponent);

        AmountOfRecordsComponent build();
    }
}
