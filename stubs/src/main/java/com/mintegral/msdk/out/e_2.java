// Stand-in for the Mintegral SDK factory (com.mintegral.msdk.out.e_2, obfuscated name as the tree calls it).
package com.mintegral.msdk.out;

import com.mintegral.msdk.MIntegralSDK;

public class e_2 {
    private static MIntegralSDK sdk;

    /** The shared SDK instance. */
    public static synchronized MIntegralSDK a() {
        if (sdk == null) {
            sdk = new MIntegralSDK();
        }
        return sdk;
    }
}
