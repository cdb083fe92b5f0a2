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
    /**
     * Every callback body here is empty, so this listener on its own ignores all ad events. The
     * WindRewardInfo passed to onVideoAdClosed is dropped too.
     */
    @Override
    public void onVideoAdLoadSuccess(String s) {

    }

    @Override
    public void onVideoAdPreLoadFail(String s) {

    }

    @Override
    public void onVideoAdLoadError(WindAdError windAdError, String s) {

    }

    @Override
    public void onVideoAdPlayStart(String s) {

    }

    @Override
    public void onVideoAdPlayEnd(String s) {

    }

    @Override
    public void onVideoAdPlayError(WindAdError windAdError, String s) {

    }

    @Override
    public void onVideoAdClicked(String s) {

    }

    @Override
    public void onVideoAdClosed(WindRewardInfo windRewardInfo, String s) {

    }

    @Override
    public void onVideoAdPreLoadSuccess(String s) {

    }
}
