/*
 * Connects VideoFragment to its layout. The tab layout, view pager and state-switch container
 * become fragment fields. The report image becomes both a fragment field and the target of a
 * debounced listener that calls onGoReportClick. unbind, valid once per binding, nulls all four
 * fragment fields and then removes the listener through the private copy kept here.
 */
package cn.daltefen.paper.ui.main.content.fragment.video;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment fragment;

  /**
   * Holds the same view as fragment.goReportView. The separate copy lets unbind detach the
   * listener after the fragment field has been nulled.
   */
  private View goReportView;

  public VideoFragment_ViewBinding(final VideoFragment fragment, View source) {
    this.fragment = fragment;

    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'",ViewPager.class);
    fragment.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout,"field 'mStateSwitchLayout'", StateSwitchLayout.class);
    View v = Utils.findRequiredView(source,R.id.go_report,"field 'mGoReport' and method 'clickGoReport'");
    // castView throws if the view at go_report is not an ImageView, so a mismatched layout fails
    // here.
    fragment.goReportView = Utils.castView(v,R.id.go_report,"field 'mGoReport'",ImageView.class);
    goReportView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        fragment.onGoReportClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    VideoFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.stateSwitchLayout = null;
    target.goReportView = null;

    if (goReportView != null) {
      goReportView.setOnClickListener(null);
      goReportView = null;
    }
  }
}
