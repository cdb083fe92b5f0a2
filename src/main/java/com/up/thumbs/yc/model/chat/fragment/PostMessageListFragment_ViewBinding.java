/*
 * Fills PostMessageListFragment's list and refresh-layout fields from the inflated layout. unbind
 * nulls them once and then releases the parent binding; the null checks in the fragment's loading
 * callbacks depend on this.
 */
package com.up.thumbs.yc.model.chat.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseFragment_ViewBinding;

public class PostMessageListFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private PostMessageListFragment target;

  @UiThread
  public PostMessageListFragment_ViewBinding(PostMessageListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either view is missing from the layout, so the fields are not left null after
    // binding.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PostMessageListFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;

    super.unbind();
  }
}
