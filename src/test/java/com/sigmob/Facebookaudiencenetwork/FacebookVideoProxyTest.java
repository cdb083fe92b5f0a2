/*
 * Robolectric tests of FacebookRewardVideoAdapter with the process-wide FacebookVideoProxy. A
 * java.lang.reflect.Proxy implements WindVideoAdConnector, counting adapterDidInitSuccess and
 * recording every callback name in order. One test initialises two adapters under a given
 * age-restriction status and checks for a single init success and the child-directed setting. The
 * other checks which callback a load error brings after an ad was shown.
 */
package com.sigmob.Facebookaudiencenetwork;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.sigmob.sdk.common.models.ADStrategy;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindAgeRestictedUserStatus;
import com.sigmob.windad.base.WindVideoAdConnector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class FacebookVideoProxyTest {
    private final AtomicInteger initSuccess = new AtomicInteger();
    private final List<String> told = new ArrayList<>();
    /**
     * Every connector call returns null, which works only while the called methods return void or
     * objects; a primitive return type would throw.
     */
    private final WindVideoAdConnector connector = (WindVideoAdConnector) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{WindVideoAdConnector.class}, (p, m, a) -> {
                if (m.getName().equals("adapterDidInitSuccess")) initSuccess.incrementAndGet();
                told.add(m.getName());
                return null;
            });

    @After
    public void resetAge() {
        // WindAds is shared across tests, so the age status goes back to unknown after each one.
        WindAds.sharedAds().setIsAgeRestrictedUser(WindAgeRestictedUserStatus.WindAgeRestrictedStatusUnknown);
    }

    /** Initialises as a fresh process would (the proxy is process-wide), through two adapters the host creates. */
    private void initTwice(WindAgeRestictedUserStatus age) throws Exception {
        Field instance = FacebookVideoProxy.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // Nulls the static mInstance field so no proxy left from an earlier call carries over.
        instance.set(null, null);
        // Set before the adapters initialise, so the child-directed assertions see this status.
        WindAds.sharedAds().setIsAgeRestrictedUser(age);
        for (int i = 0; i < 2; i++) {
            FacebookRewardVideoAdapter adapter = new FacebookRewardVideoAdapter();
            adapter.initWithWADVideoAdConnector(connector);
            adapter.initializeSdk(RuntimeEnvironment.getApplication(), new ADStrategy("fb", "app", "key"));
        }
        // Runs everything the adapters posted to the main looper before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sdkIsInitialisedOnceAndOnlyAgeRestrictedUsersAreChildDirected() throws Exception {
        initTwice(WindAgeRestictedUserStatus.WindAgeRestrictedStatusYES);
        // Two adapters initialised, yet the connector heard adapterDidInitSuccess once.
        assertEquals(1, initSuccess.get());
        assertEquals(true, AdSettings.isChildDirected());
        // A second round after the reset, now with NO, shows the flag is set again rather than
        // kept from the first round.
        initTwice(WindAgeRestictedUserStatus.WindAgeRestrictedStatusNO);
        assertEquals(false, AdSettings.isChildDirected());
    }

    @Test
    public void aLoadErrorAfterAnAdWasShownAndClosedIsALoadFailure() {
        FacebookRewardVideoAdapter adapter = new FacebookRewardVideoAdapter();
        adapter.initWithWADVideoAdConnector(connector);
        ADStrategy strategy = new ADStrategy("fb-close", "app", "key");
        // Uses its own placement and does not reset mInstance, so it works on the proxy as it
        // stands.
        adapter.loadAd(null, strategy);
        shadowOf(Looper.getMainLooper()).idle();
        adapter.presentVideoAd(new Activity(), strategy);
        shadowOf(Looper.getMainLooper()).idle();
        adapter.loadAd(null, strategy);
        // Drops the callbacks recorded so far, so only those caused by onError are checked.
        told.clear();
        adapter.onError(FacebookVideoProxy.getInstance().getRewardedVideoAd("fb-close"), new AdError(1001, "No fill"));
        // Exactly one callback, a load failure, and nothing tied to the ad that was shown and
        // closed.
        assertEquals(List.of("adapterDidFailToLoadVideoAd"), told);
    }
}
