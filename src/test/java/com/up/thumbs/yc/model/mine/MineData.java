/*
 * Builds server-side state for the "me" screen tests through the app's API and finds the record
 * lists those screens show. Each helper acts on the session of whichever user logged in last, so
 * callers re-login a user before building state for them or opening screens as them.
 * `rowTypeOfNullPage` switches a backend flag only for the span of one screen load and always
 * switches it back.
 */
package com.up.thumbs.yc.model.mine;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.mine.activity.AmountOfRecordsActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Server-side data for the "me" screens, made through the app's own ApiService (one session at a time). */
public final class MineData {
    private MineData() {
    }

    /** Makes the given user the logged-in one again. */
    public static UserVO relogin(UserVO user) {
        // A fresh code is requested and then read back from the backend, because login needs the
        // last code sent to that number.
        TestSupport.api().sendSmsCode(user.getMobile()).blockingFirst();
        UserVO again = TestSupport.api().login(user.getMobile(), TestSupport.backend().lastCode(user.getMobile()), "", "7").blockingFirst().getData();
        // Saving the answer in the session makes screens built afterwards act as this user.
        UserSession.getInstance().saveUser(RuntimeEnvironment.getApplication(), again);
        return again;
    }

    /** Withdraws Rs 100 of the logged-in user's balance to a new UPI account. */
    public static void withdraw100() {
        TestSupport.api().createWithdrawAccount(1, "Ravi", "9876543210", "", "", "ravi@upi", "", "").blockingFirst();
        // The first listed account is taken, which is the one just made when the user had none
        // before.
        TestSupport.api().submitWithdraw(TestSupport.api().getWithdrawAccountList().blockingFirst().getData().get(0).getId(), 100).blockingFirst();
    }

    /** The recycler view of the records tab of the given type. */
    public static RecyclerView records(AppCompatActivity activity, Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The first attached fragment of the requested class supplies the list, and its view
            // must already exist.
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.recyclerview);
        }
        // An AssertionError fails the calling test with the missing tab's class in the message.
        throw new AssertionError(tab + " not shown");
    }

    /** The type of the one row a new user's records tab shows when the backend answers an empty page as null. */
    public static int rowTypeOfNullPage(Class<? extends Fragment> tab) {
        // The try/finally turns the flag back off even when the wait fails, so later tests get
        // ordinary empty pages.
        TestSupport.backend().emptyListAsNull = true;
        try {
            TestSupport.login("");
            RecyclerView rv = records(Robolectric.buildActivity(AmountOfRecordsActivity.class).setup().get(), tab);
            // A new user has no records, so the single row is the one the screen shows for the
            // null page.
            TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
            return rv.getAdapter().getItemViewType(0);
        } finally {
            TestSupport.backend().emptyListAsNull = false;
        }
    }

    /** Logs a new user in and completes the given tasks for them. */
    public static UserVO userWithTasks(String referrerCode, int tasks) {
        UserVO user = TestSupport.login(referrerCode);
        // Task ids run from 1 to the count inclusive; a count of 0 completes none.
        for (int id = 1; id <= tasks; id++) TestSupport.api().completeTask(id).blockingFirst();
        return user;
    }
}
