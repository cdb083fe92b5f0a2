/*
 * Checks the login screen's one-time-code rules and its countdown, then logs in. The computation
 * scheduler is swapped for a TestScheduler, so the countdown moves only when the test advances
 * virtual time. A nine-digit number must be refused with a toast and no code sent. A full number
 * starts a countdown that disables the send button until it runs out. Entering the code the
 * backend recorded must open the main screen and save the user in the session.
 */
package com.up.thumbs.yc.model.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.up.thumbs.backend.Backend;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.app.utils.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void otpNeedsTenDigitsCountsDownAndLoginOpensMainWithUserSaved() {
        Backend backend = TestSupport.backend();
        TestScheduler clock = new TestScheduler();
        // Installed before the activity is built so the countdown subscribes on the virtual clock;
        // the finally block removes the handler so later tests get the normal scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            EditText phone = login.findViewById(R.id.etPhone);
            TextView send = login.findViewById(R.id.tvSendOTP);
            String mobile = TestSupport.newPhone();

            // Dropping the first character leaves the number one digit short.
            phone.setText(mobile.substring(1));
            send.performClick();
            // Runs posted main-thread work so the toast is shown before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(login.getString(R.string.need_correct_phone), ShadowToast.getTextOfLatestToast());
            assertTrue(send.isEnabled());
            // No code was recorded for the short number, so nothing was sent.
            assertNull(backend.lastCode(mobile.substring(1)));

            phone.setText(mobile);
            send.performClick();
            // The send request is asynchronous, so each poll also runs actions due at the current
            // virtual time until the first tick shows 59 seconds left.
            TestSupport.waitUntil(() -> {
                clock.triggerActions();
                return "59s Send".equals(send.getText().toString());
            });
            assertFalse(send.isEnabled());
            // The countdown reads 59 at time 0, so 58 more seconds give 1 second left and 1
            // further second ends it, bringing back the label and re-enabling the button.
            clock.advanceTimeBy(58, TimeUnit.SECONDS);
            TestSupport.waitUntil(() -> "1s Send".equals(send.getText().toString()));
            assertFalse(send.isEnabled());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            TestSupport.waitUntil(() -> "Send OTP".equals(send.getText().toString()));
            assertTrue(send.isEnabled());

            ((EditText) login.findViewById(R.id.etOTP)).setText(backend.lastCode(mobile));
            login.findViewById(R.id.btnLogin).performClick();
            TestSupport.waitUntil(login::isFinishing);
            assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
            assertEquals(mobile, UserSession.getInstance().getUser(login).getMobile());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}
