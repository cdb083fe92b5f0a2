/*
 * Dependency graph for PostMessageListFragment that combines PostMessageListModule bindings with
 * objects exposed by the app-wide AppComponent. PostMessageListComponentImpl implements it.
 */
package com.up.thumbs.yc.model.di;

import com.up.thumbs.yc.model.chat.fragment.PostMessageListFragment;
import com.up.thumbs.yc.model.contract.PostMessageView;
import com.up.thumbs.yc.model.di.module.PostMessageListModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = PostMessageListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface PostMessageListComponent {

    /**
     * Sets the fragment's presenter; the implementation hands out the same presenter on repeated
     * calls.
     */
    void inject(PostMessageListFragment postMessageListFragment);

    @Component.Builder
    interface Builder {

        /**
         * The bound view is what the presenter factory receives.
         */
        @BindsInstance
        Builder view(PostMessageView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        PostMessageListComponent build();
    }
}
