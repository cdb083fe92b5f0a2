/*
 * Process-wide uncaught-exception hook. getInstance creates one instance lazily under a lock.
 * install records the current default handler before registering itself, so each uncaught
 * exception is passed on to that earlier handler.
 */
package com.up.thumbs.yc.app.base;

import android.content.Context;

public  class CrashHandler  implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    private static Object lock = new Object();
    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null)
                    instance = new CrashHandler();
            }
        }
        return instance;
    }



    private Thread.UncaughtExceptionHandler defaultHandler;


    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // 交给系统默认的处理
        defaultHandler.uncaughtException(t,e);
    }

    public void install(Context context) {
        // Read before replacing it; reading it afterwards would return this object, and
        // uncaughtException would then call itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);

    }
}
