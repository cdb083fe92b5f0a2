/*
 * Declares the main graph: it takes shared objects from AppComponent, adds the bindings from
 * MainViewModule, and injects a MainActivity. The builder accepts the view as a bound instance
 * plus the AppComponent, and build() needs both.
 */
package com.up.thumbs.yc.model.entry.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.entry.contract.MainView;
import com.up.thumbs.yc.model.view.module.MainViewModule;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies={AppComponent.class }, modules={MainViewModule.class })
public abstract interface MainComponent{
	public abstract void inject(MainActivity activity);

	@Component.Builder
	public static abstract interface Builder {
		@BindsInstance
		public abstract MainComponent.Builder mainView(MainView view);

		public abstract MainComponent.Builder appComponent(AppComponent appComponent);

		public abstract MainComponent build();
	}
}
