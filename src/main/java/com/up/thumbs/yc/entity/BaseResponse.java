/*
 * Generic envelope for gateway answers. Its fields are filled by deserialization, and only data
 * can be replaced afterwards.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

/**
 * Envelope of every gateway answer: code 0 is success, 401 means not logged in.
 */
public class BaseResponse<T> implements IVO {
    private static final long serialVersionUID = 2871538650264102744L;
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        // A body without a code field keeps the default 0 and so counts as success.
        return code == 0;
    }
}
