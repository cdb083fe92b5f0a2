/*
 * Checks, under Robolectric, that the submit button on the withdrawal success screen sends the
 * user to MainActivity on tab 0. The screen is started through its own launch method from a bare
 * host activity, and the intent that call recorded is used to build it, so the test runs on
 * whatever extras launch adds.
 */
package com.up.thumbs.yc.model.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.task.activity.WithDrawSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WithDrawSuccessActivityTest {

    @Test
    public void goesBackToTheEarnTab() {
        TestSupport.backend();
        TestSupport.login("");
        Activity host = Robolectric.setupActivity(Activity.class);
        WithDrawSuccessActivity.launch(host);
        WithDrawSuccessActivity screen = Robolectric.buildActivity(WithDrawSuccessActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.btnSubmit).performClick();
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The -1 default makes a missing tabIndex extra fail, rather than pass as 0.
        assertEquals(0, main.getIntExtra("tabIndex", -1));
    }
}
