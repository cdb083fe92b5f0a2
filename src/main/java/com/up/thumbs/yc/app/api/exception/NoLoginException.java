/*
 * Checked exception that only carries a message to the Exception superclass.
 */
package com.up.thumbs.yc.app.api.exception;

/**
 * 无人登陆异常
 */
public class NoLoginException extends Exception {

    public NoLoginException(String msg) {
        super(msg);
    }
}
