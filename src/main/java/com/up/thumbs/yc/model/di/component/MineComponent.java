/*
 * Declares the injector for MineFragment. Its builder takes an AccountLabelView as a bound
 * instance and needs an AppComponent, and MineModule supplies the model binding and a loading
 * dialog built from that view.
 */
package com.up.thumbs.yc.model.di.component;

import com.up.thumbs.yc.model.contract2.AccountLabelView;
import com.up.thumbs.yc.model.di.module2.MineModule;
import com.up.thumbs.yc.model.mine.fragment.MineFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(
    modules = MineModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface MineComponent {

  void inject(MineFragment fragment);

  @Component.Builder
  interface Builder {

    /**
     * The bound view becomes the AccountLabelView that MineModule's loading dialog method
     * receives.
     */
    @BindsInstance
    Builder view(AccountLabelView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    MineComponent build();
  }
}
