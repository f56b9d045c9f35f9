/*
 * Looks up the push-setting fragment's title, two SwitchButtons, two LinearLayouts, a
 * StateSwitchLayout and a spacer view by id and assigns them to the fragment. It then routes
 * clicks on the check-solution and attention-update views to onSolutionClick and onAttentionClick.
 * The superclass binding runs before any of this. unbind is inherited unchanged from
 * MineBaseFragment_ViewBinding.
 */
package cn.daltefen.paper.ui.mine.setting.push;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PushSettingFragment_ViewBinding extends MineBaseFragment_ViewBinding {
  private PushSettingFragment target;

  private View checkSolutionView;

  private View attentionUpdateView;

  public PushSettingFragment_ViewBinding(final PushSettingFragment target, View source) {
    super(target, source);

    this.target = target;

    // Every typed lookup throws when the id is absent or the view is not of the requested class.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recSwitch = Utils.findRequiredViewAsType(source, R.id.switch_rec, "field 'switch_rec'", SwitchButton.class);
    target.messageSwitch = Utils.findRequiredViewAsType(source, R.id.switch_message, "field 'switch_message'", SwitchButton.class);
    target.pushSwitchLayout = Utils.findRequiredViewAsType(source, R.id.layout_push_switch, "field 'switch_layout'", LinearLayout.class);
    target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'stateSwitchLayout'", StateSwitchLayout.class);
    // The untyped findRequiredView returns a plain View, so spaceView is checked for presence
    // only, not for type.
    target.spaceView = Utils.findRequiredView(source, R.id.space, "field 'mSpace'");
    target.failedHintLayout = Utils.findRequiredViewAsType(source, R.id.push_failed_hint_layout, "field 'mPushFailedHintLayout'", LinearLayout.class);
    View view;
    // This view is needed only for its click, so no fragment field receives it. The message names
    // the handler for the exception raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.check_solution, "method 'clickCheckSolution'");
    checkSolutionView = view;
    // The listener holds the final target, so a click calls onSolutionClick on the same fragment
    // that was passed to the constructor, with the clicked view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment call is wrapped between the NBSActionInstrumentation enter and exit calls,
        // and exit runs after the handler returns.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onSolutionClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_attention_update, "method 'clickAttentionUpdate'");
    attentionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onAttentionClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }
}
