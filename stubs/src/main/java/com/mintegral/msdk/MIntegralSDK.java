// Stand-in for the Mintegral SDK (com.mintegral.msdk.MIntegralSDK):
// privacy switch, user report, configuration map and init. Nothing is sent anywhere.
package com.mintegral.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MIntegralSDK {
    private final Map<String, Integer> privacySwitches = new HashMap<>();
    private MIntegralUser user;
    private Map<String, String> configuration;

    /** Sets a user-privacy switch (1 on, 0 off). */
    public void setUserPrivateInfoType(Context context, String authority, int value) {
        privacySwitches.put(authority, value);
    }

    public void reportUser(MIntegralUser user) {
        this.user = user;
    }

    /** Builds the configuration map from the app id and key. */
    public Map<String, String> getMTGConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    /** Initialises with a configuration map. */
    public void init(Map<String, String> configuration, Context context) {
        this.configuration = configuration;
    }
}
