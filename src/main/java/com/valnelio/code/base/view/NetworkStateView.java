/*
 * A LinearLayout with a white background that switches between ready, loading and no-network
 * states. updateState hides the whole view in the ready state and otherwise shows only the child
 * view matching the current state. After inflation it resets to the ready state, so it starts out
 * hidden. Before the loading view is hidden, a running Glide GifDrawable in its iv_load_image
 * ImageView is stopped. The constructor reads the layout resource ids for the two state views from
 * styled attributes, falling back to view_page_loading and view_no_network.
 */
package com.valnelio.code.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.valnelio.code.R;

public class NetworkStateView extends LinearLayout {

    /**
     * READY hides the whole view; LOADING and NO_NETWORK each show one child view.
     */
    private static final int STATE_READY = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_NO_NETWORK = 3;

    private com.jess.arms.di.component.AppComponent appComponent;

    private int state;

    public interface OnRefreshListener {

    }

    private View loadingView, noNetworkView;

    public NetworkStateView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * stopGifAnimation must run before the child visibilities change, because it only acts while
     * the loading view is still VISIBLE. For example, moving from LOADING to NO_NETWORK stops the
     * GIF first and then hides the loading view.
     */
    private void updateState(int state) {
        setVisibility(state == STATE_READY ? GONE : VISIBLE);
        stopGifAnimation(state);
        if (loadingView != null) {
            loadingView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        }
        if (noNetworkView != null) {
            noNetworkView.setVisibility(state == STATE_NO_NETWORK ? VISIBLE : GONE);
        }
    }

    public void reset() {
        this.state = STATE_READY;
        updateState(this.state);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        reset();
    }

    public NetworkStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Uses the styleNetworkStateView theme attribute as the default style, so a theme can set
        // the state layouts.
        this(context, attrs, R.attr.styleNetworkStateView);
    }

    public NetworkStateView(@NonNull final Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Needs a context from which ArmsUtils can obtain the AppComponent.
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        appComponent.imageLoader();
        // Values are resolved from the XML attributes first, then from the style that defStyleAttr
        // points to in the theme. NetworkStateView_Style is used only when the theme does not
        // define that attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NetworkStateView,defStyleAttr, R.style.NetworkStateView_Style);
        int loadingViewId = a.getResourceId(R.styleable.NetworkStateView_loadingView, R.layout.view_page_loading);
        int noNetworkViewId = a.getResourceId(R.styleable.NetworkStateView_noNetworkView, R.layout.view_no_network);
        // recycle returns the TypedArray to its pool, so it must not be read after this line.
        a.recycle();
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {

    }

    //关闭动画
    private void stopGifAnimation(int stopState) {
        // Acts only when the loading view is showing and the new state is not LOADING, so
        // re-entering LOADING keeps the GIF running.
        if (loadingView != null && loadingView.getVisibility() == VISIBLE && stopState != STATE_LOADING) {
            ImageView imageView = loadingView.findViewById(R.id.iv_load_image);
            if (imageView != null) {
                try {
                    if (getContext() != null) {
                        // The drawable is left untouched while the Activity is finishing.
                        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
                            return;
                        }
                        Drawable mDrawable = imageView.getDrawable();
                        // Only a running GifDrawable is stopped; any other drawable is left as it
                        // is, and any exception is printed rather than thrown.
                        if (mDrawable instanceof GifDrawable) {
                            GifDrawable drawable = (GifDrawable) mDrawable;
                            if (drawable.isRunning()) {
                                drawable.stop();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
