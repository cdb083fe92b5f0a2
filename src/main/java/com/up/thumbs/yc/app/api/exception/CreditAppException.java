/*
 * Checked exception that only passes its message up to Exception.
 */
package com.up.thumbs.yc.app.api.exception;

public class CreditAppException extends Exception {
    public CreditAppException(String msg) {
        super(msg);
    }
}
