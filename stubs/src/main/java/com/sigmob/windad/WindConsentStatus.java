// Stand-in for the Sigmob WindAd SDK (com.sigmob.windad.WindConsentStatus): the user's GDPR consent.
package com.sigmob.windad;

public enum WindConsentStatus {
    UNKNOWN, ACCEPT, DENIED
}
