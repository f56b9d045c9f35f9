/*
 * Wires a personal-home fragment to the views of an inflated layout and later undoes that wiring.
 * The constructor looks up each required view in the source view by resource id and stores it in a
 * field of the target fragment. For nine tappable views it also installs click listeners that
 * forward to the fragment's handler methods. unbind() must be called at most once after
 * construction; it nulls every view field of the fragment and detaches those listeners, so neither
 * the fragment nor the view tree keeps the other reachable.
 */
package cn.daltefen.paper.ui.mine.personHome;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import cn.daltefen.paper.widget.viewpager.HorizontalDullViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;
import cn.daltefen.paper.ui.base.order.people.common.PersonalHomeTopUserOrderView;
import cn.daltefen.paper.ui.base.order.people.common.PersonalHomeUserOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.people.common.PersonalHomeHeaderOrderUpdateSwitchView;
import cn.daltefen.paper.ui.base.orderUpdate.people.common.PersonalHomeTopOrderUpdateView;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Acts as the Unbinder for one fragment instance; the only state it shares with the fragment is
 * the field writes it makes on the target and the listeners it attaches to views in the source
 * hierarchy.
 */
public class PersonalHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as the marker that bindings
   * were already cleared.
   */
  private PersonalHomeFragment target;

  /**
   * This and the eight View fields below keep the exact views that received click listeners, so
   * unbind() can call setOnClickListener(null) on the same objects even after the fragment's own
   * fields are nulled.
   */
  private View viewUserIcon;

  private View viewUserEdit;

  private View viewLayoutMatrix;

  private View viewFollowLayout;

  private View viewFansLayout;

  private View viewTopWhiteBack;

  private View viewTopWhiteShare;

  private View viewTopBlackBack;

  private View viewTopBlackShare;

  /**
   * Every lookup is required, so a layout missing any id, or holding a view of an incompatible
   * class, makes Utils throw an IllegalStateException naming the quoted field. Binding then stops
   * partway and leaves the earlier fields already set.
   */
  public PersonalHomeFragment_ViewBinding(final PersonalHomeFragment target, View source) {
    this.target = target;

    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
    target.pengpaihaoIcon = Utils.findRequiredViewAsType(source, R.id.pengpaihao_ic, "field 'pengpaihaoIc'", ImageView.class);
    // Reused scratch reference for each view that needs both a field and a listener; each use
    // assigns it before reading it.
    View view;
    // Views with listeners are fetched as plain View first and then cast with castView. The uncast
    // reference is what gets stored for listener removal and what receives the listener.
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'clickBigPhoto'");
    target.userIcon = Utils.castView(view, R.id.user_icon, "field 'userIcon'", ImageView.class);
    viewUserIcon = view;
    // Each handler is an anonymous class that captures the final target parameter, so the clicked
    // view holds a reference to the fragment until unbind() clears the listener.
    // DebouncingOnClickListener routes the click to doClick and suppresses further clicks until
    // the first has been processed; that gate is shared by all of these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment callback sits between the NBSActionInstrumentation enter and exit calls. If
        // the callback throws, the exit call on the following line is skipped.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onUserIconClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.icon_vip, "field 'iconVip'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userTypeLabel = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'userType'", TextView.class);
    target.userIntroduction = Utils.findRequiredViewAsType(source, R.id.user_introduction, "field 'userIntroduction'", TextView.class);
    // Unlike the other clickable views, this one is not cast, so the fragment's userEdit field
    // holds a plain View.
    view = Utils.findRequiredView(source, R.id.user_edit, "field 'userEdit' and method 'clickEdit'");
    // The same object goes to the fragment field and to viewUserEdit. Nulling the fragment field
    // in unbind() therefore leaves the copy here usable for removing the listener.
    target.userEdit = view;
    viewUserEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onEditButtonClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.userOrderView = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'userOrder'", PersonalHomeUserOrderView.class);
    target.userOrderUpdate = Utils.findRequiredViewAsType(source, R.id.user_order_update, "field 'userOrderUpdate'", PersonalHomeHeaderOrderUpdateSwitchView.class);
    target.userInfoMore = Utils.findRequiredViewAsType(source, R.id.user_info_more, "field 'userInfoMore'", LinearLayout.class);
    target.powerText = Utils.findRequiredViewAsType(source, R.id.power_txt, "field 'powerTxt'", TextView.class);
    target.govPowerLayout = Utils.findRequiredViewAsType(source, R.id.gov_power_layout, "field 'govPowerLayout'", LinearLayout.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.sex_img, "field 'sexImg'", ImageView.class);
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_txt, "field 'sexTxt'", TextView.class);
    target.commonSexLayout = Utils.findRequiredViewAsType(source, R.id.common_sex_layout, "field 'commonSexLayout'", LinearLayout.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_txt, "field 'locationTxt'", TextView.class);
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'locationLayout'", LinearLayout.class);
    target.govMatrixIcon1 = Utils.findRequiredViewAsType(source, R.id.gov_matrix_01, "field 'govMatrix01'", ImageView.class);
    target.govMatrixIcon2 = Utils.findRequiredViewAsType(source, R.id.gov_matrix_02, "field 'govMatrix02'", ImageView.class);
    target.govMatrixIcon3 = Utils.findRequiredViewAsType(source, R.id.gov_matrix_03, "field 'govMatrix03'", ImageView.class);
    // The matrix row is bound as a LinearLayout and dispatches to onMatrixClick. The three matrix
    // icon ImageViews bound just above get no listeners of their own.
    view = Utils.findRequiredView(source, R.id.layout_matrix, "field 'layoutMatrix' and method 'clickMatrix'");
    target.matrixLayout = Utils.castView(view, R.id.layout_matrix, "field 'layoutMatrix'", LinearLayout.class);
    viewLayoutMatrix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onMatrixClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.descText = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.expandText = Utils.findRequiredViewAsType(source, R.id.expand, "field 'expand'", TextView.class);
    target.bottomDynamicSpace = Utils.findRequiredView(source, R.id.bottom_dynamic_space, "field 'bottomDynamicSpace'");
    target.followFansPraiseLayout = Utils.findRequiredView(source, R.id.follow_fans_praise_layout, "field 'followFansPraiseLayout'");
    target.followNum = Utils.findRequiredViewAsType(source, R.id.follow_num, "field 'followNumTxt'", TextView.class);
    // Follow and fans rows each forward to their own handler. The praise row bound further down is
    // looked up without a listener, so taps on it reach no handler installed here.
    view = Utils.findRequiredView(source, R.id.follow_layout, "field 'followLayout' and method 'clickFollowLayout'");
    target.followLayout = Utils.castView(view, R.id.follow_layout, "field 'followLayout'", LinearLayout.class);
    viewFollowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onFollowLayoutClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fansNumTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fans_layout, "field 'fansLayout' and method 'clickFansLayout'");
    target.fansLayout = Utils.castView(view, R.id.fans_layout, "field 'fansLayout'", LinearLayout.class);
    viewFansLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onFansLayoutClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.praiseNum = Utils.findRequiredViewAsType(source, R.id.praise_num, "field 'praiseNumTxt'", TextView.class);
    target.praiseLayout = Utils.findRequiredViewAsType(source, R.id.praise_layout, "field 'praiseLayout'", LinearLayout.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", FrameLayout.class);
    // Back and share buttons come in a white and a black set, each in its own top layout. Each of
    // the four buttons gets a separate listener calling a separate fragment method: onTopBackTap,
    // onWhiteShareTap, onBlackBackTap and onBlackShareTap.
    view = Utils.findRequiredView(source, R.id.top_white_back, "field 'topWhiteBack' and method 'clickTopBack'");
    target.topWhiteBack = Utils.castView(view, R.id.top_white_back, "field 'topWhiteBack'", ImageView.class);
    viewTopWhiteBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onTopBackTap(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_white_share, "field 'topWhiteShare' and method 'clickTopShare'");
    target.topWhiteShare = Utils.castView(view, R.id.top_white_share, "field 'topWhiteShare'", ImageView.class);
    viewTopWhiteShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onWhiteShareTap(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The quoted description names clickTopBack, but the listener below calls onBlackBackTap. The
    // string is used only in the message of a lookup or cast failure and does not select the
    // handler.
    view = Utils.findRequiredView(source, R.id.top_black_back, "field 'topBlackBack' and method 'clickTopBack'");
    target.topBlackBack = Utils.castView(view, R.id.top_black_back, "field 'topBlackBack'", ImageView.class);
    viewTopBlackBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onBlackBackTap(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The top user views are plain lookups with no listeners; topUserLine and topUserLine2 stay as
    // untyped View because no class is requested for them.
    target.topUserIcon = Utils.findRequiredViewAsType(source, R.id.top_user_icon, "field 'topUserIcon'", ImageView.class);
    target.topIconVip = Utils.findRequiredViewAsType(source, R.id.top_icon_vip, "field 'topIconVip'", ImageView.class);
    target.topUserName = Utils.findRequiredViewAsType(source, R.id.top_user_name, "field 'topUserName'", TextView.class);
    target.topUserLine = Utils.findRequiredView(source, R.id.top_user_line, "field 'topUserLine'");
    target.topUserOrder = Utils.findRequiredViewAsType(source, R.id.top_user_order, "field 'topUserOrder'", PersonalHomeTopUserOrderView.class);
    target.topUserLine2 = Utils.findRequiredView(source, R.id.top_user_line2, "field 'topUserLine2'");
    target.topUserOrderUpdate = Utils.findRequiredViewAsType(source, R.id.top_user_order_update, "field 'topUserOrderUpdate'", PersonalHomeTopOrderUpdateView.class);
    target.topUserContainer = Utils.findRequiredViewAsType(source, R.id.top_user_container, "field 'topUserContainer'", LinearLayout.class);
    target.topWhiteLayout = Utils.findRequiredViewAsType(source, R.id.top_white_layout, "field 'topWhiteLayout'", ViewGroup.class);
    // Bound after topWhiteLayout rather than next to the other three top buttons. Lookups are
    // independent of each other, so the order only decides which failure is reported first.
    view = Utils.findRequiredView(source, R.id.top_black_share, "field 'topBlackShare' and method 'clickTopShare'");
    target.topBlackShare = Utils.castView(view, R.id.top_black_share, "field 'topBlackShare'", ImageView.class);
    viewTopBlackShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onBlackShareTap(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.topBlackLayout = Utils.findRequiredViewAsType(source, R.id.top_black_layout, "field 'topBlackLayout'", ViewGroup.class);
    target.topBarBackground = Utils.findRequiredView(source, R.id.top_bar_background, "field 'topBarBackground'");
    target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'topBarContainer'", FrameLayout.class);
    // The remaining lookups cover the collapsing structure (toolbar, tabs, app bar, pager,
    // coordinator) and the outer containers. None gets a listener, so their only cleanup in
    // unbind() is nulling the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PassTouchToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.oneLineLayout = Utils.findRequiredView(source, R.id.one_line_layout, "field 'oneLineLayout'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", HorizontalDullViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.contLayout = Utils.findRequiredViewAsType(source, R.id.cont_layout, "field 'contLayout'", ViewGroup.class);
    target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'stateSwitchLayout'", StateSwitchLayout.class);
  }

  /**
   * Calling this twice throws IllegalStateException, because the first call nulls this.target
   * before doing anything else.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the fragment's fields are still
    // reachable for nulling below.
    PersonalHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field resets means a second unbind() call fails fast on
    // the check above. It does not repeat the null assignments or call setOnClickListener on View
    // fields that are now null.
    this.target = null;

    // Every fragment field set in the constructor is reset here, including those of views that had
    // listeners; nulling them does not detach those listeners.
    target.fakeStatusBar = null;
    target.pengpaihaoIcon = null;
    target.userIcon = null;
    target.vipIcon = null;
    target.userName = null;
    target.userTypeLabel = null;
    target.userIntroduction = null;
    target.userEdit = null;
    target.userOrderView = null;
    target.userOrderUpdate = null;
    target.userInfoMore = null;
    target.powerText = null;
    target.govPowerLayout = null;
    target.sexImg = null;
    target.sexText = null;
    target.commonSexLayout = null;
    target.locationText = null;
    target.locationLayout = null;
    target.govMatrixIcon1 = null;
    target.govMatrixIcon2 = null;
    target.govMatrixIcon3 = null;
    target.matrixLayout = null;
    target.descText = null;
    target.expandText = null;
    target.bottomDynamicSpace = null;
    target.followFansPraiseLayout = null;
    target.followNum = null;
    target.followLayout = null;
    target.fansNum = null;
    target.fansLayout = null;
    target.praiseNum = null;
    target.praiseLayout = null;
    target.headerContainer = null;
    target.topWhiteBack = null;
    target.topWhiteShare = null;
    target.topBlackBack = null;
    target.topUserIcon = null;
    target.topIconVip = null;
    target.topUserName = null;
    target.topUserLine = null;
    target.topUserOrder = null;
    target.topUserLine2 = null;
    target.topUserOrderUpdate = null;
    target.topUserContainer = null;
    target.topWhiteLayout = null;
    target.topBlackShare = null;
    target.topBlackLayout = null;
    target.topBarBackground = null;
    target.topBarContainer = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.oneLineLayout = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.coordinatorLayout = null;
    target.contLayout = null;
    target.stateSwitchLayout = null;

    // Removing each listener drops the anonymous handler and the fragment it captured from the
    // view. Each saved View is nulled afterwards so this binder also stops referencing the
    // hierarchy.
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;
    viewUserEdit.setOnClickListener(null);
    viewUserEdit = null;
    viewLayoutMatrix.setOnClickListener(null);
    viewLayoutMatrix = null;
    viewFollowLayout.setOnClickListener(null);
    viewFollowLayout = null;
    viewFansLayout.setOnClickListener(null);
    viewFansLayout = null;
    viewTopWhiteBack.setOnClickListener(null);
    viewTopWhiteBack = null;
    viewTopWhiteShare.setOnClickListener(null);
    viewTopWhiteShare = null;
    viewTopBlackBack.setOnClickListener(null);
    viewTopBlackBack = null;
    // After this last pair every field of this binder is null; neither the fragment nor any view
    // in the source hierarchy is referenced any longer.
    viewTopBlackShare.setOnClickListener(null);
    viewTopBlackShare = null;
  }
}
