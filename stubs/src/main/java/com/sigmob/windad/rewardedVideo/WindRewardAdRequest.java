// Stand-in for the Sigmob WindAd SDK (com.sigmob.windad.rewardedVideo.WindRewardAdRequest): a rewarded-video load request.
package com.sigmob.windad.rewardedVideo;

import com.sigmob.windad.WindAdRequest;

import java.util.Map;

public class WindRewardAdRequest extends WindAdRequest {
    public WindRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
