/*
 * Abstract base fragment for one home channel's feed list. initData reads the channel node and
 * flags from the arguments, then initViews, initRecyclerView and initRefreshLayout set up the
 * shadow image, scroll listener and refresh header. Lists that arrive in onDataLoaded or showData
 * are cached through the data presenter, and a list marked as coming from cache triggers another
 * load. onVisible and onInvisible release and pause the adapter's banners, register and unregister
 * with EventBusHelper, report exposure, and track the city code so that a city change refreshes a
 * non-empty list. A shadow image under the tab is tinted by channel type, and its top margin
 * follows the refresh header as it is dragged.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.activity.ActivityStackManager;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.gray.GrayFrameLayout;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.HomeBaseContAdapter;
import cn.daltefen.paper.widget.smartrefresh.header.GrayRefreshViewHeader;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContContract.View2;

import cn.daltefen.paper.lib.display.DensityUtils;

import cn.daltefen.paper.data.helper.EventBusHelper;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import cn.daltefen.paper.util.ui.ThemeHelper;

import cn.daltefen.paper.lib.tracker.ContVoteTracker;

/**
 * Subclasses supply the concrete adapter, presenter and big-data helper types, and the fragment
 * serves as the presenter's View2.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class HomeBaseContFragment<HA extends HomeBaseContAdapter, HP extends HomeBaseContPresenter,
        HDBH extends BigDataHelper> extends RecyclerFragmentWithBigData<ChannelContList, HA, HP, HDBH>
        implements View2 {

    // Created in onCreate with the fragment's context and released in onDestroyView.
    protected CommonPresenter presenter;
    protected NodeObject nodeObject;
    // Stays -1 when the argument is absent, and is passed on to the refresh header and the gray
    // layout.
    protected int position = -1;
    protected boolean inHomeTab = false;
    protected boolean isChannel;
    // City code recorded at view setup and when the fragment is hidden; checkCityChanged compares
    // the current code against it.
    protected String lastCityCode;
    protected ImageView solarTabShadow;
    // The last list from onDataLoaded or showData; its request id goes into exposure reports.
    protected ChannelContList contList;
    // 23dp is converted to pixels once, at construction, with the application context; it is the
    // shadow's resting top margin.
    private final int shadowTopMarginDp =
            DensityUtils.dp2px(23.0F, ActivityStackManager.getAppContext());

    /**
     * 是否隐藏 tab 阴影
     */
    private void hideTabShadow() {
        // Returns without changes when there are no arguments, when the fragment is inside the
        // home tab, or before the view exists, so the shadow is hidden only outside the home tab.
        if (getArguments() == null || getArguments().getBoolean("key_in_home_tab", false)
                || getView() == null) {
            return;
        }
        View shadowView = getView().findViewById(R.id.solar_tab_shadow);
        if (shadowView == null) {
            return;
        }
        shadowView.setVisibility(View.GONE);
        // With the shadow gone, the state switch layout loses its top margin and moves up to the
        // top.
        ViewGroup stateSwitchLayout =
                (ViewGroup) getView().findViewById(R.id.state_switch_layout);
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) stateSwitchLayout.getLayoutParams();
        marginLayoutParams.topMargin = 0;
        stateSwitchLayout.setLayoutParams(marginLayoutParams);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_advertise_recycler_home;
    }

    @Override
    protected boolean isBaseFeatureEnabled() {
        return false;
    }

    @Override
    protected void initData(@Nullable Bundle bundle) {
        super.initData(bundle);
        // A missing node throws at once, because later methods such as onDataLoaded and
        // updateShadowImage dereference nodeObject without a null check.
        nodeObject = getArguments().getParcelable("key_node_object");
        if (nodeObject == null) {
            throw new RuntimeException(
                    "arguments getParcelable(BundleCommon.KEY_NODE_OBJECT) is null");
        }
        position = getArguments().getInt("KEY_POSITION_FROM_FRAGMENT", -1);
        inHomeTab = getArguments().getBoolean("key_in_home_tab", false);
        isChannel = getArguments().getBoolean("key_is_channel");
        // When the argument is false or absent, the flag is derived from the node id and written
        // back into the arguments, so a later initData reads the derived value.
        if (!isChannel) {
            isChannel = AdLabelHelper.isChannel(nodeObject.getNodeId());
            getArguments().putBoolean("key_is_channel", isChannel);
        }
    }

    protected boolean isInHomeFragment() {
        return getParentFragment() instanceof HomeFragment;
    }

    @Override
    protected void initViews(@Nullable Bundle bundle) {
        super.initViews(bundle);
        // Sets the baseline city code for the first checkCityChanged in onVisible.
        saveCityCode();
        updateShadowImage();
        hideTabShadow();
    }

    protected boolean shouldLoadCache() {
        return false;
    }

    @Override
    protected void onDataLoaded(boolean isLoadMore, ChannelContList dataList) {
        super.onDataLoaded(isLoadMore, dataList);
        // For exposure nodes, ContVoteTracker's static list is pointed at the adapter's exposure
        // list.
        if (AdLabelHelper.isExposureNode(nodeObject.getNodeId())) {
            ContVoteTracker.homeExposureList = adapter.exposureList;
        }
        contList = dataList;
        dataPresenter.cacheData(dataList);
    }

    protected boolean needsRefreshSkin() {
        return isInHomeFragment();
    }

    protected void checkCityChanged() {
        // A refresh happens only when a code was already stored, it differs from the current one,
        // and the list has items. For example, stored "A", current "B" and 10 items trigger
        // autoRefresh, while an empty stored code only records "B".
        if (!TextUtils.isEmpty(lastCityCode) && !TextUtils.equals(lastCityCode, AppSettings.getCityCode())) {
            if (hasItems()) {
                autoRefresh();
            }
        }
        lastCityCode = AppSettings.getCityCode();
    }

    protected boolean hasItems() {
        // A null adapter counts as having no items.
        return adapter != null && adapter.getItemCount() != 0;
    }

    protected void saveCityCode() {
        lastCityCode = AppSettings.getCityCode();
    }

    @Override
    public void onThemeChanged(boolean isVisibleToUser) {
        super.onThemeChanged(isVisibleToUser);
        updateShadowImage();
    }

    protected void applyRefreshSkin() {
        if (isInHomeFragment()) {
            // In the home fragment, the header can be dragged to five times its height.
            refreshLayout.setHeaderMaxDragRate(5.0F);
        }
        com.scwang.smart.refresh.layout.api.RefreshHeader refreshHeader = refreshLayout.getRefreshHeader();
        // Header and footer are re-skinned only when they implement SkinCompatSupportable.
        if (refreshHeader instanceof skin.support.widget.SkinCompatSupportable) {
            ((skin.support.widget.SkinCompatSupportable) refreshHeader).applySkin();
        }
        RefreshFooter refreshFooter = refreshLayout.getRefreshFooter();
        if (refreshFooter instanceof skin.support.widget.SkinCompatSupportable) {
            ((skin.support.widget.SkinCompatSupportable) refreshFooter).applySkin();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (adapter != null) {
            // Releasing banners here is paired with pausing them in onInvisible.
            adapter.releaseBanners();
            // A report needs a loaded list, the subclass's consent and a channel node on the
            // adapter.
            if (contList != null && shouldReportExposure() &&
                    adapter.getChannelNode() != null) {
                ContVoteTracker.report(
                        adapter.getChannelNode().getNodeId(),
                        isChannel, contList.getReq_id(),
                        adapter.exposureList
                );
            }
        }
        // Registered only while visible; onInvisible unregisters.
        EventBusHelper.register(this);
        checkCityChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.release();
    }

    @Override
    public void showData(ChannelContList dataList) {
        super.showData(dataList);
        contList = dataList;
        // Cached data is always followed by a network load: refreshAfterCache when the subclass
        // opts into cache, otherwise autoRefresh. In the base class shouldLoadCache is false, so
        // the path is autoRefresh. Fresh data is cached instead.
        if (dataList.isFromCache()) {
            if (shouldLoadCache()) {
                refreshAfterCache();
            } else {
                autoRefresh();
            }
        } else {
            dataPresenter.cacheData(dataList);
        }
        if (AdLabelHelper.isExposureNode(nodeObject.getNodeId())) {
            ContVoteTracker.homeExposureList = adapter.exposureList;
        }
        // Reports only while visible; a hidden fragment reports from contList in onVisible later.
        if (isFragmentVisible() && shouldReportExposure() &&
                adapter.getChannelNode() != null) {
            ContVoteTracker.report(
                    adapter.getChannelNode().getNodeId(),
                    isChannel, contList.getReq_id(),
                    adapter.exposureList
            );
        }
    }

    // Hook that lets subclasses turn off exposure reports.
    protected boolean shouldReportExposure() {
        return true;
    }

    public NodeObject getNodeObject() {
        return nodeObject;
    }

    public void reloadData() {
        autoRefresh();
    }

    public void updateShadowImage() {
        if (getView() == null) {
            return;
        }
        solarTabShadow =
                (ImageView) getView().findViewById(R.id.solar_tab_shadow);
        if (solarTabShadow == null) {
            return;
        }
        // The shadow appears only when the solar tab setting is on. The listed channel types get
        // one mask drawable and every other channel gets the other.
        if (AppSettings.isSolarTabShown()) {
            solarTabShadow.setVisibility(View.VISIBLE);
            if (nodeObject.isYaoWenChannel() ||
                    nodeObject.isDingYueChannel() ||
                    nodeObject.isShiPinChannel() ||
                    nodeObject.isShishiChannel() ||
                    nodeObject.isLocationChannel() ||
                    nodeObject.isZhuanTiChannel() ||
                    nodeObject.isPengPaiHaoMediaChannel()) {
                solarTabShadow.setImageResource(R.drawable.mask_375x22_ffffff);
            } else {
                solarTabShadow.setImageResource(R.drawable.mask_375x22_f8f9f9);
            }
        } else {
            solarTabShadow.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyVisibleItems() {
        if (adapter != null) {
            adapter.notifyChangedItems(recyclerView);
        }
    }

    // No-op hooks for subclasses, called from the scroll listener added in initRecyclerView.
    protected void onScrolling(RecyclerView mRvList) {

    }

    protected void onScrollStopped(RecyclerView mRvList) {

    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (adapter != null) {
            adapter.pauseBanners();
        }
        EventBusHelper.unregister(this);
        saveCityCode();
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader() {
        GrayRefreshViewHeader grayRefreshViewHeader = new GrayRefreshViewHeader(getContext());
        // The header receives the tab position and home-tab flag so it can match the gray state.
        grayRefreshViewHeader.setFrameTab(position, inHomeTab);
        return grayRefreshViewHeader;
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Passes the fragment's recyclerView field, not the view argument.
                onScrolling(recyclerView);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // Idle releases banners and calls onScrollStopped, dragging pauses banners, and
                // settling leaves them as they are.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (adapter != null) {
                        adapter.releaseBanners();
                    }
                    onScrollStopped(recyclerView);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (adapter != null) {
                        adapter.pauseBanners();
                    }
                }
            }
        });
    }

    @Override
    protected void onHeaderMoving(com.scwang.smart.refresh.layout.api.RefreshHeader header, boolean showing, float pullFrac, int spinner, int bgHeight,
                                  int height) {
        // The spinner value is the header's current offset, which the shadow margin tracks.
        updateShadowMargin(spinner);
    }

    private void updateShadowMargin(int spinner) {
        if (!AppSettings.isSolarTabShown()) {
            return;
        }
        // Looked up lazily in case updateShadowImage has not stored the view yet.
        if (solarTabShadow == null) {
            if (getView() == null) return;
            solarTabShadow = getView().findViewById(R.id.solar_tab_shadow);
        }
        if (solarTabShadow == null) return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) solarTabShadow.getLayoutParams();
        // For example, at density 2 the base is 46px, so a spinner of 100 gives a 146px margin.
        params.topMargin = shadowTopMarginDp + spinner;
        solarTabShadow.setLayoutParams(params);
    }

    @Override
    protected void initRefreshLayout() {
        super.initRefreshLayout();
        // By default only a fragment inside HomeFragment gets the skinned, stretchier header.
        if (needsRefreshSkin()) {
            applyRefreshSkin();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // EventBusHelper gets the first chance to consume the back press; otherwise the base class
        // handles it.
        return EventBusHelper.handleBack(requireContext()) || super.onBackPressedSupport();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Added in onAttach and removed in onDestroy, so theme callbacks cover the whole attached
        // lifetime.
        ThemeHelper.addThemeListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CommonPresenter(requireContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThemeHelper.removeThemeListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GrayFrameLayout mGrayFrameLayout = view.findViewById(R.id.mGrayFrameLayout);
        if (mGrayFrameLayout != null) {
            // The gray state uses the same position and home-tab flag as the refresh header.
            mGrayFrameLayout.setGrayState(position, inHomeTab);
        }
    }
}
