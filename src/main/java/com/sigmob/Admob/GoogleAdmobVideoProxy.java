/*
 * Holds process-wide AdMob state for the rewarded video adapter: one-time SDK initialization with
 * consent settings, and a cache of RewardedAd objects keyed by placement id. The adapter calls
 * initializeSdk first, which stores the context that getNewRewardedAd later uses to build ads.
 * getNewRewardedAd, getRewardedAd and cleanAdunitId then manage the cache across load, readiness,
 * show and close.
 */
package com.sigmob.Admob;

import android.content.Context;
import android.text.TextUtils;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.sigmob.logger.SigmobLog;
import com.sigmob.sdk.common.Constants;
import com.sigmob.sdk.common.models.ADStrategy;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindAgeRestictedUserStatus;
import com.sigmob.windad.WindConsentStatus;
import com.sigmob.windad.base.WindVideoAdAdapter;
import com.sigmob.windad.base.WindVideoAdConnector;

import java.util.HashMap;

public class GoogleAdmobVideoProxy {
    /**
     * Created lazily by getInstance and shared by every adapter instance.
     */
    private static GoogleAdmobVideoProxy mInstance;
    private Context mContext;
    /**
     * Holds at most one ad per placement id; a new load replaces the previous entry.
     */
    private HashMap<String, RewardedAd> placementIdRewardAdMap = new HashMap<>();
    private HashMap<String, WindVideoAdConnector> windVideoAdConnectorMap = new HashMap<>();
    private volatile boolean isInited = false;

    public static GoogleAdmobVideoProxy getInstance() {
        // Locking on the class ensures that concurrent first calls create only one instance.
        synchronized (GoogleAdmobVideoProxy.class) {
            if (mInstance == null) {
                mInstance = new GoogleAdmobVideoProxy();
            }
            return mInstance;
        }
    }

    protected void addWindVideoAdConnector(String placeId, WindVideoAdConnector windVideoAdConnector) {
        this.windVideoAdConnectorMap.put(placeId, windVideoAdConnector);
    }

    /**
     * Synchronized together with the isInited check, so only the first call configures consent and
     * initializes AdMob; later calls do nothing, even with another strategy or connector.
     */
    protected synchronized void initializeSdk(Context context, ADStrategy adStrategy, WindVideoAdConnector windVideoAdConnector, WindVideoAdAdapter windVideoAdAdapter) {
        if (!this.isInited) {
            String usedAppId = adStrategy.getAppId();
            this.mContext = context;
            try {
                ConsentInformation consentInformation = ConsentInformation.getInstance(context);
                if (Constants.IS_MOCK) {
                    usedAppId = "ca-app-pub-3940256099942544~3347511713";
                }
                // Maps the WindAds GDPR choice onto the consent SDK: denied gives
                // non-personalized, accepted gives personalized, and anything else gives unknown.
                if (WindAds.sharedAds().getUserGDPRConsentStatus() == WindConsentStatus.DENIED) {
                    consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                } else if (WindConsentStatus.ACCEPT == WindAds.sharedAds().getUserGDPRConsentStatus()) {
                    consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
                } else {
                    consentInformation.setConsentStatus(ConsentStatus.UNKNOWN);
                }
                if (WindAds.sharedAds().getAgeRestrictedStatus() == WindAgeRestictedUserStatus.WindAgeRestrictedStatusYES) {
                    consentInformation.setTagForUnderAgeOfConsent(true);
                } else {
                    consentInformation.setTagForUnderAgeOfConsent(false);
                }
            } catch (Throwable e) {
                SigmobLog.e("ConsentInformation setting", e);
            }
            MobileAds.initialize(context, usedAppId);
            // Set after initialization, so isInited stays false if MobileAds.initialize throws.
            this.isInited = true;
            if (windVideoAdConnector != null) {
                windVideoAdConnector.adapterDidInitSuccess(windVideoAdAdapter, adStrategy);
            }
        }
    }

    protected WindVideoAdConnector getWindVideoAdConnector(String placeId) {
        return this.windVideoAdConnectorMap.get(placeId);
    }

    public boolean isInited() {
        return this.isInited;
    }

    RewardedAd getNewRewardedAd(String placementId) {
        // Relies on mContext from initializeSdk, which is null if no initialization has run.
        RewardedAd rewardedAd = new RewardedAd(this.mContext, placementId);
        this.placementIdRewardAdMap.put(placementId, rewardedAd);
        return rewardedAd;
    }

    void cleanAdunitId(String placementId) {
        // An empty or null id clears the whole cache rather than one entry.
        if (TextUtils.isEmpty(placementId)) {
            this.placementIdRewardAdMap.clear();
        } else {
            this.placementIdRewardAdMap.remove(placementId);
        }
    }

    RewardedAd getRewardedAd(String placementId) {
        return this.placementIdRewardAdMap.get(placementId);
    }
}
