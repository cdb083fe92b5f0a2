// Stand-in for the Google consent library (com.google.ads.consent.ConsentInformation): holds the consent state set on it.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;
    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;
    private boolean underAgeOfConsent;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    /**
     * The status is kept only in this object, while the Google consent library also saves it to
     * the app's shared preferences.
     */
    public void setConsentStatus(ConsentStatus status) {
        consentStatus = status;
    }

    public void setTagForUnderAgeOfConsent(boolean underAge) {
        underAgeOfConsent = underAge;
    }
}
