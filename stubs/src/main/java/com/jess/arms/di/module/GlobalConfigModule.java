// Stand-in for MVPArms (com.jess.arms): GlobalConfigModule, what a ConfigModule sets for the app.
package com.jess.arms.di.module;

import android.os.Handler;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

public final class GlobalConfigModule {
    public final RequestInterceptor.Level level;
    public final String baseUrl;
    public final Handler handler;
    public final GlideImageLoaderStrategy imageLoaderStrategy;
    public final List<Interceptor> interceptors;
    public final GlobalHttpHandler httpHandler;
    public final ResponseErrorListener errorListener;
    public final AppModule.GsonConfiguration gsonConfiguration;
    public final ClientModule.RetrofitConfiguration retrofitConfiguration;
    public final ClientModule.OkhttpConfiguration okhttpConfiguration;

    private GlobalConfigModule(Builder builder) {
        level = builder.level;
        baseUrl = builder.baseUrl;
        handler = builder.handler;
        imageLoaderStrategy = builder.imageLoaderStrategy;
        interceptors = builder.interceptors;
        httpHandler = builder.httpHandler;
        errorListener = builder.errorListener;
        gsonConfiguration = builder.gsonConfiguration;
        retrofitConfiguration = builder.retrofitConfiguration;
        okhttpConfiguration = builder.okhttpConfiguration;
    }

    public static final class Builder {
        private RequestInterceptor.Level level = RequestInterceptor.Level.NONE;
        private String baseUrl;
        private Handler handler;
        private GlideImageLoaderStrategy imageLoaderStrategy;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private GlobalHttpHandler httpHandler;
        private ResponseErrorListener errorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.level = level;
            return this;
        }

        /**
         * This stub stores any value, including null or an empty string, while MVPArms throws when
         * the base URL is empty.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder handler(Handler handler) {
            this.handler = handler;
            return this;
        }

        public Builder imageLoaderStrategy(GlideImageLoaderStrategy imageLoaderStrategy) {
            this.imageLoaderStrategy = imageLoaderStrategy;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler httpHandler) {
            this.httpHandler = httpHandler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        /** No cache layer stands behind this app's requests; the cache settings are not used. */
        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration cacheConfiguration) {
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
