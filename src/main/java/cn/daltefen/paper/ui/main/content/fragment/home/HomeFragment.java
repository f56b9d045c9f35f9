/*
 * Runs the home screen: a top bar with logo, a rotating hot-search box, a weather or ad slot, and
 * a tab strip over a ViewPager of channel pages. The presenter loads the channel list, the ad and
 * the hot keys, and returns them through showAllNodes, showAd and showSearchHot. applyNodes sorts
 * the list by the saved order, renames the regional channel to the stored province, and then
 * builds or updates the pager adapter. A tab jump is stored in the pending fields and used later,
 * either by scheduleTabSwitch and doTabSwitch once the fragment is visible, or when the first
 * adapter is built. EventBus subscriptions are registered while the fragment is resumed or
 * visible, and each sticky handler removes its event so it is not delivered again on the next
 * registration.
 */
package cn.daltefen.paper.ui.main.content.fragment.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.main.DoubleBackFragment;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SearchHotInfo;
import cn.daltefen.paper.bean.SearchKey;
import cn.daltefen.paper.bean.WeatherData;
import cn.daltefen.paper.bean.WeatherLives;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.parse.CacheInfo;
import cn.daltefen.paper.custom.view.DebouncedClickListener;
import cn.daltefen.paper.event.CountHolder;
import cn.daltefen.paper.event.CounterHolder;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.event.Events;
import cn.daltefen.paper.event.FlagPair;
import cn.daltefen.paper.event.IndexHolder;
import cn.daltefen.paper.event.PositionHolder;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.glide.GlideHelper;
import cn.daltefen.paper.lib.pending.LoginRetryManager;
import cn.daltefen.paper.lib.weather.WeatherListener;
import cn.daltefen.paper.lib.weather.WeatherManager;
import cn.daltefen.paper.skin.SkinManager;
import cn.daltefen.paper.ui.advertise.base.AdInfoCache;
import cn.daltefen.paper.ui.dialog.logout.LogoutFragment;
import cn.daltefen.paper.ui.main.content.TabJumpTarget;
import cn.daltefen.paper.ui.main.content.fragment.home.adapter.HomeHotSearchLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.adapter.HomePagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.util.RegionHelper;
import cn.daltefen.paper.ui.main.section.cache.SectionManager;
import cn.daltefen.paper.ui.mine.attention.guide.AttentionNotifyGuideFragment;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.AdUtils;
import cn.daltefen.paper.util.debug.DebugUtils;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.DrawableUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends DoubleBackFragment implements ViewPager.OnPageChangeListener, WeatherListener, TabJumpTarget, HomeContract.HomeView, BetterTabLayout.OnTabSelectedListener {

    /**
     * onCreate reads the flag back under the same key, so the fragment must carry these arguments
     * before onCreate runs.
     */
    public static HomeFragment newInstance(boolean isStartFromPush) {
        HomeFragment f = new HomeFragment();
        Bundle b = new Bundle();
        b.putBoolean("key_is_start_from_push", isStartFromPush);
        f.setArguments(b);
        return f;
    }

    /**
     * Copied from the arguments in onCreate. It is handed to the presenter, and when true it skips
     * the weather refresh.
     */
    private boolean startFromPush;
    private HomeContract.HomePresenterApi presenter;
    /**
     * Last list handed to the pager. applyNodes compares new data against it to skip unchanged
     * lists. The event handlers rename or reorder its entries in place before passing it back to
     * the adapter.
     */
    private ArrayList<NodeObject> nodeList;
    /**
     * Created once, by the first non-null node list in applyNodes, and null until then. Most
     * pager-related methods check it before touching the ViewPager.
     */
    private HomePagerAdapter pagerAdapter;
    /**
     * Replaced as a whole by showSearchHot and can become null there, which is why randomSearchKey
     * and onSearchClick check for null as well as empty.
     */
    private List<SearchKey> searchKeys = new ArrayList<>();
    private boolean hasHotSearch;
    /**
     * Written by setPendingTab. findSelectedTabIndex clears the flag when it uses pendingNodeId,
     * so each request is applied at most once.
     */
    protected boolean pendingTabSwitch;
    protected String pendingNodeId;
    protected boolean pendingSmoothSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is assumed non-null here, which holds when the fragment is built through
        // newInstance.
        startFromPush = getArguments().getBoolean("key_is_start_from_push");
        presenter = new HomePresenter(this, startFromPush);
        // Registered here and removed in onDestroy, so weather callbacks can arrive while there is
        // no view. onLazyInitView also pulls the current data itself.
        WeatherManager.getInstance().addListener(this);
        RegionHelper.locateCurrentRegion();
        if (!startFromPush) {
            WeatherManager.getInstance().refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // scheduleTabSwitch does nothing while the fragment is not visible, so a jump requested
        // earlier is retried on resume.
        scheduleTabSwitch();
        // EventBus throws when the same subscriber registers twice. onSupportVisible registers
        // too, so both paths check first.
        if (isNotRegistered()) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isNotRegistered()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (!isNotRegistered()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        // The hot-search carousel stops while the page is hidden. onSupportVisible restarts it
        // only when keys were loaded.
        hotSearchLayout.stopLoop();
    }

    private boolean isNotRegistered() {
        return !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this);
    }

    @Override
    public void onLazyInitView(Bundle derivedInitData) {
        super.onLazyInitView(derivedInitData);
        // Starts the loads whose results come back through showAllNodes, showAd and showSearchHot.
        presenter.start();
        // Shows whatever weather is already cached. Passing false means null data leaves
        // weatherLayout untouched instead of hiding it.
        onWeatherLoaded(WeatherManager.getInstance().getWeatherData(), false);
        // The error, server-message and empty buttons all do the same thing: they rerun
        // presenter.start().
        stateSwitchLayout.setErrorClickListener(v -> this.onErrorClick(v));
        stateSwitchLayout.setSvrMsgClickListener(v -> this.onSvrMsgClick(v));
        stateSwitchLayout.setEmptyClickListener(v -> this.onEmptyClick(v));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(this);
        // Does the same as onMoreClick, posting PositionHolder(Gravity.START) and setting portrait
        // mode on the ad cache, but with a different page id and event description.
        logoView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                LogEvents.defaultPageId = "click";
                org.greenrobot.eventbus.EventBus.getDefault().post(new PositionHolder(Gravity.START));
                AdInfoCache.getInstance().setPortrait(true);
                AnalyticsHelper.trackEventWithDesc("232", "澎湃logo");
            }
        });
        // The tinted local icon shows first. A server-provided icon, when present, replaces it
        // after loading.
        videoReportImage.setImageDrawable(DrawableUtils.tintDrawable(videoReportImage.getContext(),
                R.drawable.shipinbaoliao, R.color.special_image_tint_color));
        WelcomeInfo bootData = PaperApp.getWelcomeInfo();
        if (bootData != null) {
            String iconUrl = bootData.getConfig().getGoVideoReport();
            if (!StringUtils.isEmpty(iconUrl)) {
                // Uses a custom ImageViewTarget so the downloaded drawable gets the same tint as
                // the local icon instead of being set raw.
                GlideHelper.getPaperRequests(hostContext)
                        .load(iconUrl)
                        .into(new ImageViewTarget(videoReportImage) {
                            @Override
                            protected void setResource(Object resource) {
                                showGoVideoIcon((Drawable) resource);
                            }

                            protected void showGoVideoIcon(Drawable resource) {
                                if (resource != null) {
                                    Drawable tint = DrawableUtils.tintDrawable(resource,
                                            ((ImageView) view).getResources().getColorStateList(R.color.special_image_tint_color));
                                    ((ImageView) view).setImageDrawable(tint);
                                }
                            }
                        });
            }
        }
        initLayoutListeners();
    }

    private void onErrorClick(View v) {
        presenter.start();
    }

    private void onSvrMsgClick(View v) {
        presenter.start();
    }

    private void onEmptyClick(View v) {
        presenter.start();
    }

    /**
     * Each listener waits for the first layout pass with a non-zero size, removes itself so it
     * runs once, and then picks the skin drawable whose reference height-to-width ratio is closer
     * to the view's own.
     */
    private void initLayoutListeners() {
        toolbarSkinImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int h = toolbarSkinImage.getHeight();
                int w = toolbarSkinImage.getWidth();
                if (h > 0 && w > 0) {
                    toolbarSkinImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // w is cast to float, so the division is floating-point. Example: w=1000,
                    // h=300 gives 0.3. The differences are 0.012 and 0.052, so the first drawable
                    // is chosen.
                    float ratio = 1 * h / (float) w;
                    float offsetDelta1 = Math.abs(0.288F - ratio);
                    float offsetDelta2 = Math.abs(0.352F - ratio);
                    if (offsetDelta1 < offsetDelta2) {
                        toolbarSkinImage.setImageResource(R.drawable.home_toolbar_image_skin);
                    } else {
                        toolbarSkinImage.setImageResource(R.drawable.home_toolbar_image_skin_bang);
                    }
                }
            }
        });
        searchSkinImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int h = searchSkinImage.getHeight();
                int w = searchSkinImage.getWidth();
                if (h > 0 && w > 0) {
                    searchSkinImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Example: w=750, h=150 gives 0.2. The differences are about 0.029 and 0.035,
                    // so home_top_search_skin is chosen.
                    float ratio = 1 * h / (float) w;
                    float offsetDelta1 = Math.abs(0.17066666F - ratio);
                    float offsetDelta2 = Math.abs(0.23466666F - ratio);
                    if (offsetDelta1 < offsetDelta2) {
                        searchSkinImage.setImageResource(R.drawable.home_top_search_skin);
                    } else {
                        searchSkinImage.setImageResource(R.drawable.home_top_search_skin_bang);
                    }
                }
            }
        });
    }

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        // Runs only once an adapter exists, 50 ms later and only if the fragment is still added.
        if (pagerAdapter != null) {
            postDelayedIfAdded(() -> this.updateOffscreenLimit(), 50L);
        }
    }

    private void updateOffscreenLimit() {
        // Setting the limit to the page count keeps every channel page alive instead of recreating
        // pages on swipe.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    @Override
    public void switchState(int state, Object param) {
        super.switchState(state, param);
        stateSwitchLayout.switchState(state);
        // For state 5, a Throwable parameter's message is shown as the server text. Other
        // parameter types leave the text as it was.
        if (state == 5 && param instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) param).getMessage());
        }
        // The top bar is made visible only on state 4. Other states leave its visibility
        // unchanged.
        if (state == 4) {
            topBarContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isNotRegistered()) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // Visibility is the other condition scheduleTabSwitch waits for, so a pending jump runs
        // here as well.
        scheduleTabSwitch();
        if (hasHotSearch) {
            hotSearchLayout.startLoop();
        }
        if (hasLogin(false)) {
            // 检查是否需要显示通知引导
            AttentionNotifyGuideFragment.checkAndShow();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the hint to the current child page so it follows the parent's visibility.
        if (pagerAdapter != null && pagerAdapter.getPrimaryFragment() != null) {
            pagerAdapter.getPrimaryFragment().setUserVisibleHint(isVisibleToUser);
        }
        if (isVisibleToUser) {
            initImmersionBar();
        }
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text is used only in the light theme when the skin's status colour is
        // not the default one.
        immersionBar.titleBar(toolbarSearchLayout)
                .statusBarDarkFont(!PaperApp.getThemeDark() && !SkinManager.getInstance().isStatusColorDefault(), 0.2f)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter's work when the view goes. The weather listener stays until
        // onDestroy.
        presenter.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WeatherManager.getInstance().removeListener(this);
    }

    @Override
    public void onThemeChanged(boolean isDark) {
        super.onThemeChanged(isDark);
        // A theme change only re-applies the weather icon alpha.
        updateWeatherAlpha();
    }

    @Override
    public void showAllNodes(AllNodes nodes) {
        applyNodes(nodes, SectionManager.getCache());
        // Preloading runs only for lists that did not come from cache, 300 ms later. It is given
        // the presenter's CompositeDisposable.
        if (!nodes.isFromCache()) {
            presenter.postDelayed(300L, () -> this.reportNodes(nodes));
        }
    }

    private void reportNodes(AllNodes nodes) {
        AdUtils.preloadNodes(nodes, presenter.getCompositeDisposable());
    }

    /**
     * Feeds a node list to the pager. A non-null list is sorted and region-renamed first. A list
     * equal to the current one changes nothing. The first list builds the adapter, and later lists
     * go to setNodes.
     */
    public void applyNodes(AllNodes allNodes, CacheInfo cacheInfo) {
        if (allNodes.getNodeList() != null) {
            AllNodes filteredAllNodes = filterNodesByRegion(allNodes, cacheInfo);
            ArrayList<NodeObject> newNodeList = filteredAllNodes.getNodeList();
            if (!newNodeList.equals(nodeList)) {
                nodeList = newNodeList;
                // findSelectedTabIndex reads pagerAdapter.getNodes(), so it must run after the
                // assignment above. This is how a jump requested before the nodes arrived becomes
                // the starting page.
                if (pagerAdapter == null) {
                    pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), newNodeList);
                    int initPos = findSelectedTabIndex();
                    pagerAdapter.setInitPrimaryItemPosition(initPos);
                    viewPager.setAdapter(pagerAdapter);
                    viewPager.setCurrentItem(initPos, false);
                } else {
                    pagerAdapter.setNodes(newNodeList);
                }
                // The offscreen limit is only raised while the fragment is visible. initSwipeBack
                // also applies it when an adapter already exists.
                if (isVisibleToUser()) {
                    viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
                }
            }
        } else {
            // With no list, state 3 is shown only if nothing has been displayed yet, so already
            // shown pages stay on a bad refresh.
            if (pagerAdapter == null) {
                switchState(3);
            }
        }
    }

    /**
     * 按照{@link SectionManager#sortNodes(ArrayList, CacheInfo)}对
     * 接口返回的数据进行排序
     */
    private AllNodes filterNodesByRegion(AllNodes allNodes, CacheInfo cacheInfo) {
        // Sorts with SectionManager.sortNodes, then renames only the first node that
        // isNodeMinusEight accepts to the stored province. An empty province leaves that name as
        // it was. The passed-in AllNodes is modified and returned, not copied.
        ArrayList<NodeObject> newNodeList = SectionManager.sortNodes(allNodes.getNodeList(), cacheInfo);
        AllNodes handledAllNodes = allNodes;
        for (int i = 0; i < newNodeList.size(); i++) {
            NodeObject nodeObject = newNodeList.get(i);
            if (PaperCheckUtils.isNodeMinusEight(nodeObject)) {
                String region = PaperApp.getRegionProvince();
                if (TextUtils.isEmpty(region)) {
                    break;
                }
                newNodeList.get(i).setName(region);
                newNodeList.get(i).setDesc(region);
                break;
            }
        }
        handledAllNodes.setNodeList(newNodeList);
        return handledAllNodes;
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        // getNodes() is cast per element, so every entry is expected to be a NodeObject.
        NodeObject nd = (NodeObject) pagerAdapter.getNodes().get(tab.getPosition());
        // The video-report icon is shown only on the "-4" tab and hidden on every other tab.
        if (nd.getNodeId().equals("-4")) {
            videoReportImage.setVisibility(View.VISIBLE);
        } else {
            videoReportImage.setVisibility(View.GONE);
        }
        // Each listed node id maps to its own analytics event. "-4" sends none here, "-8" sends
        // two, and unlisted ids fall through to default.
        switch (nd.getNodeId()) {
            case "25950":
                AnalyticsHelper.trackEvent("1");
                break;
            case "25952":
                AnalyticsHelper.trackEvent("3");
                break;
            case "25951":
                AnalyticsHelper.trackEvent("2");
                break;
            case "25953":
                AnalyticsHelper.trackEvent("4");
                break;
            case "-4":
                break;
            case "-1":
                AnalyticsHelper.trackEvent("6");
                break;
            case "-5":
                AnalyticsHelper.trackEvent("155");
                break;
            case "-8":
                AnalyticsHelper.trackEvent("197");
                AnalyticsHelper.trackEvent("198");
                break;
            case "-7":
                AnalyticsHelper.trackEvent("218");
                break;
            default:
                break;
        }
        // Every selection, whatever the id, also reports the tab name and posts a text event
        // carrying the node id.
        AnalyticsHelper.trackEventWithDesc("277", nd.getName());
        org.greenrobot.eventbus.EventBus.getDefault().post(
                new EventFactory().createTextEvent(nd.getNodeId()));
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        // Tapping the current tab again refreshes its page.
        if (pagerAdapter != null) {
            pagerAdapter.refreshPrimary();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabReselected(CountHolder br) {
        // Only count 0 acts. With a pager, it jumps to the first page and refreshes it after 300
        // ms. Without one, it retries loading only when stateSwitchLayout.isStateShowing() holds.
        if (br.count == 0) {
            if (pagerAdapter != null) {
                viewPager.setCurrentItem(0, false);
                viewPager.postDelayed(() -> this.refreshPager(), 300);
                AnalyticsHelper.trackEvent("144");
            } else if (stateSwitchLayout != null && stateSwitchLayout.isStateShowing()) {
                presenter.start();
            }
        }
    }

    private void refreshPager() {
        pagerAdapter.refreshPrimary();
    }

    /** MainContainerFragment.refreshHome: refreshes the channel page on screen. */
    public void refresh() {
        if (pagerAdapter != null) {
            refreshPager();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTabSelected(IndexHolder ih) {
        // This is a sticky event and is removed only when it was handled. While the adapter is
        // still null, it stays sticky and is delivered again after the next registration.
        if (ih.index == 0 && pagerAdapter != null) {
            viewPager.setCurrentItem(0, false);
            org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(ih);
        }
    }

    public SearchKey randomSearchKey() {
        // Picks uniformly from the loaded keys. For example, 5 keys give an index from 0 to 4. It
        // returns null when there are none.
        return searchKeys == null || searchKeys.isEmpty() ? null : searchKeys.get(new Random().nextInt(searchKeys.size()));
    }

    /**
     * 搜索点击
     *
     * @param v view
     */
    public void onSearchClick(View v) {
        // Repeated taps on the same view id are ignored.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        SearchKey searchKey = null;
        if (searchKeys != null && searchKeys.size() > 0) {
            // The carousel position can exceed the list size, so it is reduced modulo the count.
            // For example, position 7 with 5 keys gives index 2.
            searchKey = searchKeys.get(hotSearchLayout.getSearchKeyPos() % searchKeys.size());
        }
        // Without a key or visible word, the generic search label is reported instead.
        if (searchKey == null || StringUtils.isEmpty(searchKey.getOvertWord())) {
            AnalyticsHelper.trackEventWithDesc("380", getResources().getString(R.string.search));
        } else {
            AnalyticsHelper.trackEventWithDesc("380", String.valueOf(searchKey.getOvertWord()));
        }
        // The key may be null here when no hot keys were loaded.
        PageRouter.openSearchActivity(null, "首页", false, searchKey);
    }

    /**
     * 天气点击
     *
     * @param v view
     */
    public void onWeatherClick(View v) {
        // Nothing is tracked until the adapter exists. The location page opens only when
        // findFirstSpecialNode returns a node, but the event is sent either way.
        if (!CallGuard.isRepeatedCall(v)) {
            if (pagerAdapter != null) {
                NodeObject specialNodeObj = pagerAdapter.findFirstSpecialNode();
                if (specialNodeObj != null) {
                    PageRouter.openLocation(specialNodeObj);
                }
                Map<String, String> params = new HashMap<>();
                String type = "天气";
                params.put("type", type);
                AnalyticsHelper.trackEventWithMap("430", params);
            }
        }
    }

    /**
     * 广告图
     *
     * @param v view
     */
    public void onAdClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        // The tag is set by showAd, and the image is only visible when an ad creative was present.
        AdInfo ad = (AdInfo) v.getTag();
        //插码start
        Map<String, String> params = new HashMap<>();
        String type = "运营or广告";
        params.put("type", type);
        // Joins placement and title. For example, ap "3" and title "x" give "3_x".
        String name = ad.getAp() + "_" + ad.getAdtitle();
        params.put("name", name);
        AnalyticsHelper.trackEventWithMap("430", params);
        //插码end
        PageRouter.openAd(ad);
    }

    /**
     * 三横
     */
    public void onMoreClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        // Same drawer post as the logo click, with its own page id and description.
        LogEvents.defaultPageId = "click_more";
        AnalyticsHelper.trackEventWithDesc("232", "三横按钮");
        org.greenrobot.eventbus.EventBus.getDefault().post(new PositionHolder(Gravity.START));
        AdInfoCache.getInstance().setPortrait(true);
    }

    public void openMoreMenu(View v) {
        // Reached by a long press on the more button. bindView returns true there, so the press is
        // consumed.
        DebugUtils.showDebugInfo();
    }

    /**
     * Records the target node id and tries the switch at once. If the fragment is hidden, the flag
     * stays set for onResume or onSupportVisible. If the adapter is missing, the flag is used when
     * applyNodes builds it.
     */
    public void setPendingTab(String tabNameIgnore, String tabIdExpected, boolean smooth) {
        pendingTabSwitch = true;
        pendingNodeId = tabIdExpected;
        pendingSmoothSwitch = smooth;
        scheduleTabSwitch();
    }

    @Override
    public void jumpTo(String tabNameExpected, String tabIdExpected, String args) {
        // Tab jumps from outside always switch without animation.
        setPendingTab(tabNameExpected, tabIdExpected, false);
    }

    protected void scheduleTabSwitch() {
        if (pendingTabSwitch) {
            // Nothing is posted while the fragment is invisible, so pendingTabSwitch stays true
            // for the next resume or visibility change.
            if (isVisible()) {
                presenter.postDelayedWithTag("TabSwitch", 100, () -> this.doTabSwitch());
            }
        }
    }

    /**
     * Moves the pager to the pending tab. When that tab is index 0 it also refreshes the page: 300
     * ms after a page change, or immediately when the pager was already there. Example: current 2,
     * target 0 switches and refreshes 300 ms later. Target 3 switches without refreshing.
     */
    private void doTabSwitch() {
        if (pagerAdapter != null) {
            if (pendingTabSwitch) {
                int targetItem = findSelectedTabIndex();
                boolean refreshPrimary = targetItem == 0;
                boolean postRefresh = false;
                if (targetItem != viewPager.getCurrentItem()) {
                    viewPager.setCurrentItem(targetItem, false);
                    postRefresh = refreshPrimary;
                }
                if (refreshPrimary) {
                    viewPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pagerAdapter.refreshPrimary();
                        }
                    }, postRefresh ? 300 : 0);
                }
            }
            // This check runs on every attempt that has an adapter, whether or not a tab was
            // pending. It resets the shown flag before opening the dialog, so the dialog appears
            // once per flag.
            if (LoginRetryManager.getInstance().isShown()) {
                AnalyticsHelper.trackEvent("488");
                LoginRetryManager.getInstance().resetShown();
                LogoutFragment.newInstance().show(getChildFragmentManager(), "LoginOutFragment");
            }
        }
    }

    /**
     * Returns the index of the first node whose id equals pendingNodeId. It clears the pending
     * flag as a side effect. It returns 0 when nothing is pending or no id matches.
     */
    private int findSelectedTabIndex() {
        int selectedPosition = 0;
        if (pendingTabSwitch) {
            pendingTabSwitch = false;
            for (int i = 0; i < pagerAdapter.getNodes().size(); i++) {
                NodeObject candidate = (NodeObject) pagerAdapter.getNodes().get(i);
                if (TextUtils.equals(candidate.getNodeId(), pendingNodeId)) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        return selectedPosition;
    }

    public void trackVideoReportClick() {
        // 防节流
        if (CallGuard.isRepeatedCall(R.id.go_video_report)) {
            return;
        }
        // The report action is passed to loginRun instead of running directly.
        loginRun(HomeFragment::reportVideoChannel);
    }

    private static void reportVideoChannel() {
        AnalyticsHelper.trackEventWithDesc("242", "视频频道瀑布流");
        PageRouter.openVideoLeak();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSectionNodeDragEvent(EventFactory.CacheEvent cacheEvent) {
        // A copy of nodeList is wrapped so the sorting in applyNodes does not work on the list it
        // compares against.
        if (nodeList != null && !nodeList.isEmpty() && presenter != null) {
            AllNodes allNodes = new AllNodes();
            allNodes.setNodeList(new ArrayList<>(nodeList));
            if (cacheEvent.info != null) {
                CacheInfo info = cacheEvent.info;
                // Collects the ids of current nodes that appear in info's caches, in current tab
                // order rather than info's order.
                ArrayList<String> visibleCaches = new ArrayList<>();
                for (NodeObject nodeObject : nodeList) {
                    for (String cache : info.getCaches()) {
                        if (TextUtils.equals(nodeObject.getNodeId(), cache)) {
                            visibleCaches.add(nodeObject.getNodeId());
                            break;
                        }
                    }
                }
                CacheInfo tmpInfo = new CacheInfo();
                tmpInfo.setCaches(visibleCaches);
                // The nodes are re-sorted by info only when the CacheInfo built from the current
                // order does not equal info.
                if (!tmpInfo.equals(info)) {
                    applyNodes(allNodes, info);
                }
            }
        }
        // The event is removed even when nothing was applied, so a stale reorder is not delivered
        // again.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(cacheEvent);
    }

    /**
     * 栏目点击事件，NameEvent2
     *
     * @param textEvent3 节点
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSectionNodeClickEvent(EventFactory.NameEvent2 textEvent3) {
        // Switches, with the pager's default animation, to the first tab whose node id equals the
        // event's name. Unknown ids are ignored.
        if (textEvent3.name != null && pagerAdapter != null) {
            for (int i = 0; i < pagerAdapter.getNodes().size(); i++) {
                if (StringUtils.equals(textEvent3.name, ((NodeObject) pagerAdapter.getNodes().get(i)).getNodeId())) {
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(textEvent3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleLocationUpdate(Events.DialogEvent dialogEvent) {
        // Removed before any check, so an update that arrives before the pager exists is dropped
        // rather than replayed.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(dialogEvent);
        if (nodeList != null && !nodeList.isEmpty() && pagerAdapter != null) {
            // Defaults to 0 when no regional node exists, which is why the node is checked again
            // below.
            int locationNodeIndex = 0;
            for (int j = 0; j < nodeList.size(); j++) {
                NodeObject nodeObject = nodeList.get(j);
                if (PaperCheckUtils.isNodeMinusEight(nodeObject)) {
                    locationNodeIndex = j;
                    break;
                }
            }
            NodeObject location = nodeList.get(locationNodeIndex);
            // Renames only when the regional node already has a name that differs from the new
            // one. An empty name is left empty.
            if (PaperCheckUtils.isNodeMinusEight(location)
                    && !TextUtils.isEmpty(location.getName()) &&
                    !TextUtils.equals(dialogEvent.message, location.getName())) {
                location.setName(dialogEvent.message);
                location.setDesc(dialogEvent.message);
                pagerAdapter.setNodes(nodeList);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleVideoReportEvent(FlagPair flagPair) {
        // Only on the "-4" tab: an enabled flag hides the report icon, and a disabled one shows
        // it.
        if (nodeList.get(viewPager.getCurrentItem()).getNodeId().equals("-4")) {
            videoReportImage.setVisibility(flagPair.enabled ? View.GONE : View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onChangeAttentionPositionEvent(CounterHolder counterHolder) {
        // The event stays sticky until its counter reports ready, so it is replayed on later
        // registrations until then.
        counterHolder.increment();
        if (counterHolder.isReady()) {
            org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(counterHolder);
        }
        if (nodeList != null && !nodeList.isEmpty()) {
            int attentionNodeIndex = -1;
            for (int i = 0; i < nodeList.size() - 1; i++) {
                if (TextUtils.equals(nodeList.get(i).getNodeId(), "-1")) {
                    attentionNodeIndex = i;
                    break;
                }
            }
            if (attentionNodeIndex < 0) {
                return;
            }
            // Moves the "-1" node to the second slot. Example: [a,b,c,-1,d] becomes [a,b,c,d] and
            // then [a,-1,b,c,d].
            NodeObject attentionNodeObject = nodeList.remove(attentionNodeIndex);
            nodeList.add(1, attentionNodeObject);
            CacheInfo info = new CacheInfo();
            for (NodeObject node : nodeList) {
                info.getCaches().add(node.getNodeId());
            }
            // The new order is saved before the adapter is updated, so the next sort through
            // SectionManager keeps it.
            SectionManager.save(info);
            pagerAdapter.setNodes(nodeList);
        }
    }

    @Override
    public void showAd(AdInfo adInfo) {
        // An ad counts only with a non-empty creative URL. Otherwise the image is hidden.
        boolean hasAd = adInfo != null && !StringUtils.isEmpty(adInfo.getCreative());
        adImage.setVisibility(hasAd ? View.VISIBLE : View.GONE);
        if (hasAd) {
            // The ad takes the weather's slot. onWeatherLoaded checks the ad's visibility, so the
            // ad wins whichever of the two arrives first.
            weatherLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams adLp = adImage.getLayoutParams();
            // The given size is halved and read as dp. For example, width 120 becomes 60 dp.
            // Values of zero or below leave that layout dimension as it was.
            int w = NumberParser.parseInt(adInfo.getCorrectWidth());
            if (w > 0) {
                adLp.width = SizeUtils.dp2px(w / 2f);
            }
            int h = NumberParser.parseInt(adInfo.getCorrectHeight());
            if (h > 0) {
                adLp.height = SizeUtils.dp2px(h / 2f);
            }
            adImage.setLayoutParams(adLp);
            ImageLoader.getInstance().loadUrl(adInfo.getCreative(), adImage, ImageLoader.adFitXyOptions(adInfo));
        }
        // The tag is set even for null or empty ads. onAdClick reads it back.
        adImage.setTag(adInfo);
    }

    @Override
    public void showSearchHot(SearchHotInfo resp) {
        searchKeys = resp.getHotkeysRoll();
        // Gates the carousel restart in onSupportVisible.
        hasHotSearch = searchKeys != null && searchKeys.size() > 0;
        hotSearchLayout.initBanner();
        hotSearchLayout.setLoopData(searchKeys);
    }

    @Override
    public void onWeatherLoaded(WeatherData weatherData, boolean responseFailedOrEmpty) {
        // A missing lives block hides the weather only when the caller reports a failed or empty
        // response. The initial call passes false.
        if (weatherData != null && weatherData.getLives() != null) {
            WeatherLives weatherLives = weatherData.getLives();
            String url = weatherLives.getPic();
            String temp = weatherLives.getTemperature();
            boolean urlNull = StringUtils.isEmpty(url);
            boolean tempNull = StringUtils.isEmpty(temp);
            boolean noAd = adImage.getVisibility() != View.VISIBLE;
            // The weather slot is shown when there is an icon or a temperature, and only while no
            // ad is visible.
            if ((!urlNull || !tempNull) && noAd) {
                weatherLayout.setVisibility(View.VISIBLE);
            }
            if (!urlNull) {
                ImageLoader.getInstance().loadUrlDefault(url, weatherIconImage);
            }
            weatherIconImage.setVisibility(urlNull ? View.GONE : View.VISIBLE);
            if (!tempNull) {
                // Appends the degree sign. For example, "26" becomes "26°".
                temp += "°";
                weatherTempText.setText(temp);
            }
            updateWeatherAlpha();
        } else {
            if (responseFailedOrEmpty) {
                weatherLayout.setVisibility(View.GONE);
            }
        }
    }

    private void updateWeatherAlpha() {
        boolean dark = PaperApp.getThemeDark();
        // The alpha changes only while the weather is shown: 0.8 in the dark theme, 1.0 otherwise.
        if (weatherLayout.getVisibility() == View.VISIBLE) {
            weatherIconImage.setAlpha(dark ? 0.8f : 1.0f);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Portrait mode on the ad cache is true while dragging or settling, and false once the
        // pager is idle.
        AdInfoCache.getInstance().setPortrait(state != ViewPager.SCROLL_STATE_IDLE);
    }

    /**
     * With no threadMode given, EventBus uses POSTING, so this runs on the thread that posted the
     * event. It then reloads the top bar.
     */
    @Subscribe(sticky = true)
    public void onBackFromBackgroundEvent(EventFactory.StaticEvent event) {
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event);
        presenter.loadTopBar();
    }

    /**
     * View references filled by bindView and null before it runs.
     */
    public ViewGroup topBarContainer;
    public View logoView;
    public ImageView toolbarSkinImage;
    public View toolbarSearchLayout;
    public HomeHotSearchLayout hotSearchLayout;
    public View searchView;
    public ImageView searchSkinImage;
    public StateSwitchLayout stateSwitchLayout;
    public ImageView videoReportImage;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public View weatherLayout;
    public ImageView weatherIconImage;
    public TextView weatherTempText;
    public ImageView adImage;
    public View moreView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        topBarContainer = (ViewGroup) v.findViewById(R.id.top_bar_container);
        logoView = v.findViewById(R.id.home_logo);
        toolbarSkinImage = (ImageView) v.findViewById(R.id.toolbar_skin);
        toolbarSearchLayout = v.findViewById(R.id.toolbar_search_layout);
        hotSearchLayout = (HomeHotSearchLayout) v.findViewById(R.id.ths_search_tv);
        searchView = v.findViewById(R.id.home_search);
        searchSkinImage = (ImageView) v.findViewById(R.id.search_skin);
        stateSwitchLayout = (StateSwitchLayout) v.findViewById(R.id.state_switch_layout);
        videoReportImage = (ImageView) v.findViewById(R.id.go_video_report);
        tabLayout = (TabLayout) v.findViewById(R.id.home_tab_layout);
        viewPager = (ViewPager) v.findViewById(R.id.home_pager);
        weatherLayout = v.findViewById(R.id.ths_weather_layout);
        weatherIconImage = (ImageView) v.findViewById(R.id.ths_weather_ic);
        weatherTempText = (TextView) v.findViewById(R.id.ths_weather_tv);
        adImage = (ImageView) v.findViewById(R.id.ths_ad_img);
        moreView = v.findViewById(R.id.home_more);
        // Click wiring for the top bar. The more button also has a long press that shows debug
        // info.
        searchView.setOnClickListener(v1 -> this.onSearchLayoutClick(v1));
        weatherLayout.setOnClickListener(v1 -> this.onWeatherLayoutClick(v1));
        adImage.setOnClickListener(v1 -> this.onAdImageClick(v1));
        moreView.setOnClickListener(v1 -> this.onMoreButtonClick(v1));
        moreView.setOnLongClickListener(v1 -> this.onMoreLongClick(v1));
        videoReportImage.setOnClickListener(v1 -> this.onVideoReportClick(v1));
    }

    private void onSearchLayoutClick(View view) {
        this.onSearchClick(view);
    }

    private void onWeatherLayoutClick(View view) {
        this.onWeatherClick(view);
    }

    private void onAdImageClick(View view) {
        this.onAdClick(view);
    }

    private void onMoreButtonClick(View view) {
        this.onMoreClick(view);
    }

    private boolean onMoreLongClick(View view) {
        this.openMoreMenu(view);
        return true;
    }

    private void onVideoReportClick(View view) {
        this.trackVideoReportClick();
    }

    @Override
    protected boolean enableSkin() {
        return true;
    }
}
