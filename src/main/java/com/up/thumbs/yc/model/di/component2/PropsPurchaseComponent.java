/*
 * Declares a Dagger component that injects a PropsPurchaseActivity, drawing app-wide objects from
 * AppComponent and screen bindings from PropsPurchaseModule.
 */
package com.up.thumbs.yc.model.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.PropsPurchaseViewContract;
import com.up.thumbs.yc.model.presenter.di.PropsPurchaseModule;
import com.up.thumbs.yc.model.task.activity.PropsPurchaseActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 *<p>
 * PropsPurchaseActivity
 */
@Component(dependencies = AppComponent.class,modules = PropsPurchaseModule.class)
public interface PropsPurchaseComponent {
    void inject(PropsPurchaseActivity activity);
    @Component.Builder
    interface PropsPurchaseBuilder {

        /**
         * The supplied view contract becomes injectable as-is. The generated builder refuses to
         * build if this or appComponent was not set, as DaggerWithDrawalComponent shows for its
         * sibling.
         */
        @BindsInstance
        PropsPurchaseBuilder view(PropsPurchaseViewContract view);

        PropsPurchaseBuilder appComponent(AppComponent appComponent);

        PropsPurchaseComponent build();
    }

}
