/*
 * Runs AdapterHostExample against a Robolectric activity with System.out captured. It then checks
 * that each of three adapters printed loadSuccess, playStart and close complete=true for its own
 * placement.
 */
package com.sigmob;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.up.thumbs.example.AdapterHostExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdaptersTest {

    @Test
    public void eachAdapterLoadsPlaysAndClosesComplete() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Autoflush puts each printed line into the buffer at once.
        System.setOut(new PrintStream(out, true));
        try {
            new AdapterHostExample().run(activity);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restored in finally so later tests print normally even when the run throws.
            System.setOut(stdout);
        }
        for (String name : new String[]{"GoogleAdmobRewardVideoAdapter", "FacebookRewardVideoAdapter", "MintegralRewardVideoAdapter"}) {
            // Each expected line reads, for example, "FacebookRewardVideoAdapter playStart
            // placement-FacebookRewardVideoAdapter" with a trailing newline.
            String placement = " placement-" + name + "\n";
            for (String told : new String[]{"loadSuccess", "playStart", "close complete=true"}) {
                // The failure message names the adapter and the missing event.
                assertTrue(name + " " + told, out.toString().contains(name + " " + told + placement));
            }
        }
    }
}
