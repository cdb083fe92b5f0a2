// Stand-in for MVPArms (com.jess.arms): AppDelegate, reads the ConfigModules from the manifest,
// runs the AppLifecycles, registers the lifecycle callbacks and builds the AppComponent.
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppDelegate implements AppLifecycles, App {
    private final List<ConfigModule> modules = new ArrayList<>();
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private Application.ActivityLifecycleCallbacks fragmentWiring;
    private AppComponent appComponent;

    public AppDelegate(@NonNull Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to read the ConfigModules of the manifest", e);
        }
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(context, appLifecycles);
            module.injectActivityLifecycle(context, activityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : appLifecycles) lifecycle.attachBaseContext(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        GlobalConfigModule.Builder builder = new GlobalConfigModule.Builder();
        for (ConfigModule module : modules) {
            module.applyOptions(application, builder);
            module.injectFragmentLifecycle(application, fragmentLifecycles);
        }
        // The component is built by hand here, not by a Dagger graph as in MVPArms, so each
        // app-wide object is made in Component's constructor or on first request.
        appComponent = new Component(application, builder.build());
        application.registerActivityLifecycleCallbacks(AppManager.getAppManager());
        fragmentWiring = new FragmentWiring(fragmentLifecycles);
        application.registerActivityLifecycleCallbacks(fragmentWiring);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) lifecycle.onCreate(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        application.unregisterActivityLifecycleCallbacks(AppManager.getAppManager());
        if (fragmentWiring != null) application.unregisterActivityLifecycleCallbacks(fragmentWiring);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) lifecycle.onTerminate(application);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // This throws IllegalStateException, while MVPArms makes the same check with its
        // Preconditions.checkNotNull, which throws NullPointerException.
        if (appComponent == null) throw new IllegalStateException("AppComponent is built in Application.onCreate");
        return appComponent;
    }

    /** Registers the configured FragmentLifecycleCallbacks on every FragmentActivity. */
    private static final class FragmentWiring implements Application.ActivityLifecycleCallbacks {
        private final List<FragmentManager.FragmentLifecycleCallbacks> callbacks;

        FragmentWiring(List<FragmentManager.FragmentLifecycleCallbacks> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                for (FragmentManager.FragmentLifecycleCallbacks cb : callbacks) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(cb, true);
                }
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }

    /** The app-wide objects, made from the GlobalConfigModule. */
    private static final class Component implements AppComponent {
        private final Application application;
        private final GlobalConfigModule config;
        private final Gson gson;
        private final RxErrorHandler rxErrorHandler;
        private final ImageLoader imageLoader;
        private final Handler handler;
        private IRepositoryManager repositoryManager;

        Component(Application application, GlobalConfigModule config) {
            this.application = application;
            this.config = config;
            GsonBuilder gsonBuilder = new GsonBuilder();
            if (config.gsonConfiguration != null) config.gsonConfiguration.configGson(application, gsonBuilder);
            this.gson = gsonBuilder.create();
            this.rxErrorHandler = new RxErrorHandler(application, config.errorListener);
            this.imageLoader = new ImageLoader(config.imageLoaderStrategy);
            this.handler = config.handler != null ? config.handler : new Handler(Looper.getMainLooper());
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public Gson gson() {
            return gson;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return rxErrorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return imageLoader;
        }

        @Override
        public AppManager appManager() {
            return AppManager.getAppManager();
        }

        @Override
        public synchronized IRepositoryManager repositoryManager() {
            if (repositoryManager == null) {
                OkHttpClient.Builder client = new OkHttpClient.Builder()
                        .addInterceptor(new RequestInterceptor(config.level, config.httpHandler));
                for (Interceptor interceptor : config.interceptors) client.addInterceptor(interceptor);
                if (config.okhttpConfiguration != null) config.okhttpConfiguration.configOkhttp(application, client);
                Retrofit.Builder retrofit = new Retrofit.Builder()
                        .baseUrl(config.baseUrl)
                        .client(client.build())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson));
                if (config.retrofitConfiguration != null) config.retrofitConfiguration.configRetrofit(application, retrofit);
                // Only the Retrofit instance is handed over, while MVPArms's RepositoryManager is
                // also given an RxCache for cached services.
                repositoryManager = new RepositoryManager(retrofit.build());
            }
            return repositoryManager;
        }

        @Override
        public Handler handler() {
            return handler;
        }
    }
}
