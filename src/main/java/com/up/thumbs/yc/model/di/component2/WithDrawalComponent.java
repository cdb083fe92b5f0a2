package com.up.thumbs.yc.model.di.component2;

import com.jess.arms.a.a.a;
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
@Component(dependencies = a.class, modules = WithDrawalModule.class)
public interface WithDrawalComponent {
    void inject(WithDrawalActivity activity);

    @Component.Builder
    interface WithDrawalBuilder {
        @BindsInstance
        WithDrawalBuilder view(WithdrawViewContract view);

        WithDrawalBuilder appComponent(a appComponent);

        WithDrawalComponent build();
    }

}
