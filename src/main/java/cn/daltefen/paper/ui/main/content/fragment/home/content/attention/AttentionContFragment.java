/*
 * Shows the user's followed items as a refreshable, pageable list and keeps its tip, empty hint
 * and one-off "frequent attention" hint in step with login state and loaded data. The base class's
 * load hooks are routed into local methods that call the base version and then update the tip text
 * and empty message from the channel list. Cancelling a follow runs in stages: an EventBus request
 * opens a confirm dialog, the dialog callback asks the presenter to unsubscribe, and
 * onCancelAttention updates the local order managers before deleting the row with timed delays.
 * EventBus registration is tied to visibility and the login listener to the view's lifetime, so
 * each registration is undone by its matching callback.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.text.RecommendTextView;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.CounterHolder;
import cn.daltefen.paper.event.DismissEvent;
import cn.daltefen.paper.event.MediaRequest;
import cn.daltefen.paper.event.PlaceholderEvent;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.order.column.BannerOrderManager;
import cn.daltefen.paper.ui.base.order.people.gov.GovOrderRepository;
import cn.daltefen.paper.ui.base.order.people.media.MediaOrderManager;
import cn.daltefen.paper.ui.base.order.people.paike.PaikeOrderManager;
import cn.daltefen.paper.ui.base.order.subject.SubjectOrderManager;
import cn.daltefen.paper.ui.base.order.tag.TagOrderManager;
import cn.daltefen.paper.ui.base.order.topic.TopicOrderManager;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.AttentionContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.AttentionContEmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.dialog.MyAttentionCancelDialogFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContFragment;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionContFragment extends HomeBaseContFragment<AttentionContAdapter, AttentionContPresenter>
        implements AttentionContContract.AttentionContView, OnRefreshLoadMoreListener {
    public ViewGroup layoutContainer;
    public View fakeStatusBar;
    public ViewGroup topBarContainer;
    public ImageView topBackButton;
    public RecommendTextView recTipView;
    public ViewGroup frequentAttentionContainer;
    public TextView contentText;
    protected View confirmButton;
    protected View closeButton;

    /**
     * Set by initData when the node's name equals the attention_in_mine string; it drives top bar
     * visibility and whether the immersion bar is used.
     */
    boolean isAttentionInMine;
    /**
     * The item and row index of the latest cancel request; the dialog callback and the delayed row
     * removal read them later, so a new request before those run overwrites them.
     */
    ListContObject selectedItem;
    int selectedPosition;
    /**
     * Last channel list seen from loading, refresh or the presenter; switchState reads its attend
     * count for the empty message.
     */
    ChannelContList channelContList;

    /**
     * Stays true until the first onSupportVisible, so login changes before the page is first shown
     * are ignored.
     */
    boolean isFirstShow = true;
    /**
     * While true, onRefresh leaves the frequent attention hint visible; onSupportVisible sets it
     * and clears it 1000 ms later.
     */
    boolean isFrequentLocked = false;

    /**
     * Held in a field so the same listener instance that onViewCreated adds is the one
     * onDestroyView removes.
     */
    UserManager.UserStateListener loginListener = this::onLoginStateChanged;

    @Override
    public void onDataLoaded(ChannelContList infoOnShow) {
        onChannelLoaded(infoOnShow);
    }

    @Override
    protected AttentionContAdapter createAdapter(ChannelContList infoOnShow) {
        return createContAdapter(infoOnShow);
    }

    @Override
    protected void handleLoadResult(boolean needCache, ChannelContList infoRefreshed) {
        onChannelRefreshed(needCache, infoRefreshed);
    }

    @Override
    protected AttentionContPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * On login, refresh, load more and the tip are switched on; on logout only the tip is switched
     * off and refresh stays as it was. Data is reloaded either way: refreshData when an adapter
     * exists, otherwise the first page is requested.
     */
    private void onLoginStateChanged(boolean hasLogin) {
        // 初次显示时不处理
        if (isFirstShow) {
            return;
        }

        if (hasLogin) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            recTipView.setEnable(true);
        } else {
            recTipView.setEnable(false);
        }

        if (adapter != null) {
            presenter.refreshData();
        } else {
            requestFirstPage();
        }

        frequentAttentionContainer.setVisibility(View.GONE);
    }

    /**
     * The node travels under key_node_object in the intent's extras, which fromIntent installs as
     * the fragment arguments.
     */
    public static AttentionContFragment newInstance(NodeObject node) {
        Intent intent = new Intent();
        intent.putExtra("key_node_object", node);
        return fromIntent(intent);
    }

    public static AttentionContFragment fromIntent(Intent intent) {
        Bundle extra = intent.getExtras();
        AttentionContFragment fragment = new AttentionContFragment();
        fragment.setArguments(extra);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention_channel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added once per created view and removed in onDestroyView.
        UserManager.addStateListener(loginListener);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        if (nodeObject != null && TextUtils.equals(
                nodeObject.getName(),
                getString(R.string.attention_in_mine))) {
            isAttentionInMine = true;
        }
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        SlideInLeftAnimator animator = new SlideInLeftAnimator();
        // 300 ms slide-out for removed rows, shorter than the 800 ms wait that onCancelAttention
        // uses before removing a row.
        animator.setRemoveDuration(300);
        recyclerView.setItemAnimator(animator);
    }

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);

        // Links the tip view to the refresh layout.
        recTipView.setRefreshLayout(refreshLayout);

        if (isAttentionInMine) {
            topBarContainer.setVisibility(View.VISIBLE);
        } else {
            topBarContainer.setVisibility(View.GONE);
        }

        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected boolean enableImmersionBar() {
        return isAttentionInMine;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status bar text is used unless the app theme is dark.
        immersionBar.statusBarView(fakeStatusBar).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    protected AttentionContPresenter createPresenter() {
        return new AttentionContPresenter(this, nodeObject, isMajor);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // From here on, onLoginStateChanged acts on login changes.
        isFirstShow = false;

        refreshNode(nodeObject);

        // Sticky PlaceholderEvent and DismissEvent posts made while the page was hidden are
        // delivered on this registration. onSupportInvisible unregisters, keeping registrations
        // paired.
        EventBus.getDefault().register(this);

        // 满足条件时显示常用关注提示
        if (PaperCheckUtils.isAttentionChannelThirdTime() && !PaperCheckUtils.hasCacheDefaultMinusOne()) {
            AnalyticsHelper.trackEvent("");

            if (isAttentionInMine) {
                contentText.setText(R.string.frequent_attention_main_page_hint);
            }
            frequentAttentionContainer.setVisibility(View.VISIBLE);

            isFrequentLocked = true;
            LogUtils.w("mFrequentAttentionContainer");
            // 1 秒后解除锁定
            ((AttentionContPresenter) presenter)
                    .postDelayed(1000, this::unlockFrequentAttention);
        }

        // 进入次数小于 4 时计数加一
        if (PaperApp.getEnterAttentionChannelTimes() < 4) {
            PaperApp.AddEnterAttentionChannelTimes();
        }
    }

    private void unlockFrequentAttention() {
        LogUtils.w("lockHideFrequentAttention = false");
        isFrequentLocked = false;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Matches the register call in onSupportVisible; the frequent hint is also hidden whenever
        // the page leaves view.
        EventBus.getDefault().unregister(this);
        frequentAttentionContainer.setVisibility(View.GONE);
    }

    /**
     * The node is replaced only when the parent fragment is a HomeFragment; otherwise the current
     * node is kept.
     */
    public void refreshNode(NodeObject node) {
        if (getParentFragment() instanceof HomeFragment) {
            nodeObject = node;
        }
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new AttentionContEmptyAdapter(context);
    }

    protected AttentionContAdapter createContAdapter(ChannelContList infoOnShow) {
        return new AttentionContAdapter(getContext(),
                infoOnShow,
                nodeObject);
    }

    @Override
    public void switchState(int newStatus, Object message) {
        super.switchState(newStatus, message);
        // Only for status 3 with a BaseInfo message, and only if a channel list has already been
        // stored, the empty adapter gets its attend count.
        if (newStatus == 3 && emptyAdapter instanceof AttentionContEmptyAdapter && message instanceof BaseInfo) {
            AttentionContEmptyAdapter adapter = (AttentionContEmptyAdapter) emptyAdapter;
            if (channelContList != null) {
                adapter.setEmptyMsg(channelContList.getAttendCount());
            }
        }
    }

    @Override
    public void setEmptyHint(String type) {
        if (emptyAdapter instanceof AttentionContEmptyAdapter) {
            AttentionContEmptyAdapter adapter = (AttentionContEmptyAdapter) emptyAdapter;
            adapter.setTabType(type);
            if (TextUtils.equals(type, "2")) {
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
                recTipView.setEnable(false);
            } else if (TextUtils.equals(type, "6")) {
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
                recTipView.setEnable(false);
            } else {
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
                recTipView.setEnable(true);
            }
        }
    }

    public void onChannelLoaded(ChannelContList channelOnShow) {
        super.onDataLoaded(channelOnShow);

        // Stored before the login check so switchState can still use it when the user is logged
        // out.
        channelContList = channelOnShow;

        if (channelOnShow != null && hasLogin(false)) {
            // If the update count is empty or zero, the "no updates" text is set only when the
            // list has items, so an empty list keeps the previous text; otherwise the count is
            // formatted into the "updated" string.
            if (PaperCheckUtils.isEmptyOrZero(channelOnShow.getUpdateCount())) {
                if (!channelOnShow.getContList().isEmpty()) {
                    recTipView.setAttentionText(getContext().getString(R.string.your_attention_has_no_updated));
                }
            } else {
                recTipView.setAttentionText(getContext().getString(R.string.your_attention_has_updated,
                        channelOnShow.getUpdateCount()));
            }
            // 非缓存数据直接显示
            if (!channelOnShow.isFromCache()) {
                recTipView.startShowAnimation();
            }

            if (emptyAdapter instanceof AttentionContEmptyAdapter) {
                AttentionContEmptyAdapter adapter = (AttentionContEmptyAdapter) emptyAdapter;
                // channelContList equals channelOnShow here, which the check above made non-null.
                adapter.setEmptyMsg(channelContList.getAttendCount());
            }
        }
    }

    protected void onChannelRefreshed(boolean needCache, ChannelContList infoOnRefresh) {
        super.handleLoadResult(needCache, infoOnRefresh);

        channelContList = infoOnRefresh;

        // Tip and empty message change only when needCache is true and the user is logged in.
        // Unlike onChannelLoaded, no tip animation is played.
        if (needCache && hasLogin(false)) {
            if (PaperCheckUtils.isEmptyOrZero(infoOnRefresh.getUpdateCount())) {
                if (!infoOnRefresh.getContList().isEmpty()) {
                    recTipView.setAttentionText(getContext().getString(R.string.your_attention_has_no_updated));
                }
            } else {
                recTipView.setAttentionText(getContext().getString(R.string.your_attention_has_updated,
                        infoOnRefresh.getUpdateCount()));
            }

            if (emptyAdapter instanceof AttentionContEmptyAdapter) {
                AttentionContEmptyAdapter adapter = (AttentionContEmptyAdapter) emptyAdapter;
                adapter.setEmptyMsg(channelContList.getAttendCount());
            }
        }
    }

    //取消订阅
    @Subscribe
    public void UnOrderCard(MediaRequest request) {
        // Saved in fields because the dialog callback and onCancelAttention run later and read
        // them.
        selectedItem = request.item;
        selectedPosition = request.index;

        MyAttentionCancelDialogFragment dialog = new MyAttentionCancelDialogFragment();
        // Item type 1004 gets the topic message; every other type gets the generic prefix plus the
        // first entry of request.paths in quotes, so paths must hold at least one element.
        dialog.setMessage(selectedItem.getItemType() == 1004 ? getContext().getString(R.string.cancel_attention_topic) :
                getContext().getString(R.string.cancel_attention_1) + "\"" + request.paths[0] + "\"");

        dialog.setLoadingCallback(new MyAttentionCancelDialogFragment.EmptyCallback() {
            @Override
            public void onCancelAttention() {
                AnalyticsHelper.trackEvent("");
                // Each item type sends the presenter a different request with an id from the node
                // info or topic info; unlisted types send nothing.
                switch (selectedItem.getItemType()) {
                    case 1001:
                        ((AttentionContPresenter) presenter).unsubscribeNode(selectedItem.getNodeInfo().getNodeId());
                        break;
                    case 1002:
                    case 1005:
                        ((AttentionContPresenter) presenter).unsubscribeUser(selectedItem.getNodeInfo().getTagId());
                        break;
                    case 1003:
                        ((AttentionContPresenter) presenter).cancelOrder(selectedItem.getNodeInfo().getAuthorInfo());
                        break;
                    case 1004:
                        ((AttentionContPresenter) presenter).cancelAttention(selectedItem.getTopicInfo().getTopicId());
                        break;
                    case 1006:
                        ((AttentionContPresenter) presenter).cancelSubscribe(selectedItem.getNodeInfo().getNodeId());
                        break;
                    default:
                        break;
                }
            }
        });

        dialog.show(getChildFragmentManager(), MyAttentionCancelDialogFragment.class.getSimpleName());
    }

    @Override
    public void onCancelAttention() {
        // Updates the local order state that matches the cancelled item's type, using the same
        // type grouping as the dialog callback.
        switch (selectedItem.getItemType()) {
            case 1001:
                BannerOrderManager.getInstance().removeOrderedId(selectedItem.getNodeInfo().getNodeId());
                break;
            case 1002:
            case 1005:
                TagOrderManager.getInstance().markUnordered(selectedItem.getNodeInfo().getTagId());
                break;
            case 1003:
                UserInfo userInfo = selectedItem.getNodeInfo().getAuthorInfo();
                // For 1003 items the author's user type selects the media, paike or government
                // manager; an author matching none of the three checks is left unmarked.
                if (PaperCheckUtils.isUserTypeOne(userInfo)) {
                    MediaOrderManager.getInstance().markBlocked(userInfo.getUserId());
                } else if (PaperCheckUtils.isUserTypeZero(userInfo)) {
                    PaikeOrderManager.getInstance().markBlocked(userInfo.getUserId());
                } else if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
                    GovOrderRepository.getInstance().markBlocked(userInfo.getUserId());
                }
                break;
            case 1004:
                TopicOrderManager.getInstance().addToCancelled(selectedItem.getTopicInfo().getTopicId());
                break;
            case 1006:
                SubjectOrderManager.getInstance().markUnsubscribed(selectedItem.getNodeInfo().getNodeId());
                break;
            default:
                break;
        }
        // Waits 800 ms before removing the row, longer than the 300 ms remove animation set in
        // initRecyclerView.
        postDelayedIfAdded(this::removeCancelledItem, 800);
    }

    private void removeCancelledItem() {
        ((AttentionContAdapter) adapter).removeItem(selectedPosition);
        // Row 0 has nothing above it; for any other row, such as 5, row 4 is refreshed 800 ms
        // after the removal.
        if (selectedPosition != 0) {
            postDelayedIfAdded(this::refreshPreviousItem, 800);
        }
    }

    private void refreshPreviousItem() {
        ((AttentionContAdapter) adapter).refreshItem(selectedPosition - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void AddAttention(PlaceholderEvent event) {
        // Removing the sticky event stops it from being delivered again on the next registration
        // in onSupportVisible.
        EventBus.getDefault().removeStickyEvent(event);
        // Refreshes only once an adapter exists, that is after the first page has been loaded.
        if (adapter != null) {
            presenter.refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void CancelAttention(DismissEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (adapter != null) {
            presenter.refreshData();
        }
    }

    @Override
    public void setChannelList(ChannelContList channelList) {
        channelContList = channelList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in onViewCreated, so a recreated view does not add a second
        // copy.
        UserManager.removeStateListener(loginListener);
    }

    public void onActionClick(View v) {
        // 重复点击时跳过
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // Bound to the top back button in bindView.
        getActivity().onBackPressed();
    }

    public void onErrorClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        AnalyticsHelper.trackEvent("");
        // The CounterHolder event is posted sticky, so a subscriber that registers later still
        // receives it. This handler runs when the confirm button is tapped.
        EventBus.getDefault().postSticky(new CounterHolder());
        frequentAttentionContainer.setVisibility(View.GONE);
    }

    public void onEmptyClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // Bound to the close button; it only hides the hint.
        frequentAttentionContainer.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // When offline, the refresh finishes at once as failed and a network toast is shown
        // instead of calling the presenter.
        if (PaperApp.isNetConnected()) {
            ((AttentionContPresenter) presenter).refreshData();
        } else {
            refreshLayout.finishRefresh(false);
            ToastUtils.showShort(R.string.network_interrupt);
        }

        // During the 1000 ms lock after the hint appears, a refresh does not hide it.
        if (!isFrequentLocked) {
            frequentAttentionContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (PaperApp.isNetConnected()) {
            ((AttentionContPresenter) presenter).loadNextPage();
        } else {
            refreshLayout.finishLoadMore(false);
            ToastUtils.showShort(R.string.network_interrupt);
        }

        // Unlike onRefresh, loading more hides the hint even while it is locked.
        frequentAttentionContainer.setVisibility(View.GONE);
    }

    @Override
    public void bindView(View viewGroup) {
        super.bindView(viewGroup);
        layoutContainer = viewGroup.findViewById(R.id.layout_container);
        fakeStatusBar = viewGroup.findViewById(R.id.fake_statues_bar);
        topBarContainer = viewGroup.findViewById(R.id.top_bar_container);
        topBackButton = viewGroup.findViewById(R.id.top_back);
        recTipView = viewGroup.findViewById(R.id.fpc_rec_tip);
        frequentAttentionContainer = viewGroup.findViewById(R.id.frequent_attention_container);
        contentText =  viewGroup.findViewById(R.id.content);
        confirmButton = viewGroup.findViewById(R.id.confirm);
        closeButton = viewGroup.findViewById(R.id.close);
        topBackButton.setOnClickListener(this::onTopBackClicked);
        confirmButton.setOnClickListener(this::onConfirmClicked);
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onTopBackClicked(View v) {
        onActionClick(v);
    }

    private void onConfirmClicked(View v) {
        onErrorClick(v);
    }

    private void onCloseClicked(View v) {
        onEmptyClick(v);
    }
}
