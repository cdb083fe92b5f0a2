// Stand-in for MVPArms (com.jess.arms): GlobalConfigModule, what a ConfigModule sets for the app.
package com.jess.arms.a.b;

import android.os.Handler;

import com.jess.arms.http.imageloader.glide.c;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

public final class p {
    public final RequestInterceptor.Level level;
    public final String baseUrl;
    public final Handler handler;
    public final c imageLoaderStrategy;
    public final List<Interceptor> interceptors;
    public final com.jess.arms.b.b httpHandler;
    public final ResponseErrorListener errorListener;
    public final com.jess.arms.a.b.c.a gsonConfiguration;
    public final com.jess.arms.a.b.h.b retrofitConfiguration;
    public final com.jess.arms.a.b.h.a okhttpConfiguration;

    private p(b builder) {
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

    public static final class b {
        private RequestInterceptor.Level level = RequestInterceptor.Level.NONE;
        private String baseUrl;
        private Handler handler;
        private c imageLoaderStrategy;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private com.jess.arms.b.b httpHandler;
        private ResponseErrorListener errorListener;
        private com.jess.arms.a.b.c.a gsonConfiguration;
        private com.jess.arms.a.b.h.b retrofitConfiguration;
        private com.jess.arms.a.b.h.a okhttpConfiguration;

        public b a(RequestInterceptor.Level level) {
            this.level = level;
            return this;
        }

        public b a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public b a(Handler handler) {
            this.handler = handler;
            return this;
        }

        public b a(c imageLoaderStrategy) {
            this.imageLoaderStrategy = imageLoaderStrategy;
            return this;
        }

        public b a(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public b a(com.jess.arms.b.b httpHandler) {
            this.httpHandler = httpHandler;
            return this;
        }

        public b a(ResponseErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public b a(com.jess.arms.a.b.c.a gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public b a(com.jess.arms.a.b.h.b retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public b a(com.jess.arms.a.b.h.a okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        /** No cache layer stands behind this app's requests; the cache settings are not used. */
        public b a(com.jess.arms.a.b.h.c cacheConfiguration) {
            return this;
        }

        public p build() {
            return new p(this);
        }
    }
}
