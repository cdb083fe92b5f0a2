/*
 * Web page and gateway address constants. Each picks the sandbox or service host by debugMode;
 * because debugMode is a compile-time false, every value here uses the service host.
 */
package com.up.thumbs.yc.app.base;

import com.valnelio.code.base.BaseMarker;

public class UrlConstants extends BaseMarker {

    public static final boolean debugMode = false;

    public static final String inviteRulesUrl = (debugMode ?"http://h5.sandbox.example" : "http://h5.service.example") + "/InviteRules";
    public static final String inviteWhatsappUrl = (debugMode ?"http://h5.sandbox.example" : "http://h5.service.example") + "/InviteWhatsapp";
    public static final String adsRouterUrl = (debugMode ? "http://h5.sandbox.example" :"http://h5.service.example" ) + "/adsrouter";
    public static final String gatewayUrl = debugMode ? "http://gateway.sandbox.example/api/" :"http://gateway.service.example/api/";

    public static String termsUrl = debugMode ? "http://h5.sandbox.example/TermsAndConditions" :"http://h5.service.example/TermsAndConditions";


}
