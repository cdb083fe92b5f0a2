/*
 * Declares a Dagger component that injects an EarnMoneyFragment using AppComponent as a dependency
 * and EarnMoneyModule's bindings.
 */
package com.up.thumbs.yc.model.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.EarnMoneyViewContract;
import com.up.thumbs.yc.model.presenter.di.EarnMoneyModule;
import com.up.thumbs.yc.model.task.fragment.EarnMoneyFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class,modules = EarnMoneyModule.class)
public interface EarnMoneyComponent {
    void inject(EarnMoneyFragment fragment);
    @Component.Builder
    interface EarnMoneyBuilder {

        @BindsInstance
        EarnMoneyBuilder view(EarnMoneyViewContract view);

        EarnMoneyBuilder appComponent(AppComponent appComponent);


        EarnMoneyComponent build();
    }

}
