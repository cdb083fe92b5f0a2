// Stand-in for ProgressManager (me.jessyan.progressmanager): no progress listeners are used, the client passes through.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        // Unlike ProgressManager, this adds no progress interceptor.
        return builder;
    }
}
