// Stand-in for the Mintegral SDK factory (com.mintegral.msdk.out.MIntegralSDKFactory).
package com.mintegral.msdk.out;

import com.mintegral.msdk.MIntegralSDK;

public class MIntegralSDKFactory {
    private static MIntegralSDK sdk;

    public static synchronized MIntegralSDK getMIntegralSDK() {
        if (sdk == null) {
            sdk = new MIntegralSDK();
        }
        return sdk;
    }
}
