/*
 * Checks the "me" tab of the main screen for a user with two completed tasks. It must show
 * balance, earnings, gift count and name, run a marquee that names the user's earning, and open
 * the settings, records and withdrawal screens from its shortcuts. The second test leaves the
 * screen while its data is loading and checks that no error toast follows.
 */
package com.up.thumbs.yc.model.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sunfusheng.marqueeview.MarqueeView;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.mine.MineData;
import com.up.thumbs.yc.model.mine.activity.AmountOfRecordsActivity;
import com.up.thumbs.yc.model.mine.activity.SettingActivity;
import com.up.thumbs.yc.model.task.activity.WithDrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Runs pending main-thread work, taps the view and returns the class of the activity that tap
     * asked to start.
     */
    private static String opens(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsBalanceLabelsAndShortcuts() {
        TestSupport.backend();
        UserVO me = MineData.userWithTasks("", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The balance view exists only once the main screen has filled its tabs, so the test waits
        // for it before switching to the me tab.
        TestSupport.waitUntil(() -> main.findViewById(R.id.tvBalance) != null);
        main.findViewById(R.id.button_me).performClick();
        TextView balance = main.findViewById(R.id.tvBalance);
        // The figures come from the server after the tab opens, so the balance is polled and the
        // other labels read once it shows.
        TestSupport.waitUntil(() -> balance.getText().toString().equals("Rs 25"));
        assertEquals("Rs 25", ((TextView) main.findViewById(R.id.tvTotalEarn)).getText().toString());
        assertEquals("X 0", ((TextView) main.findViewById(R.id.tvGiftableNum)).getText().toString());
        assertEquals(me.getNickName(), ((TextView) main.findViewById(R.id.tvName)).getText().toString());

        MarqueeView marquee = main.findViewById(R.id.marqueeView);
        assertEquals(View.VISIBLE, marquee.getVisibility());
        List<String> labels = new ArrayList<>();
        // The labels serve as the failure message, so a miss shows what the marquee held.
        for (int i = 0; i < marquee.getChildCount(); i++) labels.add(((TextView) marquee.getChildAt(i)).getText().toString());
        assertTrue(labels.toString(), labels.contains(me.getNickName() + " earned Rs 15"));
        assertTrue(marquee.isFlipping());

        assertEquals(SettingActivity.class.getName(), opens(main, R.id.ivSetting));
        assertEquals(AmountOfRecordsActivity.class.getName(), opens(main, R.id.btnRecord));
        assertEquals(WithDrawalActivity.class.getName(), opens(main, R.id.btnWithDrawal));
    }

    @Test
    public void leavingWhileLoadingShowsNoError() throws InterruptedException {
        TestSupport.backend();
        MineData.userWithTasks("", 2);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestSupport.waitUntil(() -> main.findViewById(R.id.tvBalance) != null);
        main.findViewById(R.id.button_me).performClick();
        // A loading dialog is up while the tab's data is requested.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The activity is torn down while that request is still pending.
        controller.pause().stop().destroy();
        // About a second of real time passes while the main looper is idled again and again, so
        // any late answer is delivered to the destroyed screen.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // No toast at all may appear after leaving.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
