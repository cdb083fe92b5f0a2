/*
 * Thin static wrapper over the Sigmob rewarded-video singleton. initAds starts the SDK with the
 * Application and a listener is set on the shared instance. loadRewardAd starts a load and returns
 * its request, and showRewardAd later plays that same request.
 */
package com.up.thumbs.yc.app.utils;

import android.app.Activity;
import android.app.Application;

import com.sigmob.windad.WindAds;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.up.thumbs.yc.model.rewardvideo.RewardVideoListener;

import java.util.Map;

/**
 * Rewarded video (Sigmob). Callbacks go to the one listener set, with the placement id of the load.
 */
public class RewardAdManager {

    public static void initAds(Application app) {
        WindAds.sharedAds().startWithContext(app);
    }

    /**
     * The listener lives on the shared SDK instance, so setting a new one replaces the old;
     * clearRewardListener drops it.
     */
    public static void setRewardListener(RewardVideoListener listener) {
        WindRewardedVideoAd.sharedInstance().setWindRewardedVideoAdListener(listener);
    }

    public static void clearRewardListener() {
        WindRewardedVideoAd.sharedInstance().setWindRewardedVideoAdListener(null);
    }

    /**
     * Keep the returned request: showRewardAd needs it to play the ad loaded here.
     */
    public static WindRewardAdRequest loadRewardAd(Activity activity, String placementId, String userId, Map<String, Object> options) {
        WindRewardAdRequest request = new WindRewardAdRequest(placementId, userId, options);
        WindRewardedVideoAd.sharedInstance().loadAd(activity, request);
        return request;
    }

    public static void showRewardAd(Activity activity, WindRewardAdRequest request) {
        // A null request, for example when nothing was loaded, makes this call do nothing.
        if (request != null) {
            WindRewardedVideoAd.sharedInstance().show(activity, request);
        }
    }
}
