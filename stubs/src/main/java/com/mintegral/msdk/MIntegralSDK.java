// Stand-in for the Mintegral SDK (com.mintegral.msdk.MIntegralSDK; member names as the tree calls them, obfuscated):
// privacy switch, user report, configuration map and init. Nothing is sent anywhere.
package com.mintegral.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MIntegralSDK {
    private final Map<String, Integer> privacySwitches = new HashMap<>();
    private b user;
    private Map<String, String> configuration;

    /** Sets a user-privacy switch (1 on, 0 off). */
    public void a(Context context, String authority, int value) {
        privacySwitches.put(authority, value);
    }

    /** Reports the user. */
    public void a(b user) {
        this.user = user;
    }

    /** Builds the configuration map from the app id and key. */
    public Map<String, String> a(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    /** Initialises with a configuration map. */
    public void a(Map<String, String> configuration, Context context) {
        this.configuration = configuration;
    }
}
