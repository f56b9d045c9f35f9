/*
 * A generic base for home list fragments that show one node's ChannelContList through
 * RecyclerFragment. initData reads the node object and major flag from the arguments. Loads pass
 * through handleChannelData or handleChannelResult, which keep channelList, send fresh data to the
 * presenter's dispatchList and report page views. The visibility callbacks pause and resume
 * banners, report again on hide, and compare the reading model snapshot. A change seen while
 * hidden triggers onHide. A scroll listener pauses banners while dragging and resumes them when
 * scrolling goes idle.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.skin.SkinManager;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;

import com.bratetia.player.util.ContextUtils;

/**
 * 几个列表页的基类
 */
public abstract class HomeBaseContFragment<
        HA extends HomeBaseContAdapter, HP extends HomeBaseContPresenter>
        extends RecyclerFragment<ChannelContList, HA, HP>
        implements HomeBaseContContract.View2 {

    // 节点数据
    protected NodeObject nodeObject;

    // 主栏目
    protected boolean isMajor;

    /**
     * Created in onCreate, and its pending work is cancelled in onDestroyView.
     */
    protected CommonPresenter commonPresenter;

    /**
     * When true, page views go through reportPageViewDetail with a fixed true flag and an empty
     * last argument, instead of reportPageView.
     */
    protected boolean channelPage;
    /**
     * A snapshot of PaperApp's reading model. It is taken on lazy init and on becoming visible,
     * and compared on becoming invisible.
     */
    protected String readingModel;

    /**
     * The last list delivered. Its req_id goes into page-view reports, and while it is null,
     * hiding reports nothing.
     */
    protected ChannelContList channelList;

    @Override
    public void onDataLoaded(final ChannelContList data) {
        handleChannelData(data);
    }

    @Override
    protected void handleLoadResult(boolean refresh, ChannelContList data) {
        handleChannelResult(refresh, data);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonPresenter = new CommonPresenter(hostContext);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void initData(final Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 获取节点数据
        nodeObject = getArguments().getParcelable("key_node_object");
        if (nodeObject == null) {
            throw new RuntimeException("HomeBaseContFragment getArguments().getParcelable(BundleCommon.Key.KEY_NODE_OBJECT) == null");
        }
        isMajor = getArguments().getBoolean("key_is_major");
        // When the caller did not mark the node as major, it is derived from the node id and
        // written back into the arguments. Later reads of key_is_major then see the derived value.
        if (!isMajor) {
            isMajor = PaperCheckUtils.isMajorNode(nodeObject.getNodeId());
            getArguments().putBoolean("key_is_major", isMajor);
        }
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_recycler_home;
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Takes the first reading-model snapshot when the view is lazily created.
        loadReadingModel();
    }

    @Override
    protected void initRefreshLayout() {
        super.initRefreshLayout();
        // 当前在 HomeFragment 内部
        if (shouldApplySkin()) {
            applySkin();
        }
    }

    /**
     * 是否需要应用皮肤。
     * <p>
     * 注意，子类若重写了 {@link #applySkin()}，那么建议把对于是否应用皮肤的判断，
     * 即本方法，也要重写，否则会造成超出预期的额外的操作。
     *
     * @return 是否需要应用皮肤
     */
    protected boolean shouldApplySkin() {
        return isInHomeFragment();
    }

    /**
     * 应用皮肤（如果有的话），不管当前是否有皮肤，都应将皮肤应用上去
     */
    protected void applySkin() {
        SkinManager.applyRefreshHeader(refreshLayout);
        SkinManager.applyRefreshFooter(refreshLayout);
    }

    protected boolean isInHomeFragment() {
        return getParentFragment() instanceof HomeFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        commonPresenter.cancelAll();
    }


    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Idle resumes banner auto-play and dragging pauses it. The settling state changes
                // nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (adapter != null) {
                        ((HomeBaseContAdapter) adapter).resumeBanners();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (adapter != null) {
                        ((HomeBaseContAdapter) adapter).pauseBanners();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

        });
    }

    public void hideContent() {
        onHide();
    }

    @Override
    public void onAdapterReady() {
        // Lets the adapter rebind changed items after the presenter finishes loading channel ads.
        if (adapter != null) {
            ((HomeBaseContAdapter) adapter).refreshChangedItems(recyclerView);
        }
    }

    public void handleChannelData(final ChannelContList data) {
        // The base class handles the data first, so the adapter, including its requestId, is
        // updated before it is read below.
        super.onDataLoaded(data);
        //赋值
        channelList = data;
        // 重新请求的缓存刷新逻辑
        if (data.isFromCache()) {
            if (shouldRefreshOnCache()) {
                refreshDelayed();
            } else {
                onHide();
            }
        } else {
            ((HP) presenter).dispatchList(data);
        }

        //赋值reqId 给默认pv
        if (PaperCheckUtils.isId25949(nodeObject.getNodeId())) {
            LogEvents.defaultPvId = ((HA) adapter).requestId;
        }

        if (shouldReport()) {
            if (channelPage) {
                LogEvents.reportPageViewDetail(((HA) adapter).nodeObject.getNodeId(), true,
                        channelList.getReq_id(), ((HA) adapter).requestId, "");
            } else {
                LogEvents.reportPageView(((HA) adapter).nodeObject.getNodeId(), isMajor,
                        channelList.getReq_id(), ((HA) adapter).requestId);
            }
        }
    }

    protected boolean shouldReport(){
        return true;
    }
    protected void handleChannelResult(final boolean refresh,final ChannelContList data) {

        // Unlike handleChannelData, this path always dispatches the list to the presenter, without
        // checking whether it came from cache.
        super.handleLoadResult(refresh, data);
        //赋值reqId 给默认pv
        if (PaperCheckUtils.isId25949(nodeObject.getNodeId())) {
            LogEvents.defaultPvId = ((HA) adapter).requestId;
        }
        channelList = data;
        ((HP) presenter).dispatchList(data);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (adapter != null) {
            ((HA) adapter).resumeBanners();
        }
        ContextUtils.onPageVisible(this);
        loadReadingModel();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Banners are paused and a page view is reported only when an adapter exists. Reporting
        // also needs channelList, so nothing is reported before the first load.
        if (adapter != null) {
            // 暂停焦点图播放
            ((HA) adapter).pauseBanners();
            //刷新pvid
            if (channelList != null) {
                if (shouldReport()) {
                    if (channelPage) {
                        LogEvents.reportPageViewDetail(((HA) adapter).nodeObject.getNodeId(), true,
                                channelList.getReq_id(), ((HA) adapter).requestId, "");
                    } else {
                        LogEvents.reportPageView(((HA) adapter).nodeObject.getNodeId(), isMajor,
                                channelList.getReq_id(), ((HA) adapter).requestId);
                    }
                }
            }
        }

        ContextUtils.onPageHidden(this);
        // Runs after the page-hidden call, so a reading-model change can clear content before the
        // fragment is shown again.
        checkReadingModel();
    }

    protected boolean hasItems() {
        return adapter != null && ((HA) adapter).getItemCount() != 0;
    }

    @Override
    public boolean onBackPressedSupport() {
        if (ContextUtils.onBackPressed(hostContext)) {
            return true;
        }
        return super.onBackPressedSupport();
    }


    protected void loadReadingModel() {
        readingModel = PaperApp.getReadingModel();
    }

    protected void checkReadingModel() {
        // For example, if the snapshot is "A", PaperApp now returns "B" and the adapter has items,
        // onHide runs. An empty snapshot or an empty list skips this.
        if (!TextUtils.isEmpty(readingModel)
                && !TextUtils.equals(readingModel, PaperApp.getReadingModel())
                && hasItems()) {
            onHide();
        }
        // The snapshot is always resynced, so one change triggers onHide at most once.
        readingModel = PaperApp.getReadingModel();
    }

    /**
     * The default is false, so cached data leads to onHide and not to a delayed refresh.
     */
    protected boolean shouldRefreshOnCache() {
        return false;
    }
}
