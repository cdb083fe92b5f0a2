/*
 * Dagger component that wires InputAccountInfoActivity. The activity's view, bound through the
 * builder, InputAccountInfoModule and the objects exposed by AppComponent together supply the
 * activity's injected fields. Callers set view and appComponent, call build, then call inject.
 */
package com.up.thumbs.yc.model.di.component2;

import com.jess.arms.di.component.AppComponent;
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
@Component(dependencies = AppComponent.class,modules = InputAccountInfoModule.class)
public interface InputAccountInfoComponent {
    void inject(InputAccountInfoActivity activity);
    @Component.Builder
    interface InputAccountInfoBuilder {

        /**
         * Binds the given instance as the AddAccountViewContract for this graph; a null argument
         * is rejected.
         */
        @BindsInstance
        InputAccountInfoBuilder view(AddAccountViewContract view);

        InputAccountInfoBuilder appComponent(AppComponent appComponent);

        InputAccountInfoComponent build();
    }

}
