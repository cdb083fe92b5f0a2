/*
 * Implements each Sigmob rewarded-video callback with an empty body, so registering it unchanged
 * reacts to nothing. A subclass can override only the events it needs, such as load success, play
 * errors or close.
 */
package com.up.thumbs.yc.model.rewardvideo;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

/**
 * ================================================
 * description: 激励视频回调监听器
 * ================================================
 */


public class RewardVideoListener implements WindRewardedVideoAdListener {
    @Override
    public void onVideoAdLoadSuccess(String placementId) {

    }

    @Override
    public void onVideoAdPreLoadFail(String placementId) {

    }

    @Override
    public void onVideoAdLoadError(WindAdError error, String placementId) {

    }

    @Override
    public void onVideoAdPlayStart(String placementId) {

    }

    @Override
    public void onVideoAdPlayEnd(String placementId) {

    }

    @Override
    public void onVideoAdPlayError(WindAdError error, String placementId) {

    }

    @Override
    public void onVideoAdClicked(String placementId) {

    }

    /**
     * The reward info passed on close is discarded; acting on it requires an override.
     */
    @Override
    public void onVideoAdClosed(WindRewardInfo rewardInfo, String placementId) {

    }

    @Override
    public void onVideoAdPreLoadSuccess(String placementId) {

    }
}
