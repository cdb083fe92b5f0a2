/*
 * Declares a Dagger component that injects a WithDrawSuccessActivity, using AppComponent as a
 * dependency and WithDrawSuccessModule for the screen's bindings.
 */
package com.up.thumbs.yc.model.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.RewardViewContract;
import com.up.thumbs.yc.model.presenter.di.WithDrawSuccessModule;
import com.up.thumbs.yc.model.task.activity.WithDrawSuccessActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 *<p>
 * WithDrawSuccessActivity
 */
@Component(dependencies = AppComponent.class,modules = WithDrawSuccessModule.class)
public interface WithDrawSuccessComponent {
    void inject(WithDrawSuccessActivity activity);
    @Component.Builder
    interface WithDrawSuccessBuilder {

        /**
         * Binds the caller's RewardViewContract instance into the graph as-is. The generated
         * builder throws from build() if this or appComponent is missing.
         */
        @BindsInstance
        WithDrawSuccessBuilder view(RewardViewContract view);

        WithDrawSuccessBuilder appComponent(AppComponent appComponent);

        WithDrawSuccessComponent build();
    }

}
