/*
 * Binds a CourseVoiceFragment to its layout. The constructor looks up each required view in
 * source, stores it in the fragment's fields, and attaches debounced click listeners that call the
 * fragment's share, back and buy handlers. unbind reverses this by clearing the fragment fields
 * and detaching the listeners, and it may be called only once.
 */
package cn.daltefen.paper.ui.post.course.voice;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.media.CourseVoiceViewCard;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CourseVoiceFragment_ViewBinding implements Unbinder {
  private CourseVoiceFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View tvBuyView;

  private View topShareView;

  private View topBackView;

  public CourseVoiceFragment_ViewBinding(final CourseVoiceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source; the quoted text names the field or
    // method in that error message.
    target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'topBarContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.top_share, "field 'topShare' and method 'onViewClicked'");
    target.shareButton = view;
    topShareView = view;
    // Each click runs the fragment handler between the instrumentation enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onShareClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_buy, "field 'rlBottomBuy'", ViewGroup.class);
    target.voiceCard = Utils.findRequiredViewAsType(source, R.id.voice_audio, "field 'voiceAudio'", CourseVoiceViewCard.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    // The back button is not stored on the fragment; only its click is wired.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onBackClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'buyCourse'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onBuyButtonClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CourseVoiceFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarContainer = null;
    target.shareButton = null;
    target.buyLayout = null;
    target.voiceCard = null;
    target.stateLayout = null;

    topShareView.setOnClickListener(null);
    topShareView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
