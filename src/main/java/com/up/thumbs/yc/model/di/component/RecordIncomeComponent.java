/*
 * Declares the injector for RecordIncomeFragment. The builder binds an IncomeRecordView and takes
 * an AppComponent, and RecordIncomeModule turns that view into a loading dialog and binds
 * IncomeRecordModel to RecordIncomeModel.
 */
package com.up.thumbs.yc.model.di.component;

import com.up.thumbs.yc.model.contract2.IncomeRecordView;
import com.up.thumbs.yc.model.di.module2.RecordIncomeModule;
import com.up.thumbs.yc.model.mine.fragment.RecordIncomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(
    modules = RecordIncomeModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface RecordIncomeComponent {

  void inject(RecordIncomeFragment fragment);

  @Component.Builder
  interface Builder {

    @BindsInstance
    Builder view(IncomeRecordView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    RecordIncomeComponent build();
  }
}
