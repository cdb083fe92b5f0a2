/*
 * Declares a Dagger component that injects a RoseLevelUpActivity from AppComponent's shared
 * objects plus RoseLevelUpModule's bindings.
 */
package com.up.thumbs.yc.model.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.RoseLevelUpViewContract;
import com.up.thumbs.yc.model.presenter.di.RoseLevelUpModule;
import com.up.thumbs.yc.model.task.activity.RoseLevelUpActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 *<p>
 * RoseLevelUpActivity
 */
@Component(dependencies = AppComponent.class,modules = RoseLevelUpModule.class)
public interface RoseLevelUpComponent {
    void inject(RoseLevelUpActivity activity);
    @Component.Builder
    interface RoseLevelUpBuilder {

        /**
         * The given view contract instance is bound as-is for the module to consume. build()
         * requires both it and appComponent to have been supplied first.
         */
        @BindsInstance
        RoseLevelUpBuilder view(RoseLevelUpViewContract view);

        RoseLevelUpBuilder appComponent(AppComponent appComponent);

        RoseLevelUpComponent build();
    }

}
