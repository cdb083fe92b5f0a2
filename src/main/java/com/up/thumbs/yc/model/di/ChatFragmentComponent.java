/*
 * Declares the Dagger component that fills a ChatFragment's injected members from ChatModule
 * bindings and from objects exported by the app-wide AppComponent. Its builder must receive both a
 * BaseView and the AppComponent before build() succeeds.
 */
package com.up.thumbs.yc.model.di;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.chat.fragment.ChatFragment;
import com.up.thumbs.yc.model.contract.BaseView;
import com.up.thumbs.yc.model.di.module.ChatModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = ChatModule.class, dependencies = AppComponent.class)

public interface ChatFragmentComponent {

    void inject(ChatFragment fragment);


    @Component.Builder
    interface Builder {

        //这里的view指module中的view,该注解可将View实例存入Dagger,供Module中的Provides方法调用
        @BindsInstance
        Builder view(BaseView view);

        Builder appComponent(AppComponent appComponent);

        ChatFragmentComponent build();
    }
}
