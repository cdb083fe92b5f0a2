/*
 * Checks the settings screen. One test checks the rows for a user who has an inviter and then logs
 * out through the confirm dialog, which ends the server session and clears the local one. The
 * other picks a local image and checks that it is uploaded, becomes the avatar on the server and
 * in the session, and leaves the list's avatar row pointing at a local file.
 */
package com.up.thumbs.yc.model.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.SettingItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.main.activity.LoginActivity;
import com.up.thumbs.yc.model.mine.MineData;
import com.up.thumbs.yc.model.mine.adapter.SettingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The list is laid out 5000 pixels tall so all nine rows are bound, and posted work is run
     * before the requested row's holder is looked up.
     */
    private static View row(SettingActivity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.recyclerview);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheUsersRowsAndLogsOut() {
        TestSupport.backend();
        UserVO inviter = TestSupport.login("");
        // Logging in with the inviter's code makes this the current user, with the inviter's name
        // on row 2.
        UserVO me = TestSupport.login(inviter.getReferrerCode());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        List<SettingItemBean> rows = ((SettingAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter()).getData();
        // Nine rows: row 1 is the user's nickname, row 2 the inviter's, and row 3 the level a new
        // user gets.
        assertEquals(9, rows.size());
        assertEquals(me.getNickName(), rows.get(1).getContent());
        assertEquals(inviter.getNickName(), rows.get(2).getContent());
        assertEquals("Bronze", rows.get(3).getContent());
        assertEquals("My Friends", rows.get(4).getTitle());

        // The logout button sits inside the last row, index 8.
        View logout = row(activity, 8).findViewById(R.id.btnLogout);
        // ClickFilter drops a click within 500 ms of the last one, which may have come from another test.
        TestSupport.waitUntil(() -> logout.performClick() && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(activity::isFinishing);
        // Logout finishes the screen and opens login.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("logOut success", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.getInstance().isLoggedIn(activity));
        // The server answers 401 because the logged-out session no longer works there.
        assertEquals(401, TestSupport.api().getUserInfo().blockingFirst().getCode());
    }

    @Test
    public void pickedImageIsUploadedAndBecomesTheAvatar() throws Exception {
        TestSupport.backend();
        TestSupport.login("");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingAdapter adapter = (SettingAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter();
        // A user who joined without an inviter shows "None" on the inviter row.
        assertEquals("None", adapter.getData().get(2).getContent());
        // Row 0 is the avatar row; tapping it asks for content for a result, which is captured
        // here.
        row(activity, 0).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A real 300 by 200 PNG is written to the cache directory so the upload has an image file
        // to read.
        File image = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's answer is delivered as a file URI to the captured request.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        TestSupport.waitUntil(() -> "upload Success".equals(ShadowToast.getTextOfLatestToast()));
        String avatar = UserSession.getInstance().getUser(activity).getAvatar();
        // The saved avatar must be a URL under the backend's files path, which is its API base URL
        // with /api/ replaced by /files/.
        assertTrue(avatar, avatar.startsWith(TestSupport.backend().baseUrl().replace("/api/", "/files/")));
        assertEquals(avatar, TestSupport.api().getUserInfo().blockingFirst().getData().getAvatar());
        // The list's avatar row holds a path to a file on the device, which must exist.
        assertTrue(new File(adapter.getData().get(0).getAvatar()).isFile());
    }
}
