// Stand-in for the Sigmob WindAd SDK logger (com.sigmob.logger.SigmobLog): writes to android.util.Log.
package com.sigmob.logger;

import android.util.Log;

public class SigmobLog {
    private static final String TAG = "sigmob";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }
}
