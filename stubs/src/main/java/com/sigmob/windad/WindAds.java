// Stand-in for the Sigmob WindAd SDK (com.sigmob.windad.WindAds): the shared SDK state (started context, current activity,
// consent and age state) that the app and the mediation adapters read. No network, no server strategy.
package com.sigmob.windad;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class WindAds {
    private static final WindAds sharedAds = new WindAds();
    private Context context;
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private WindAgeRestictedUserStatus ageRestrictedStatus = WindAgeRestictedUserStatus.WindAgeRestrictedStatusUnknown;

    public static WindAds sharedAds() {
        return sharedAds;
    }

    public void startWithContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activity.get();
    }

    public WindConsentStatus getUserGDPRConsentStatus() {
        return WindConsentStatus.UNKNOWN;
    }

    public WindAgeRestictedUserStatus getAgeRestrictedStatus() {
        return ageRestrictedStatus;
    }

    public void setIsAgeRestrictedUser(WindAgeRestictedUserStatus status) {
        ageRestrictedStatus = status;
    }

    public boolean canCollectPersonalInformation() {
        return getUserGDPRConsentStatus() == WindConsentStatus.ACCEPT;
    }

    public int getUserAge() {
        return 0;
    }
}
