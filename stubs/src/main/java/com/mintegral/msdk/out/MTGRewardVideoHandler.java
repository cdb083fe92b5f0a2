// Stand-in for the Mintegral SDK's rewarded video handler (com.mintegral.msdk.out.MTGRewardVideoHandler): a load
// succeeds; a show of a loaded video reports show, completion and a complete close. Callbacks are posted on the main thread.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MTGRewardVideoHandler {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String unitId;
    private RewardVideoListener listener;
    private boolean ready;

    public MTGRewardVideoHandler(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        mainHandler.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onLoadSuccess(unitId);
                listener.onVideoLoadSuccess(unitId);
            }
        });
    }

    /** Whether a loaded video waits to be shown. */
    public boolean isReady() {
        return ready;
    }

    /** Shows the loaded video for the given reward id. */
    public void show(final String rewardId) {
        final boolean wasReady = ready;
        ready = false;
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (!wasReady) {
                listener.onShowFail("video not ready");
                return;
            }
            listener.onAdShow();
            listener.onVideoComplete(unitId);
            // Names the reward by the given reward id with a fixed amount of 1; the Mintegral SDK
            // reports the reward set up for the unit.
            listener.onAdClose(true, rewardId, 1f);
        });
    }
}
