/*
 * Dagger component that injects LevelUpActivity from LevelUpModule, the bindings AppComponent
 * exposes, and a LevelUpViewContract bound at build time.
 */
package com.up.thumbs.yc.model.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.LevelUpViewContract;
import com.up.thumbs.yc.model.presenter.di.LevelUpModule;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class,modules = LevelUpModule.class)
public interface LevelUpComponent {
    void inject(LevelUpActivity activity);
    @Component.Builder
    interface LevelUpBuilder {

        @BindsInstance
        LevelUpBuilder view(LevelUpViewContract view);

        LevelUpBuilder appComponent(AppComponent appComponent);

        LevelUpComponent build();
    }

}
