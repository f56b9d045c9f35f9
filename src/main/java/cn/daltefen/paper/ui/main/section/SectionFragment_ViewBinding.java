/*
 * Binds the section screen's views into a SectionFragment and connects its order, order-completed
 * and back controls to fragment methods; unbind reverses this. Each lookup resolves an id under
 * source and throws if the view is missing or has the wrong type. The three clickable views are
 * kept privately so unbind can detach their listeners after it clears the fragment's fields. Taps
 * pass through a debouncing listener and the instrumentation enter and exit calls before reaching
 * the fragment.
 */
package cn.daltefen.paper.ui.main.section;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.viewpager.FitDrawerViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SectionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private SectionFragment target;

  private View viewOrderCompleted;

  private View viewOrder;

  private View viewBack;

  public SectionFragment_ViewBinding(final SectionFragment target, View source) {
    this.target = target;

    View view;
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fs_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.orderTip = Utils.findRequiredViewAsType(source, R.id.fs_order_tip, "field 'mOrderTip'", TextView.class);
    // fs_order_completed is looked up once and used both for orderCompletedTip and for the
    // listener. That listener calls clickOrderCompleted, which takes no view argument.
    view = Utils.findRequiredView(source, R.id.fs_order_completed, "field 'mOrderCompleted' and method 'clickOrderComplete'");
    target.orderCompletedTip = Utils.castView(view, R.id.fs_order_completed, "field 'mOrderCompleted'", TextView.class);
    viewOrderCompleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickOrderCompleted();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The order button follows the same pattern: one lookup fills orderButton and receives the
    // clickOrder listener.
    view = Utils.findRequiredView(source, R.id.fs_order, "field 'mOrder' and method 'clickOrder'");
    target.orderButton = Utils.castView(view, R.id.fs_order, "field 'mOrder'", TextView.class);
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickOrder();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fs_tab, "field 'mTab'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.fs_pager, "field 'mViewPager'", FitDrawerViewPager.class);
    target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.fs_stateSwitchLayout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.fs_appBar, "field 'mAppBarLayout'", AppBarLayout.class);
    // fs_back has no fragment field; viewBack is its only reference here, needed to clear the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.fs_back, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickBack();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SectionFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.recyclerView = null;
    target.orderTip = null;
    target.orderCompletedTip = null;
    target.orderButton = null;
    target.tabLayout = null;
    target.pager = null;
    target.stateSwitchLayout = null;
    target.appBar = null;

    // The listeners hold the fragment through the captured target, so they are removed here as
    // well as the fields.
    viewOrderCompleted.setOnClickListener(null);
    viewOrderCompleted = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
