// Stand-in for MVPArms (com.jess.arms): runs the GlobalHttpHandler hooks around each request (the app logs nothing: Level.NONE).
package com.jess.arms.http.log;

import androidx.annotation.NonNull;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    public enum Level { NONE }

    private final GlobalHttpHandler handler;

    /**
     * The level is ignored and nothing is logged, unlike MVPArms, whose interceptor logs requests
     * and responses as the level asks.
     */
    public RequestInterceptor(Level level, GlobalHttpHandler handler) {
        this.handler = handler;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) request = handler.onHttpRequestBefore(chain, request);
        Response response = chain.proceed(request);
        if (handler == null) return response;
        return handler.onHttpResultResponse(response.body() == null ? null : response.peekBody(1 << 20).string(), chain, response);
    }
}
