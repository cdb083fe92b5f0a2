/*
 * Connects ChatFragment to its inflated layout. It fills the tab strip and pager fields and sends
 * clicks on the home-page image and the add button to onViewClicked. unbind undoes this once,
 * clearing the fields and listeners before the parent binding is released.
 */
package com.up.thumbs.yc.model.chat.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseLazyFragment_ViewBinding;
import com.up.thumbs.yc.view.SlidingTabLayout;

public class ChatFragment_ViewBinding extends AppBaseLazyFragment_ViewBinding {
  private ChatFragment target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View homePageView;

  private View addButtonView;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A view missing from the layout throws here rather than leaving the field null.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_HomePage, "method 'onViewClicked'");
    homePageView = view;
    // Debouncing filters rapid repeat clicks before onViewClicked starts an activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Add, "method 'onViewClicked'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    homePageView.setOnClickListener(null);
    homePageView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;

    super.unbind();
  }
}
