/*
 * Shows the followed-content feed, either as a home channel or as the "me" section's follow list.
 * inMine is set only when the node's name equals the attention_in_mine string. The base class
 * builds the adapter and presenters through the factory methods here. Refresh and load-more go to
 * the presenter only when the network is connected, and each result updates the update-count tip
 * and the empty-page text. Account changes, EventBus follow events and card-unfollow events all
 * trigger reloads. Unfollowing runs through a confirmation dialog, the presenter, toggleOrder and
 * two delayed adapter updates. Listeners are registered in onViewCreated and removed in
 * onDestroyView.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.attention;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import cn.daltefen.paper.ui.main.content.fragment.home.content.base.ContPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.ContView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import cn.daltefen.paper.lib.refresh.SimpleRefreshListener;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;
import cn.daltefen.paper.app.App;
import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.gray.GrayFrameLayout;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.AttentionContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.AttentionContEmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.dialog.MyAttentionCancelDialogFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.HomeBaseContFragment;
import cn.daltefen.paper.custom.view.text.RecommendTextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import cn.daltefen.paper.event.AddAttentionEvent;
import cn.daltefen.paper.event.CancelAttentionEvent;
import cn.daltefen.paper.event.FrequentAttentionConfirmEvent;
import cn.daltefen.paper.event.UnOrderCardEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.log.Logger;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.paper.util.NetworkUtils;

import cn.daltefen.paper.lib.click.ClickUtil;

import cn.daltefen.paper.lib.login.AccountStateManager;

import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.AttentionPresenter;

public class AttentionContFragment extends HomeBaseContFragment<AttentionContAdapter, ContPresenter, AttentionPresenter>//
        implements ContView, OnRefreshLoadMoreListener {

    //是否是“我”模块的关注
    boolean inMine;
    //顶部状态栏容器(用于控制显隐)
    public ViewGroup topBarContainer;
    //顶部状态栏中的返回箭头
    public ImageView backButton;
    //顶部状态栏用于占位的状态栏
    public View fakeStatusBar;
    //首次可见之前不处理关注状态变化
    boolean isFirstLoad = true;
    //顶部提示文字(用于显示关注更新提示)
    public RecommendTextView recommendTip;

    //频繁关注弹窗
    public ViewGroup frequentAttentionContainer;

    //文字
    public TextView contentView;
    //确定
    protected View confirmView;
    //关闭
    protected View closeView;

    //是否处于频繁关注弹窗中
    boolean frequentAttentionShowing = false;

    /**
     * Held in a field so that onViewCreated and onDestroyView pass the same listener object to add
     * and remove.
     */
    AccountStateManager.Listener attentionListener = this::onAttentionStateChanged;


    @Override
    public void setupViews(View v) {
        super.setupViews(v);
        ViewGroup container = v.findViewById(R.id.layout_container);
        fakeStatusBar = v.findViewById(R.id.fake_statues_bar);

        topBarContainer = v.findViewById(R.id.top_bar_container);
        backButton = v.findViewById(R.id.top_back);
        recommendTip = v.findViewById(R.id.fpc_rec_tip);

        frequentAttentionContainer = v.findViewById(R.id.frequent_attention_container);
        contentView = v.findViewById(cn.daltefen.paper.R.id.content);
        confirmView = v.findViewById(R.id.confirm);
        closeView = v.findViewById(R.id.close);

        backButton.setOnClickListener(this::onBackButtonClick);
        confirmView.setOnClickListener(this::onConfirmButtonClick);
        closeView.setOnClickListener(this::onCloseButtonClick);

        // The gray state is applied only when the loading view is a GrayFrameLayout, using the
        // position and home-tab flag from the base class.
        if (stateSwitchLayout != null && stateSwitchLayout.getLoadingView() instanceof GrayFrameLayout)
            ((GrayFrameLayout) stateSwitchLayout.getLoadingView()).setGrayState(this.position, this.inHomeTab);
    }

    private void onBackButtonClick(View view) {
        onBackClick(view);
    }

    private void onConfirmButtonClick(View view) {
        onConfirmClick(view);
    }

    private void onCloseButtonClick(View view) {
        onCloseClick(view);
    }

    /**
     * 关注状态改变
     */
    private void onAttentionStateChanged(boolean action) {
        // Until onUserVisible clears isFirstLoad, account changes are ignored completely.
        if (isFirstLoad) {
            return;
        }
        // A true action re-enables refresh, load-more and the tip. A false action only disables
        // the tip and leaves the refresh settings as they were.
        if (action) {
            refreshView.setEnableRefresh(true);
            refreshView.setEnableLoadMore(true);
            recommendTip.setEnable(true);
        }
        else {
            recommendTip.setEnable(false);
        }
        // Once an adapter exists, the list is refreshed in place; otherwise the data is loaded
        // from scratch.
        if (adapter != null) {
            autoRefresh();
        } else {
            reloadData();
        }
        frequentAttentionContainer.setVisibility(View.GONE);
    }

    public void onBackClick(View v) {
        // Taps repeated too quickly on the same view id are dropped.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        requireActivity().onBackPressed();
    }

    public void onCloseClick(View v) {
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        frequentAttentionContainer.setVisibility(View.GONE);
    }

    public void onConfirmClick(View v) {
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        Analytics.trackEvent("321");
        // Posted as sticky so that a subscriber registered later still receives the confirmation.
        EventBus.getDefault().postSticky(new FrequentAttentionConfirmEvent());
        frequentAttentionContainer.setVisibility(View.GONE);
    }

    /**
     * The intent's extras become the fragment arguments as they are.
     */
    public static AttentionContFragment newInstanceFromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        AttentionContFragment fragment = new AttentionContFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param nodeInfo  Intent需要的数据
     * @param fragValue 标识Fragment位置的值
     */
    public static AttentionContFragment newInstance(NodeObject nodeInfo, int fragValue, boolean fromHome) {
        // Packing the values into an Intent and reusing newInstanceFromIntent gives both entry
        // points the same arguments.
        Intent intent = new Intent();
        intent.putExtra("key_node_object", nodeInfo);
        intent.putExtra("KEY_POSITION_FROM_FRAGMENT", fragValue);
        intent.putExtra("key_in_home_tab", fromHome);
        return newInstanceFromIntent(intent);
    }

    @Override
    protected AttentionContAdapter createAdapter(final ChannelContList data) {
        return new AttentionContAdapter(getContext(), data, nodeObject, position, inHomeTab, getLifecycle());
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new AttentionContEmptyAdapter(context);
    }

    @Override
    protected ContPresenter createContPresenter() {
        return new AttentionContPresenter(this, nodeObject, isChannel);
    }

    @Override
    protected AttentionPresenter createAttentionPresenter() {
        return new AttentionPresenter(nodeObject, isParentHomeFragment());
    }


    /**
     * Only the "me" copy refreshes itself automatically; the home-channel copy does not.
     */
    @Override
    protected boolean isAutoRefreshEnabled() {
        //是否可以自动刷新
        return inMine;
    }

    @Override
    public void setupRefreshLayout(@Nullable Bundle savedInstanceState) {
        super.setupRefreshLayout(savedInstanceState);
        // The tip is bound to the refresh layout. The top bar with its back arrow is shown only in
        // the "me" copy.
        recommendTip.setRefreshLayout(refreshView);
        if (inMine) {
            topBarContainer.setVisibility(View.VISIBLE);
        } else {
            topBarContainer.setVisibility(View.GONE);
        }
        refreshView.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void setupStatusBar() {
        // The fake status bar view stands in for the status bar. Dark status-bar text is used in
        // day mode only.
        immersionBar
                .statusBarView(fakeStatusBar)
                .statusBarDarkFont(!AppSettings.isNightMode(), 0.2f)
                .init();
    }

    @Override
    protected void readArguments(@Nullable Bundle bundle) {
        super.readArguments(bundle);
        // A null node, or any other name, leaves inMine false.
        if (null != nodeObject && TextUtils.equals(nodeObject.getName(), getString(R.string.attention_in_mine))) {
            //区分“我”模块的关注
            inMine = true;
        }
    }

    /**
     * 取消关注卡片事件处理
     *
     * @param e UnOrderCardEvent
     */
    @Subscribe
    public void UnOrderCard(UnOrderCardEvent e) {
        // Only a visible copy of this fragment reacts, so hidden copies that are also registered
        // do not open a dialog.
        if (!isFragmentVisible()) {
            return;
        }
        // Saved in fields because the dialog callback, toggleOrder and the delayed adapter updates
        // all read them later.
        currentItem = e.item;
        position2 = e.position;
        MyAttentionCancelDialogFragment mAttentionCancelDialog = new MyAttentionCancelDialogFragment();
        // Type 1004 gets a fixed title. The other types quote the first name, so names[0] = "X"
        // gives the cancel_attention_1 text followed by "X" in quotes.
        if (currentItem.getItemType() == 1004) {
            mAttentionCancelDialog.setTitle(getContext().getString(R.string.cancel_attention_topic));
        } else {
            mAttentionCancelDialog.setTitle(getContext().getString(R.string.cancel_attention_1) + "\"" + e.names[0] + "\"");
        }
        mAttentionCancelDialog.setCallback(new MyAttentionCancelDialogFragment.EmptyCancelCallback() {
            @Override
            public void onConfirmCancel() {
                Analytics.trackEvent("318");
                String topicId = null;
                // Types 1002 and 1005 share the tag call. Any other type makes no presenter call
                // but is still reported below.
                switch (currentItem.getItemType()) {
                    case 1005:
                    case 1002: {
                        //TAG
                        ((ContPresenter) presenter)//
                                .cancelTagOrder(currentItem.getNodeInfo().getTagId());
                        break;
                    }
                    case 1001: {
                        //节点
                        ((ContPresenter) presenter)//
                                .cancelNodeOrder(currentItem.getNodeInfo().getNodeId());
                        break;
                    }
                    case 1003: {
                        //用户
                        ((ContPresenter) presenter)//
                                .cancelUserOrder(currentItem.getNodeInfo().getAuthorInfo());
                        break;
                    }
                    case 1004: {
                        //话题
                        ((ContPresenter) presenter)//
                                .cancelTopicOrder(currentItem.getTopicInfo().getTopicId());
                        // topicId is set only in this topic branch, and it decides which id is
                        // reported below.
                        topicId = currentItem.getTopicInfo().getTopicId();
                        break;
                    }
                    case 1006: {
                        //专题
                        ((ContPresenter) presenter)//
                                .cancelSubjectOrder(currentItem.getNodeInfo().getNodeId());
                        break;
                    }
                    default: {
                        break;
                    }
                }

                //大数据
                if (currentItem != null && currentItem.getNewLogObject() != null) {
                    String fansId = null;
                    // A topic item with id "t1" reports "t1". A non-topic item with an author
                    // reports the author's user id. An item with neither reports null.
                    if (TextUtils.isEmpty(topicId) && currentItem.getNodeInfo() != null && currentItem.getNodeInfo().getAuthorInfo() != null) {
                        fansId = currentItem.getNodeInfo().getAuthorInfo().getUserId();
                    } else {
                        fansId = topicId;
                    }
                    currentItem.getNewLogObject().getExtraInfo().setAct_object_id(fansId);
                    ChannelTracker.reportCancelAttention(currentItem);
                }
            }
        });
        // Shown through the child fragment manager, so the dialog is tied to this fragment.
        mAttentionCancelDialog.show(getChildFragmentManager(), MyAttentionCancelDialogFragment.class.getSimpleName());
    }

    /**
     * Together with position2, holds the card being unfollowed from the event through to the
     * delayed row removal.
     */
    ListContObject currentItem;
    int position2;

    @Override
    protected void onDataLoaded(boolean success, ChannelContList channelContList) {
        super.onDataLoaded(success, channelContList);
        // Stored so that switchState can later refresh the empty-page text.
        channelList = channelContList;
        //关注列表特殊的更新提示信息
        if (success) {
            if (canUpdateView(false)) {
                // A zero update count shows the "no update" text only when the list has items. A
                // non-zero count is passed as the format argument of the "updated" text.
                if (AdLabelHelper.isZeroCount(channelContList.getUpdateCount())) {
                    if (!channelContList.getContList().isEmpty())
                        recommendTip.setAttentionText(getContext().getString(R.string.your_attention_has_no_updated));
                } else {
                    recommendTip.setAttentionText(getContext().getString(R.string.your_attention_has_updated, channelContList.getUpdateCount()));
                }
                // The empty page shows text based on the number of follows.
                if (emptyAdapter instanceof AttentionContEmptyAdapter) {
                    AttentionContEmptyAdapter contEmptyAdapter = (AttentionContEmptyAdapter) emptyAdapter;
                    contEmptyAdapter.setEmptyText(channelList.getAttendCount());
                }
            }
        }
    }

    /**
     * Written by onDataLoaded, updateChannelData and showChannelData, and read for the empty-page
     * text.
     */
    ChannelContList channelList;

    @Override
    protected void setupScrollListener() {
        super.setupScrollListener();
        // The 300 ms remove animation applies to the row removed in updateAfterCancel.
        SlideInLeftAnimator animator = new SlideInLeftAnimator();
        animator.setRemoveDuration(300);
        recyclerView.setItemAnimator(animator);
    }

    @Override
    protected void onRefreshComplete() {
        // Replaces the refresh layout's multi-listener. Header changes are passed to the tip, and
        // refresh and load-more are checked against the network.
        refreshView.setOnMultiListener(new SimpleRefreshListener() {
            @Override
            public void onHeaderChanged(RefreshHeader header, boolean isDragging) {
                super.onHeaderChanged(header, isDragging);
                recommendTip.updateHeaderState(isDragging);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                AttentionContFragment.this.onRefreshStart(refreshLayout);
                // Without a network, the refresh is finished as failed and a toast is shown, so
                // the header does not keep spinning.
                if (NetworkUtils.isConnected(App.get())) presenter.refresh();
                else {
                    refreshLayout.finishRefresh(false);
                    ToastUtil.show(R.string.network_interrupt);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (NetworkUtils.isConnected(App.get())) {
                    // isLoadingMore prevents a second loadMore call while one is already pending.
                    if (!isLoadingMore) {
                        isLoadingMore = true;
                        presenter.loadMore();
                    }
                } else {
                    refreshLayout.finishLoadMore(false);
                    ToastUtil.show(R.string.network_interrupt);
                }
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean dragging, float percent, int offset, int height, int maxHeight) {
            }
        });
        // The header and footer are set after the listener is in place.
        refreshView.setRefreshHeader(createRefreshHeader());
        refreshView.setRefreshFooter(createRefreshFooter());
        refreshView.setReboundInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Events and account changes are therefore handled only while the view exists.
        AccountStateManager.addListener(attentionListener);
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void AddAttention(AddAttentionEvent e) {
        // The sticky event is removed on receipt so it is not delivered again on a later
        // registration. Without an adapter, the event is used up with no refresh.
        EventBus.getDefault().removeStickyEvent(e);
        if (adapter != null) {
            autoRefresh();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void CancelAttention(CancelAttentionEvent e) {
        EventBus.getDefault().removeStickyEvent(e);
        if (adapter != null) {
            autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        AccountStateManager.removeListener(attentionListener);
    }

    @Override
    public void updateChannelData(ChannelContList channelContList) {
        // Only stores the list; the views are not touched.
        this.channelList = channelContList;
    }

    @Override
    public void showChannelData(ChannelContList channelContList) {
        super.showChannelData(channelContList);
        channelList = channelContList;
        // Uses the same tip-text rules as onDataLoaded, but the tip pops up only for data that did
        // not come from the cache.
        if (channelContList != null && canUpdateView(false)) {
            if (AdLabelHelper.isZeroCount(channelContList.getUpdateCount())) {
                if (!channelContList.getContList().isEmpty())
                    recommendTip.setAttentionText(getContext().getString(R.string.your_attention_has_no_updated));
            } else {
                recommendTip.setAttentionText(getContext().getString(R.string.your_attention_has_updated, channelContList.getUpdateCount()));
            }
            //非缓存数据时显示提示
            if (!channelContList.isFromCache()) {
                recommendTip.showTip();
            }
            if (emptyAdapter instanceof AttentionContEmptyAdapter) {
                AttentionContEmptyAdapter contEmptyAdapter = (AttentionContEmptyAdapter) emptyAdapter;
                contEmptyAdapter.setEmptyText(channelList.getAttendCount());
            }
        }
    }

    @Override
    public void showAttentionState(String state) {
        if (emptyAdapter instanceof AttentionContEmptyAdapter) {
            ((AttentionContEmptyAdapter) emptyAdapter).setAttentionState(state);
            // State "2" disables refresh, load-more and the tip. State "6" keeps refresh but
            // disables the tip. Every other state enables all three. None of this runs unless the
            // empty adapter is an AttentionContEmptyAdapter.
            if (TextUtils.equals(state, "2")) {
                refreshView.setEnableRefresh(false);
                refreshView.setEnableLoadMore(false);
                recommendTip.setEnable(false);
            } else if (TextUtils.equals(state, "6")) {
                refreshView.setEnableRefresh(true);
                refreshView.setEnableLoadMore(true);
                recommendTip.setEnable(false);
            } else {
                refreshView.setEnableRefresh(true);
                refreshView.setEnableLoadMore(true);
                recommendTip.setEnable(true);
            }
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_attention_channel;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Clearing the flag here lets later account changes reload the list.
        isFirstLoad = false;
        refreshIfHome(nodeObject);
        // Showing the frequent-follow popup sets frequentAttentionShowing, and that flag is
        // cleared 1000 ms later. A refresh within that second leaves the popup visible.
        if (AdLabelHelper.needShowFrequentAttention() && !AdLabelHelper.isFrequentAttentionClosed()) {
            Analytics.trackEvent("320");
            if (inMine) {
                contentView.setText(R.string.frequent_attention_main_page_hint);
            }
            frequentAttentionContainer.setVisibility(View.VISIBLE);
            frequentAttentionShowing = true;
            Logger.debug("mFrequentAttentionContainer");
            presenter.runDelayed(1000, this::resetFrequentAttentionLock);
        }
        // The count grows only while it is below 4, so it stops at 4.
        if (AppSettings.getAttentionShowCount() < 4) {
            AppSettings.increaseAttentionShowCount();
        }
    }

    public void refreshIfHome(NodeObject nodeObject) {
        // The home channel is notified only when the parent fragment is the HomeFragment.
        if (getParentFragment() instanceof HomeFragment) {
            notifyHomeChannel(nodeObject);
        }
    }

    private void resetFrequentAttentionLock() {
        Logger.debug("lockHideFrequentAttention = false");
        frequentAttentionShowing = false;
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // The frequent-follow popup never stays open while the fragment is hidden.
        frequentAttentionContainer.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        if (NetworkUtils.isConnected(App.get())) {
            presenter.refresh();
        } else {
            refreshLayout.finishRefresh(false);
            ToastUtil.show(R.string.network_interrupt);
        }
        // A refresh hides the popup unless it appeared less than a second ago, while load-more
        // always hides it.
        if (!frequentAttentionShowing) {
            frequentAttentionContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        if (NetworkUtils.isConnected(App.get())) {
            presenter.loadMore();
        } else {
            refreshLayout.finishLoadMore(false);
            ToastUtil.show(R.string.network_interrupt);
        }
        frequentAttentionContainer.setVisibility(View.GONE);
    }

    @Override
    public void switchState(final int stateNum, final Object obj) {
        super.switchState(stateNum, obj);
        // For state 3 with a BaseInfo object, the empty-page text is refreshed from the last
        // stored list; this is skipped if no list has arrived yet.
        if (stateNum == 3) {
            if ((emptyAdapter instanceof AttentionContEmptyAdapter) && (obj instanceof BaseInfo)) {
                AttentionContEmptyAdapter contEmptyAdapter = (AttentionContEmptyAdapter) emptyAdapter;
                if (channelList != null) {
                    contEmptyAdapter.setEmptyText(channelList.getAttendCount());
                }
            }
        }
    }

    @Override
    public void toggleOrder() {
        // Removes the unfollowed id from the local order manager for the item's type, using the
        // same type mapping as the dialog callback. For a user item, the manager is chosen by the
        // kind of user, and nothing is removed if no kind matches.
        switch (currentItem.getItemType()) {
            case 1001: {
                //节点
                cn.daltefen.paper.ui.base.order.column.ColumnOrderManager.getInstance()//
                        .remove(currentItem.getNodeInfo().getNodeId());
                break;
            }
            case 1003: {
                //用户
                UserInfo userInfo = currentItem.getNodeInfo().getAuthorInfo();
                if (AdLabelHelper.isPersonUser(userInfo)) {
                    personorder.PersonOrderManager.getInstance()//
                            .remove(userInfo.getUserId());
                } else if (AdLabelHelper.isMediaUser(userInfo)) {
                    mediaorder.MediaOrderManager.getInstance()
                            .remove(userInfo.getUserId());
                } else if (AdLabelHelper.isGovUser(userInfo)) {
                    govorder.GovOrderManager.getInstance()
                            .remove(userInfo.getUserId());
                }
                break;
            }
            case 1004: {
                //话题
                cn.daltefen.paper.ui.base.order.topic.TopicOrderManager.getInstance()//
                        .remove(currentItem.getTopicInfo().getTopicId());
                break;
            }
            case 1002:
            case 1005: {
                //TAG
                cn.daltefen.paper.ui.base.order.tag.TagOrderManager.getInstance()//
                        .remove(currentItem.getNodeInfo().getTagId());
                break;
            }
            case 1006: {
                //专题
                cn.daltefen.paper.ui.base.order.subject.SubjectOrderManager.getInstance()//
                        .remove(currentItem.getNodeInfo().getNodeId());
                break;
            }
            default: {
                break;
                //未命中任何类型
            }
        }
        // The row is removed 800 ms after the order managers are updated.
        postDelayed(this::updateAfterCancel, 800);
    }

    private void updateAfterCancel() {
        //更新Adapter数据
        adapter.removeItem(position2);
        // For position2 = 3, row 3 is removed, and 800 ms later row 2 is refreshed. The first row
        // has no row before it, so nothing is refreshed then.
        if (position2 != 0) {
            //刷新前一项
            postDelayed(this::updateAfterCancelDelayed, 800);
        }
    }

    private void updateAfterCancelDelayed() {
        // Refreshes the row that sat just before the removed one.
        adapter.refreshItem(position2 - 1);
    }

}
