/*
 * Robolectric tests of the web screen. The first opens the terms page from the login screen and
 * checks the JavaScript bridge: it is registered on the page, it can set the title's right button
 * from another thread, and it gives out nothing once the page moves to another site. The second
 * swaps RxJava's computation scheduler for a TestScheduler so that a timed page's 30-second
 * countdown can be stepped. The task is completed only when the countdown ends, through a service
 * that is run afterwards.
 */
package com.up.thumbs.yc.model.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.app.base.UrlConstants;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.main.activity.LoginActivity;
import com.up.thumbs.yc.model.mine.activity.MyFriendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * The WebView is the first child of the web_view container. A layout change there would break
     * this cast and every test that uses it.
     */
    private static ShadowWebView web(WebActivity activity) {
        return shadowOf((WebView) ((ViewGroup) activity.findViewById(R.id.web_view)).getChildAt(0));
    }

    @Test
    public void termsLinkOnLoginOpensThePageWithTheJsBridge() throws InterruptedException {
        TestSupport.backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvTip).performClick();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals(UrlConstants.termsUrl, web(page).getLastLoadedUrl());
        // The bridge object named "android" is the activity itself.
        assertSame(page, web(page).getJavascriptInterface("android"));
        WebView view = (WebView) ((ViewGroup) page.findViewById(R.id.web_view)).getChildAt(0);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());

        // the page sets the top-right button from the bridge's thread; a tap opens My friends
        Thread bridge = new Thread(() -> page.setTopRightBtn(true, "Friends", 1));
        // setTopRightBtn is called off the main thread, as page script would call it. After the
        // join, idling the main looper runs any view update it posted, before the text is read.
        bridge.start();
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
        TextView right = page.findViewById(R.id.tvTitleRight);
        // The text includes its exact padding spaces.
        assertEquals(" Friends  ", right.getText().toString());
        right.performClick();
        assertEquals(MyFriendActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // once the page moves on to another site, the bridge gives it no user data and opens nothing
        web(page).getWebViewClient().onPageStarted(view, "http://ads.example/offer", null);
        assertNull(page.getUserInfo());
        page.goActivity(1);
        page.goWebBrowser("http://ads.example/app");
        page.startNewWebActivity(UrlConstants.termsUrl);
        // One null check covers all three calls, because the earlier start was already consumed at
        // the My friends assertion.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void timedPageCounts30TicksThenCompletesTheTask() {
        TestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();
        UserVO user = TestSupport.login("");
        // With this handler, the countdown's timers move only on triggerActions or advanceTimeBy,
        // never in real time.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            WebActivity.openCountDownUrl(host, UrlConstants.adsRouterUrl, 1);
            WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            assertTrue(page.getUserInfo().contains(user.getMobile()));
            TextView count = page.findViewById(R.id.tvCountDown);
            // The view argument is null. Reporting progress 100 is what starts the countdown here.
            web(page).getWebChromeClient().onProgressChanged(null, 100);
            // The 300 ms idle runs the main-looper work delayed up to then. triggerActions then
            // fires the tick due at fake time zero, so 30 becomes 29.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            clock.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("29", count.getText().toString());
            // another web screen opened from this one and closed leaves this countdown running
            page.startNewWebActivity(UrlConstants.inviteRulesUrl);
            // A second web screen is created and destroyed. The countdown must survive another
            // instance's teardown.
            Robolectric.buildActivity(WebActivity.class, shadowOf(page).getNextStartedActivity()).setup().destroy();
            clock.advanceTimeBy(28, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // 28 more one-second ticks take 29 down to 1. No service has started yet, so
            // completion waits for the end.
            assertEquals("1", count.getText().toString());
            assertNull(shadowOf(app).peekNextStartedService());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // The 30th tick hides the countdown instead of showing 0.
            assertEquals(View.GONE, count.getVisibility());
        } finally {
            // Resetting the handler, even when an assertion fails, keeps later tests off the fake
            // clock.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        // Runs the service that the countdown's end started. Its network work then finishes in
        // real time, so the test waits for the toast before reading the task list.
        TestSupport.runStartedServices();
        TestSupport.waitUntil(() -> "complete Task".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, TestSupport.api().getTaskList().blockingFirst().getData().get(0).getStatus());
    }
}
