/*
 * Declares the injector for RecordWithdrawFragment. The builder binds a WithdrawRecordView and
 * takes an AppComponent, and RecordWithdrawModule turns that view into a loading dialog and binds
 * WithdrawRecordModel to RecordWithdrawModel.
 */
package com.up.thumbs.yc.model.di.component;

import com.up.thumbs.yc.model.contract2.WithdrawRecordView;
import com.up.thumbs.yc.model.di.module2.RecordWithdrawModule;
import com.up.thumbs.yc.model.mine.fragment.RecordWithdrawFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(
    modules = RecordWithdrawModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface RecordWithdrawComponent {

  void inject(RecordWithdrawFragment fragment);

  @Component.Builder
  interface Builder {

    @BindsInstance
    Builder view(WithdrawRecordView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    RecordWithdrawComponent build();
  }
}
