/*
 * Application lifecycle hook registered by GlobalConfiguration. It installs MultiDex when the base
 * context is attached. On create it sets, in order, the RxJava error handler, toast support, MMKV
 * storage, ads, the crash handler and the default pull-to-refresh header.
 */
package com.up.thumbs.yc.app.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.tencent.mmkv.MMKV;
import com.valnelio.code.base.d.ToastUtil;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.utils.RewardAdManager;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * 通过 {@link AppLifecycles } 来配置一些三方框架
 * 使用 {@link AppLifecycles } 的好处就是所有三方框架都在 {@link Application} 的生命周期中初始化
 */
public class AppInitializer implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context context) {
        // Must run in attachBaseContext, before any class from a secondary dex file is loaded.
        MultiDex.install(context);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        initNoop();
        initRxErrorHandler();
        // ToastUtil receives the app component's Handler, which GlobalConfiguration builds on the
        // main Looper.
        ToastUtil.init(application, ArmsUtils.obtainAppComponentFromContext(application).handler());

        // 初始化保存方案
        MMKV.initialize(application);


        initAppUtils(application);
        // Installed after the other setup, so the handler it wraps is whichever default was
        // registered up to this point.
        CrashHandler.getInstance().install( application);


        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator() {
            @Override
            public com.scwang.smartrefresh.layout.api.RefreshHeader createRefreshHeader(Context context, com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
                // Sets the refresh layout's primary colors, accent then white, before the
                // BezierRadarHeader is returned.
                layout.setPrimaryColorsId(R.color.colorAccent, android.R.color.white);
                return new BezierRadarHeader(context);
            }
        });


    }

    private void initNoop() {
    }


    @Override
    public void onTerminate(@NonNull Application application) {

    }

    private void initAppUtils(Application app) {
        RewardAdManager.initAds(app);

    }


    /**
     * RxJava2 全局异常处理的简单实现
     */
    private void initRxErrorHandler() {
        // Without a handler, RxJava 2 rethrows errors it cannot deliver to a subscriber, which
        // ends the thread; here they are only printed.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                e.printStackTrace();
            }
        });
    }
}
