/*
 * Declares the injector for MyFriendActivity. Its builder binds a FriendListView and takes an
 * AppComponent, and MyFriendModule maps FriendListModel to MyFriendModel and creates the loading
 * dialog from the bound view.
 */
package com.up.thumbs.yc.model.di.component;

import com.up.thumbs.yc.model.contract2.FriendListView;
import com.up.thumbs.yc.model.di.module2.MyFriendModule;
import com.up.thumbs.yc.model.mine.activity.MyFriendActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(
    modules = MyFriendModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface MyFriendComponent {

  void inject(MyFriendActivity activity);

  @Component.Builder
  interface Builder {

    @BindsInstance
    Builder view(FriendListView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    MyFriendComponent build();
  }
}
