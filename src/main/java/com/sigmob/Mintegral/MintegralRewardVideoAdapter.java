/*
 * Adapts the Mintegral rewarded video SDK to Sigmob's WindVideoAdConnector callbacks. SDK setup
 * and the MTGRewardVideoHandler objects, one per placement id, live in the MintegralVideoProxy
 * singleton. Each loadAd call installs a new RewardVideoListener on the handler. That listener
 * captures the call's request and strategy, and it also reports the later show, click and close
 * events for that id. presentVideoAd shows the cached handler, and reports not-ready when there is
 * no strategy.
 */
package com.sigmob.Mintegral;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;
import com.sigmob.logger.SigmobLog;
import com.sigmob.sdk.common.Constants;
import com.sigmob.sdk.common.models.ADStrategy;
import com.sigmob.windad.WindAdAdapterError;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.base.WindVideoAdAdapter;
import com.sigmob.windad.base.WindVideoAdConnector;

public class MintegralRewardVideoAdapter extends WindVideoAdAdapter {

    private Context mContext;
    private WindVideoAdConnector mWindVideoAdConnector;
    private boolean isAdapterInitSuccess;
    private boolean mIsComplete;
    private WindVideoAdAdapter adAdapter;

    public MintegralRewardVideoAdapter() {
        this.isAdapterInitSuccess = false;
    }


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
        // Stores the connector and the adapter identity. initializeSdk and every callback later
        // pass them on, so this must run first.
        mWindVideoAdConnector = windAdConnector;
        adAdapter = this;
    }

    @Override
    public void initializeSdk(Context context, ADStrategy adStrategy) {
        mContext = context;
        MintegralVideoProxy.getInstance().initializeSdk(context, adStrategy, mWindVideoAdConnector, adAdapter);
    }

    @Override
    public boolean isInit() {
        // Reports the proxy's state, which is true only after a successful init with an SDK
        // instance.
        return MintegralVideoProxy.getInstance().isInited();
    }

    @Override
    public boolean isReady(ADStrategy adStrategy) throws IllegalArgumentException {
        if (adStrategy != null) {
            // getMTGRewardVideoHandler creates a handler when none exists, so even a never-loaded
            // id gets a handler here and returns that handler's isReady.
            return MintegralVideoProxy.getInstance().getMTGRewardVideoHandler(placementId(adStrategy)).isReady();
        } else {
            return false;
        }
    }

    // In mock mode a fixed id replaces the strategy's, so the handler is cached, checked and shown
    // under that id.
    private static String placementId(ADStrategy adStrategy) {
        return Constants.IS_MOCK ? "YOUR_UNIT_ID" : adStrategy.getPlacement_id();
    }

    @Override
    public void loadAd(final WindAdRequest adRequest, final ADStrategy adStrategy) throws IllegalArgumentException {
        adRequest.getOptions();
        String placementId = placementId(adStrategy);
        // A null or empty id skips the handler and falls through to the placement-id-empty error
        // below.
        if (!TextUtils.isEmpty(placementId)) {
            final MTGRewardVideoHandler mtgRewardVideoHandler = MintegralVideoProxy.getInstance().getMTGRewardVideoHandler(placementId);
            if (mtgRewardVideoHandler != null) {
                // Appended to the load and show error messages; for example, error "timeout" on id
                // "123" gives "timeout unit Id 123", with code 0.
                final String finalUnitId = placementId;
                // This replaces any listener installed by an earlier load for the same id, so all
                // later events report this call's adStrategy.
                mtgRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
                    @Override
                    public void onVideoLoadSuccess(String unitId) {
                        SigmobLog.d("onVideoLoadSuccess mtgRewardVideoHandler . placement_id " + adRequest.getPlacementId() + " unitId " + unitId);
                        if (mWindVideoAdConnector != null) {
                            mWindVideoAdConnector.adapterDidLoadAdSuccessVideoAd(adAdapter, adStrategy);
                        }
                    }

                    @Override
                    public void onLoadSuccess(String unitId) {
                        SigmobLog.d("onVideoLoadSuccess mtgRewardVideoHandler . placement_id  unitId " + unitId);
                    }

                    @Override
                    public void onVideoLoadFail(String error) {
                        if (mWindVideoAdConnector != null) {
                            SigmobLog.d("onVideoLoadFail mtgRewardVideoHandler . placement_id " + adRequest.getPlacementId() + " error msg " + error);
                            WindAdAdapterError windAdError = new WindAdAdapterError(0, error + " unit Id " + finalUnitId);
                            mWindVideoAdConnector.adapterDidFailToLoadVideoAd(adAdapter, windAdError, adStrategy);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (mWindVideoAdConnector != null) {
                            mWindVideoAdConnector.adapterDidStartPlayingVideoAd(adAdapter, adStrategy);
                        }
                    }

                    @Override
                    public void onShowFail(String error) {
                        if (mWindVideoAdConnector != null) {
                            WindAdAdapterError windAdError = new WindAdAdapterError(0, error + " unit Id " + finalUnitId);
                            mWindVideoAdConnector.adapterDidFailToPlayingVideoAd(adAdapter, windAdError, adStrategy);
                        }
                    }

                    @Override
                    public void onVideoAdClicked(String unitId) {
                        if (mWindVideoAdConnector != null) {
                            mWindVideoAdConnector.adapterDidAdClick(adAdapter, adStrategy);
                        }
                    }

                    @Override
                    public void onVideoComplete(String unitId) {
                        // Sets the flag only. The close callback reports the SDK's isCompleteView
                        // instead.
                        mIsComplete = true;
                    }

                    @Override
                    public void onAdClose(boolean isCompleteView, String reward, float rewardAmount) {
                        if (mWindVideoAdConnector != null) {
                            // The reward name and amount from the SDK are not passed on. Only the
                            // completion flag and strategy are.
                            mWindVideoAdConnector.adapterDidCloseVideoAd(adAdapter, isCompleteView, adStrategy);
                        }
                    }

                    @Override
                    public void onEndcardShow(String unitId) {

                    }
                });

                SigmobLog.d("loadAd mtgRewardVideoHandler ." + mtgRewardVideoHandler + " placement_id " + adRequest.getPlacementId() + " unintId " + placementId);
                // Load starts only after the listener is attached. The return skips the error
                // report below.
                mtgRewardVideoHandler.load();
                return;
            }
        }

        // Reached when the resolved placement id is empty.
        if (mWindVideoAdConnector != null) {
            WindAdAdapterError error = new WindAdAdapterError(0, WindAdError.ERROR_SIGMOB_PLACEMENTID_EMPTY.getMessage());
            mWindVideoAdConnector.adapterDidFailToLoadVideoAd(adAdapter, error, adStrategy);
        }
        SigmobLog.e("The rewarded ad wasn't loaded yet.");

    }

    @Override
    public void presentVideoAd(Activity activity, ADStrategy adStrategy) throws IllegalArgumentException {
        if (adStrategy != null) {
            MTGRewardVideoHandler mtgRewardVideoHandler = MintegralVideoProxy.getInstance().getMTGRewardVideoHandler(placementId(adStrategy));
            if (mtgRewardVideoHandler != null) {
                // The handler is looked up under placementId(adStrategy), but show gets the
                // strategy's own id. In non-mock mode these are the same value.
                mtgRewardVideoHandler.show(adStrategy.getPlacement_id());
                return;
            }
        }
        // Reached only for a null strategy. It is reported as a playback failure with code 0 and
        // the not-ready message.
        if (mWindVideoAdConnector != null) {
            WindAdAdapterError error = new WindAdAdapterError(0, WindAdError.ERROR_SIGMOB_NOT_READY.getMessage());
            mWindVideoAdConnector.adapterDidFailToPlayingVideoAd(adAdapter, error, adStrategy);
        }

    }
}
