/*
 * Binds SubscribeFragment's tab layout, pager and state layout by id, and wires the apply and
 * shrink buttons to its click methods through debounced listeners. The two buttons are stored only
 * so unbind can remove their listeners. unbind may run once and throws on a second call.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

public class SubscribeFragment_ViewBinding implements Unbinder {
  private SubscribeFragment target;

  private View viewApply;

  private View viewShrinkUp;

  @UiThread
  public SubscribeFragment_ViewBinding(SubscribeFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fs_tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fs_viewPager, "field 'mViewPager'", ViewPager.class);
    target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.fs_stateSwitchLayout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    View view;
    // No field receives this view. It is found only to attach the click handler, and a missing
    // bt_apply id makes binding fail.
    view = Utils.findRequiredView(source, R.id.bt_apply, "method 'performApply'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.performApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.shrink_up, "method 'performShrink'");
    viewShrinkUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.performShrink();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mStateSwitchLayout = null;

    // Detaching the listeners ensures later taps on these buttons no longer call into the released
    // fragment.
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewShrinkUp.setOnClickListener(null);
    viewShrinkUp = null;
  }
}
