/*
 * Lists the user's bought subscription columns, with a switch that turns column update
 * notifications on or off. Loaded data sets updateNotify, and the switch shows it as on only while
 * the user is logged in. A user toggle is tracked for analytics; it then either prompts login and
 * resets the switch, or asks the presenter to change the setting after a 300 ms delay. Code-driven
 * switch changes use setCheckedImmediatelyNoEvent, so they never re-enter onSwitchChanged.
 */
package cn.daltefen.paper.ui.post.havebought.column;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.RedMark;
import cn.daltefen.paper.bean.SubscribeColumnInfo;
import cn.daltefen.paper.bean.SubscribeColumnList;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.post.havebought.column.adapter.HaveBoughtColumnAdapter;

import cn.daltefen.paper.ui.post.haveBought.UpdateNotifyView;

import com.kyleduo.switchbutton.SwitchButton;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.common.AdLayoutUtils;

import cn.daltefen.paper.lib.login.LoginUtils;

import cn.daltefen.paper.lib.analytics.Analytics;

public class HaveBoughtColumnFragment
    extends RecyclerFragment<SubscribeColumnInfo, HaveBoughtColumnAdapter, HaveBoughtColumnPresenter>
    implements UpdateNotifyView {

  /**
   * The last known notify setting; it stays false until data loads or the view callback sets it.
   */
  private boolean updateNotify;
  private SwitchButton switchButton;
  /**
   * Null when the fragment has no arguments; it is passed to the adapter either way.
   */
  private RedMark redMark;

  @NonNull
  public static HaveBoughtColumnFragment newInstance(RedMark redMark) {
    Bundle args = new Bundle();
    args.putParcelable("key_red_mark", redMark);
    HaveBoughtColumnFragment fragment = new HaveBoughtColumnFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected HaveBoughtColumnAdapter createAdapter(SubscribeColumnInfo data) {
    return new HaveBoughtColumnAdapter(requireContext(), data, redMark);
  }

  @Override
  protected HaveBoughtColumnPresenter createPresenter() {
    return new HaveBoughtColumnPresenter(this);
  }

  @Override
  public void onDataLoaded(SubscribeColumnInfo data) {
    super.onDataLoaded(data);
    SubscribeColumnList list = data.getData();
    // With no list in the response, the flag and the switch stay as they were.
    if (list != null) {
      updateNotify = AdLabelHelper.isTrue(list.isUpdateNotify());
      refreshSwitchState();
    }
  }

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    redMark = getArguments() != null ? getArguments().getParcelable("key_red_mark") : null;
  }

  @Override
  protected void initView(@Nullable Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    // switchButton is assigned in initViews, so this works only if the base class runs initViews
    // before initView.
    switchButton.setOnCheckedChangeListener(this::onSwitchChanged);
  }

  @Override
  public void onFragmentVisible() {
    super.onFragmentVisible();
    // Re-syncs the switch when the page is shown again, so a login or logout that happened
    // elsewhere takes effect. Before the content is shown, nothing has loaded yet.
    if (stateLayout.isContentShown()) {
      refreshSwitchState();
    }
  }

  @Override
  protected boolean isRefreshEnabled() {
    return false;
  }

  @Override
  protected EmptyAdapter createEmptyAdapter(Context context) {
    return new EmptyAdapter(requireContext(), R.layout.paper_have_bought_column_empty);
  }

  @Override
  public void setUpdateNotifyChecked(boolean checked) {
    updateNotify = checked;
    // The no-event setter stops the listener from firing, so no second analytics event or
    // presenter call is made.
    switchButton.setCheckedImmediatelyNoEvent(checked);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_have_bought_column;
  }

  @Override
  public void initViews(View rootView) {
    super.initViews(rootView);
    switchButton = rootView.findViewById(R.id.switch_button);
  }

  private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
    Map<String, String> params = new HashMap<>(4);
    // The event is tracked on every user toggle, including when the user is logged out.
    params.put("click_item", "专栏更新提醒");
    Analytics.trackEvent("487", params);

    if (!LoginUtils.isLogin()) {
      AdLayoutUtils.showLogin(buttonView.getContext());
      // A logged-out user cannot turn the switch on; updateNotify itself is left unchanged.
      switchButton.setCheckedImmediatelyNoEvent(false);
    } else {
      // isChecked is captured now, and the presenter call runs 300 ms later.
      postDelayed(() -> updateNotifySetting(isChecked), 300L);
    }
  }

  private void refreshSwitchState() {
    boolean isLogin = LoginUtils.isLogin();
    // The switch is on only when the setting is true and the user is logged in; in every other
    // case it is off.
    if (updateNotify && isLogin) {
      switchButton.setCheckedImmediatelyNoEvent(true);
    } else {
      switchButton.setCheckedImmediatelyNoEvent(false);
    }
  }

  private void updateNotifySetting(boolean isChecked) {
    presenter.changeUpdateNotify(isChecked);
  }
}
