/*
 * Robolectric tests for the earn tab of the main screen. openTasks builds MainActivity, finds the
 * EarnMoneyFragment among its fragments, and waits until the list holds three header rows plus the
 * user's tasks. The tests then tap rows through TaskScreens.row and read the activities, dialogs
 * and toasts that result. One test drives the web-page path for completing a task: it swaps
 * RxJava's computation scheduler for a TestScheduler so that the page's 30-second timer can be
 * advanced at once. It then checks that a level-1 user who has reached Rs 100 is sent to level up.
 * The fields and the backend's adSource are shared by all tests and restored after each.
 */
package com.up.thumbs.yc.model.task;

import static com.up.thumbs.yc.TestSupport.api;
import static com.up.thumbs.yc.model.task.TaskScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.up.thumbs.backend.Backend;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.EarnMoneyItemBean;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.task.activity.LeaderboardsActivity;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.task.fragment.EarnMoneyFragment;
import com.up.thumbs.yc.model.web.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class EarnMoneyFragmentTest {
    /**
     * Set by openTasks; fragment() and the tests read the live activity through it.
     */
    private ActivityController<MainActivity> main;
    /**
     * The list adapter captured in openTasks; later waits read its data as the fragment reloads.
     */
    private BaseQuickAdapter<?, ?> adapter;

    @After
    public void reset() {
        // One test sets adSource to 2; it is put back to 1 here so the next test starts from 1.
        TestSupport.backend().adSource = 1;
        // Undoes the computation-scheduler handler that one test installs, so later tests get real
        // schedulers.
        RxJavaPlugins.reset();
    }

    /** Opens the main screen on its earn tab and waits for the three header rows and the user's tasks. */
    private RecyclerView openTasks(int tasks) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The fragment is added and its view created after setup returns, so the test polls until
        // both exist.
        TestSupport.waitUntil(() -> fragment() != null && fragment().getView() != null);
        RecyclerView rv = fragment().getView().findViewById(R.id.recyclerview);
        adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Rows 0 to 2 are the headers, so five tasks give 8 rows and tasks sit at positions 3 to
        // 7.
        TestSupport.waitUntil(() -> adapter.getData().size() == 3 + tasks);
        return rv;
    }

    /**
     * Returns null until an EarnMoneyFragment is among the activity's fragments.
     */
    private Fragment fragment() {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof EarnMoneyFragment) return f;
        }
        return null;
    }

    private String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position, id)).getText().toString();
    }

    @Test
    public void listsTheUsersTasksUnderTheHeaderRows() {
        TestSupport.backend();
        TestSupport.login("");
        RecyclerView rv = openTasks(5);
        assertEquals("Watch a short video", text(rv, 3, R.id.tvTaskTitle));
        assertEquals("Rs 10.0 bonus", text(rv, 3, R.id.tvTaskPrice));
        // Position 7 is the fifth and last task.
        assertEquals("Watch a travel video", text(rv, 7, R.id.tvTaskTitle));
        assertEquals("Rs 30.0 bonus", text(rv, 7, R.id.tvTaskPrice));
        assertEquals(View.VISIBLE, row(rv, 7, R.id.btnDoNow).getVisibility());

        // The leaderboard link in header row 1 starts LeaderboardsActivity with a "type" extra of
        // 2.
        row(rv, 1, R.id.tvleaderboardTotal).performClick();
        Intent board = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LeaderboardsActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(2, board.getIntExtra("type", -1));
    }

    @Test
    public void webFallbackCompletesTheTaskThenALevelOneUserAtTheCapIsPromptedToLevelUp() {
        Backend backend = TestSupport.backend();
        TestSupport.login("");
        // Tasks 1 to 4 are completed through the api before the screen opens, so only task 5 is
        // left to do.
        for (int id = 1; id <= 4; id++) {
            api().completeTask(id).blockingFirst();
        }
        backend.adSource = 2;
        RecyclerView rv = openTasks(5);
        // The account info is awaited because the tap below is judged against what the user has
        // earned.
        TestSupport.waitUntil(() -> UserSession.getInstance().getUserAccountInfo(main.get()) != null);
        // Row 6 is the fourth task, already done, so its status is 1.
        assertEquals(1, ((EarnMoneyItemBean) adapter.getData().get(6)).getStatus());

        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler request now gets this clock, which only moves when advanced.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Rs 70 earned: below the cap, the fifth task opens the timed web page
        row(rv, 7, R.id.btnDoNow).performClick();
        Intent page = shadowOf(main.get()).getNextStartedActivity();
        // The started intent carries task id 5.
        assertEquals(5, page.getIntExtra("EXTRA_TASK_ID", -1));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebView view = TaskScreens.find(web.getWindow().getDecorView(), WebView.class);
        // Progress 100 reports the page as loaded, then the main looper is run 300 ms ahead before
        // the clock moves 30 seconds.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // Services started by the web screen are run here so that the completion request is made.
        TestSupport.runStartedServices();
        TestSupport.waitUntil(() -> "complete Task".equals(ShadowToast.getTextOfLatestToast()));

        // the completion reloads the account: Rs 100 earned, so a level-1 user is stopped at the cap
        TestSupport.waitUntil(() -> UserSession.getInstance().getUserAccountInfo(main.get()).getEarned().intValue() == 100);
        // The same row is tapped again; this time a dialog appears instead of a web page.
        row(rv, 7, R.id.btnDoNow).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("upper limit of Rs 100"));
        // The dialog's positive button starts LevelUpActivity once the main looper has run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LevelUpActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        // Pausing and resuming makes the fragment reload, after which the fifth task at row 7
        // shows status 1.
        main.pause().resume();
        TestSupport.waitUntil(() -> ((EarnMoneyItemBean) adapter.getData().get(7)).getStatus() == 1);
    }

    @Test
    public void aTaskOrTheBannerTappedWithNoUserInTheSessionStillOpens() {
        TestSupport.backend().adSource = 2;
        TestSupport.login("");
        RecyclerView rv = openTasks(5);
        // The session user is cleared after the list has loaded, and the resume runs with no user.
        UserSession.getInstance().logout();
        main.pause().resume();
        row(rv, 3, R.id.btnDoNow).performClick();
        // Without a session user, tapping the first task still starts a screen with task id 1.
        assertEquals(1, shadowOf(main.get()).getNextStartedActivity().getIntExtra("EXTRA_TASK_ID", -1));
        // Row 0 is the banner; tapping it starts LevelUpActivity.
        row(rv, 0, R.id.ivBanner).performClick();
        assertEquals(LevelUpActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
