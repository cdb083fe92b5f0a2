/*
 * Binds an AppBaseFragment's title TextView and title FrameLayout from a root view, and later
 * clears them when unbind is called.
 */
package com.up.thumbs.yc.app.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up.thumbs.yc.R;

public class AppBaseFragment_ViewBinding implements Unbinder {
  private AppBaseFragment target;

  @UiThread
  public AppBaseFragment_ViewBinding(AppBaseFragment target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the layout has no such id, instead of failing.
    target.titleView = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    target.toolbarFrameLayout = Utils.findOptionalViewAsType(source, R.id.flTitle, "field 'toolbarFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBaseFragment target = this.target;
    // Calling unbind a second time lands here, because the line below nulls target on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.toolbarFrameLayout = null;
  }
}
