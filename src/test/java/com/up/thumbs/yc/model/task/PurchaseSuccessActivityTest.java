/*
 * Robolectric test for the purchase-success screen. open() calls PurchaseSuccessActivity.launch
 * from a plain host activity and builds the screen from the intent it started, so the extras come
 * from launch itself. A level-3 purchase of 300 roses must show the rose count, the level text and
 * group1, and its button must lead to MainActivity. A purchase of 10 roses with level 0 must hide
 * the level text.
 */
package com.up.thumbs.yc.model.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.task.activity.PurchaseSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseSuccessActivityTest {

    private PurchaseSuccessActivity open(int roses, int level) {
        // Any activity can host launch(); the started intent is then read back from its shadow.
        Activity host = Robolectric.setupActivity(Activity.class);
        PurchaseSuccessActivity.launch(host, roses, level);
        return Robolectric.buildActivity(PurchaseSuccessActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheRosesAndTheBoughtLevelThenGoesHome() {
        TestSupport.backend();
        TestSupport.login("");
        PurchaseSuccessActivity screen = open(300, 3);
        assertEquals("Rose X300", ((TextView) screen.findViewById(R.id.tvRoseNum)).getText().toString());
        // Level 3 yields this label; it contains two spaces between "General" and "VIP".
        assertEquals("General  VIP Identity", ((TextView) screen.findViewById(R.id.tvLevelTip)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.group1).getVisibility());
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // a rose pack shows no level
        screen = open(10, 0);
        assertEquals("Rose X10", ((TextView) screen.findViewById(R.id.tvRoseNum)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tvLevelTip).getVisibility());
    }
}
