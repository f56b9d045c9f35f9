/*
 * Binds the share dialog fragment's container, banner pager, tab strip, content pager and page
 * indicator to its fields, and wires three views so that a tap on any of them closes the dialog
 * through clickCancel. The constructor does every lookup at once and fails fast when a required
 * view is absent from the inflated layout. unbind reverses that work and may be called only once.
 * Each click handler is a debouncing listener whose fragment call is bracketed by instrumentation
 * enter and exit calls.
 */
package cn.daltefen.sharesdk.view.base;

import android.view.View;
import android.widget.FrameLayout;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.widget.PagerIndicatorLayout;

import com.bribetec.exttablayout.widget.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BaseShareDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value afterwards marks the binding as
   * spent.
   */
  private BaseShareDialogFragment target;

  /**
   * Kept only so unbind can detach its listener; the other two view fields exist for the same
   * reason.
   */
  private View viewContentLayout;

  private View viewCancel;

  private View viewImageView;

  public BaseShareDialogFragment_ViewBinding(final BaseShareDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names this description when
    // content_layout is missing, so a layout without it fails here rather than with a later null
    // pointer.
    view = Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout' and method 'clickCancel'");
    target.contentLayout = Utils.castView(view, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
    viewContentLayout = view;
    // A tap on the container itself, outside its children, cancels the dialog, the same as the
    // cancel button and the image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickCancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view_pager, "field 'mBannerViewPager'", HorizontallyBannerViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.lsd_viewPager, "field 'viewPager'", ViewPager.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.lsd_indicator, "field 'indicatorLayout'", PagerIndicatorLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickCancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickCancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view, "method 'clickCancel'");
    viewImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickCancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    BaseShareDialogFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.mBannerViewPager = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.indicatorLayout = null;

    // Removing the listeners drops the anonymous handlers, which capture the fragment, so the
    // views no longer keep it reachable.
    if (viewContentLayout != null) {
      viewContentLayout.setOnClickListener(null);
      viewContentLayout = null;
    }

    if (viewCancel != null) {
      viewCancel.setOnClickListener(null);
      viewCancel = null;
    }

    if (viewImageView != null) {
      viewImageView.setOnClickListener(null);
      viewImageView = null;
    }
  }
}
