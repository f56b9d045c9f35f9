/*
 * Shows the user's bought courses in a list with load-more, topped by a banner that asks the user
 * to turn on push notifications. The presenter created here delivers the first page through
 * showContent. That method stores the bought list, hands the page to the base list fragment and
 * decides whether the banner shows. showMoreRecommend adds further recommended courses to the
 * adapter and ends the load-more state. bindView must run before these callbacks and before
 * onSupportVisible, because they use the views it looks up. The close, enable-push and FAQ taps
 * ignore rapid repeats, and the last two also report event "487" with a click_item naming the
 * tapped entry.
 */
package cn.daltefen.paper.ui.post.havebought.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.AllCoursesData;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.post.havebought.course.adapter.HaveBoughtCourseAdapter;
import cn.daltefen.paper.util.NotificationSettingUtil;
import cn.daltefen.paper.util.StreamUtil;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.haveBought.HaveBoughtPresenter;
import cn.daltefen.paper.ui.post.haveBought.HaveBoughtPresenterImpl;
import cn.daltefen.paper.ui.post.haveBought.HaveBoughtView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.push.PushHelper;
import cn.daltefen.paper.skin.SkinManager;
import cn.daltefen.paper.lib.toast.ToastUtil;
import cn.daltefen.paper.lib.tracker.EventTracker;

public class HaveBoughtCourseFragment
    extends RecyclerFragment<AllCourses, HaveBoughtCourseAdapter, HaveBoughtPresenter>
    implements HaveBoughtView {

  public LinearLayout pushTipLayout;
  /**
   * Holds the bought courses from the latest showContent page that had data. It stays null until
   * such a page arrives, and both banner checks require it to be non-empty.
   */
  private ArrayList boughtCourses;
  private FrameLayout topBarLayout;
  protected View closeTipView;
  protected View openPushView;

  private void onCloseTipClick(View view) {
    closePushTip();
  }

  private void onOpenPushClick(View view) {
    enablePush();
  }

  private void onBackClick(View view) {
    goBack();
  }

  private void onFaqClick(View view) {
    openFaq();
  }

  /**
   * The intent's extras, which may be null, become the fragment's arguments as they are.
   */
  public static HaveBoughtCourseFragment newInstance(Intent intent) {
    Bundle extras = intent.getExtras();

    HaveBoughtCourseFragment fragment = new HaveBoughtCourseFragment();
    fragment.setArguments(extras);
    return fragment;
  }

  @Override
  protected void initStatusBar() {
    // The status bar uses a dark font only outside night mode. It is anchored to the top bar found
    // in bindView, so that view must already be bound.
    boolean isNight = SkinManager.isNightMode();
    StatusBarHelper.with(topBarLayout).statusBarDarkFont(!isNight).init();
  }

  @Override
  protected HaveBoughtCourseAdapter createAdapter(AllCourses allCourses) {
    return new HaveBoughtCourseAdapter(requireContext(), allCourses);
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    // These views are stored here and used later by onSupportVisible, showContent and the click
    // handlers, so binding has to happen before any of them runs.
    pushTipLayout = view.findViewById(R.id.iu);
    closeTipView = view.findViewById(R.id.P5);
    openPushView = view.findViewById(R.id.yd);
    topBarLayout = view.findViewById(R.id.cn);

    View backView = view.findViewById(R.id.DH);

    View faqView = view.findViewById(R.id.h7);
    faqView.setVisibility(View.VISIBLE);

    closeTipView.setOnClickListener(this::onCloseTipClick);
    openPushView.setOnClickListener(this::onOpenPushClick);
    backView.setOnClickListener(this::onBackClick);
    faqView.setOnClickListener(this::onFaqClick);
  }

  @Override
  protected HaveBoughtPresenter createPresenter() {
    return new HaveBoughtPresenterImpl(this);
  }

  /**
   * Re-checks the banner each time the page becomes visible again, for example after the user
   * returns from the settings opened by enablePush. A visible banner stays while push is still
   * off, or hides with a toast once push is on. A hidden banner appears only if the tip flag is
   * on, bought courses exist and push is off.
   */
  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    if (pushTipLayout.getVisibility() == View.VISIBLE) {
      if (!PushHelper.isPushEnabled()) {
        pushTipLayout.setVisibility(View.VISIBLE);
      } else {
        pushTipLayout.setVisibility(View.GONE);
        ToastUtil.show(R.string.N3);
      }
    } else if (SkinManager.isPushTipEnabled()) {
      if (boughtCourses != null && boughtCourses.size() > 0) {
        if (!PushHelper.isPushEnabled()) {
          pushTipLayout.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.i3;
  }

  @Override
  public void showMoreRecommend(boolean isLoadMore, AllCourses allCourses) {
    // Both loading flags are cleared first, so the list can request again whether or not this call
    // brought data.
    this.loading = false;
    this.loadingMore = false;
    if (allCourses != null) {
      if (this.adapter != null) {
        ((HaveBoughtCourseAdapter) this.adapter).appendRecommend(allCourses);
      }
      // finishLoadMore(true) is called only while the refresh layout is in its load-more state. A
      // null result always ends load-more as failed and shows a toast.
      if (refreshLayout.isLoading()) {
        this.refreshLayout.finishLoadMore(true);
      }
    } else {
      ToastUtil.show(R.string.X5);
      this.refreshLayout.finishLoadMore(false);
    }
  }

  public void closePushTip() {
    // Repeated taps on the close button in quick succession are ignored.
    if (ClickGuard.isFastClick(R.id.P5)) {
      return;
    }
    pushTipLayout.setVisibility(View.GONE);
    // Turning the shared tip flag off keeps the banner hidden in later showContent and
    // onSupportVisible checks, because both require the flag.
    SkinManager.setPushTipEnabled(false);
  }

  public void openFaq() {
    if (ClickGuard.isFastClick(R.id.h7)) {
      return;
    }

    StreamUtil.openHelpPage(0, "2");

    Map<String, String> param = new HashMap<>(4);
    param.put("click_item", "常见问题");
    EventTracker.onEvent("487", param);
  }

  public void enablePush() {
    if (ClickGuard.isFastClick(R.id.yd)) {
      return;
    }

    // Opens the notification settings through NotificationSettingUtil. The banner itself is
    // updated later, in onSupportVisible, when the page becomes visible again.
    NotificationSettingUtil.open();

    Map<String, String> param = new HashMap<>(4);
    param.put("click_item", "去开启推送");
    EventTracker.onEvent("487", param);
  }

  @Override
  public void showContent(AllCourses allCourses) {
    AllCoursesData data = allCourses.getData();
    // A page without a data block leaves boughtCourses as it was, so the banner decision below
    // uses the previous list.
    if (data != null) {
      boughtCourses = data.getList();
    }
    super.onDataLoaded(allCourses);
    // The banner shows only when the tip flag is on, at least one bought course exists and push is
    // off. For example, with the flag on, 2 courses and push on, the banner is hidden.
    if (SkinManager.isPushTipEnabled()) {
      if (boughtCourses != null && boughtCourses.size() > 0) {
        if (!PushHelper.isPushEnabled()) {
          pushTipLayout.setVisibility(View.VISIBLE);
        } else {
          pushTipLayout.setVisibility(View.GONE);
        }
      } else {
        pushTipLayout.setVisibility(View.GONE);
      }
    } else {
      pushTipLayout.setVisibility(View.GONE);
    }
  }
}
