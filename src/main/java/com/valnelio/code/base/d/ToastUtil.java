/*
 * Keeps the application and a handler in statics. init must run before any showShortToast, since
 * every call posts to the handler.
 */
package com.valnelio.code.base.d;

import android.app.Application;
import android.os.Handler;
import android.widget.Toast;

/**
 * Short toasts from any thread: each one is posted to the main-thread handler given at start.
 */
public class ToastUtil {

    private static Application application;
    private static Handler handler;

    public static void init(Application app, Handler mainHandler) {
        application = app;
        handler = mainHandler;
    }

    public static void showShortToast(final String message) {
        // The toast appears later, on the handler's thread, so the caller never touches Toast off
        // that thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Uses the application context, so the toast outlives any activity that asked for
                // it.
                Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
