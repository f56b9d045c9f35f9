/*
 * Binds the label detail fragment's views from its layout: a status bar placeholder, a title, the
 * rank and related-topic sections, tabs, a pager, an opinion text and a state switch layout. It
 * also adds click handlers for the opinion text, back and share views. Each lookup in the
 * constructor throws if the id is missing or the view has the wrong type, so a layout change
 * surfaces at bind time. unbind undoes this exactly once: it nulls every fragment field and then
 * detaches the three listeners, and a second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label;

import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LabelDetailFragment_ViewBinding implements Unbinder {
  private LabelDetailFragment target;

  private View postTextView;

  private View backView;

  private View shareView;

  public LabelDetailFragment_ViewBinding(final LabelDetailFragment target, View source) {
    this.target = target;

    // Plain View fields use findRequiredView with no cast, while typed fields go through
    // findRequiredViewAsType, which also checks the class.
    target.topBarStatus = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'title'", TextView.class);
    target.rankView = Utils.findRequiredView(source, R.id.lld_rank, "field 'layout_rank'");
    target.relateTopicView = Utils.findRequiredView(source, R.id.ldt_relate_topic, "field 'layout_relate_topic'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab'", TabLayout.class);
    target.viewPager =
        Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_page'", BetterViewPager.class);
    View view;
    // The opinion text is both a field and a click target, so it is looked up once and then cast,
    // and the untyped view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.lld_text, "field 'post_text' and method 'clickPost'");
    target.opinionText = Utils.castView(view, R.id.lld_text, "field 'post_text'", TextView.class);
    postTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.onOpinionClick(p);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.stateSwitchLayout =
        Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'stateSwitchLayout'", StateSwitchLayout.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.onBackClick(p);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_share, "method 'clickShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.onShareClick(p);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    LabelDetailFragment target = this.target;
    // Guards against a double unbind; target is cleared before the fields, so the guard trips on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarStatus = null;
    target.topTitle = null;
    target.rankView = null;
    target.relateTopicView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.opinionText = null;
    target.stateSwitchLayout = null;

    // The listeners are removed after the fields are nulled; the View references kept by this
    // binding make this possible even though the fragment's fields are already null.
    postTextView.setOnClickListener(null);
    postTextView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
