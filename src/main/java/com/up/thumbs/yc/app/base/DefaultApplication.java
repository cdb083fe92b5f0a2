/*
 * Application class that forwards attachBaseContext, onCreate and onTerminate to an arms
 * AppDelegate. It also exposes the delegate's AppComponent and a static application context.
 */
package com.up.thumbs.yc.app.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mmkv.MMKV;

public class DefaultApplication extends Application implements App {

    private static Context appContext;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    private AppLifecycles delegate;


    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Fails fast if called before attachBaseContext created the delegate, or if the delegate
        // does not implement App.
        com.jess.arms.utils.Preconditions.checkNotNull(delegate, "%s cannot be null", new Object[]{AppDelegate.class.getName()});
        com.jess.arms.utils.Preconditions.checkState(delegate instanceof App, "%s must be implements %s",
                new Object[]{delegate.getClass().getName(), App.class.getName()});
        return ((App) delegate).getAppComponent();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Created once in the earliest callback, so onCreate and onTerminate see the same
        // delegate.
        if (delegate == null)
            delegate = new AppDelegate(base);

        delegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        if (delegate != null)
            delegate.onCreate(this);
        initHooks();


        // 初始化保存方案
        MMKV.initialize(this);


    }




    @Override
    public void onTerminate() {
        super.onTerminate();
        if (delegate != null)
            delegate.onTerminate(this);
    }


    private void initHooks() {


    }


}
