/*
 * Drives a pull-to-refresh list of content cards for one node, backed by a PphBaseContAdapter and
 * a ContPresenter. initData reads the node from the fragment arguments, and createRequest then
 * uses that node. Arriving lists flow through showData or onDataLoaded into the presenter and into
 * page-show tracking, which takes the request id from the list and the page-view id from the
 * adapter. The visibility callbacks work in pairs: onUserVisible resumes the adapter's scroll
 * hook, registers with EventBusHelper and checks the display mode, while onUserInvisible pauses,
 * unregisters and saves the mode. The displayMode snapshot is the state carried between those two
 * calls.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.skin.config.SkinConfig;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.base.adapter.PphBaseContAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import cn.daltefen.paper.lib.tracker.ContVoteTracker;

import cn.daltefen.paper.data.helper.EventBusHelper;

import cn.daltefen.paper.ui.main.content.fragment.home.content.base.ContPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.ContView;

import cn.daltefen.paper.vb.NewLogPresenter;

public abstract class PphBaseContFragment<
                PA extends PphBaseContAdapter, PP extends ContPresenter>
        extends RecyclerFragmentWithBigData<ChannelContList, PA, PP, NewLogPresenter>
        implements ContView {
    /**
     * Created in onCreate and destroyed in onDestroyView.
     */
    protected CommonPresenter commonPresenter;
    /**
     * Read from the arguments in initData. onDataLoaded and showData call nodeObject.getNodeId(),
     * so they rely on arguments having been supplied.
     */
    protected NodeObject nodeObject;
    protected boolean isChannel;
    protected boolean isPphChannel;
    /**
     * Display-mode snapshot, taken in afterInitViews and onUserInvisible and compared when the
     * page becomes visible again.
     */
    protected String displayMode;
    /**
     * Last list shown or loaded. onUserVisible needs it to be non-null before it re-sends
     * page-show tracking, because the request id comes from it.
     */
    protected ChannelContList currentContList;

    /**
     * True only when the adapter exists and holds at least one row, so a mode change on an empty
     * list does not trigger a refresh.
     */
    protected boolean hasData() {
        return adapter != null && ((PphBaseContAdapter) adapter).getItemCount() != 0;
    }

    @Override
    protected NewLogPresenter createRequest() {
        return new NewLogPresenter(nodeObject, isPphChannel);
    }

    protected boolean shouldTrackPageShow() {
        return true;
    }

    public NodeObject getNodeObject() {
        return nodeObject;
    }

    // 显示模式变化且已有数据时自动刷新
    protected void refreshIfModeChanged() {
        // No refresh happens when there is no snapshot yet, the mode is unchanged, or the list is
        // empty. Example: with snapshot "A", current mode "B" and rows present, the list reloads.
        // In every case the snapshot then becomes the current mode, so the same change is not
        // acted on twice.
        if (TextUtils.isEmpty(displayMode) || TextUtils.equals(displayMode, AppSettings.getDisplayMode()) || !hasData()) {

        } else {
            autoRefresh();
        }
        displayMode = AppSettings.getDisplayMode();
    }

    protected boolean isInHomeFragment() {
        return getParentFragment() instanceof HomeFragment;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        // A missing node is fatal, since the request and all tracking are keyed by its id.
        nodeObject = getArguments().getParcelable("key_node_object");
        if (nodeObject == null) {
            throw new RuntimeException(
                    "HomeBaseContFragment getArguments().getParcelable(BundleCommon.KEY_NODE_OBJECT) == null");
        }
        isChannel = getArguments().getBoolean("key_is_channel");
        // A false argument is re-derived from the node id and written back, so a later initData on
        // the same arguments reads the derived value.
        if (!isChannel) {
            isChannel = AdLabelHelper.isChannelId(nodeObject.getNodeId());
            getArguments().putBoolean("key_is_channel", isChannel);
        }
    }

    @Override
    protected void onDataLoaded(boolean z11, ChannelContList channelContList) {
        super.onDataLoaded(z11, channelContList);
        // Only nodes that pass isPvTrackedNode publish the adapter's pvId to the shared static
        // field on ContVoteTracker.
        if (AdLabelHelper.isPvTrackedNode(nodeObject.getNodeId())) {
            ContVoteTracker.currentPvId = ((PphBaseContAdapter) adapter).pvId;
        }
        currentContList = channelContList;
        ((ContPresenter) presenter).setData(channelContList);
    }

    @Override
    protected void afterInitViews(@Nullable Bundle savedInstanceState) {
        super.afterInitViews(savedInstanceState);
        saveDisplayMode();
    }

    protected boolean shouldConfigRefresh() {
        return isInHomeFragment();
    }

    protected void saveDisplayMode() {
        displayMode = AppSettings.getDisplayMode();
    }

    protected void configRefreshLayout() {
        if (isInHomeFragment()) {
            // Only lists hosted in HomeFragment get the larger header drag rate; the skin and
            // theme are applied in every case.
            refreshLayout.setHeaderMaxDragRate(5.0F);
        }
        SkinConfig.applyRefreshSkin(refreshLayout);
        SkinConfig.applyRefreshTheme(refreshLayout);
    }

    @Override
    public void showData(ChannelContList channelContList) {
        super.showData(channelContList);
        currentContList = channelContList;
        // Cached lists are shown but not passed to the presenter. A refresh follows instead:
        // refreshAfterCache when keepCacheWhenRefresh returns true, otherwise autoRefresh.
        if (channelContList.isFromCache()) {
            if (keepCacheWhenRefresh()) {
                refreshAfterCache();
            } else {
                autoRefresh();
            }
        } else {
            ((ContPresenter) presenter).setData(channelContList);
        }
        // The adapter assigns a new pvId in its constructor and in every resetData, so this reads
        // whichever id the adapter holds after super.showData.
        if (AdLabelHelper.isPvTrackedNode(nodeObject.getNodeId())) {
            ContVoteTracker.currentPvId = ((PphBaseContAdapter) adapter).pvId;
        }
        // Both branches report the node id, channel flag, request id and pvId; the pph branch also
        // passes the source "pph".
        if (shouldTrackPageShow()) {
            if (isPphChannel) {
                ContVoteTracker.trackPageShowWithSource(((PphBaseContAdapter) adapter).nodeObject.getNodeId(), isChannel, currentContList.getReq_id(), ((PphBaseContAdapter) adapter).pvId, "pph");
            } else {
                ContVoteTracker.trackPageShow(((PphBaseContAdapter) adapter).nodeObject.getNodeId(), isChannel, currentContList.getReq_id(), ((PphBaseContAdapter) adapter).pvId);
            }
        }
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Page show is re-sent each time the page becomes visible, but only after some list has
        // arrived.
        if (adapter != null) {
            ((PphBaseContAdapter) adapter).onScrollIdle();
            if (currentContList != null && shouldTrackPageShow()) {
                if (isPphChannel) {
                    ContVoteTracker.trackPageShowWithSource(((PphBaseContAdapter) adapter).nodeObject.getNodeId(), isChannel, currentContList.getReq_id(), ((PphBaseContAdapter) adapter).pvId, "pph");
                } else {
                    ContVoteTracker.trackPageShow(((PphBaseContAdapter) adapter).nodeObject.getNodeId(), isChannel, currentContList.getReq_id(), ((PphBaseContAdapter) adapter).pvId);
                }
            }
        }
        EventBusHelper.register(this);
        refreshIfModeChanged();
    }

    @Override
    public void onAdsLoaded() {
        if (adapter != null) {
            ((PphBaseContAdapter) adapter).notifyNewAds(recyclerView);
            // onNewAdsShown is empty here, so the 200 value only matters to an override.
            onNewAdsShown(200);
        }
    }

    protected void onNewAdsShown(long j11) {
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        if (adapter != null) {
            ((PphBaseContAdapter) adapter).onScrollDragging();
        }
        EventBusHelper.unregister(this);
        // The snapshot is taken on leaving, so refreshIfModeChanged can detect a mode change made
        // elsewhere when the page returns.
        saveDisplayMode();
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int i11, int i12) {
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int i11) {
                        // In RecyclerView, state 0 is SCROLL_STATE_IDLE and state 1 is
                        // SCROLL_STATE_DRAGGING. Settling (2) leaves the adapter's current scroll
                        // state unchanged.
                        if (i11 == 0) {
                            if (adapter != null) {
                                ((PphBaseContAdapter) adapter).onScrollIdle();
                            }
                        } else if (i11 == 1) {
                            if (adapter != null) {
                                ((PphBaseContAdapter) adapter).onScrollDragging();
                            }
                        }
                    }
                });
    }

    @Override
    protected void setupRefreshLayout() {
        super.setupRefreshLayout();
        if (shouldConfigRefresh()) {
            configRefreshLayout();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // The back press reaches super only when EventBusHelper.handleBackPressed returns false.
        return EventBusHelper.handleBackPressed(requireContext()) || super.onBackPressedSupport();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonPresenter = new CommonPresenter(requireContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        commonPresenter.destroy();
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * When this returns true, showData calls refreshAfterCache instead of autoRefresh for cached
     * lists.
     */
    protected boolean keepCacheWhenRefresh() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_recycler_pph;
    }
}
