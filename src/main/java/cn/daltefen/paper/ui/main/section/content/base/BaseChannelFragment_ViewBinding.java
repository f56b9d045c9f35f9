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

/**
 * Extends the advertise fragment binding. The parent binds first; then this class binds the
 * channel header, toolbar, tabs, pager, list, hovering advert and switch controls.
 */
public class BaseChannelFragment_ViewBinding extends BaseAdvertiseFragment_ViewBinding {
  private BaseChannelFragment target;

  private View viewNamingImage;

  private View viewTopBack;

  private View viewToolBarContainer;

  private View viewGoVideoReport;

  private View viewSwitchTypeClose;

  private View viewClose;

  public BaseChannelFragment_ViewBinding(final BaseChannelFragment target, View source) {
    // This call must come first, and source is passed on to the parent binding. The parent's views
    // and the ids below are therefore looked up in the same view tree.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong view class throws here, with the field named in the message. A
    // layout lacking any of these views cannot be used with this binding.
    target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
    target.mGapView = Utils.findRequiredView(source, R.id.gap_view, "field 'mGapView'");
    target.mChannelImg = Utils.findRequiredViewAsType(source, R.id.channel_img, "field 'mChannelImg'", ImageView.class);
    target.mChannelTitle = Utils.findRequiredViewAsType(source, R.id.channel_title, "field 'mChannelTitle'", TextView.class);
    // The clicked view is passed to namingImgClick and topBarClick. The back, video report and
    // switch handlers take no argument.
    view = Utils.findRequiredView(source, R.id.naming_image, "field 'mNamingImage' and method 'namingImgClick'");
    target.mNamingImage = Utils.castView(view, R.id.naming_image, "field 'mNamingImage'", ImageView.class);
    viewNamingImage = view;
    // Debounced so a quick double tap runs the handler once. The instrumentation enter and exit
    // calls must stay paired around the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.namingImgClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mChannelDesc = Utils.findRequiredViewAsType(source, R.id.channel_desc, "field 'mChannelDesc'", TextView.class);
    target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'back'");
    target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
    viewTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.back();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mTopImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'mTopImg'", ImageView.class);
    target.mBannerOrderView = Utils.findRequiredViewAsType(source, R.id.banner_order, "field 'mBannerOrderView'", NewBannerOrderView.class);
    target.mBannerOrderUpdateView = Utils.findRequiredViewAsType(source, R.id.banner_order_update, "field 'mBannerOrderUpdateView'", ColumnOrderUpdateView.class);
    // The whole toolbar container is clickable and bound both as a field and as a click source.
    // Its reference is kept separately so the listener can be removed after the field is nulled.
    view = Utils.findRequiredView(source, R.id.tool_bar_container, "field 'mToolBarContainer' and method 'topBarClick'");
    target.mToolBarContainer = Utils.castView(view, R.id.tool_bar_container, "field 'mToolBarContainer'", RelativeLayout.class);
    viewToolBarContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.topBarClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", PassTouchToolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mVlTabLayout = Utils.findRequiredViewAsType(source, R.id.vl_tabLayout, "field 'mVlTabLayout'", TabLayout.class);
    target.mVlTabLayoutContainer = Utils.findRequiredView(source, R.id.tab_layout_container, "field 'mVlTabLayoutContainer'");
    target.mVlViewPager = Utils.findRequiredViewAsType(source, R.id.vl_viewPager, "field 'mVlViewPager'", NoScrollViewPager.class);
    target.mVlSwitch = Utils.findRequiredViewAsType(source, R.id.vl_switch, "field 'mVlSwitch'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.vl_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mExpandLayout = Utils.findRequiredViewAsType(source, R.id.expand_view, "field 'mExpandLayout'", ExpandLayout.class);
    target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    target.mColumnHovering = Utils.findRequiredViewAsType(source, R.id.column_hovering_advertise, "field 'mColumnHovering'", ImageView.class);
    target.mImageDelete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'mImageDelete'", ImageView.class);
    target.mHoveringViewLayout = Utils.findRequiredViewAsType(source, R.id.hovering_advertise_layout, "field 'mHoveringViewLayout'", FrameLayout.class);
    target.mChannelImgLayout = Utils.findRequiredViewAsType(source, R.id.channel_img_layout, "field 'mChannelImgLayout'", FrameLayout.class);
    target.mTopImgLayout = Utils.findRequiredViewAsType(source, R.id.top_img_layout, "field 'mTopImgLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.go_video_report, "field 'mGoVideoReport' and method 'clickVideoReport'");
    target.mGoVideoReport = Utils.castView(view, R.id.go_video_report, "field 'mGoVideoReport'", ImageView.class);
    viewGoVideoReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickVideoReport();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // switch_type_close and vl_close have no fields and only route clicks to clickSwitchExpand and
    // clickSwitchShrink. viewSwitchTypeClose and viewClose are the only references unbind has to
    // them.
    view = Utils.findRequiredView(source, R.id.switch_type_close, "method 'clickSwitchExpand'");
    viewSwitchTypeClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickSwitchExpand();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.vl_close, "method 'clickSwitchShrink'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickSwitchShrink();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    BaseChannelFragment target = this.target;
    // This check runs before super.unbind, so a second call throws here rather than reaching the
    // parent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeStatuesBar = null;
    target.mGapView = null;
    target.mChannelImg = null;
    target.mChannelTitle = null;
    target.mNamingImage = null;
    target.mChannelDesc = null;
    target.mOneLine = null;
    target.mTopBack = null;
    target.mTopImg = null;
    target.mBannerOrderView = null;
    target.mBannerOrderUpdateView = null;
    target.mToolBarContainer = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mVlTabLayout = null;
    target.mVlTabLayoutContainer = null;
    target.mVlViewPager = null;
    target.mVlSwitch = null;
    target.mRecyclerView = null;
    target.mExpandLayout = null;
    target.mStateSwitchLayout = null;
    target.mColumnHovering = null;
    target.mImageDelete = null;
    target.mHoveringViewLayout = null;
    target.mChannelImgLayout = null;
    target.mTopImgLayout = null;
    target.mGoVideoReport = null;

    // Detaching the listeners drops their captured reference to target from the views.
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

    // The parent is cleared last, after this class's fields and listeners. This reverses the
    // constructor, where the parent binds first.
    super.unbind();
  }
}
