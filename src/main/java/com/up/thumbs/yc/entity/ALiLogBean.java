/*
 * Holds one error-log record as three strings: the time it was taken, where in the code the
 * exception arose, and the exception text.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

public class ALiLogBean implements IVO {
    private static final long serialVersionUID = -6483119513157912024L;
    /**
     * 当前时间
     */
    private String currentTime;
    //每一个方法的异常定位信息
    private String exactlyLocation;
    //异常信息
    private String exceptionInfo;


    public String getCurrentTime() {
        return currentTime;
    }

    public String getExactlyLocation() {
        return exactlyLocation;
    }

    public String getExceptionInfo() {
        return exceptionInfo;
    }

    /**
     * Stored as given, with no format check, so any field can stay null or hold any text.
     */
    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setExactlyLocation(String exactlyLocation) {
        this.exactlyLocation = exactlyLocation;
    }

    public void setExceptionInfo(String exceptionInfo) {
        this.exceptionInfo = exceptionInfo;
    }
}
