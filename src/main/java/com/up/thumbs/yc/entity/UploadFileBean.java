/*
 * Holds the url returned for an uploaded file; only deserialization sets it.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

public class UploadFileBean implements IVO {
    private static final long serialVersionUID = 1937062259816520874L;
    private String url;

    public String getUrl() {
        return url;
    }
}
