/*
 * Dependency graph for PostDetailsActivity that combines PostDetailsModule bindings with objects
 * exposed by the app-wide AppComponent. PostDetailsComponentImpl implements it.
 */
package com.up.thumbs.yc.model.di;

import com.up.thumbs.yc.model.chat.activity.PostDetailsActivity;
import com.up.thumbs.yc.model.contract.PostDetailsView;
import com.up.thumbs.yc.model.di.module.PostDetailsModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = PostDetailsModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface PostDetailsComponent {

    void inject(PostDetailsActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view is the one the presenter and loading-dialog factories receive.
         */
        @BindsInstance
        Builder view(PostDetailsView view);

        /**
         * Required like view(); build() rejects a builder missing either.
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        PostDetailsComponent build();
    }
}
