/*
 * Checks that the app's startup leaves CrashHandler as the default uncaught-exception handler, and
 * that after install it passes a crash on another thread to whatever default handler was set
 * before installing; the original default is restored at the end.
 */
package com.up.thumbs.yc.app.base;

import static org.junit.Assert.assertSame;

import com.up.thumbs.yc.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void installedAtStartAndPassesCrashesOn() throws InterruptedException {
        TestSupport.backend();
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertSame(CrashHandler.getInstance(), installed);
        Throwable[] seen = new Throwable[1];
        // The recorder must be the default before install runs, because install is expected to
        // keep the current default as the handler it passes crashes on to.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> seen[0] = e);
        try {
            CrashHandler.getInstance().install(RuntimeEnvironment.getApplication());
            RuntimeException crash = new RuntimeException("crash");
            Thread thread = new Thread(() -> {
                throw crash;
            });
            thread.start();
            // join waits for the thread to die, and the uncaught handler runs on that thread
            // before it ends, so seen[0] is already set when the assert reads it.
            thread.join();
            assertSame(crash, seen[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(installed);
        }
    }
}
