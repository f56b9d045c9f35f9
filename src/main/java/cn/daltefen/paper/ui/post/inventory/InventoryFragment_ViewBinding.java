/*
 * Binds a fake status bar, a tab layout and a pager of an inventory screen onto InventoryFragment,
 * and attaches debounced click handlers to a back button and a search view. The constructor finds
 * each view by id under the given root and throws if a view is missing or of the wrong type.
 * unbind() undoes this once: it clears the three fragment fields, detaches both listeners and
 * drops its own references, and any later call throws.
 */
package cn.daltefen.paper.ui.post.inventory;

import android.view.View;

import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class InventoryFragment_ViewBinding implements Unbinder {
  private InventoryFragment target;

  private View viewTopBack;

  private View viewSearch;

  public InventoryFragment_ViewBinding(final InventoryFragment target, View source) {
    this.target = target;

    // Stored as a plain View, so it is neither cast nor type-checked.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The type check is against BetterViewPager, so a view of any other class with this id makes
    // binding fail.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", BetterViewPager.class);
    View view;
    // Only this object keeps top_back and lfi_search, so that unbind() can detach their listeners.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'clickBack'");
    viewTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onBackClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.lfi_search, "method 'clickSearch'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onSearchClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared first so that a repeated call throws instead of touching views that
    // have already been released.
    InventoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners matters because each one captures target and would otherwise keep the
    // fragment reachable from the views.
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
