/*
 * Dagger component for LeaderboardsActivity. It is built with a LeaderboardViewContract instance
 * and the shared AppComponent, and it fills the activity's injected fields from LeaderboardsModule
 * and those two sources.
 */
package com.up.thumbs.yc.model.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.LeaderboardViewContract;
import com.up.thumbs.yc.model.presenter.di.LeaderboardsModule;
import com.up.thumbs.yc.model.task.activity.LeaderboardsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 *<p>
 * LeaderboardsActivity
 */
@Component(dependencies = AppComponent.class,modules = LeaderboardsModule.class)
public interface LeaderboardsComponent {
    void inject(LeaderboardsActivity activity);
    @Component.Builder
    interface LeaderboardsBuilder {

        @BindsInstance
        LeaderboardsBuilder view(LeaderboardViewContract view);

        /**
         * This call is required: build() throws IllegalStateException if it was never made.
         */
        LeaderboardsBuilder appComponent(AppComponent appComponent);

        LeaderboardsComponent build();
    }

}
