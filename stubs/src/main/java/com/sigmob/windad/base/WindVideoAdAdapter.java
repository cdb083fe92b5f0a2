// Stand-in for the Sigmob WindAd SDK (com.sigmob.windad.base.WindVideoAdAdapter): base of the mediation adapters the SDK
// creates by class name and drives through a WindVideoAdConnector.
package com.sigmob.windad.base;

import android.app.Activity;
import android.content.Context;

import com.sigmob.sdk.common.models.ADStrategy;
import com.sigmob.windad.WindAdRequest;

public abstract class WindVideoAdAdapter {
    public abstract void initWithWADVideoAdConnector(WindVideoAdConnector connector);

    public abstract void initializeSdk(Context context, ADStrategy strategy);

    public abstract void reset();

    public abstract boolean isInit();

    public abstract boolean isReady(ADStrategy strategy) throws IllegalArgumentException;

    public abstract void loadAd(WindAdRequest request, ADStrategy strategy) throws IllegalArgumentException;

    public abstract void presentVideoAd(Activity activity, ADStrategy strategy) throws IllegalArgumentException;

    public abstract void onCreate(Activity activity);

    public abstract void onStart(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onDestroy(Activity activity);
}
