/*
 * Test helpers for the task-area screens: one lays a RecyclerView out and pulls a view from one of
 * its rows, the other searches a view tree for the first view of a given class.
 */
package com.up.thumbs.yc.model.task;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;



/** Shared by the task-area tests: rows of a list, views of a type. */
final class TaskScreens {
    private TaskScreens() {
    }

    /** Lays the list out tall enough for every row and returns view {@code id} of row {@code position}. */
    static <T extends View> T row(RecyclerView rv, int position, int id) {
        // The exact 1080 by 30000 size lets the list bind rows down that far. A row that was not
        // laid out has no holder, so findViewHolderForAdapterPosition gives null and the chained
        // itemView call throws a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Searches depth-first, parent before children. The root itself counts, children are tried in
     * index order and the first match wins. Null means no view in the tree is an instance of type.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
