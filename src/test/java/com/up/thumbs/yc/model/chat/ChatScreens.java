/*
 * Helpers the chat tests share: publishing posts through the API as the logged-in user, bringing
 * MainActivity to the chat tab, finding feed pages and their lists, reading adapter data and
 * clicking rows. Rows are reachable only after child lays the list out. click idles the main
 * looper so posted work runs, while awaitQueuedAnswer leaves a queued answer pending, so a test
 * can order it against a click.
 */
package com.up.thumbs.yc.model.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.TestSupport;
import com.up.thumbs.yc.model.chat.fragment.ChatFragment;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

/** Shared steps of the chat tests: seeding through ApiService, opening the chat tab, reading and tapping list rows. */
public final class ChatScreens {
    /**
     * Only static helpers; no instances.
     */
    private ChatScreens() {
    }

    /** Publishes as the logged-in user and returns the new post's id. */
    public static String publish(String content) {
        // The post's data is an untyped map, and its "id" entry is the new post's id.
        return (String) ((Map<?, ?>) TestSupport.api().publishPost(content).blockingFirst().getData()).get("id");
    }

    /** Starts Main as the app does and switches to the chat tab once the user is loaded. */
    public static MainActivity openChatTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is tapped only once the chat fragment is attached. The wait after the tap lasts
        // until the LATEST page has been added as a child of that fragment.
        TestSupport.waitUntil(() -> chatFragment(main) != null);
        main.findViewById(R.id.button_chat).performClick();
        TestSupport.waitUntil(() -> feed(main, "LATEST") != null);
        return main;
    }

    /**
     * Returns null while no ChatFragment is attached to Main.
     */
    static ChatFragment chatFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ChatFragment) return (ChatFragment) f;
        return null;
    }

    /** The feed page of the chat tab with this title (LATEST or HOT). */
    public static Fragment feed(MainActivity main, String title) {
        // Throws NullPointerException if the chat fragment is not attached yet or a child has no
        // arguments; returns null when no page has this title.
        for (Fragment f : chatFragment(main).getChildFragmentManager().getFragments()) {
            if (title.equals(f.getArguments().getString("postTitle"))) return f;
        }
        return null;
    }

    public static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerview);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(RecyclerView rv, int adapterIndex) {
        RecyclerView.Adapter<?> a = rv.getAdapter();
        // When the list uses a ConcatAdapter, the index picks one of its adapters, for example 0
        // for the post and 1 for its messages in the details screen; otherwise the index is
        // ignored.
        if (a instanceof androidx.recyclerview.widget.ConcatAdapter) a = ((androidx.recyclerview.widget.ConcatAdapter) a).getAdapters().get(adapterIndex);
        // Returns the adapter's own data list, so reads made later see later changes.
        return ((BaseQuickAdapter<T, ?>) a).getData();
    }

    /** Lays the list out and returns the view with this id in the row at pos. */
    public static View child(RecyclerView rv, int pos, int id) {
        // An exact 20000-pixel-tall layout binds view holders for many rows. A position that gets
        // no holder makes the next line throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /** Clicks the view and runs what the click posted (toasts, ButterKnife's click debounce). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, without running it, until a network answer is queued on the main looper. */
    public static void awaitQueuedAnswer() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        // Returns as soon as the main looper has a pending task and leaves that task unrun, so the
        // next idle runs it. Gives up with AssertionError after 15 seconds.
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer in time");
            Thread.sleep(10);
        }
    }

    /** Clicks the view and returns the intent the screen started from it. */
    public static Intent clickToStart(Activity from, View view) {
        click(view);
        // getNextStartedActivity removes the intent it returns, so a second call sees the next
        // start or null.
        return shadowOf(from).getNextStartedActivity();
    }
}
