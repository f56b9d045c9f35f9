/*
 * Shows one channel: a collapsible header with the channel image, title, description, sponsor logo
 * and subscribe control, above a tab strip and view pager with one page per sub-node. An
 * expandable three-column grid lets the user reorder the sub-nodes. onCreate reads the node id and
 * creates the presenter, and onLazyInitView asks the presenter to load the channel. The presenter
 * answers through showChannelContent, which orders the nodes by the cached order, builds the pager
 * and grid through subclass factory methods, and fills the header. Tab selection changes nodeId
 * and sets tabChanged, and showHotVideo then refreshes the header; a grid drag sets orderChanged,
 * and collapseGrid commits the new order. The view fields set in bindView must exist before
 * onLazyInitView uses them.
 */
package cn.daltefen.paper.ui.main.section.content.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.viewpager.NoScrollViewPager;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.Sponsor;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.parse.CacheInfo;
import cn.daltefen.paper.custom.view.ExpandLayout;
import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.glide.GlideHelper;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.advertise.base.AdInfoCache;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.ui.advertise.base.BaseAdvertiseFragment;
import cn.daltefen.paper.ui.base.FixItemDragAndSwipeCallback;
import cn.daltefen.paper.ui.base.order.column.NewBannerOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.column.ColumnOrderUpdateView;
import cn.daltefen.paper.ui.main.base.ChannelPagerAdapter;
import cn.daltefen.paper.ui.main.section.cache.SectionManager;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.ui.AppBarUtils;
import cn.daltefen.paper.util.ui.DrawableUtils;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.util.ContextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseChannelFragment extends BaseAdvertiseFragment implements ViewPager.OnPageChangeListener, ChannelContract.ChannelView, BetterTabLayout.OnTabSelectedListener {

    /**
     * Null until showChannelContent builds it, which is why onTabBarClick and onTabReselected
     * check it first.
     */
    protected ChannelPagerAdapter<NodeObject> pagerAdapter;
    /**
     * Holds its own copy of nodeList. Drags reorder that copy, and collapseGrid reads it back.
     */
    protected BaseChannelGridAdapter gridAdapter;
    /**
     * Starts as the "key_node_id" argument and is replaced by the selected tab's node id in
     * onTabSelected. updateHeader only accepts a node whose id equals this value.
     */
    protected String nodeId;
    protected ChannelContPresenter presenter;
    /**
     * The page order used by the pager. It is replaced by sortByCache's result and again by
     * collapseGrid after a reorder.
     */
    protected ArrayList<NodeObject> nodeList;
    /**
     * The node currently shown in the header. Its sponsor decides whether the naming image shows,
     * and updateHeader cancels its pending sponsor ad before replacing it.
     */
    protected NodeObject channelNode;
    /**
     * Set at the end of each grid drag and cleared in collapseGrid, whether or not the order
     * really differs.
     */
    protected boolean orderChanged;//排序是否改变
    /**
     * 0 means not measured yet. The offset listener measures it on its first processed callback
     * and skips scaling and fading until then.
     */
    protected int collapsedHeight;
    /**
     * Captured lazily by updateImageScale together with channelImgWidth. Both are read again while
     * either is still 0, for example before layout.
     */
    protected int topImgWidth;
    protected int channelImgWidth;
    /**
     * Starts at -1 so the first callback, usually with offset 0, is not skipped as a repeat.
     */
    private int lastOffset = -1;
    /**
     * Stays true until showHotVideo gets a node that updateHeader accepts, so header updates meant
     * for an earlier tab are ignored.
     */
    private boolean tabChanged;
    /**
     * Weak reference to the extra object of the last bottom-ad event. It is compared by identity
     * when a hide event arrives.
     */
    private WeakReference<Object> bottomAdvertiseRef;
    /**
     * Last pager position reported by the page callbacks, used to highlight the matching grid cell
     * when the grid opens.
     */
    protected int currentPosition;

    public View fakeStatusBar;
    public View gapView;
    public ImageView channelImg;
    public TextView channelTitle;
    public ImageView namingImage;
    public TextView channelDesc;
    public View oneLine;
    public ImageView topBack;
    public ImageView topImg;
    public NewBannerOrderView bannerOrder;
    public ColumnOrderUpdateView bannerOrderUpdate;
    public RelativeLayout toolBarContainer;
    public PassTouchToolbar toolbar;
    public AppBarLayout appBarLayout;
    public TabLayout tabLayout;
    public View tabLayoutContainer;
    public NoScrollViewPager viewPager;
    public RecyclerView recyclerView;
    public ExpandLayout expandView;
    public StateSwitchLayout stateSwitchLayout;
    public TextView vlSwitch;
    public ImageView columnHoveringAdvertise;
    public ImageView imageDelete;
    public FrameLayout hoveringAdvertiseLayout;
    public FrameLayout channelImgLayout;
    public FrameLayout topImgLayout;
    public ImageView goVideoReport;
    protected View switchTypeClose;
    protected View vlClose;

    public ImageView getHoveringAdImage() {
        return columnHoveringAdvertise;
    }

    public ImageView getHoveringAdCloseImage() {
        return imageDelete;
    }

    public FrameLayout getHoveringAdLayout() {
        return hoveringAdvertiseLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nodeId = getArguments().getString("key_node_id");
        presenter = new ChannelContPresenter(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        presenter.loadChannel(nodeId);

        // A tinted local drawable is set first, so the icon has an image when the welcome config
        // has no link.
        goVideoReport.setImageDrawable(DrawableUtils.tintDrawable(goVideoReport.getContext(),
                R.drawable.shipinbaoliao, R.color.special_image_tint_color));
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo != null) {
            String link = welcomeInfo.getConfig().getGoVideoReport();
            if (!StringUtils.isEmpty(link)) {
                // The remote icon gets the same tint as the local one. setResource casts the
                // result to Drawable, and a null resource leaves the current image in place.
                GlideHelper.getPaperRequests(hostContext)
                        .load(link)
                        .into(new ImageViewTarget(goVideoReport) {
                            @Override
                            protected void setResource(Object resource) {
                                setDrawable((Drawable) resource);
                            }

                            public void setDrawable(Drawable resource) {
                                    if (resource != null) {
                                        ((ImageView) view).setImageDrawable(DrawableUtils.tintDrawable(resource, ((ImageView) view).getResources().getColorStateList(R.color.special_image_tint_color)));
                                    }
                            }
                        });
            }
        }
        // Retry reloads with whatever nodeId holds at click time, which may already be a tab's
        // node rather than the original argument.
        stateSwitchLayout.setErrorClickListener(v -> presenter.loadChannel(nodeId));
        stateSwitchLayout.setBackListener(v -> getActivity().onBackPressed());
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // AppBarLayout can report the same offset repeatedly; skipping repeats avoids redoing
            // all the view updates.
            if (verticalOffset == lastOffset) {
                return;
            }
            lastOffset = verticalOffset;
            if (collapsedHeight != 0) {
                // Scale percent falls from 1 at full expansion to 0 at the collapsed height. With
                // collapsedHeight 200 and offset -50: (200 - 50) / 200 = 0.75. Offsets past 200
                // give negative values.
                updateImageScale((collapsedHeight - Math.abs(verticalOffset)) * 1.0f / collapsedHeight);
                // Alpha is measured against the whole scroll range. With a range of 300 and offset
                // -150 it is 0.5. At full collapse it is 0, which hides the title group and shows
                // the small top image instead.
                float alpha = (appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset)) * 1.0f / appBarLayout.getTotalScrollRange();
                boolean isVisible = alpha > 0;
                if (isVisible) {
                    updateTitleAlpha(alpha);
                }
                // The top image layout is shown only once the title views are hidden.
                topImgLayout.setVisibility(isVisible ? View.INVISIBLE : View.VISIBLE);
                channelImgLayout.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
                channelTitle.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
                channelDesc.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);

                //没有广告内容
                if (channelNode == null || channelNode.getSponsor() == null) {
                    // GONE rather than INVISIBLE, so the naming image takes no space when there is
                    // no sponsor.
                    namingImage.setVisibility(View.GONE);
                } else {
                    namingImage.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
                }
            }
            if (collapsedHeight == 0) {
                //统计折叠后的高度
                collapsedHeight = gapView.getHeight() - (toolBarContainer.getHeight() - topImg.getHeight()) / 2 + (channelImg.getHeight() - topImg.getHeight()) / 2;
            }
            // Once the bar reaches its full scroll range, AppBarUtils.disableDragBehavior is
            // called; nothing in this class turns dragging back on.
            if (verticalOffset != 0 && Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                AppBarUtils.disableDragBehavior(appBarLayout);
            }
        });
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void switchState(int state, Object extra) {
        stateSwitchLayout.switchState(state);
        if (state == 5 && extra instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) extra).getMessage());
        }
    }

    @Override
    public void showChannelContent(ChannelContList channelContList) {
        ArrayList<NodeObject> nodeObjects = channelContList.getNodeList();
        if (nodeObjects == null || nodeObjects.isEmpty()) {
            switchState(5, new Throwable(getString(R.string.node_not_exist)));
            return;
        }

        nodeList = sortByCache(channelContList).getNodeList();
        pagerAdapter = createPagerAdapter(getChildFragmentManager(), nodeList);
        int openPosition = pagerAdapter.getChannelPosition(nodeId);
        pagerAdapter.setInitPrimaryItemPosition(openPosition);
        // The offscreen limit equals the page count, so every page fragment stays alive while
        // switching tabs.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(openPosition, false);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(hostContext, 3));
        // The grid gets a copy, so drags do not change nodeList until collapseGrid compares and
        // commits them.
        gridAdapter = createGridAdapter(getContext(), new ArrayList<>(nodeList), nodeId);
        recyclerView.setAdapter(gridAdapter);
        gridAdapter.setItemClickListener(this::onGridItemClick);
        setupDrag();
        // The header is filled from the channel's own node info. updateHeader shows it only if its
        // id matches nodeId.
        updateHeader(channelContList.getNodeInfo());
    }

    private void onGridItemClick(View view) {
        // The grid is collapsed first so any pending reorder is committed to nodeList and the
        // pager before the delayed page switch looks up the index.
        collapseGrid();
        postDelayedIfAdded(() -> scrollToTag(view), 50L);
    }

    private void scrollToTag(View view) {
        // The tag must be a NodeObject. indexOf uses equals against nodeList, which after
        // collapseGrid holds the same objects as the grid.
        NodeObject node = (NodeObject) view.getTag();
        viewPager.setCurrentItem(nodeList.indexOf(node), false);
    }

    @Override
    public void onSponsorAdLoaded(NodeObject node, AdInfo adInfo) {
        // Only a sponsor for the node currently in nodeId is kept. It is attached to the node even
        // when the header is collapsed; exposure tracking and the logo load happen only while the
        // title is visible.
        if (TextUtils.equals(node.getNodeId(), nodeId)) {
            Sponsor sponsor = new Sponsor();
            sponsor.setLogo(adInfo.getCreative());
            sponsor.setLink(adInfo.getClick());
            sponsor.setAdInfo(adInfo);
            node.setSponsor(sponsor);
            if (channelTitle.getVisibility() != View.VISIBLE) {
                return;
            }
            namingImage.setVisibility(View.VISIBLE);
            AdTracker.trackExposure(adInfo);
            ImageLoader.getInstance().loadUrl(sponsor.getLogo(), namingImage, ImageLoader.plainOptions());
        }

    }

    public void showHotVideo(NodeObject hotVideo) {
        // Ignores calls until a tab change. The flag is cleared only when updateHeader accepts the
        // node, that is a matching id, or null while on the first page.
        if (tabChanged) {
            if (updateHeader(hotVideo)) {
                tabChanged = false;
            }
        }
    }

    public void bindOrderView(NodeObject nodeObject) {
        // Page type 13 is passed to the order view. Its update callback toggles the order-update
        // banner for this node.
        bannerOrder.setOrderState(nodeObject);
        bannerOrder.setPageType(13);
        bannerOrder.setOnCardOrderOnlyForUpdateListener((updating, orderUpdated) -> updateOrderUpdate(nodeObject, updating, orderUpdated));
    }

    private void updateOrderUpdate(NodeObject nodeObject, boolean updating, boolean orderUpdated) {
        // While updating, the banner is shown and bound with the page label. Afterwards it is
        // closed if the order was updated, and hidden either way.
        if (updating) {
            bannerOrderUpdate.setVisibility(View.VISIBLE);
            bannerOrderUpdate.bind(nodeObject, "栏目页");
        } else {
            if(orderUpdated) bannerOrderUpdate.closeOrderUpdate();
            bannerOrderUpdate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onThemeChanged(boolean isDarkMode) {
        super.onThemeChanged(isDarkMode);
        if (!isAdded()) {
            return;
        }
        if (channelNode == null) {
            return;
        }

        ImageOptions options = ImageLoader.plainOptions();
        ImageLoader.getInstance().loadUrl(channelNode.getPic(), channelImg, options);
        if (channelTitle.getVisibility() != View.VISIBLE) {
            return;
        }

        Sponsor sponsor = channelNode.getSponsor();
        boolean hasAd = sponsor != null;
        namingImage.setVisibility(hasAd ? View.VISIBLE : View.GONE);
        if (hasAd) {
            ImageLoader.getInstance().loadUrl(channelNode.getSponsor().getLogo(), namingImage, options);
        }
    }

    private boolean updateHeader(NodeObject nodeObject) {
        // The old node's sponsor request is cancelled and the new one's is started before any id
        // check. channelNode therefore changes even when this method returns false.
        presenter.cancelSponsorAd(channelNode);
        channelNode = nodeObject;
        presenter.loadSponsorAd(nodeObject);
        bannerOrder.setVisibility(nodeObject == null ? View.INVISIBLE : View.VISIBLE);
        bannerOrderUpdate.setVisibility(View.GONE);

        // A null node is accepted only on the first page. There the bar is collapsed and every
        // header image and text is cleared.
        if (nodeObject == null) {
            if (viewPager.getCurrentItem() == 0) {
                appBarLayout.setExpanded(false, true);
                topImg.setImageDrawable(null);
                channelImg.setImageDrawable(null);
                namingImage.setVisibility(View.GONE);
                channelTitle.setText("");
                channelDesc.setText("");
                return true;
            } else {
                return false;
            }
        } else {
            // Only the node matching nodeId is drawn. Any other node leaves the header text and
            // images unchanged and returns false.
            if (TextUtils.equals(nodeId, nodeObject.getNodeId())) {
                channelTitle.setText(nodeObject.getName());
                channelDesc.setText(nodeObject.getDesc());
                ImageLoader.getInstance().loadUrl(nodeObject.getPic(), topImg, ImageLoader.plainOptions());
                ImageLoader.getInstance().loadUrl(nodeObject.getPic(), channelImg, ImageLoader.plainOptions());

                // The logo is loaded only while the title group is visible. When collapsed, the
                // offset listener toggles naming image visibility as the bar moves.
                if (channelTitle.getVisibility() == View.VISIBLE) {
                    boolean hasAd = nodeObject.getSponsor() != null;
                    namingImage.setVisibility(hasAd ? View.VISIBLE : View.GONE);
                    if (hasAd) {
                        ImageLoader.getInstance().loadUrl(nodeObject.getSponsor().getLogo(), namingImage, ImageLoader.plainOptions());
                    }
                }
                bindOrderView(nodeObject);
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarView(fakeStatusBar).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_channel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter's work when the view goes away. The presenter itself was created in
        // onCreate.
        presenter.dispose();
    }

    public void updateImageScale(float percent) {
        // Widths are read on first use after layout. A zero width means the view was not measured
        // yet, so both widths are read again on the next call.
        if (topImgWidth == 0 || channelImgWidth == 0) {
            topImgWidth = topImg.getWidth();
            channelImgWidth = channelImg.getWidth();
        }
        // The displayed width is interpolated from the top image width (percent 0) to the channel
        // image width (percent 1). Example: top 40, channel 80, percent 0.5 gives current 60 and
        // scale 60/80 = 0.75; percent 0 gives scale 0.5.
        int current = (int) (topImgWidth + (channelImgWidth - topImgWidth) * percent);
        float image = current*1.0f/channelImgWidth;
        channelImg.setScaleX(image);
        channelImg.setScaleY(image);
    }

    public void updateTitleAlpha(float alpha) {
        // The same alpha is applied to the image, title, naming image and description, so they
        // fade together.
        channelImg.setAlpha(alpha);
        channelTitle.setAlpha(alpha);
        namingImage.setAlpha(alpha);
        channelDesc.setAlpha(alpha);
    }

    private ChannelContList sortByCache(ChannelContList originChannel) {
        // The cache is keyed by the first node's id. The caller guarantees a non-empty list, and
        // with no cache the server order is kept.
        CacheInfo cacheInfo = SectionManager.getChannelCache(originChannel.getNodeList().get(0).getNodeId());
        if (cacheInfo == null) {
            return originChannel;
        }
        ArrayList<NodeObject> newNodeObjects = new ArrayList<>();
        // The order is rebuilt from the cached ids, and cached ids no longer on the server are
        // dropped. Example: server [A,B,C,D], cache [A,C,B,X] gives [A,C,B]; the loop below then
        // appends D, giving [A,C,B,D].
        for (String cache : cacheInfo.getCaches()) {
            for (NodeObject bean : originChannel.getNodeList()) {
                if (StringUtils.equals(bean.getNodeId(), cache)) {
                    newNodeObjects.add(bean);
                    break;
                }
            }
        }
        // 如果缓存中保存的数量小于当前的数量，说明有新增
        if (originChannel.getNodeList().size() > newNodeObjects.size()) {
            for (NodeObject originBean : originChannel.getNodeList()) {
                boolean exists = false;
                for (NodeObject copyBean : newNodeObjects) {
                    if (StringUtils.equals(copyBean.getNodeId(), originBean.getNodeId())) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    newNodeObjects.add(originBean);
                }
            }
        }

        // The input object is changed in place and returned.
        originChannel.setNodeList(newNodeObjects);
        return originChannel;
    }

    /**
     * Called once per showChannelContent with the cache-sorted list. The result becomes
     * pagerAdapter.
     */
    protected abstract ChannelPagerAdapter<NodeObject> createPagerAdapter(FragmentManager fragmentManager, ArrayList<NodeObject> nodeList);

    /**
     * Receives a copy of nodeList and the current node id. The result becomes gridAdapter, which
     * setupDrag then wires for dragging.
     */
    protected abstract BaseChannelGridAdapter createGridAdapter(Context context, ArrayList<NodeObject> nodeList, String nodeId);

    @Override
    protected boolean enableSkin() {
        return true;
    }

    public void toggleExpand() {
        // Only opens the grid; collapseGrid closes it. Before the first channel load gridAdapter
        // is null and nothing happens. Otherwise the current page's cell is highlighted and the
        // current page fragment is reported hidden to ContextUtils.
        if (!expandView.isExpanded() && gridAdapter != null) {
            gridAdapter.selectPosition(currentPosition);
            expandView.expand();
            ContextUtils.onPageHidden(pagerAdapter.getCurrentFragment());
        }
    }


    public void openVideoReport() {
        // Repeated taps are filtered by the button's id. The analytics event and navigation are
        // handed to loginRun.
        if (CallGuard.checkRepeatedCall(R.id.go_video_report)) {
            return;
        }
        loginRun(BaseChannelFragment::reportVideoClick);
    }

    private static void reportVideoClick() {
        AnalyticsHelper.trackEventWithDesc("242", "视频频道瀑布流");
        PageRouter.openVideoLeak();
    }

    public void collapseGrid() {
        // A new order is committed only if a drag happened and the grid copy differs element by
        // element from nodeList. Then the pager, the channel cache and analytics event "171" are
        // updated. The current page is reported visible again 100 ms after collapsing.
        if (expandView.isExpanded()) {
            if (orderChanged) {
                orderChanged = false;
                ArrayList<NodeObject> nodeObjects = gridAdapter.copyItems();
                if (!nodeObjects.equals(nodeList)) {
                    nodeList = nodeObjects;
                    pagerAdapter.setItems(nodeObjects);
                    SectionManager.cacheChannelNodes(nodeObjects);
                    AnalyticsHelper.trackEvent("171");
                }
            }
            expandView.collapse();
            expandView.postDelayed(this::resumePlayer, 100);
        }
    }

    private void resumePlayer() {
        ContextUtils.onPageVisible(pagerAdapter.getCurrentFragment());
    }

    private boolean collapseIfExpanded() {
        // Returns whether the grid was open, so the back handler can consume the press.
        boolean expanded = expandView.isExpanded();
        if (expanded) {
            collapseGrid();
        }
        return expanded;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first closes an open grid; only a second press goes to the default handling.
        return collapseIfExpanded() || super.onBackPressedSupport();
    }

    public void goBack() {
        getActivity().onBackPressed();
    }

    public void onTabBarClick(View view) {
        // Repeated clicks are filtered by view id. The current pager page is then told it is
        // visible.
        if (CallGuard.checkRepeatedCall(view.getId())) {
            return;
        }
        if (pagerAdapter != null) {
            pagerAdapter.onPageVisible();
        }
    }

    public void onAdClick(View view) {
        if (CallGuard.checkRepeatedCall(view.getId())) {
            return;
        }
        // Opens the header node's sponsor ad, if the sponsor loader attached one.
        if (channelNode != null) {
            Sponsor sponsor = channelNode.getSponsor();
            if (sponsor != null) {
                PageRouter.openAd(sponsor.getAdInfo());
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a drag, ViewPager reports the first visible page here, so currentPosition can
        // briefly point to the left neighbour.
        currentPosition = position;
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The flag is true while the pager is dragging or settling, and false once it is idle.
        AdInfoCache.getInstance().setPortrait(state != ViewPager.SCROLL_STATE_IDLE);
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        // Every tab selection updates nodeId and arms tabChanged for showHotVideo. A first tab
        // labelled "全部" (all) instead opens the main screen's child tab for that node and finishes
        // this activity.
        int nodeIndex = tab.getPosition();
        nodeId = nodeList.get(nodeIndex).getNodeId();
        tabChanged = true;
        if (nodeIndex == 0 && TextUtils.equals(tab.getText(), "全部")) {
            PageRouter.openMainChildTab(nodeId);
            getActivity().finish();
        }
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        // A reselected tab tells the pager adapter its page is invisible.
        if (pagerAdapter != null) {
            pagerAdapter.onPageInvisible();
        }
    }

    private void setupDrag() {
        // During a drag the cell keeps the same total margins but shifts them toward the
        // bottom-right. If dp_12d5 were 30px, the vertical total of 60 splits 36 top and 24
        // bottom. Drag end restores equal margins, sets orderChanged and sends analytics event
        // "48".
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                View textView = ((BaseViewHolder) viewHolder).getView(R.id.tv_item);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                int verticalSize = getDimensionSize(R.dimen.dp_12d5) * 2;
                int horizontalSize = getDimensionSize(R.dimen.dp_7d5) * 2;
                layoutParams.topMargin = (int) (verticalSize * 0.6F);
                layoutParams.bottomMargin = (int) (verticalSize * 0.4F);
                layoutParams.leftMargin = (int) (horizontalSize * 0.7F);
                layoutParams.rightMargin = (int) (horizontalSize * 0.3F);
                textView.requestLayout();
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
                View textView = ((BaseViewHolder) viewHolder).getView(R.id.tv_item);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.bottomMargin = layoutParams.topMargin = getDimensionSize(R.dimen.dp_12d5);
                layoutParams.rightMargin = layoutParams.leftMargin = getDimensionSize(R.dimen.dp_7d5);
                textView.requestLayout();
                orderChanged = true;
                AnalyticsHelper.trackEvent("48");
            }
        };

        FixItemDragAndSwipeCallback callback = new FixItemDragAndSwipeCallback(gridAdapter);
        //禁止第一个移出
        callback.setFixedPositions(0);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);

        // ItemTouchHelper must be attached before enableDragItem is handed the same helper;
        // R.id.ics_item is the drag handle view.
        gridAdapter.enableDragItem(touchHelper, R.id.ics_item, true);
        gridAdapter.setOnItemDragListener(onItemDragListener);

    }

    @Subscribe
    public void onShowBottomAdvertiseEvent(EventFactory.AdEvent event) {
        showBottomWinAd(event.adInfo, event.label);
        bottomAdvertiseRef = new WeakReference<>(event.extra);
    }

    @Subscribe
    public void onHideBottomAdvertiseEvent(EventFactory.ObjectHolder holder) {
        // Identity comparison: only a hide event holding the exact object from the last show event
        // closes the bottom view.
        if (winBottomView != null && bottomAdvertiseRef != null && holder.value == bottomAdvertiseRef.get()) {
            winBottomView.onCloseClick(winBottomView);
        }
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        fakeStatusBar = rootView.findViewById(R.id.fake_statues_bar);
        gapView = rootView.findViewById(R.id.gap_view);
        channelImg = rootView.findViewById(R.id.channel_img);
        channelTitle = rootView.findViewById(R.id.channel_title);
        namingImage = rootView.findViewById(R.id.naming_image);
        channelDesc = rootView.findViewById(R.id.channel_desc);
        oneLine = rootView.findViewById(R.id.one_line);
        topBack = rootView.findViewById(R.id.top_back);
        topImg = rootView.findViewById(R.id.top_img);
        bannerOrder = rootView.findViewById(R.id.banner_order);
        bannerOrderUpdate = rootView.findViewById(R.id.banner_order_update);
        toolBarContainer = rootView.findViewById(R.id.tool_bar_container);
        toolbar = rootView.findViewById(R.id.toolbar);
        appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        tabLayout = rootView.findViewById(R.id.vl_tabLayout);
        tabLayoutContainer = rootView.findViewById(R.id.tab_layout_container);
        viewPager = rootView.findViewById(R.id.vl_viewPager);
        vlSwitch = rootView.findViewById(R.id.vl_switch);
        recyclerView = rootView.findViewById(R.id.vl_recyclerView);
        expandView = rootView.findViewById(R.id.expand_view);
        stateSwitchLayout = rootView.findViewById(R.id.state_switch_layout);
        columnHoveringAdvertise = rootView.findViewById(R.id.column_hovering_advertise);
        imageDelete = rootView.findViewById(R.id.image_delete);
        hoveringAdvertiseLayout = rootView.findViewById(R.id.hovering_advertise_layout);
        channelImgLayout = rootView.findViewById(R.id.channel_img_layout);
        topImgLayout = rootView.findViewById(R.id.top_img_layout);
        goVideoReport = rootView.findViewById(R.id.go_video_report);
        switchTypeClose = rootView.findViewById(R.id.switch_type_close);
        vlClose = rootView.findViewById(R.id.vl_close);
        switchTypeClose.setOnClickListener(this::onSwitchTypeClick);
        goVideoReport.setOnClickListener(this::onVideoReportClick);
        vlClose.setOnClickListener(this::onVlCloseClick);
        topBack.setOnClickListener(this::onTopBackClick);
        toolBarContainer.setOnClickListener(this::onToolbarClick);
        namingImage.setOnClickListener(this::onNamingImageClick);
    }

    /**
     * These click handlers only forward to the public actions, so code outside the click path can
     * call the same actions.
     */
    private void onSwitchTypeClick(View view) {
        toggleExpand();
    }

    private void onVideoReportClick(View view) {
        openVideoReport();
    }

    private void onVlCloseClick(View view) {
        collapseGrid();
    }

    private void onTopBackClick(View view) {
        goBack();
    }

    private void onToolbarClick(View view) {
        onTabBarClick(view);
    }

    private void onNamingImageClick(View view) {
        onAdClick(view);
    }
}
