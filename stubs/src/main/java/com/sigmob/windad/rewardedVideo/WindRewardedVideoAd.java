// Stand-in for the Sigmob WindAd SDK (com.sigmob.windad.rewardedVideo.WindRewardedVideoAd): the rewarded video "plays" at
// once. A load of a named placement succeeds; a show of a loaded placement reports play start, play end and a close with a
// complete reward. Every callback is posted on the main thread and carries the placement id that was asked for.
package com.sigmob.windad.rewardedVideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.HashSet;
import java.util.Set;

public class WindRewardedVideoAd {
    private static final WindRewardedVideoAd sharedInstance = new WindRewardedVideoAd();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> loaded = new HashSet<>();
    private WindRewardedVideoAdListener listener;

    public static WindRewardedVideoAd sharedInstance() {
        return sharedInstance;
    }

    public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd(Activity activity, WindRewardAdRequest request) {
        WindAds.sharedAds().setActivity(activity);
        final String placementId = request.getPlacementId();
        if (TextUtils.isEmpty(placementId)) {
            post(() -> listener.onVideoAdLoadError(WindAdError.ERROR_SIGMOB_PLACEMENTID_EMPTY, placementId));
            return false;
        }
        loaded.add(placementId);
        post(() -> listener.onVideoAdLoadSuccess(placementId));
        return true;
    }

    public boolean show(Activity activity, WindRewardAdRequest request) {
        WindAds.sharedAds().setActivity(activity);
        final String placementId = request.getPlacementId();
        if (!loaded.remove(placementId)) {
            post(() -> listener.onVideoAdPlayError(WindAdError.ERROR_SIGMOB_NOT_READY, placementId));
            return false;
        }
        post(() -> listener.onVideoAdPlayStart(placementId));
        post(() -> listener.onVideoAdPlayEnd(placementId));
        post(() -> listener.onVideoAdClosed(new WindRewardInfo(true), placementId));
        return true;
    }

    private void post(final Runnable callback) {
        mainHandler.post(() -> {
            if (listener != null) {
                callback.run();
            }
        });
    }
}
