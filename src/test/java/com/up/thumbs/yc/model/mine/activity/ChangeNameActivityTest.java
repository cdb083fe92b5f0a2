/*
 * Checks the rename flow from the settings list. Tapping the nickname row opens the rename screen
 * filled with the current name. Clearing the field and submitting is refused with a toast. A new
 * name must close the screen and show up in the session, on the server and in the still-open
 * settings list.
 */
package com.up.thumbs.yc.model.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.mine.MineData;
import com.up.thumbs.yc.model.mine.adapter.SettingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeNameActivityTest {

    @Test
    public void savesAndShowsTheNewNameAndRefusesAnEmptyOne() {
        TestSupport.backend();
        UserVO me = TestSupport.login("");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView rv = settings.findViewById(R.id.recyclerview);
        // Rows get view holders only after measure and layout, so the list is laid out at a fixed
        // screen size before a row is looked up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Row 1 is the nickname row, the same row whose content is checked at the end.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        ChangeNameActivity activity = Robolectric.buildActivity(ChangeNameActivity.class, intent).setup().get();
        EditText edit = activity.findViewById(R.id.editView);
        assertEquals(me.getNickName(), edit.getText().toString());

        // The close icon empties the field and hides itself, which is why the submit below meets
        // an empty name.
        activity.findViewById(R.id.ivClose).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ivClose).getVisibility());
        // Idling runs posted main-thread work so the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tvDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("name can not be empty", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Adding the user's id makes the new name differ from any other user's.
        edit.setText("Ravi " + me.getId());
        activity.findViewById(R.id.tvDone).performClick();
        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertEquals("Ravi " + me.getId(), UserSession.getInstance().getUser(activity).getNickName());
        assertEquals("Ravi " + me.getId(), TestSupport.api().getUserInfo().blockingFirst().getData().getNickName());
        // The settings activity was never rebuilt, so its row shows the name only if the list is
        // updated in place.
        assertEquals("Ravi " + me.getId(), ((SettingAdapter) rv.getAdapter()).getData().get(1).getContent());
    }
}
