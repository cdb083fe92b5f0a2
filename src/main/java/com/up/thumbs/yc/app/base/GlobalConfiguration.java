/*
 * Configuration module the arms framework reads to build its global setup. applyOptions sets the
 * base URL, main-thread handler, image loader, interceptors and error listener, plus the Gson,
 * OkHttp and RxCache builders. The three inject methods add this app's application, activity and
 * fragment lifecycle callbacks to the framework's lists. The OkHttp settings apply to every
 * request made through the framework's client.
 */
package com.up.thumbs.yc.app.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.up.thumbs.network.AppConstants;
import com.up.thumbs.network.HeaderInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public final class GlobalConfiguration implements com.jess.arms.integration.ConfigModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder configBuilder) {

        // NONE turns off request and response logging by the framework's RequestInterceptor.
        configBuilder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        configBuilder.baseurl(AppConstants.baseUrl);//设置baseurl
        //设置handler
        configBuilder.handler(new Handler(Looper.getMainLooper()));
        configBuilder.imageLoaderStrategy(new GlideImageLoaderStrategy());//设置图片加载管理器,
        configBuilder.addInterceptor(new HeaderInterceptor());//设置头部拦截器

        configBuilder.globalHttpHandler(new PassThroughInterceptor(context));


        configBuilder.responseErrorListener(new ResponseErrorHandler());
        configBuilder.gsonConfiguration((appContext, builder) -> {
            // Dates are written and parsed with this pattern. serializeNulls keeps null fields as
            // JSON null instead of dropping them. Complex map keys are written as key/value arrays
            // rather than by their toString.
            builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
            builder.serializeNulls();
            builder.enableComplexMapKeySerialization();
        });//全局 Gson 配置
        configBuilder.retrofitConfiguration((appContext, builder) -> {

        });

        configBuilder.okhttpConfiguration((appContext, builder) -> {
            // 20 seconds each for write, connect and read, counted separately for each phase of a
            // request.
            builder.writeTimeout(20, TimeUnit.SECONDS);
            builder.connectTimeout(20, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            // Cookies are kept in SharedPreferences through the application context, so they
            // survive restarts and the jar holds no activity.
            builder.cookieJar(
                    new PersistentCookieJar(new SetCookieCache(),
                            new SharedPrefsCookiePersistor(context.getApplicationContext())));
            // Both managers attach to this builder, so every request through the shared client
            // passes through them.
            me.jessyan.progressmanager.ProgressManager.getInstance().with(builder);
            RetrofitUrlManager.getInstance().with(builder);
        });//这里可以自己自定义配置Okhttp 的参数

        configBuilder.rxCacheConfiguration((appContext, builder) -> {
            // When the data loader is unavailable, RxCache may return cached data even after it
            // has expired.
            builder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });

    }

    /**
     * 给 {@link Application} 的生命周期添加业务逻辑
     *
     * @param context
     * @param lifecycles
     */
    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppInitializer());
    }

    /**
     * 注册自定义的 {@link Application.ActivityLifecycleCallbacks}
     *
     * @param context
     * @param lifecycles
     */
    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ToolbarLifecycleCallbacks());
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }


}
