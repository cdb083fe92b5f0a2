/*
 * Callback pair that reports the item at a given index being selected or removed.
 */
package com.up.thumbs.listener;

public interface IndexCallback {
    void onIndexSelected(int index);

    void onIndexRemoved(int index);
}
