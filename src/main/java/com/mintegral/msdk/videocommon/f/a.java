/*
 * Callback contract for video ad events: load success and failure, show, show failure, endcard
 * display, video completion, and close with a win flag and rate.
 */
package com.mintegral.msdk.videocommon.f;

public interface a {
    void onAdClose(boolean isWin, String mediaSourceId, float rate);

    void onAdShow();

    void onEndcardShow(String unitId);

    void onLoadSuccess(String unitId);

    void a(boolean isWin, int rate);

    void a(boolean isWin, String mediaSourceId);

    void onShowFail(String unitId);

    void onVideoComplete(String unitId);

    void onVideoLoadFail(String unitId);

    void onVideoLoadSuccess(String unitId);
}
