// Stand-in for the Sigmob WindAd SDK (com.sigmob.windad.WindAgeRestictedUserStatus, spelled as in the SDK): age restriction.
package com.sigmob.windad;

public enum WindAgeRestictedUserStatus {
    WindAgeRestrictedStatusUnknown, WindAgeRestrictedStatusNO, WindAgeRestrictedStatusYES
}
