/*
 * Binds a privacy settings fragment's views on top of the base binding: five permission rows, each
 * with its own status text, a personalization Switch, and a privacy-policy entry. The superclass
 * constructor runs first; this class then fills the fragment's fields and attaches a debounced,
 * instrumented click listener to each row and to the privacy-policy view, each routed to a
 * distinct handler. The clickable views are also kept in fields of this binding.
 */
package cn.daltefen.paper.ui.mine.privacysetting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PrivacySettingFragment_ViewBinding extends MineBaseFragment_ViewBinding {
  /**
   * Typed as the concrete fragment, so the field assignments and listeners below can reach its
   * members.
   */
  private PrivacySettingFragment target;

  /**
   * Saved clickable views; privacyPolicyView is the only stored reference to the privacy-policy
   * view, since that view has no field in the fragment.
   */
  private View rlPositionView;

  private View rlStorageSpaceView;

  private View rlCameraView;

  private View rlMicrophoneView;

  private View rlTelinfoView;

  private View privacyPolicyView;

  public PrivacySettingFragment_ViewBinding(PrivacySettingFragment target, View source) {
    // The base binding resolves its own views from the same source before any lookup below runs,
    // so a missing base view fails first.
    super(target, source);

    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Each row follows one pattern: find it as a View, cast it to RelativeLayout into the fragment
    // field, save it, then attach a listener that calls that row's own handler, for example
    // rl_camera to onCameraItemClick.
    view = Utils.findRequiredView(source, R.id.rl_position, "field 'mRl_position' and method 'onViewClicked'");
    target.positionItem = Utils.castView(view, R.id.rl_position, "field 'mRl_position'", RelativeLayout.class);
    rlPositionView = view;
    // The debounced listener ignores a repeat click that arrives before its re-enable task runs on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onPositionItemClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_storage_space, "field 'mRl_storage_space' and method 'onViewClicked'");
    target.storageItem = Utils.castView(view, R.id.rl_storage_space, "field 'mRl_storage_space'", RelativeLayout.class);
    rlStorageSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onStorageItemClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera, "field 'mRl_camera' and method 'onViewClicked'");
    target.cameraItem = Utils.castView(view, R.id.rl_camera, "field 'mRl_camera'", RelativeLayout.class);
    rlCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onCameraItemClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_microphone, "field 'mRl_microphone' and method 'onViewClicked'");
    target.microphoneItem = Utils.castView(view, R.id.rl_microphone, "field 'mRl_microphone'", RelativeLayout.class);
    rlMicrophoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onMicrophoneItemClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_telinfo, "field 'mRl_telinfo' and method 'onViewClicked'");
    target.telinfoItem = Utils.castView(view, R.id.rl_telinfo, "field 'mRl_telinfo'", RelativeLayout.class);
    rlTelinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onTelinfoItemClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Status labels for the five rows, bound in the same order as the rows; they get no listeners.
    target.positionStatus = Utils.findRequiredViewAsType(source, R.id.tv_position_open, "field 'mTv_position_open'", TextView.class);
    target.storageStatus = Utils.findRequiredViewAsType(source, R.id.tv_storage_space_open, "field 'mTv_storage_space_open'", TextView.class);
    target.cameraStatus = Utils.findRequiredViewAsType(source, R.id.tv_camera_open, "field 'mTv_camera_open'", TextView.class);
    target.microphoneStatus = Utils.findRequiredViewAsType(source, R.id.tv_microphone_open, "field 'mTv_microphone_open'", TextView.class);
    target.telinfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_telinfo_open, "field 'mTv_telinfo_open'", TextView.class);
    // The Switch gets no listener here, so this binding does not observe its changes.
    target.hidePersonalizeSwitch = Utils.findRequiredViewAsType(source, R.id.hide_personalize_switch, "field 'mHidePersonalizeSwitch'", Switch.class);
    // Looked up only to attach its click handler; the fragment receives no field for this view.
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onPrivacyPolicyItemClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }
}
