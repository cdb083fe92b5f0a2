// Stand-in for the Mintegral SDK's rewarded video handler (com.mintegral.msdk.out.f_2, obfuscated names as the tree calls
// them): a load succeeds; a show of a loaded video reports show, completion and a complete close. Callbacks are posted on the
// main thread.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class f_2 {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String unitId;
    private j listener;
    private boolean ready;

    public f_2(Context context, String unitId) {
        this.unitId = unitId;
    }

    /** Sets the listener. */
    public void a(j listener) {
        this.listener = listener;
    }

    /** Loads a video. */
    public void b() {
        mainHandler.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onLoadSuccess(unitId);
                listener.onVideoLoadSuccess(unitId);
            }
        });
    }

    /** Whether a loaded video waits to be shown. */
    public boolean a() {
        return ready;
    }

    /** Shows the loaded video for the given reward id. */
    public void a(final String rewardId) {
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
            listener.onAdClose(true, rewardId, 1f);
        });
    }
}
