// Stand-in for the Sigmob WindAd SDK (com.sigmob.sdk.common.models.ADStrategy): one mediation channel's ids for a placement.
package com.sigmob.sdk.common.models;

public class ADStrategy {
    private final String placementId;
    private final String appId;
    private final String appKey;

    public ADStrategy(String placementId, String appId, String appKey) {
        this.placementId = placementId;
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getPlacement_id() {
        return placementId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
