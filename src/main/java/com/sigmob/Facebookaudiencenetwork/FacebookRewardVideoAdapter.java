/*
 * Adapts the Facebook Audience Network rewarded video SDK to Sigmob's WindVideoAdConnector
 * callbacks. SDK setup, the RewardedVideoAd objects and the ADStrategy objects live in the
 * FacebookVideoProxy singleton, keyed by placement id. loadAd first stores the strategy, then
 * creates a fresh ad with this adapter as its listener. The Facebook callbacks turn
 * `ad.getPlacementId()` back into that strategy and forward load, error, click, impression and
 * close events to the connector. initWithWADVideoAdConnector has to run before initializeSdk,
 * because that is where the connector and `adAdapter` are set. The Activity lifecycle hooks and
 * reset do nothing.
 */
package com.sigmob.Facebookaudiencenetwork;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.sigmob.logger.SigmobLog;
import com.sigmob.sdk.common.Constants;
import com.sigmob.sdk.common.models.ADStrategy;
import com.sigmob.windad.WindAdAdapterError;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.base.WindVideoAdAdapter;
import com.sigmob.windad.base.WindVideoAdConnector;

import java.util.ArrayList;

public class FacebookRewardVideoAdapter extends WindVideoAdAdapter implements RewardedVideoAdListener {

    /**
     * Set by initializeSdk and read by isInit. It is null until initializeSdk has run.
     */
    private Context mContext;
    private WindVideoAdConnector mWindVideoAdConnector;

    private WindAdRequest windAdRequest;
    /**
     * Set to false just before show(), set to true by onRewardedVideoCompleted, and passed to the
     * connector on close.
     */
    private boolean mIsComplete;
    private ADStrategy playAdStrategy;
    private boolean isAdapterInitSuccess;
    /**
     * Set to this by initWithWADVideoAdConnector. It is the adapter identity passed to the proxy
     * and to every connector callback.
     */
    private WindVideoAdAdapter adAdapter;

    /**
     * The ad that last logged an impression. The close handler uses it to drop the ad from the
     * proxy and destroy it. If there was no impression, close destroys nothing.
     */
    private Ad playAd;

    private ArrayList<String> unitIds = new ArrayList<>();

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void initWithWADVideoAdConnector(WindVideoAdConnector windAdConnector) {
        mWindVideoAdConnector = windAdConnector;
        adAdapter = this;
    }

    @Override
    public void initializeSdk(Context context, ADStrategy adStrategy) {
        mContext = context;
        // The proxy initializes the SDK only on its first call. Later calls do nothing, so only
        // the first caller's connector hears the init result.
        FacebookVideoProxy.getInstance().initializeSdk(context, adStrategy, mWindVideoAdConnector, adAdapter);
    }

    @Override
    public boolean isInit() {
        // Asks the Facebook SDK directly instead of the proxy flag, using the context saved in
        // initializeSdk.
        return AudienceNetworkAds.isInitialized(mContext);
    }

    @Override
    public boolean isReady(ADStrategy adStrategy) throws IllegalArgumentException {
        // This is a plain lookup with no creation, so a placement id that was never loaded, or was
        // cleaned up after close, gives false.
        RewardedVideoAd rewardedVideoAd = FacebookVideoProxy.getInstance().getRewardedVideoAd(placementId(adStrategy));
        if (rewardedVideoAd != null) {
            return rewardedVideoAd.isAdLoaded();
        } else {
            return false;
        }
    }

    // In mock mode the fixed id becomes the key for both the strategy and the ad, and callbacks,
    // isReady and presentVideoAd look them up by that id.
    private static String placementId(ADStrategy adStrategy) {
        return Constants.IS_MOCK ? "YOUR_PLACEMENT_ID" : adStrategy.getPlacement_id();
    }

    @Override
    public void loadAd(WindAdRequest adRequest, ADStrategy adStrategy) throws IllegalArgumentException {
        String placementId = null;
        // placementId stays null when the strategy is null or its own id is empty. In mock mode
        // the emptiness check still looks at the strategy's real id, not the fixed one.
        if (adStrategy != null && !TextUtils.isEmpty(adStrategy.getPlacement_id())){

            placementId = placementId(adStrategy);

        }

        // The strategy is stored before the ad is created and loaded, so the listener callbacks
        // can look it up by the ad's placement id.
        FacebookVideoProxy.getInstance().setAdstrategy(placementId, adStrategy);

        // Any ad already held for this id is destroyed and replaced, so repeated loads keep one
        // live ad per placement id.
        RewardedVideoAd rewardedVideoAd = FacebookVideoProxy.getInstance().getNewRewardedVideoAd(placementId);
        if (rewardedVideoAd != null) {
            // The listener is attached before loadAd so that onAdLoaded and onError reach this
            // adapter.
            rewardedVideoAd.setAdListener(this);
            rewardedVideoAd.loadAd();
        }

    }

