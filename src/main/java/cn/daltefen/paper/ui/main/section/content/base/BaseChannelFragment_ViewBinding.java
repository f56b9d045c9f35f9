/*
 * Extends the advertising fragment binding to bind the channel screen's header, toolbar, tab,
 * pager, grid and hovering advert views into a BaseChannelFragment. It also wires six clickable
 * views to fragment methods. The superclass constructor receives the same target and source first,
 * then this constructor assigns the channel-specific fields. Each lookup throws
 * IllegalStateException when an id is absent under source or a typed view has another class.
 * unbind clears this level's fields and listeners, then hands over to the superclass unbind.
 */
package cn.daltefen.paper.ui.main.section.content.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.viewpager.NoScrollViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.ExpandLayout;
import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;
import cn.daltefen.paper.ui.advertise.base.BaseAdvertiseFragment_ViewBinding;
import cn.daltefen.paper.ui.base.order.column.NewBannerOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.column.ColumnOrderUpdateView;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BaseChannelFragment_ViewBinding extends BaseAdvertiseFragment_ViewBinding {
  /**
   * This level's own reference to the fragment; nulled in unbind so a repeated call at this level
   * throws.
   */
  private BaseChannelFragment target;

  /**
   * Views carrying this level's listeners, kept only so unbind can detach them.
   */
  private View viewNamingImage;

  private View viewTopBack;

  private View viewToolBarContainer;

  private View viewGoVideoReport;

  private View viewSwitchTypeClose;

  private View viewClose;

  public BaseChannelFragment_ViewBinding(final BaseChannelFragment target, View source) {
    // Java requires super to come first, so the superclass binding receives target and source
    // before any field here is assigned.
    super(target, source);

    this.target = target;

    View view;
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
    target.gapView = Utils.findRequiredView(source, R.id.gap_view, "field 'mGapView'");
    target.channelImg = Utils.findRequiredViewAsType(source, R.id.channel_img, "field 'mChannelImg'", ImageView.class);
    target.channelTitle = Utils.findRequiredViewAsType(source, R.id.channel_title, "field 'mChannelTitle'", TextView.class);
    // naming_image fills namingImage and also gets a listener that calls onAdClick with the tapped
    // view.
    view = Utils.findRequiredView(source, R.id.naming_image, "field 'mNamingImage' and method 'namingImgClick'");
    target.namingImage = Utils.castView(view, R.id.naming_image, "field 'mNamingImage'", ImageView.class);
    viewNamingImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onAdClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.channelDesc = Utils.findRequiredViewAsType(source, R.id.channel_desc, "field 'mChannelDesc'", TextView.class);
    target.oneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
    // The back arrow is both stored as topBack and wired to goBack.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'back'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
    viewTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.goBack();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'mTopImg'", ImageView.class);
    target.bannerOrder = Utils.findRequiredViewAsType(source, R.id.banner_order, "field 'mBannerOrderView'", NewBannerOrderView.class);
    target.bannerOrderUpdate = Utils.findRequiredViewAsType(source, R.id.banner_order_update, "field 'mBannerOrderUpdateView'", ColumnOrderUpdateView.class);
    // Taps on the toolbar container go to onTabBarClick with the container as argument.
    view = Utils.findRequiredView(source, R.id.tool_bar_container, "field 'mToolBarContainer' and method 'topBarClick'");
    target.toolBarContainer = Utils.castView(view, R.id.tool_bar_container, "field 'mToolBarContainer'", RelativeLayout.class);
    viewToolBarContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onTabBarClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", PassTouchToolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.vl_tabLayout, "field 'mVlTabLayout'", TabLayout.class);
    // tabLayoutContainer is kept as a plain View, unlike tabLayout just above, which is checked as
    // TabLayout.
    target.tabLayoutContainer = Utils.findRequiredView(source, R.id.tab_layout_container, "field 'mVlTabLayoutContainer'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vl_viewPager, "field 'mVlViewPager'", NoScrollViewPager.class);
    target.vlSwitch = Utils.findRequiredViewAsType(source, R.id.vl_switch, "field 'mVlSwitch'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vl_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.expandView = Utils.findRequiredViewAsType(source, R.id.expand_view, "field 'mExpandLayout'", ExpandLayout.class);
    target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    target.columnHoveringAdvertise = Utils.findRequiredViewAsType(source, R.id.column_hovering_advertise, "field 'mColumnHovering'", ImageView.class);
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'mImageDelete'", ImageView.class);
    target.hoveringAdvertiseLayout = Utils.findRequiredViewAsType(source, R.id.hovering_advertise_layout, "field 'mHoveringViewLayout'", FrameLayout.class);
    target.channelImgLayout = Utils.findRequiredViewAsType(source, R.id.channel_img_layout, "field 'mChannelImgLayout'", FrameLayout.class);
    target.topImgLayout = Utils.findRequiredViewAsType(source, R.id.top_img_layout, "field 'mTopImgLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.go_video_report, "field 'mGoVideoReport' and method 'clickVideoReport'");
    target.goVideoReport = Utils.castView(view, R.id.go_video_report, "field 'mGoVideoReport'", ImageView.class);
    viewGoVideoReport = view;
    // Like every listener here, this one is debounced with the flag shared by all
    // DebouncingOnClickListener instances, so a second tap on any of these views before the flag
    // resets is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.openVideoReport();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // switch_type_close and vl_close get listeners only, toggleExpand and collapseGrid
    // respectively, and have no fragment field; the private fields are their only references.
    view = Utils.findRequiredView(source, R.id.switch_type_close, "method 'clickSwitchExpand'");
    viewSwitchTypeClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.toggleExpand();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.vl_close, "method 'clickSwitchShrink'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.collapseGrid();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    BaseChannelFragment target = this.target;
    // This checks only this level's target; a second call throws here before super.unbind is
    // reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.gapView = null;
    target.channelImg = null;
    target.channelTitle = null;
    target.namingImage = null;
    target.channelDesc = null;
    target.oneLine = null;
    target.topBack = null;
    target.topImg = null;
    target.bannerOrder = null;
    target.bannerOrderUpdate = null;
    target.toolBarContainer = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tabLayout = null;
    target.tabLayoutContainer = null;
    target.viewPager = null;
    target.vlSwitch = null;
    target.recyclerView = null;
    target.expandView = null;
    target.stateSwitchLayout = null;
    target.columnHoveringAdvertise = null;
    target.imageDelete = null;
    target.hoveringAdvertiseLayout = null;
    target.channelImgLayout = null;
    target.topImgLayout = null;
    target.goVideoReport = null;

    // The listeners capture the fragment, so they are removed so the views stop referencing it.
    viewNamingImage.setOnClickListener(null);
    viewNamingImage = null;
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
    viewToolBarContainer.setOnClickListener(null);
    viewToolBarContainer = null;
    viewGoVideoReport.setOnClickListener(null);
    viewGoVideoReport = null;
    viewSwitchTypeClose.setOnClickListener(null);
    viewSwitchTypeClose = null;
    viewClose.setOnClickListener(null);
    viewClose = null;

    // Called last, so the superclass unbind runs only after this level has cleared its fields and
    // listeners.
    super.unbind();
  }
}
