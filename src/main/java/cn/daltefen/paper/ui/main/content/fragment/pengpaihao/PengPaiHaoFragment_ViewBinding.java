/*
 * Wires a PengPaiHaoFragment to views found under a given root view. The constructor assigns four
 * required views into the fragment's fields and attaches debounced click listeners to the logo and
 * search views, which forward to onLogoTap and onSearchTap. Those two views are also kept in this
 * binder so that unbind can detach their listeners. unbind must follow construction exactly once:
 * it clears the fragment's view fields and the listeners, and a second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengPaiHaoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private PengPaiHaoFragment target;

  private View logoView;

  private View searchView;

  public PengPaiHaoFragment_ViewBinding(PengPaiHaoFragment target, View source) {
    this.target = target;

    View view;
    target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopContainer'", ViewGroup.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.homePager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'mHomeViewPager'", ViewPager.class);
    target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    // Throws IllegalStateException, quoting the description text, if the id is absent under
    // source.
    view = Utils.findRequiredView(source, R.id.pengpaihao_logo, "method 'logoClick'");
    logoView = view;
    // The anonymous listener captures the constructor's target parameter rather than the field, so
    // it keeps calling the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onLogoTap(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.pengpaihao_search, "method 'searchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onSearchTap(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PengPaiHaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarContainer = null;
    target.tabLayout = null;
    target.homePager = null;
    target.stateSwitchLayout = null;

    // Detaching the listeners drops the fragment references that the anonymous listener classes
    // hold.
    logoView.setOnClickListener(null);
    logoView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
