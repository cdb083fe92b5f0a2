/*
 * Declares the component that DaggerWithDrawalComponent implements, injecting a WithDrawalActivity
 * from AppComponent and WithDrawalModule.
 */
package com.up.thumbs.yc.model.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawViewContract;
import com.up.thumbs.yc.model.presenter.di.WithDrawalModule;
import com.up.thumbs.yc.model.task.activity.WithDrawalActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * <p>
 * 提现页面
 */
@Component(dependencies = AppComponent.class, modules = WithDrawalModule.class)
public interface WithDrawalComponent {
    void inject(WithDrawalActivity activity);

    @Component.Builder
    interface WithDrawalBuilder {
        /**
         * The view passed here is bound directly and shared by the presenter and loading-dialog
         * factories. Passing null fails at once, and skipping this call makes build() throw
         * IllegalStateException.
         */
        @BindsInstance
        WithDrawalBuilder view(WithdrawViewContract view);

        WithDrawalBuilder appComponent(AppComponent appComponent);

        WithDrawalComponent build();
    }

}
