/*
 * Dependency graph for PublishedChatActivity that combines PublishedChatModule bindings with
 * objects exposed by the app-wide AppComponent. PublishedChatComponentImpl implements it.
 */
package com.up.thumbs.yc.model.di;

import com.up.thumbs.yc.model.chat.activity.PublishedChatActivity;
import com.up.thumbs.yc.model.contract.PublishPostView;
import com.up.thumbs.yc.model.di.module.PublishedChatModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = PublishedChatModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface PublishedChatComponent {

    /**
     * Sets the activity's presenter and loading dialog; repeated calls on one component reuse the
     * same instances.
     */
    void inject(PublishedChatActivity publishedChatActivity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given PublishPostView into the graph, so the module can inject it.
         */
        @BindsInstance
        Builder view(PublishPostView view);

        /**
         * Required like view(); build() fails if either one is missing.
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        PublishedChatComponent build();
    }

}
