/*
 * Declares a Dagger component that injects a PurchaseSuccessActivity, combining AppComponent's
 * objects with PurchaseSuccessModule's bindings.
 */
package com.up.thumbs.yc.model.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.DataViewContract;
import com.up.thumbs.yc.model.presenter.di.PurchaseSuccessModule;
import com.up.thumbs.yc.model.task.activity.PurchaseSuccessActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 *<p>
 * PurchaseSuccessActivity
 */
@Component(dependencies = AppComponent.class,modules = PurchaseSuccessModule.class)
public interface PurchaseSuccessComponent {
    void inject(PurchaseSuccessActivity activity);
    @Component.Builder
    interface PurchaseSuccessBuilder {

        /**
         * Binds the caller's DataViewContract instance directly into the graph. Both this and
         * appComponent must be given before build(), or the generated builder throws.
         */
        @BindsInstance
        PurchaseSuccessBuilder view(DataViewContract view);

        PurchaseSuccessBuilder appComponent(AppComponent appComponent);

        PurchaseSuccessComponent build();
    }

}
