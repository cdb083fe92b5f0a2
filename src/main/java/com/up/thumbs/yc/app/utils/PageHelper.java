/*
 * Tracks paging for a list backed by a BaseLoadMoreModule. Callers request getPage() with
 * getPageSize(), then pass the delivered list to finishLoadMore, which advances the page and tells
 * the adapter whether more can load. reset() starts over at page 1.
 */
package com.up.thumbs.yc.app.utils;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.List;

/**
 * 1-based page counter of a paged list. A page shorter than the page size is the last one.
 */
public class PageHelper {
    private static final int PAGE_SIZE = 20;
    private int page = 1;
    private boolean hasMore = true;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * True while the page being requested or just delivered is the first.
     */
    public boolean isFirstPage() {
        return page == 1;
    }

    public void reset() {
        page = 1;
        hasMore = true;
    }

    /**
     * Called once a page is shown: moves to the next page and ends or completes the load-more.
     */
    public void finishLoadMore(List<?> list, BaseLoadMoreModule loadMore) {
        // Example: 20 items keep hasMore true and call loadMoreComplete; 7 items or a null list
        // set it false and call loadMoreEnd, while the page still advances. loadMore must not be
        // null.
        hasMore = list != null && list.size() >= PAGE_SIZE;
        page++;
        if (hasMore) {
            loadMore.loadMoreComplete();
        } else {
            loadMore.loadMoreEnd();
        }
    }
}
