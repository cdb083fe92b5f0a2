// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout around one content
// view. Pulling down at the top of the content past the header height refreshes, pulling up at its end loads more;
// autoRefresh() and autoLoadMore() do the same from code. The listener is called at once; a finish call ends the state.
package com.scwang.smartrefresh.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DesignUtil;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private final int touchSlop;
    private final int headerHeight;
    private RefreshHeader header;
    private View content;
    private int[] primaryColors;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean appBarExpanded = true;
    private boolean appBarCollapsed = true;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        // With no creator set there is no header at all, where SmartRefreshLayout falls back to a
        // built-in default header.
        if (headerCreator != null) header = headerCreator.createRefreshHeader(context, this);
        if (header != null && primaryColors != null) header.setPrimaryColors(primaryColors);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        if (header != null) {
            header.getView().setVisibility(GONE);
            addView(header.getView(), LayoutParams.MATCH_PARENT, headerHeight);
        }
        DesignUtil.checkCoordinatorLayout(content, () -> this, (expanded, collapsed) -> {
            appBarExpanded = expanded;
            appBarCollapsed = collapsed;
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        if (e.getActionMasked() != MotionEvent.ACTION_MOVE || state != RefreshState.None || content == null) return false;
        float dy = e.getY() - downY;
        return dy > touchSlop && enableRefresh && appBarExpanded && !content.canScrollVertically(-1)
                || dy < -touchSlop && enableLoadMore && appBarCollapsed && !content.canScrollVertically(1);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = e.getY() - downY;
            // Load-more needs an upward pull of a header height, while SmartRefreshLayout by
            // default also loads more by itself once the content scrolls to its end.
            if (dy >= headerHeight) autoRefresh();
            else if (dy <= -headerHeight) autoLoadMore();
        }
        return true;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) return false;
        state = RefreshState.Refreshing;
        if (header != null) header.getView().setVisibility(VISIBLE);
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (!autoLoadMoreAnimationOnly()) return false;
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    /** Enters the load-more state without calling the listener. */
    public boolean autoLoadMoreAnimationOnly() {
        if (state != RefreshState.None || !enableLoadMore) return false;
        // Nothing is shown while loading more, as no footer exists, where SmartRefreshLayout shows
        // a footer.
        state = RefreshState.Loading;
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) closeHeaderOrFooter();
        return this;
    }

    /** Ends a refresh or a load-more, whichever runs. */
    public RefreshLayout closeHeaderOrFooter() {
        state = RefreshState.None;
        if (header != null) header.getView().setVisibility(GONE);
        return this;
    }

    /** Enables load-more (false once the last page is in). */
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return state;
    }

    /** Drag rate of the header; this layout has no drag animation to scale. */
    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        return this;
    }

    /** Enables refresh. */
    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        primaryColors = new int[colorIds.length];
        for (int k = 0; k < colorIds.length; k++) primaryColors[k] = ContextCompat.getColor(getContext(), colorIds[k]);
        if (header != null) header.setPrimaryColors(primaryColors);
        return this;
    }
}
