/*
 * Lets the account input adapter switch the screen's submit button on and off.
 */
package com.up.thumbs.yc.model.task.activity;

/**
 * Callback for a change in whether the form can be confirmed; true means it can.
 */
public interface ConfirmStateListener {
    void onConfirmStateChanged(boolean canConfirm);
}
