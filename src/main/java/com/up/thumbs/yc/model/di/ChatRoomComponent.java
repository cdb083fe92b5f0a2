/*
 * Declares the Dagger component that injects a ChatRoomActivity from ChatRoomModule bindings plus
 * AppComponent exports. Its builder binds a MyPostView instance, which the module's provider
 * methods can then request, and it needs the AppComponent before build().
 */
package com.up.thumbs.yc.model.di;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.chat.activity.ChatRoomActivity;
import com.up.thumbs.yc.model.contract.MyPostView;
import com.up.thumbs.yc.model.di.module.ChatRoomModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = ChatRoomModule.class, dependencies = AppComponent.class)
public interface ChatRoomComponent {
    void inject(ChatRoomActivity activity);

    @Component.Builder
    interface Builder {

        //这里的view指module中的view,该注解可将View实例存入Dagger,供Module中的Provides方法调用
        @BindsInstance
        ChatRoomComponent.Builder view(MyPostView view);

        ChatRoomComponent.Builder appComponent(AppComponent appComponent);

        ChatRoomComponent build();
    }
}
