/*
 * Declares the injector for SettingActivity, which DaggerSettingComponent implements. A
 * SettingView is bound as an instance, AppComponent supplies the shared services, and
 * SettingModule adds the model binding and the loading dialog.
 */
package com.up.thumbs.yc.model.di.component;

import com.up.thumbs.yc.model.contract2.SettingView;
import com.up.thumbs.yc.model.di.module2.SettingModule;
import com.up.thumbs.yc.model.mine.activity.SettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(
    modules = SettingModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface SettingComponent {

  void inject(SettingActivity activity);

  @Component.Builder
  interface Builder {

    @BindsInstance
    Builder view(SettingView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    SettingComponent build();
  }
}
