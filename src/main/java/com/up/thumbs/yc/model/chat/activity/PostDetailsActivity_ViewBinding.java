/*
 * Connects PostDetailsActivity's list, refresh layout and comment box fields to views in the
 * inflated layout, and routes taps on the send button to onSend. The constructor fills the fields
 * and registers the listener. unbind undoes both, and a second call throws because the target is
 * already cleared.
 */
package com.up.thumbs.yc.model.chat.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

public class PostDetailsActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private PostDetailsActivity target;

  /**
   * Kept so unbind can detach the click listener from the send button.
   */
  private View btnSendView;

  @UiThread
  public PostDetailsActivity_ViewBinding(final PostDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so a layout lacking one
    // of these views fails here rather than at first use.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onSend'");
    btnSendView = view;
    // The debouncing listener ignores taps that arrive before the previous click has been
    // processed, so a quick double tap does not call onSend twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSend();
      }
    });
  }

  @Override
  public void unbind() {
    PostDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call hits the check above
    // instead of touching a finished activity.
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.etComment = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;

    super.unbind();
  }
}
