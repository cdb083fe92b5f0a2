/*
 * Exposes the gateway URL as the base path for network requests.
 */
package com.up.thumbs.network;

import com.up.thumbs.yc.app.base.UrlConstants;

public interface AppConstants {

    /**
     * 基础请求路径
     */
    String baseUrl = UrlConstants.gatewayUrl;

}
