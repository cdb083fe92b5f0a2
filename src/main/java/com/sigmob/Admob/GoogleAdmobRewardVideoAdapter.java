/*
 * Adapts Google AdMob rewarded video ads to the WindVideoAdAdapter contract and reports every
 * outcome through the WindVideoAdConnector given in initWithWADVideoAdConnector. The
 * GoogleAdmobVideoProxy singleton holds SDK setup and the per-placement RewardedAd cache. loadAd
 * creates and caches an ad, isReady and showAd look it up by placement id, and closing the ad
 * removes it. Loading, readiness checks and showing run on the UI thread of the WindAds activity
 * when one exists, and otherwise on the calling thread. The connector must be set before loading
 * or showing, because callbacks skip reporting while it is null.
 */
package com.sigmob.Admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sigmob.logger.SigmobLog;
import com.sigmob.sdk.common.Constants;
import com.sigmob.sdk.common.models.ADStrategy;
import com.sigmob.windad.WindAdAdapterError;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.base.WindVideoAdAdapter;
import com.sigmob.windad.base.WindVideoAdConnector;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class GoogleAdmobRewardVideoAdapter extends WindVideoAdAdapter {
    /**
     * Set to this adapter in initWithWADVideoAdConnector and passed as the event source in
     * connector calls; null until then.
     */
    private WindVideoAdAdapter adAdapter;
    private Context mContext;
    /**
     * True once AdMob reports the reward as earned during the current show; reset by each
     * presentVideoAd and passed to the connector on close.
     */
    private boolean mIsComplete;
    private WindVideoAdConnector mWindVideoAdConnector;

    @Override
    public void initWithWADVideoAdConnector(WindVideoAdConnector connector) {
        this.mWindVideoAdConnector = connector;
        this.adAdapter = this;
    }

    @Override
    public void initializeSdk(final Context context, final ADStrategy strategy) {
        this.mContext = context;
        // The proxy initializes AdMob only on its first call, so later adapters reuse that state
        // and get no init-success callback.
        GoogleAdmobVideoProxy.getInstance().initializeSdk(this.mContext, strategy, this.mWindVideoAdConnector, this.adAdapter);
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean isInit() {
        return GoogleAdmobVideoProxy.getInstance().isInited();
    }

    @Override
    public boolean isReady(final ADStrategy adStrategy) throws IllegalArgumentException {
        // Without a host activity there is no UI thread to post to, so readiness is checked on the
        // calling thread.
        if (WindAds.sharedAds().getActivity() == null) {
            try {
                RewardedAd rewardedAd = GoogleAdmobVideoProxy.getInstance().getRewardedAd(placementId(adStrategy));
                if (rewardedAd != null) {
                    return rewardedAd.isLoaded();
                }
                return false;
            } catch (Throwable e) {
                SigmobLog.e("Admob isReady no Activity", e);
                return false;
            }
        }
        // Wraps the check so its result can come back from the UI thread; runOnUiThread runs it
        // inline when the caller is already on that thread, so get then returns at once.
        FutureTask<Boolean> futureTask = new FutureTask<>(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RewardedAd rewardedAd = GoogleAdmobVideoProxy.getInstance().getRewardedAd(placementId(adStrategy));
                if (rewardedAd != null) {
                    return rewardedAd.isLoaded();
                }
                return false;
            }
        });
        try {
            WindAds.sharedAds().getActivity().runOnUiThread(futureTask);
            // Blocks the caller until the UI thread has run the task; any failure, including
            // interruption or an exception inside the check, yields false.
            return futureTask.get();
        } catch (Throwable e) {
            SigmobLog.e("Admob isReady ", e);
            return false;
        }
    }

    // When IS_MOCK is set, a fixed placement id replaces the strategy's own, in loadAd, isReady,
    // showAd and the close cleanup alike.
    private static String placementId(ADStrategy adStrategy) {
        return Constants.IS_MOCK ? "ca-app-pub-3940256099942544/5224354917" : adStrategy.getPlacement_id();
    }

    @Override
    public void loadAd(WindAdRequest windAdRequest, final ADStrategy adStrategy) throws IllegalArgumentException {
        // A fresh RewardedAd replaces any cached one for this placement, so isReady and showAd see
        // the new ad even before it finishes loading.
        final RewardedAd rewardedAd = GoogleAdmobVideoProxy.getInstance().getNewRewardedAd(placementId(adStrategy));
        final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                if (mWindVideoAdConnector != null) {
                    mWindVideoAdConnector.adapterDidLoadAdSuccessVideoAd(adAdapter, adStrategy);
                }
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                if (mWindVideoAdConnector != null) {
                    // AdMob's error code is forwarded with an empty message.
                    WindAdAdapterError error = new WindAdAdapterError(errorCode, "");
                    mWindVideoAdConnector.adapterDidFailToLoadVideoAd(adAdapter, error, adStrategy);
                }
            }
        };
        if (WindAds.sharedAds().getActivity() == null) {
            rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
            return;
        }
        try {
            // The load callbacks fire later; only an exception from posting the task is reported
            // here, synchronously.
            WindAds.sharedAds().getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
                }
            });
        } catch (Throwable e) {
            SigmobLog.e("Admob load ", e);
            if (this.mWindVideoAdConnector != null) {
                // Error code 0 marks a failure of the adapter itself rather than an AdMob error
                // code.
                this.mWindVideoAdConnector.adapterDidFailToLoadVideoAd(this.adAdapter, new WindAdAdapterError(0, "Admob load " + e.getMessage()), adStrategy);
            }
        }
    }

    @Override
    public void presentVideoAd(final Activity activity, final ADStrategy adStrategy) throws IllegalArgumentException {
        // Cleared for each presentation so the close event reports only a reward earned in this
        // show.
        this.mIsComplete = false;
        if (WindAds.sharedAds().getActivity() == null) {
            showAd(activity, adStrategy);
            return;
        }
        try {
            WindAds.sharedAds().getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showAd(activity, adStrategy);
                }
            });
        } catch (Throwable e) {
            SigmobLog.e("Admob show ", e);
            if (this.mWindVideoAdConnector != null) {
                // Unlike the other failure reports, this one passes no strategy.
                this.mWindVideoAdConnector.adapterDidFailToPlayingVideoAd(this.adAdapter, new WindAdAdapterError(0, WindAdError.ERROR_SIGMOB_AD_PLAY.getMessage()), null);
            }
        }
    }

    private void showAd(Activity activity, final ADStrategy adStrategy) {
        RewardedAdCallback rewardedAdCallback = new RewardedAdCallback() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // Only recorded here; the connector learns of it through the flag in the close
                // callback.
                mIsComplete = true;
            }

            @Override
            public void onRewardedAdOpened() {
                if (mWindVideoAdConnector != null) {
                    mWindVideoAdConnector.adapterDidStartPlayingVideoAd(adAdapter, adStrategy);
                }
            }

            @Override
            public void onRewardedAdFailedToShow(int errorId) {
                if (mWindVideoAdConnector != null) {
                    WindAdAdapterError windAdAdapterError = new WindAdAdapterError(errorId, "");
                    mWindVideoAdConnector.adapterDidFailToPlayingVideoAd(adAdapter, windAdAdapterError, adStrategy);
                }
            }

            @Override
            public void onRewardedAdClosed() {
                if (mWindVideoAdConnector != null) {
                    mWindVideoAdConnector.adapterDidCloseVideoAd(adAdapter, mIsComplete, adStrategy);
                }
                // Dropping the cached ad after close makes isReady return false until loadAd runs
                // again; an empty placement id clears every cached placement.
                GoogleAdmobVideoProxy.getInstance().cleanAdunitId(placementId(adStrategy));
            }
        };
        // Uses the ad cached by loadAd; if none exists, the show fails with a not-ready error
        // instead of calling AdMob.
        RewardedAd rewardedAd = GoogleAdmobVideoProxy.getInstance().getRewardedAd(placementId(adStrategy));
        if (rewardedAd != null) {
            rewardedAd.show(activity, rewardedAdCallback);
        } else if (this.mWindVideoAdConnector != null) {
            WindAdAdapterError windAdAdapterError = new WindAdAdapterError(0, WindAdError.ERROR_SIGMOB_NOT_READY.getMessage());
            this.mWindVideoAdConnector.adapterDidFailToPlayingVideoAd(this.adAdapter, windAdAdapterError, adStrategy);
            SigmobLog.d("The rewarded ad wasn't loaded yet.");
        }
    }

    /**
     * These lifecycle hooks do nothing in this adapter.
     */
    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }
}
