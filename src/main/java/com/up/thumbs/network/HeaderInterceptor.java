package com.up.thumbs.network;

import android.os.Build;

import com.up.thumbs.yc.app.utils.DeviceIdHelper;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // addHeader appends, so a header with the same name already on the request is kept as
        // well. %d is rendered with ASCII digits (Locale.US), as OkHttp accepts only ASCII values.
        Request.Builder requestBuilder = originalRequest.newBuilder()
                .addHeader("X-App-Info", String.format(Locale.US, "%s:%s:%d:%s:Android:%s", "1", "EarnMoney", 100, "1.0.0", "7"));
        try {
            // OkHttp rejects header values containing non-ASCII characters, which Build.MODEL or
            // BRAND may hold. The catch then sends the request without a User-Agent.
            requestBuilder.addHeader("User-Agent", String.format(Locale.getDefault(),
                    "Mozilla/5.0(Android:%s;%s;Build/%s-%s)%s/%s",
                    android.os.Build.VERSION.RELEASE, android.os.Build.MODEL,android.os.Build.BRAND, android.os.Build.DEVICE, "EarnMoney", "1.0.0"));
        }catch (Exception e){
            e.printStackTrace();
        }
        requestBuilder.addHeader("X-Client-Id", DeviceIdHelper.getUniqueDeviceId());
        return chain.proceed(requestBuilder.build());
    }

}
