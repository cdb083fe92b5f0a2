// Example (not a stand-in): does the Sigmob host's part for the three mediation adapters in com.sigmob.*. It creates each
// adapter by class name, hands it a connector that prints what it is told, initialises it, loads an ad and, once the ad is
// loaded and ready, presents it. Callbacks arrive on the main thread (under Robolectric: idle the main looper after run).
package com.up.thumbs.example;

import android.app.Activity;

import com.sigmob.sdk.common.models.ADStrategy;
import com.sigmob.windad.WindAdAdapterError;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.base.WindVideoAdAdapter;
import com.sigmob.windad.base.WindVideoAdConnector;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;

public class AdapterHostExample {
    static final String[] ADAPTERS = {
            "com.sigmob.Admob.GoogleAdmobRewardVideoAdapter",
            "com.sigmob.Facebookaudiencenetwork.FacebookRewardVideoAdapter",
            "com.sigmob.Mintegral.MintegralRewardVideoAdapter"};

    public void run(Activity activity) throws ReflectiveOperationException {
        WindAds.sharedAds().startWithContext(activity);
        WindAds.sharedAds().setActivity(activity);
        for (String name : ADAPTERS) {
            WindVideoAdAdapter adapter = (WindVideoAdAdapter) Class.forName(name).getDeclaredConstructor().newInstance();
            ADStrategy strategy = new ADStrategy("placement-" + adapter.getClass().getSimpleName(), "app-id", "app-key");
            adapter.initWithWADVideoAdConnector(new PrintingConnector(activity));
            adapter.initializeSdk(activity, strategy);
            adapter.loadAd(new WindRewardAdRequest(strategy.getPlacement_id(), null, null), strategy);
        }
    }

    static class PrintingConnector implements WindVideoAdConnector {
        private final Activity activity;

        PrintingConnector(Activity activity) {
            this.activity = activity;
        }

        private void print(WindVideoAdAdapter adapter, String what, ADStrategy strategy) {
            System.out.println(adapter.getClass().getSimpleName() + " " + what + " " + strategy.getPlacement_id());
        }

        @Override
        public void adapterDidInitSuccess(WindVideoAdAdapter adapter, ADStrategy strategy) {
            print(adapter, "initSuccess", strategy);
        }

        @Override
        public void adapterDidInitFail(WindVideoAdAdapter adapter, WindAdAdapterError error, ADStrategy strategy) {
            print(adapter, "initFail " + error.getErrorCode() + " " + error.getMessage(), strategy);
        }

        @Override
        public void adapterDidLoadAdSuccessVideoAd(WindVideoAdAdapter adapter, ADStrategy strategy) {
            print(adapter, "loadSuccess", strategy);
            if (adapter.isReady(strategy)) {
                adapter.presentVideoAd(activity, strategy);
            }
        }

        @Override
        public void adapterDidFailToLoadVideoAd(WindVideoAdAdapter adapter, WindAdAdapterError error, ADStrategy strategy) {
            print(adapter, "loadFail " + error.getErrorCode() + " " + error.getMessage(), strategy);
        }

        @Override
        public void adapterDidStartPlayingVideoAd(WindVideoAdAdapter adapter, ADStrategy strategy) {
            print(adapter, "playStart", strategy);
        }

        @Override
        public void adapterDidFailToPlayingVideoAd(WindVideoAdAdapter adapter, WindAdAdapterError error, ADStrategy strategy) {
            print(adapter, "playFail " + error.getErrorCode() + " " + error.getMessage(), strategy);
        }

        @Override
        public void adapterDidCloseVideoAd(WindVideoAdAdapter adapter, boolean isComplete, ADStrategy strategy) {
            print(adapter, "close complete=" + isComplete, strategy);
        }

        @Override
        public void adapterDidAdClick(WindVideoAdAdapter adapter, ADStrategy strategy) {
            print(adapter, "click", strategy);
        }
    }
}
