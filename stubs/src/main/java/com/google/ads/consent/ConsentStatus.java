// Stand-in for the Google consent library (com.google.ads.consent.ConsentStatus): the user's ad consent.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
