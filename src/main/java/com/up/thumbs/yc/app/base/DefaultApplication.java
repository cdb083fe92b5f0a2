package com.up.thumbs.yc.app.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.b;
import com.jess.arms.base.h.c;
import com.jess.arms.base.h.e_2;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mmkv.MMKV;

public class DefaultApplication extends Application implements b {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    private e_2 delegate;


    @NonNull
    @Override
    public AppComponent a() {
        com.jess.arms.c.e_2.a(delegate, "%s cannot be null", new Object[]{c.class.getName()});
        com.jess.arms.c.e_2.a(delegate instanceof b, "%s must be implements %s",
                new Object[]{delegate.getClass().getName(), b.class.getName()});
        return ((b) delegate).a();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (delegate == null)
            delegate = new c(base);

        delegate.a(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        if (delegate != null)
            delegate.a(this);
        initHooks();


        // 初始化保存方案
        MMKV.initialize(this);


    }




    @Override
    public void onTerminate() {
        super.onTerminate();
        if (delegate != null)
            delegate.b(this);
    }


    private void initHooks() {


    }


}
