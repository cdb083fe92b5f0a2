/*
 * Binds SendFlowersDialogFragment's rose-count and content text views and sends submit and cancel
 * clicks to its onClick through debouncing listeners. It implements Unbinder directly, so unbind
 * has no parent binding to release. unbind nulls the fields, detaches both listeners and throws if
 * called again.
 */
package com.up.thumbs.yc.model.chat.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.R;

public class SendFlowersDialogFragment_ViewBinding implements Unbinder {
  private SendFlowersDialogFragment target;

  /**
   * Kept only so that unbind can remove the listener.
   */
  private View submitView;

  private View cancelView;

  @UiThread
  public SendFlowersDialogFragment_ViewBinding(final SendFlowersDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is absent, so onViewCreated can set text on these fields without null
    // checks.
    target.tvFlowerNumber = Utils.findRequiredViewAsType(source, R.id.tv_flowerNumber, "field 'tvFlowerNumber'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendFlowersDialogFragment target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlowerNumber = null;
    target.tvContent = null;

    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
