/*
 * Sets the backend's ad source, logs in and opens MainActivity, then waits for the earn-money
 * fragment and its task list. It taps the do-now button of the fourth row and expects three
 * results: the row's status becomes TYPE_TASK_DONE, a "complete task" toast appears, and no other
 * screen is started.
 */
package com.up.thumbs.yc.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.entity.EarnMoneyItemBean;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.task.adapter.EarnMoneyAdapter;
import com.up.thumbs.yc.model.task.fragment.EarnMoneyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardAdManagerTest {

    @Test
    public void watchedRewardVideoCompletesTheTask() {
        // Set before the activity starts, so the app's settings request reads this value.
        TestSupport.backend().adSource = 1;
        TestSupport.login("");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment[] earn = new Fragment[1];
        // The fragment counts only once its view exists, since the list is looked up in that view.
        TestSupport.waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof EarnMoneyFragment && f.getView() != null) earn[0] = f;
            }
            return earn[0] != null;
        });
        RecyclerView rv = earn[0].getView().findViewById(R.id.recyclerview);
        EarnMoneyAdapter adapter = (EarnMoneyAdapter) rv.getAdapter();
        TestSupport.waitUntil(() -> adapter.getData().size() > 3);
        // Row index 3 starts with status 0, so its later change to TYPE_TASK_DONE can only come
        // from the tap.
        assertEquals(0, adapter.getData().get(3).getStatus());

        // The list gets no layout pass on its own in this test. Without measure and layout no view
        // holders are bound, and findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.btnDoNow).performClick();
        TestSupport.waitUntil(() -> adapter.getData().get(3).getStatus() == EarnMoneyItemBean.TYPE_TASK_DONE);
        assertEquals("complete task", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
