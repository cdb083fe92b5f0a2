/*
 * Process-wide click throttle kept in one static timestamp that all callers share.
 */
package com.valnelio.code.base.d;

public class ClickFilter {

    private static final long MIN_INTERVAL = 500;
    /**
     * Starts at 0, so the first click after process start always passes.
     */
    private static long lastClickTime;

    /**
     * True for a click within MIN_INTERVAL ms of the last one let through.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // With the last accepted click at 1000 and now 1300, 300 < 500 counts as fast, and the
        // timestamp stays at 1000.
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
