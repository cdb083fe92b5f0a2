/*
 * Binds and unbinds the fragment's recycler view and refresh layout by view id, after the base
 * binding has done its own part.
 */
package com.up.thumbs.yc.model.mine.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseFragment_ViewBinding;

public class RecordWithdrawFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RecordWithdrawFragment target;

  @UiThread
  public RecordWithdrawFragment_ViewBinding(RecordWithdrawFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires the view to exist with the stated type; the quoted text names the field
    // in the error raised otherwise.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecordWithdrawFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;

    super.unbind();
  }
}
