package com.up.thumbs.yc.model.task.activity;

/**
 * Callback for a change in whether an amount is over a limit; true means over.
 */
public interface LimitStateListener {
    void onLimitStateChanged(boolean exceedsLimit);
}
