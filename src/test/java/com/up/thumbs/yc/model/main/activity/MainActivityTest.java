/*
 * Checks what the main screen loads at start. It must store the ad-source setting from the backend
 * in MMKV, refresh the session user and account from the server, and fill the pager with three
 * tabs. A bottom button must then switch the pager and mark itself selected.
 */
package com.up.thumbs.yc.model.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.tencent.mmkv.MMKV;
import com.up.thumbs.backend.Backend;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void storesSettingsLoadsUserAndAccountIntoSessionAndShowsThreeTabs() {
        Backend backend = TestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();
        UserVO user = TestSupport.login("");
        // The nickname is changed on the server after login, so "Renamed" in the session proves
        // the user was fetched again rather than taken from the login answer.
        TestSupport.api().setNickName("Renamed").blockingFirst();
        int adSource = backend.adSource;
        // Bumping the backend value by one makes the stored setting provably come from this run;
        // the finally block restores it for later tests.
        backend.adSource = adSource + 1;
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewPager pager = main.findViewById(R.id.conViewPager);
            // a tab tapped before the user info arrives still gets the tabs filled
            main.findViewById(R.id.button_me).performClick();
            // decodeInt returns 0 when the key is absent, so the wait holds until the bumped value
            // is written.
            TestSupport.waitUntil(() -> pager.getAdapter().getCount() == 3 && MMKV.defaultMMKV().decodeInt("adSource", 0) == adSource + 1);
            assertEquals("Renamed", UserSession.getInstance().getUser(app).getNickName());
            UserAccountInfo account = UserSession.getInstance().getUserAccountInfo(app);
            assertEquals(user.getId(), account.getUserId());

            main.findViewById(R.id.button_chat).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The chat button selects pager page 1.
            assertEquals(1, pager.getCurrentItem());
            assertTrue(main.findViewById(R.id.button_chat).isSelected());
        } finally {
            backend.adSource = adSource;
        }
    }
}
