/*
 * Binds TopicFragment's tab layout, view pager and state-switch container from the source view.
 * Clicks on the create-topic view are routed through a debounced listener to onCreateTopicClick.
 * unbind clears those three fragment fields and detaches the listener, and may run only once after
 * construction.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicFragment_ViewBinding implements Unbinder {

  private TopicFragment fragment;

  private View createTopicView;

  public TopicFragment_ViewBinding(final TopicFragment fragment, View source) {
    this.fragment = fragment;

    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'",ViewPager.class);
    fragment.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout,"field 'mStateSwitchLayout'", StateSwitchLayout.class);
    // The create-topic view is bound for its click only, and the fragment receives no reference to
    // it. The private field is therefore the only handle unbind has for removing the listener.
    View v = Utils.findRequiredView(source,R.id.create_topic,"method 'createTopic'");
    createTopicView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        fragment.onCreateTopicClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    TopicFragment target = this.fragment;
    // The throw fires on a second unbind, because the next line clears the fragment reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.stateSwitchLayout = null;

    if (createTopicView != null) {
      createTopicView.setOnClickListener(null);
      createTopicView = null;
    }
  }
}
