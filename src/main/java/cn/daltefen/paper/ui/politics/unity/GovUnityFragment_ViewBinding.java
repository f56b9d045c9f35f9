/*
 * Wires a GovUnityFragment to the views of its inflated layout. The constructor looks up each
 * required view under source by id, casts it where the field has a narrower type, and stores it
 * straight into the fragment's fields. Seven of these views also get debounced click listeners
 * that forward to fragment methods, and those views are kept here so unbind can detach them. The
 * constructor must run once on the UI thread before the fragment reads any bound field, and unbind
 * may run at most once, after which every bound field is null again.
 */
package cn.daltefen.paper.ui.politics.unity;

import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.GovOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.video.PPVideoView;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class GovUnityFragment_ViewBinding implements Unbinder {
  private GovUnityFragment target;

  /**
   * Each of the seven view fields keeps a clickable view only so unbind can remove its listener
   * later; the share container is held this way even though the fragment has no field for it.
   */
  private View viewTopBack;

  private View viewVideoPlayerBack;

  private View viewLayoutStart;

  private View viewHeaderMsgExtend;

  private View viewGudbAskContainer;

  private View viewLayoutMatrix;

  private View viewGudbShareContainer;

  /**
   * Every lookup is required. A missing id makes Utils throw an IllegalStateException whose
   * message includes the quoted field or method description, so a layout edit that drops or
   * renames one of these ids fails here, not later with a null field.
   */
  @UiThread
  public GovUnityFragment_ViewBinding(final GovUnityFragment target, View source) {
    this.target = target;

    // Temporary reused for each clickable view, so the same instance gets both the field and the
    // listener.
    View view;
    target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
    target.mTopPic = Utils.findRequiredViewAsType(source, R.id.top_pic, "field 'mTopPic'", ImageView.class);
    // A clickable view is fetched once as a plain View and then cast for the field, so the
    // listener lands on exactly the view the fragment holds. The description names both the field
    // and the handler, so either one shows up in the error message.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'clickTopBack'");
    target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
    viewTopBack = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks, on this or any other
    // debounced view, until a re-enable it posts to the main thread has run. A double tap
    // therefore reaches clickTopBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTopBack(v);
      }
    });
    target.mGovOrderView = Utils.findRequiredViewAsType(source, R.id.top_follow, "field 'mGovOrderView'", GovOrderView.class);
    target.mTopBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
    target.mVideoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.video_player_container, "field 'mVideoPlayerContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.video_player_back, "field 'mVideoPlayerClose' and method 'clickVideoPlayerClose'");
    target.mVideoPlayerClose = Utils.castView(view, R.id.video_player_back, "field 'mVideoPlayerClose'", ImageView.class);
    viewVideoPlayerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickVideoPlayerClose(v);
      }
    });
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", PPVideoView.class);
    // Fields typed as plain View need no cast, so any widget type under this id satisfies the
    // binding.
    target.mHeaderContainer = Utils.findRequiredView(source, R.id.header_container, "field 'mHeaderContainer'");
    target.mHeaderLargeImg = Utils.findRequiredViewAsType(source, R.id.header_large_img, "field 'mHeaderLargeImg'", ImageView.class);
    target.mHeaderLargeImgPlayer = Utils.findRequiredViewAsType(source, R.id.header_large_img_player, "field 'mHeaderLargeImgPlayer'", ImageView.class);
    // layoutStart is a plain View field, so the looked-up view is assigned directly with no
    // castView step before its listener is set.
    view = Utils.findRequiredView(source, R.id.layout_start, "field 'layoutStart' and method 'clickHeaderLargeImgPlayer'");
    target.layoutStart = view;
    viewLayoutStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHeaderLargeImgPlayer(v);
      }
    });
    target.flowView = Utils.findRequiredView(source, R.id.layout_data_flow, "field 'flowView'");
    target.mHeaderCircleImg = Utils.findRequiredViewAsType(source, R.id.header_circle_img, "field 'mHeaderCircleImg'", ImageView.class);
    target.mSeparateLine = Utils.findRequiredView(source, R.id.separate_line, "field 'mSeparateLine'");
    target.mHeaderSummary = Utils.findRequiredViewAsType(source, R.id.header_summary, "field 'mHeaderSummary'", TextView.class);
    target.mHeaderPower = Utils.findRequiredViewAsType(source, R.id.header_power, "field 'mHeaderPower'", TextView.class);
    target.layout_name_msg = Utils.findRequiredView(source, R.id.layout_gov_msg_name, "field 'layout_name_msg'");
    target.mHeaderMsgName = Utils.findRequiredViewAsType(source, R.id.header_msg_name, "field 'mHeaderMsgName'", TextView.class);
    target.mHeaderMsgContent = Utils.findRequiredViewAsType(source, R.id.header_msg_content, "field 'mHeaderMsgContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_msg_extend, "field 'mHeaderMsgExtend' and method 'clickHeaderMsgExtend'");
    target.mHeaderMsgExtend = Utils.castView(view, R.id.header_msg_extend, "field 'mHeaderMsgExtend'", ImageView.class);
    viewHeaderMsgExtend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHeaderMsgExtend(v);
      }
    });
    target.mHeaderMsgDiver = Utils.findRequiredView(source, R.id.heard_diver, "field 'mHeaderMsgDiver'");
    target.mHeaderMsgContainer = Utils.findRequiredViewAsType(source, R.id.header_msg_container, "field 'mHeaderMsgContainer'", LinearLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    // clickBottomView receives clicks from both gudb_ask_container and gudb_share_container, so
    // the fragment has to tell them apart through the View argument.
    view = Utils.findRequiredView(source, R.id.gudb_ask_container, "field 'mGudbAskContainer' and method 'clickBottomView'");
    target.mGudbAskContainer = Utils.castView(view, R.id.gudb_ask_container, "field 'mGudbAskContainer'", ViewGroup.class);
    viewGudbAskContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottomView(v);
      }
    });
    target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    target.mBottomBarContainer = Utils.findRequiredViewAsType(source, R.id.bottom_bar_container, "field 'mBottomBarContainer'", LinearLayout.class);
    target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", PassTouchToolbar.class);
    // The three matrix images are bound without listeners; only their parent layout_matrix reacts
    // to taps.
    target.govMatrix01 = Utils.findRequiredViewAsType(source, R.id.gov_matrix_01, "field 'govMatrix01'", ImageView.class);
    target.govMatrix02 = Utils.findRequiredViewAsType(source, R.id.gov_matrix_02, "field 'govMatrix02'", ImageView.class);
    target.govMatrix03 = Utils.findRequiredViewAsType(source, R.id.gov_matrix_03, "field 'govMatrix03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_matrix, "field 'layoutMatrix' and method 'clickMatrix'");
    target.layoutMatrix = Utils.castView(view, R.id.layout_matrix, "field 'layoutMatrix'", LinearLayout.class);
    viewLayoutMatrix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMatrix(v);
      }
    });
    target.layoutPower = Utils.findRequiredView(source, R.id.layout_power, "field 'layoutPower'");
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.mTempIcon = Utils.findRequiredViewAsType(source, R.id.fgu_header_temp, "field 'mTempIcon'", ImageView.class);
    // The share container is looked up only to attach a listener. The fragment has no field for
    // it, so viewGudbShareContainer is the only reference kept.
    view = Utils.findRequiredView(source, R.id.gudb_share_container, "method 'clickBottomView'");
    viewGudbShareContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottomView(v);
      }
    });
  }

  /**
   * Reads target and clears it before doing anything else, so a second call throws instead of
   * running the teardown twice.
   */
  @Override
  public void unbind() {
    GovUnityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set. After this the fragment keeps no references to the
    // old views, and any later use of a bound field fails as a null rather than touching a stale
    // view.
    target.mFakeStatuesBar = null;
    target.mTopPic = null;
    target.mTopBack = null;
    target.mGovOrderView = null;
    target.mTopBarContainer = null;
    target.mVideoPlayerContainer = null;
    target.mVideoPlayerClose = null;
    target.mVideoPlayer = null;
    target.mHeaderContainer = null;
    target.mHeaderLargeImg = null;
    target.mHeaderLargeImgPlayer = null;
    target.layoutStart = null;
    target.flowView = null;
    target.mHeaderCircleImg = null;
    target.mSeparateLine = null;
    target.mHeaderSummary = null;
    target.mHeaderPower = null;
    target.layout_name_msg = null;
    target.mHeaderMsgName = null;
    target.mHeaderMsgContent = null;
    target.mHeaderMsgExtend = null;
    target.mHeaderMsgDiver = null;
    target.mHeaderMsgContainer = null;
    target.mAppBarLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mCoordinatorLayout = null;
    target.mGudbAskContainer = null;
    target.mPostPraise = null;
    target.mBottomBarContainer = null;
    target.mStateSwitchLayout = null;
    target.mToolbar = null;
    target.govMatrix01 = null;
    target.govMatrix02 = null;
    target.govMatrix03 = null;
    target.layoutMatrix = null;
    target.layoutPower = null;
    target.layoutName = null;
    target.mTempIcon = null;

    // Listeners are removed before the references are dropped. An old view that is still on screen
    // then cannot call fragment handlers that would read the now-null fields.
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
    viewVideoPlayerBack.setOnClickListener(null);
    viewVideoPlayerBack = null;
    viewLayoutStart.setOnClickListener(null);
    viewLayoutStart = null;
    viewHeaderMsgExtend.setOnClickListener(null);
    viewHeaderMsgExtend = null;
    viewGudbAskContainer.setOnClickListener(null);
    viewGudbAskContainer = null;
    viewLayoutMatrix.setOnClickListener(null);
    viewLayoutMatrix = null;
    viewGudbShareContainer.setOnClickListener(null);
    viewGudbShareContainer = null;
  }
}
