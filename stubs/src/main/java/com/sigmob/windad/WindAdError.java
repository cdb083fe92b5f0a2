// Stand-in for the Sigmob WindAd SDK (com.sigmob.windad.WindAdError): the SDK's error kinds (600100 = network error).
package com.sigmob.windad;

public enum WindAdError {
    ERROR_SIGMOB_NETWORK(600100, "network error"),
    ERROR_SIGMOB_PLACEMENTID_EMPTY(600101, "placement id is empty"),
    ERROR_SIGMOB_NOT_READY(600102, "ad is not ready"),
    ERROR_SIGMOB_AD_PLAY(600103, "ad play failed");

    private final int errorCode;
    private final String message;

    WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
