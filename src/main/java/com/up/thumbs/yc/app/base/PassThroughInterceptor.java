/*
 * Global HTTP hook that changes nothing: the request is sent as given, the response is returned as
 * received, and the context given to the constructor is not kept. GlobalConfiguration registers it
 * as the framework's global handler.
 */
package com.up.thumbs.yc.app.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PassThroughInterceptor implements GlobalHttpHandler {

    public PassThroughInterceptor(Context context)
    {

    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        return request;
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String consequentUrl, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        return response;
    }
}
