/*
 * Provides one static entry point for each rewarded video ad event from the WindAd SDK: start,
 * close, failure, reward, skip and click. Each takes a Context, and the failure entry also takes
 * the WindAdError and the placement ID. Every body is empty, so a call has no effect.
 */
package com.up.thumbs.yc.app.utils;

import android.content.Context;

import com.sigmob.windad.WindAdError;

/**
 * No-op hooks for rewarded video ad events.
 */
public class WindAdCallbacks {
    public static void onAdStart(Context context) {
    }

    public static void onAdClose(Context context) {
    }

    public static void onAdFailed(Context context, WindAdError error, String placementId) {
    }

    public static void onAdReward(Context context) {
    }

    public static void onAdSkip(Context context) {
    }

    public static void onAdClick(Context context) {
    }
}
