package com.up.thumbs.yc.model.di.component2;

import com.jess.arms.a.a.a;
import com.up.thumbs.yc.model.rewardvideo.contract.AddAccountViewContract;
import com.up.thumbs.yc.model.presenter.di.InputAccountInfoModule;
import com.up.thumbs.yc.model.task.activity.InputAccountInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 *<p>
 * InputAccountInfoActivity
 */
@Component(dependencies = a.class,modules = InputAccountInfoModule.class)
public interface InputAccountInfoComponent2 {
    void inject(InputAccountInfoActivity activity);
    @Component.Builder
    interface InputAccountInfoBuilder {

        @BindsInstance
        InputAccountInfoBuilder view(AddAccountViewContract view);

        InputAccountInfoBuilder appComponent(a appComponent);

        InputAccountInfoComponent2 build();
    }

}