    @Override
    public void presentVideoAd(Activity activity, ADStrategy adStrategy) throws IllegalArgumentException {
        String placementId = placementId(adStrategy);
        RewardedVideoAd rewardedVideoAd = FacebookVideoProxy.getInstance().getRewardedVideoAd(placementId);
        // Both fields are set before show() because the close callback reports them.
        // playAdStrategy also marks which strategy's errors count as playback failures until close.
        if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
            mIsComplete = false;
            playAdStrategy = adStrategy;
            rewardedVideoAd.show();
        } else {
            // A missing or unloaded ad is reported as a playback failure with code 0 and the
            // not-ready message. No show is attempted.
            if (mWindVideoAdConnector != null) {
                WindAdAdapterError error = new WindAdAdapterError(0, WindAdError.ERROR_SIGMOB_NOT_READY.getMessage());
                mWindVideoAdConnector.adapterDidFailToPlayingVideoAd(adAdapter, error, adStrategy);
            }
            SigmobLog.d("The rewarded ad wasn't loaded yet.");
        }

    }

    //Facebook ad listener implementation
    @Override
    public void onAdLoaded(Ad ad) {
        ADStrategy adStrategy = FacebookVideoProxy.getInstance().getAdStrategy(ad.getPlacementId());
        if (mWindVideoAdConnector != null) {
            mWindVideoAdConnector.adapterDidLoadAdSuccessVideoAd(adAdapter, adStrategy);
        }

    }

    @Override
    public void onError(final Ad ad, AdError error) {


        ADStrategy adStrategy = FacebookVideoProxy.getInstance().getAdStrategy(ad.getPlacementId());
        if (mWindVideoAdConnector != null) {
            WindAdAdapterError windAdError = new WindAdAdapterError(error.getErrorCode(), error.getErrorMessage());
            // An error for the strategy now being shown counts as a playback failure. Clearing
            // playAdStrategy makes any later error for the same strategy count as a load failure.
            if (adStrategy.equals(playAdStrategy)) {
                mWindVideoAdConnector.adapterDidFailToPlayingVideoAd(adAdapter, windAdError, adStrategy);
                playAdStrategy = null;
            } else {
                mWindVideoAdConnector.adapterDidFailToLoadVideoAd(adAdapter, windAdError, adStrategy);
            }
        } else {
            // Without a connector, the error is only logged.
            SigmobLog.e("Ad Error error_code " + error.getErrorCode() + " : " + error.getErrorMessage());
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

        ADStrategy adStrategy = FacebookVideoProxy.getInstance().getAdStrategy(ad.getPlacementId());
        if (mWindVideoAdConnector != null) {
            mWindVideoAdConnector.adapterDidAdClick(adAdapter, adStrategy);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        ADStrategy adStrategy = FacebookVideoProxy.getInstance().getAdStrategy(ad.getPlacementId());
        // Saved here so the close callback knows which ad to release.
        playAd = ad;
        if (mWindVideoAdConnector != null) {
            mWindVideoAdConnector.adapterDidStartPlayingVideoAd(adAdapter, adStrategy);
        }

    }

    @Override
    public void onRewardedVideoCompleted() {
        mIsComplete = true;
    }

    @Override
    public void onRewardedVideoClosed() {
        if (mWindVideoAdConnector != null) {
            // Reports the completion flag and the strategy recorded at show time. The strategy is
            // cleared only after this report.
            mWindVideoAdConnector.adapterDidCloseVideoAd(adAdapter, mIsComplete, playAdStrategy);
        }
        playAdStrategy = null;

        if (playAd != null) {

            // Removing the ad from the proxy map makes isReady false for this id. The next load
            // then creates a new ad without destroying this one a second time.
            FacebookVideoProxy.getInstance().cleanAdunitId(playAd.getPlacementId());
            unitIds.remove(playAd.getPlacementId());

            playAd.destroy();
            playAd = null;
        }
    }
}
