/*
 * Launches SplashActivity twice. Logged out, it should start LoginActivity and, once the started
 * services run, raise backend.tracked(4) by one. After logging in, it should start MainActivity.
 */
package com.up.thumbs.yc.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.up.thumbs.backend.Backend;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.app.base.DefaultApplication;
import com.up.thumbs.yc.model.main.activity.LoginActivity;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Splash finishes itself after routing, so waiting for isFinishing ensures the intent it
     * started has been recorded.
     */
    private Intent routeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitUntil(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void tracksStartAndRoutesToLoginThenToMainOnceLoggedIn() {
        Backend backend = TestSupport.backend();
        assertTrue(RuntimeEnvironment.getApplication() instanceof DefaultApplication);
        int tracked = backend.tracked(4);
        assertEquals(LoginActivity.class.getName(), routeFromSplash().getComponent().getClassName());
        // Started services do not run on their own here; the tracked count rises only after they
        // are run.
        TestSupport.runStartedServices();
        TestSupport.waitUntil(() -> backend.tracked(4) == tracked + 1);

        TestSupport.login("");
        assertEquals(MainActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }
}
