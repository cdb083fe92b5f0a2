/*
 * Declares the login graph: it takes shared objects from AppComponent, adds the bindings from
 * LoginViewModule, and injects a LoginActivity. The builder accepts the view as a bound instance
 * plus the AppComponent, and build() needs both.
 */
package com.up.thumbs.yc.model.entry.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.entry.contract.LoginView;
import com.up.thumbs.yc.model.view.module.LoginViewModule;
import com.up.thumbs.yc.model.main.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies={AppComponent.class}, modules={LoginViewModule.class})
public abstract interface LoginComponent{
	public abstract void inject(LoginActivity activity);

	@Component.Builder
	public static abstract interface Builder{
		@BindsInstance
		public abstract LoginComponent.Builder loginView(LoginView view);

		public abstract LoginComponent.Builder appComponent(AppComponent appComponent);

		public abstract LoginComponent build();
	}
}
