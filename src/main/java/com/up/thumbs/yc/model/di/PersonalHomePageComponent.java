/*
 * Dependency graph for PersonalHomePageActivity that combines PersonalHomePageModule bindings with
 * objects exposed by the app-wide AppComponent. The builder must receive both a HomePageView and
 * an AppComponent before build().
 */
package com.up.thumbs.yc.model.di;

import com.up.thumbs.yc.model.chat.activity.PersonalHomePageActivity;
import com.up.thumbs.yc.model.contract.HomePageView;
import com.up.thumbs.yc.model.di.module.PersonalHomePageModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = PersonalHomePageModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface PersonalHomePageComponent {

    /**
     * Fills the given activity's injectable members from this graph.
     */
    void inject(PersonalHomePageActivity personalHomePageActivity);

    @Component.Builder
    interface Builder {

        /**
         * Puts this HomePageView into the graph so that module providers can take it as a
         * dependency.
         */
        @BindsInstance
        Builder view(HomePageView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        PersonalHomePageComponent build();
    }

}
