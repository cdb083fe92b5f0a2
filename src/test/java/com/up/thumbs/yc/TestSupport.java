/*
 * Static helpers for Robolectric tests that talk to a local Backend. backend() starts the server
 * once per JVM, repoints the app at it, and clears leftover static state once per Application.
 * newPhone gives numbers that differ across calls. waitUntil and runStartedServices drive the main
 * looper and any services the app started. api and login reach the server through the app's own
 * Retrofit service.
 */
package com.up.thumbs.yc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.backend.Backend;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.UserVO;
import com.valnelio.code.base.d.ClickFilter;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.simple.eventbus.EventBus;

/** Shared by the job tests: the backend stand-in on a free loopback port, fresh phone numbers, waiting on the main looper. */
public final class TestSupport {
    /**
     * One server for the whole JVM, shared by all tests.
     */
    private static Backend backend;
    /**
     * Each test gets a fresh Application, so a different one here means a new test whose reset has
     * not run yet.
     */
    private static Application resetFor;
    private static final AtomicInteger phones = new AtomicInteger();

    private TestSupport() {
    }

    /**
     * Starts the stand-in once and points the app at it, through the RetrofitUrlManager setting. Also installs the
     * manifest's utilcode provider, which Android creates at start and Robolectric does not, and, once per test, clears
     * the static state that earlier tests' screens leave behind (Robolectric never destroys them).
     */
    public static synchronized Backend backend() {
        if (backend == null) {
            backend = Backend.start(0);
        }
        // Runs on every call, not only at start, so the global domain points at this server even
        // after a test changed it.
        RetrofitUrlManager.getInstance().setGlobalDomain(backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        if (app != resetFor) {
            resetFor = app;
            ProviderInfo info = new ProviderInfo();
            // Must match the authority the manifest declares for this provider.
            info.authority = "com.up.thumbs.yc.utilcode.fileprovider";
            info.grantUriPermissions = true;
            Robolectric.buildContentProvider(UtilsFileProvider.class).create(info);
            // Each field is read by its private name, so a rename in those libraries fails here as
            // an AssertionError.
            try {
                ((List<?>) field(AppManager.class, "activities").get(AppManager.getAppManager())).clear();
                field(AppManager.class, "current").set(AppManager.getAppManager(), null);
                ((List<?>) field(EventBus.class, "subscribers").get(EventBus.getDefault())).clear();
                // Butter Knife's static flag is false while a click is being debounced; set back
                // to true so a new test's first click is not dropped.
                field(DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
                // 0 lets the first click of the new test pass ClickFilter.
                field(ClickFilter.class, "lastClickTime").setLong(null, 0);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return backend;
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static String newPhone() {
        // nanoTime % 100000 gives 0 to 99999, times 1000, plus the counter mod 1000; for example
        // 12345 and counter 7 give 9012345007, always a 10-digit number from 9000000000 to
        // 9099999999.
        return String.valueOf(9000000000L + System.nanoTime() % 100000 * 1000 + phones.incrementAndGet() % 1000);
    }

    /** Idles the main looper until the condition holds (network calls run on RxJava's io threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // Gives the condition 15 seconds before the test fails.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idles before each check so results posted to the main thread have been delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // A short sleep lets the io threads move on between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the services the app started (Robolectric only records startService), as Android would. */
    public static void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Keeps draining until the queue is empty, so services started by the services created
        // here also run.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            try {
                // Needs an explicit Intent; an implicit one has no component and would throw here.
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                // create then startCommand with flags 0 and start id 1, the order the platform
                // uses.
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The app's own gateway service, from the AppComponent's repository manager. */
    public static ApiService api() {
        // Comes from the app component, so requests go through the app's own Retrofit setup.
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager().obtainRetrofitService(ApiService.class);
    }

    /** Logs a new user in through the app's own service and session, as LoginPresenter does. */
    public static UserVO login(String referrerCode) {
        Application app = RuntimeEnvironment.getApplication();
        ApiService api = api();
        String phone = newPhone();
        // Must come first, because lastCode reads the code the server issued for this phone.
        api.sendSmsCode(phone).blockingFirst();
        UserVO user = api.login(phone, backend().lastCode(phone), referrerCode, "7").blockingFirst().getData();
        // Stores the user in the app's session, so app code that runs next sees a logged-in user.
        UserSession.getInstance().saveUser(app, user);
        return user;
    }
}
