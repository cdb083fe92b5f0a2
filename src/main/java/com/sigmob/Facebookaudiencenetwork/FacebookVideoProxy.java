/*
 * Holds the Facebook rewarded video state shared by every adapter instance: one RewardedVideoAd
 * and one ADStrategy per placement id, plus a once-only SDK initialization. The adapter registers
 * a strategy with setAdstrategy, creates the ad with getNewRewardedVideoAd, reads the strategy
 * back in callbacks with getAdStrategy, and drops the ad with cleanAdunitId after close. The maps
 * are plain HashMaps; only getInstance and initializeSdk synchronize.
 */
package com.sigmob.Facebookaudiencenetwork;

import android.content.Context;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.sigmob.sdk.common.models.ADStrategy;
import com.sigmob.windad.WindAdAdapterError;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindAgeRestictedUserStatus;
import com.sigmob.windad.base.WindVideoAdAdapter;
import com.sigmob.windad.base.WindVideoAdConnector;

import java.util.HashMap;

public class FacebookVideoProxy {

    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static FacebookVideoProxy mInstance;
    private final HashMap<String, WindVideoAdConnector> windVideoAdConnectorMap;
    private volatile boolean isInited = false;
    /**
     * Saved by the first initializeSdk call. Every RewardedVideoAd built in getNewRewardedVideoAd
     * uses it, so ads built before initialization get a null context.
     */
    private Context mContext;
    private final HashMap<String, RewardedVideoAd> unitIdRewardAdMap;
    private final HashMap<String, ADStrategy> unitIdAdStrategyMap;

    public FacebookVideoProxy() {
        windVideoAdConnectorMap = new HashMap<>();
        unitIdRewardAdMap = new HashMap<>();
        unitIdAdStrategyMap = new HashMap<>();
    }

    public static FacebookVideoProxy getInstance() {

        //同步
        synchronized (FacebookVideoProxy.class) {
            if (mInstance == null) {
                mInstance = new FacebookVideoProxy();
            }
        }
        return mInstance;

    }

    protected void addWindVideoAdConnector(String unitId, WindVideoAdConnector windVideoAdConnector) {
        windVideoAdConnectorMap.put(unitId, windVideoAdConnector);
    }

    protected WindVideoAdConnector getWindVideoAdConnector(String unitId) {
        return windVideoAdConnectorMap.get(unitId);
    }


    RewardedVideoAd getRewardedVideoAd(String unitId) {
        return unitIdRewardAdMap.get(unitId);
    }

    RewardedVideoAd getNewRewardedVideoAd(String unitId) {
        RewardedVideoAd rewardedVideoAd = unitIdRewardAdMap.get(unitId);
        // The old ad for the id is destroyed before the map entry is overwritten, so it is not
        // left alive with no reference.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
        rewardedVideoAd = new RewardedVideoAd(mContext, unitId);
        unitIdRewardAdMap.put(unitId, rewardedVideoAd);
        return rewardedVideoAd;
    }

    void setAdstrategy(String unitId, ADStrategy adStrategy) {
        unitIdAdStrategyMap.put(unitId, adStrategy);
    }

    void cleanAdunitId(String unitId) {
        // Removes only the ad. The strategy for the id stays in unitIdAdStrategyMap until a later
        // setAdstrategy overwrites it.
        unitIdRewardAdMap.remove(unitId);
    }

    ADStrategy getAdStrategy(String unitId) {
        return unitIdAdStrategyMap.get(unitId);
    }

    protected synchronized void initializeSdk(final Context context, final ADStrategy adStrategy, final WindVideoAdConnector windVideoAdConnector, final WindVideoAdAdapter adapter) {
        if (!isInited) {
            mContext = context;
            // The child-directed flag follows Sigmob's age-restriction status and is set before
            // Facebook initialization starts.
            if (WindAds.sharedAds().getAgeRestrictedStatus() == WindAgeRestictedUserStatus.WindAgeRestrictedStatusYES) {
                AdSettings.setIsChildDirected(true);
            } else {
                AdSettings.setIsChildDirected(false);
            }

            AudienceNetworkAds
                    .buildInitSettings(mContext)
                    .withInitListener(new AudienceNetworkAds.InitListener() {

                        @Override
                        public void onInitialized(AudienceNetworkAds.InitResult result) {
                            // The listener closes over the first caller's connector, adapter and
                            // strategy, and reports success or failure (code 0 plus the SDK
                            // message) to them.
                            if (windVideoAdConnector != null) {
                                if (result.isSuccess()) {
                                    windVideoAdConnector.adapterDidInitSuccess(adapter, adStrategy);
                                } else {
                                    WindAdAdapterError error = new WindAdAdapterError(0, result.getMessage());
                                    windVideoAdConnector.adapterDidInitFail(adapter, error, adStrategy);
                                }
                            }
                        }
                    })
                    .initialize();
            // Set as soon as initialization has been started, whatever its result, so this method
            // never starts it again, even after a failed init.
            isInited = true;
        }
    }

    public boolean isInited() {
        // Needs both this proxy's flag and the Facebook SDK's own initialized state.
        return isInited && AudienceNetworkAds.isInitialized(mContext);
    }
}
