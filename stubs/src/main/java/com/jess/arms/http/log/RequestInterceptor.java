// Stand-in for MVPArms (com.jess.arms): runs the GlobalHttpHandler hooks and logs by level.
package com.jess.arms.http.log;

import androidx.annotation.NonNull;

import com.jess.arms.b.b;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

public class RequestInterceptor implements Interceptor {
    public enum Level { NONE, REQUEST, RESPONSE, ALL }

    private final Level level;
    private final b handler;

    public RequestInterceptor(Level level, b handler) {
        this.level = level;
        this.handler = handler;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) request = handler.a(chain, request);
        if (level == Level.REQUEST || level == Level.ALL) Timber.d("--> %s %s", request.method(), request.url());
        Response response = chain.proceed(request);
        if (level == Level.RESPONSE || level == Level.ALL) Timber.d("<-- %d %s", response.code(), response.request().url());
        if (handler == null) return response;
        return handler.a(response.body() == null ? null : response.peekBody(1 << 20).string(), chain, response);
    }
}
