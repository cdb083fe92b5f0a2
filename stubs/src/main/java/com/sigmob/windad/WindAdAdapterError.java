// Stand-in for the Sigmob WindAd SDK (com.sigmob.windad.WindAdAdapterError): an error a mediation adapter reports.
package com.sigmob.windad;

public class WindAdAdapterError {
    private final int errorCode;
    private final String message;

    public WindAdAdapterError(int errorCode, String message) {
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
