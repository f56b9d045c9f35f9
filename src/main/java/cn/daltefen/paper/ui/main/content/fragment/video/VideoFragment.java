/*
 * Shows the video channel as a tab strip over a ViewPager of sub-channel pages, with a state
 * layout for loading and failures and a floating report button. VideoPresenterImpl is created in
 * onCreate and started on lazy init or on any state-layout click. It pushes node lists into
 * showNodeList, which reorders them by the cached channel order, ignores a list equal to the
 * current one, and feeds a single adapter per view. EventBus events, received only between onStart
 * and onStop, toggle the report button and forward tab reselection to the adapter.
 */
package cn.daltefen.paper.ui.main.content.fragment.video;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.main.DoubleBackFragment;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.parse.CacheInfo;
import cn.daltefen.paper.event.CountHolder;
import cn.daltefen.paper.event.FlagPair;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.glide.GlideHelper;
import cn.daltefen.paper.ui.advertise.base.AdInfoCache;
import cn.daltefen.paper.ui.main.content.fragment.video.adapter.VideoPagerAdapter;
import cn.daltefen.paper.ui.main.section.cache.SectionManager;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.ui.DrawableUtils;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

public class VideoFragment extends DoubleBackFragment
    implements ViewPager.OnPageChangeListener, VideoContract.VideoView,
    BetterTabLayout.OnTabSelectedListener {

  /**
   * Filled from the layout in bindView, so they refer to the current view only.
   */
  public TabLayout tabLayout;
  public ViewPager viewPager;
  public StateSwitchLayout stateSwitchLayout;
  public ImageView goReportView;

  /**
   * Null until the first non-null node list reaches this view, and reset in onDestroyView; the
   * handlers below treat null as "no pages shown yet".
   */
  private VideoPagerAdapter pagerAdapter;
  private VideoContract.VideoPresenter presenter;
  /**
   * Last list given to the adapter, after cache reordering; each incoming list is compared with it
   * so an equal one causes no update.
   */
  private ArrayList<NodeObject> nodeList;

  public static VideoFragment newInstance() {
    Bundle args = new Bundle();
    VideoFragment fragment = new VideoFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_video;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    // All three state-layout actions restart the presenter, which reads the cached list and then
    // the network again.
    stateSwitchLayout.setErrorClickListener(v -> onErrorClick(v));
    stateSwitchLayout.setSvrMsgClickListener(v -> onSvrMsgClick(v));
    stateSwitchLayout.setEmptyClickListener(v -> onEmptyClick(v));
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.addOnTabSelectedListener(this);
    viewPager.addOnPageChangeListener(this);
    loadGoReportImage();
  }

  private void onErrorClick(View view) {
    presenter.start();
  }

  private void onSvrMsgClick(View view) {
    presenter.start();
  }

  private void onEmptyClick(View view) {
    presenter.start();
  }

  /**
   * Sets the bundled icon first, so the button has an image when there is no welcome info or no
   * configured URL. A remote image, when configured, then replaces it with the same tint. Also run
   * from onThemeChanged so the tint is applied again.
   */
  private void loadGoReportImage() {
    ColorStateList tintColorList = getResources()
        .getColorStateList(R.color.special_image_tint_color);
    int resId = R.drawable.shipinbaoliao;
    Drawable drawable = SkinCompatResources.getDrawable(hostContext, resId);
    goReportView.setImageDrawable(DrawableUtils.tintDrawable(drawable, tintColorList));
    WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
    if (welcomeInfo == null) {
      return;
    }
    String imgUrl = welcomeInfo.getConfig().getGoVideoReport();
    if (StringUtils.isEmpty(imgUrl)) {
      return;
    }
    GlideHelper
        .getPaperRequests(hostContext)
        .load(imgUrl)
        .into(new ImageViewTarget(goReportView) {
          @Override
          protected void setResource(Object resource) {
            showDrawable((Drawable) resource);
          }

          protected void showDrawable(Drawable drawable) {
            if (drawable != null) {
              ((ImageView) view)
                  .setImageDrawable(DrawableUtils.tintDrawable(drawable, tintColorList));
            }
          }
        });
  }

  @Override
  public void onLazyInitView(Bundle argument) {
    super.onLazyInitView(argument);
    // Loading starts only when the fragment is first shown. If an adapter already exists,
    // showNodeList may have skipped the offscreen limit while the page was not visible, so the
    // limit is applied after a 50 ms post.
    presenter.start();
    if (pagerAdapter != null) {
      postDelayedIfAdded(this::updateOffscreenPageLimit, 50L);
    }
  }

  private void updateOffscreenPageLimit() {
    // A limit equal to the page count keeps every created page alive; for example, 6 tabs give a
    // limit of 6.
    viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
  }

  @Override
  protected void initImmersionBar() {
    immersionBar.titleBar(tabLayout)
        .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
        .init();
  }

  @Override
  protected boolean enableSkin() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here so the presenter exists before onLazyInitView and any state-layout click can
    // call start.
    presenter = new VideoPresenterImpl(this);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Re-sorting the kept list against the current cache order lets an order change made while
    // hidden reach the tabs. If the order is unchanged, the equality check in showNodeList returns
    // early.
    if (!hidden && nodeList != null) {
      ChannelContList channelContList = new ChannelContList();
      channelContList.setNodeList(nodeList);
      showNodeList(channelContList);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.dispose();
    // The next view gets its own adapter, built from the next loaded list.
    pagerAdapter = null;
    // Cleared so the first list loaded for the next view is not discarded as equal to the old one.
    nodeList = null;
  }

  @Override
  public void onThemeChanged(boolean isDark) {
    loadGoReportImage();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Paired with the unregister in onStop, so the @Subscribe handlers run only while the fragment
    // is started.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void showNodeList(ChannelContList channelContList) {
    // A null node list means nothing to show. An empty but non-null list still builds an adapter,
    // with no pages.
    if (channelContList.getNodeList() != null) {
      ChannelContList cachesList = sortNodesByCache(channelContList);
      ArrayList<NodeObject> newNodeList = cachesList.getNodeList();
      // Relies on ArrayList.equals, which compares elements in order, so the same nodes in a new
      // order still count as a change.
      if (!newNodeList.equals(nodeList)) {
        nodeList = newNodeList;
      } else {
        return;
      }
      // The adapter is created once per view; later lists replace its items.
      if (pagerAdapter == null) {
        pagerAdapter = new VideoPagerAdapter(getChildFragmentManager(),
            newNodeList);
        viewPager.setAdapter(pagerAdapter);
      } else {
        pagerAdapter.setItems(newNodeList);
      }
      // When hidden, the limit is left to onLazyInitView's delayed update.
      if (isVisibleToUser()) {
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
      }
    } else if (pagerAdapter == null) {
      // Passed only while no pages exist, so a later null list leaves pages already shown in
      // place.
      switchState(3);
    }
  }

  @Override
  public void switchState(int stateStatus, Object extra) {
    super.switchState(stateStatus, extra);
    stateSwitchLayout.switchState(stateStatus);
    switch (stateStatus) {
      case 5:
        if (extra instanceof Throwable) {
          stateSwitchLayout.setSvrMsgContent(((Throwable) extra).getMessage());
        }
        break;
      default:
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTabReselected(CountHolder event) {
    if (event.count == 1) {
      if (pagerAdapter != null) {
        pagerAdapter.onPageInvisible();
      } else if (stateSwitchLayout != null && stateSwitchLayout.isStateShowing()) {
        presenter.start();
      }
    }
  }

  @Override
  public void onTabSelected(BetterTabLayout.Tab tab) {

  }

  @Override
  public void onTabUnselected(BetterTabLayout.Tab tab) {

  }

  @Override
  public void onTabReselected(BetterTabLayout.Tab tab) {
    if (pagerAdapter != null) {
      pagerAdapter.onPageVisible();
    }
  }

  /**
   * Orders the nodes by the cache stored under the first node's id. Cached ids come first in cache
   * order, skipping ids with no matching node; the unmatched nodes follow in their original order.
   * Example: raw [A, B, C] with cache [C, X, A] gives [C, A], then B is appended, giving [C, A,
   * B]. With no cache entry, the list is returned unchanged.
   */
  private ChannelContList sortNodesByCache(ChannelContList channelContList) {
    ArrayList<NodeObject> rawList = channelContList.getNodeList();
    if (rawList == null || rawList.isEmpty()) {
      return channelContList;
    }
    NodeObject firstNode = rawList.get(0);
    String cachedChannelId = firstNode.getNodeId();
    CacheInfo cacheInfo = SectionManager.getChannelCache(cachedChannelId);
    if (cacheInfo != null) {
      ArrayList<NodeObject> cachedList = new ArrayList<>();
      for (String cachedNodeId : cacheInfo.getCaches()) {
        for (NodeObject nodeObject : rawList) {
          if (TextUtils.equals(nodeObject.getNodeId(), cachedNodeId)) {
            cachedList.add(nodeObject);
            break;
          }
        }
      }

      // When every raw node has already been placed, the append pass is skipped.
      if (rawList.size() > cachedList.size()) {
        // 补上缓存顺序中没有的栏目
        for (NodeObject nodeObject : rawList) {
          boolean isIn = false;
          for (NodeObject o : cachedList) {
            if (TextUtils.equals(o.getNodeId(), nodeObject.getNodeId())) {
              isIn = true;
              break;
            }
          }
          if (!isIn) {
            cachedList.add(nodeObject);
          }
        }
      }

      channelContList.setNodeList(cachedList);
    }
    return channelContList;
  }

  public void openVideoReport() {
    // Repeated calls tied to the go_report id return here, so the route and analytics event are
    // not fired twice.
    if (CallGuard.isRepeatedCall(R.id.go_report)) {
      return;
    }
    // The tracking and routing only run through loginRun.
    loginRun(VideoFragment::trackGoReportClick);
  }

  private static void trackGoReportClick() {
    // Records the analytics event before opening the report page.
    AnalyticsHelper.trackEventWithDesc("242", "视频频道瀑布流");
    PageRouter.openVideoLeak();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleVideoReportEvent(FlagPair flagPair) {
    // Events with visible false are ignored; otherwise enabled hides the button and disabled shows
    // it.
    if (flagPair.visible) {
      goReportView.setVisibility(flagPair.enabled ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public void onPageSelected(int position) {
    NBSActionInstrumentation.onPageSelectedEnter(position, this);
    NBSActionInstrumentation.onPageSelectedExit();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // True while the pager is being dragged or is settling, and false once it is idle.
    AdInfoCache.getInstance().setPortrait(state != ViewPager.SCROLL_STATE_IDLE);
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    tabLayout = view.findViewById(R.id.tab_layout);
    viewPager = view.findViewById(R.id.view_pager);
    stateSwitchLayout = view.findViewById(R.id.state_switch_layout);
    goReportView = view.findViewById(R.id.go_report);
    // The click goes through openVideoReport and its repeat-call guard.
    goReportView.setOnClickListener(v -> onGoReportClick(v));
  }

  void onGoReportClick(View view) {
    openVideoReport();
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }
}
