package com.up.thumbs.network;

import com.up.thumbs.yc.app.base.UrlConstants;

/**
 * Interface fields are implicitly public static final. baseUrl takes the value of
 * UrlConstants.gatewayUrl.
 */
public interface AppConstants {

    /**
     * 基础请求路径
     */
    String baseUrl = UrlConstants.gatewayUrl;

}
