// Stand-in for Facebook Audience Network (com.facebook.ads.RewardedVideoAdListener): rewarded video callbacks.
package com.facebook.ads;

public interface RewardedVideoAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
