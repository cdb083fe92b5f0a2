// Stand-in for ProgressManager (me.jessyan.progressmanager): no progress listeners are used, the client passes through.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class b {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public OkHttpClient.Builder a(OkHttpClient.Builder builder) {
        return builder;
    }
}
