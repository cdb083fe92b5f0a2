/*
 * Holds the Mintegral state shared by every adapter instance: one lazily created
 * MTGRewardVideoHandler per placement id, and a once-only SDK initialization. The initialization
 * applies WindAds privacy consent and user age, and configures the SDK from the strategy's app id
 * and key. isInited is true only after that initialization has succeeded.
 */
package com.sigmob.Mintegral;

import android.content.Context;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.MIntegralUser;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.sigmob.logger.SigmobLog;
import com.sigmob.sdk.common.Constants;
import com.sigmob.sdk.common.models.ADStrategy;
import com.sigmob.windad.WindAdAdapterError;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.base.WindVideoAdAdapter;
import com.sigmob.windad.base.WindVideoAdConnector;

import java.util.HashMap;
import java.util.Map;

public class MintegralVideoProxy {

    private static MintegralVideoProxy mInstance;
    private HashMap<String, String> unitIdMap;
    private final HashMap<String, WindVideoAdConnector> windVideoAdConnectorMap;
    private volatile boolean isInited = false;

    /**
     * Handlers are added here on first lookup and never removed, so each placement id keeps one
     * handler for the life of the process.
     */
    private final HashMap<String, MTGRewardVideoHandler> placementIdRewardAdMap;

    /**
     * Stays null until initializeSdk finds a WindAds context. isInited checks it.
     */
    MIntegralSDK sdk = null;

    public MintegralVideoProxy() {
        unitIdMap = new HashMap<>();
        windVideoAdConnectorMap = new HashMap<>();
        placementIdRewardAdMap = new HashMap<>();
    }

    public static MintegralVideoProxy getInstance() {

        //同步
        synchronized (MintegralVideoProxy.class) {
            if (mInstance == null) {
                mInstance = new MintegralVideoProxy();
            }
        }
        return mInstance;

    }

    MTGRewardVideoHandler getMTGRewardVideoHandler(String placementId) {
        MTGRewardVideoHandler mtgRewardVideoHandler = placementIdRewardAdMap.get(placementId);
        if (mtgRewardVideoHandler == null) {

            // New handlers take the WindAds shared context, not the context passed to
            // initializeSdk.
            mtgRewardVideoHandler = new MTGRewardVideoHandler(WindAds.sharedAds().getContext(), placementId);
            placementIdRewardAdMap.put(placementId, mtgRewardVideoHandler);
        }
        return mtgRewardVideoHandler;
    }

    protected synchronized void initializeSdk(final Context context, final ADStrategy adStrategy, final WindVideoAdConnector windVideoAdConnector, final WindVideoAdAdapter adapter) {
        if (!isInited) {
            // With no WindAds context, init failure is reported and isInited stays false, so a
            // later call retries.
            if (WindAds.sharedAds().getContext() != null) {
                sdk = MIntegralSDKFactory.getMIntegralSDK();
                // Consent maps to 1 when WindAds allows personal information collection, and to 0
                // otherwise.
                if (WindAds.sharedAds().canCollectPersonalInformation()) {
                    sdk.setUserPrivateInfoType(context, "authority_all_info", 1);
                } else {
                    sdk.setUserPrivateInfoType(context, "authority_all_info", 0);
                }
                MIntegralUser user = new MIntegralUser();
                user.setAge(WindAds.sharedAds().getUserAge());
                sdk.reportUser(user);

                String appId = adStrategy.getAppId();
                String appKey = adStrategy.getAppKey();

                // Built from the strategy's app id and key. In mock mode it is replaced with a map
                // built from fixed placeholder credentials.
                Map<String, String> map = sdk.getMTGConfigurationMap(appId, appKey);

                if (Constants.IS_MOCK) {
                    map = sdk.getMTGConfigurationMap("YOUR_APP_ID", "YOUR_APP_KEY");
                }

                // Success is reported as soon as sdk.init returns, not from an SDK callback.
                sdk.init(map, context);
                if (windVideoAdConnector != null) {
                    windVideoAdConnector.adapterDidInitSuccess(adapter, adStrategy);
                }
                // Set only on this branch, so a call with no WindAds context can be retried.
                isInited = true;
            } else {
                SigmobLog.e("Mintegral init need activity");
                if (windVideoAdConnector != null) {
                    windVideoAdConnector.adapterDidInitFail(adapter, new WindAdAdapterError(0, "Mintegral init need activity"), adStrategy);
                }
            }
        }
    }

    public boolean isInited() {
        return isInited && sdk != null;
    }


}
