/*
 * Binds a home topic-list card: a title row, a "more" entry and a horizontal RecyclerView of child
 * topics that snaps card by card inside a horizontal refresh layout. Swiping past the end calls
 * onRefresh, which after a delay opens the card's content through trackMore and then finishes the
 * refresh. Tapping the title or the text "more" reaches trackMore through onCardMoreClick with a
 * different source label, while the "more" icon posts a ChildClickEvent on EventBus instead. Drag
 * and release callbacks from the refresh header switch the child adapter's display state. All of
 * these read node, listCont and contId, which bind sets.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.HomeTopicListAdapter;
import xiao.free.horizontalrefreshlayout.CommonHorizontalRefreshLayout;
import cn.daltefen.paper.widget.horizontalrefreshlayout.RefreshHeader;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.display.DensityUtils;
import cn.daltefen.paper.event.ChildClickEvent;
import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.lib.log.Logger;
import cn.daltefen.paper.refresh.RefreshCallback;
import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.snap.CardSnapHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeTopicListViewHolder extends RecyclerView.ViewHolder implements RefreshCallback, RefreshHeader.OnRefreshListener {
    ListContObject listCont;
    /**
     * Copied from listCont in bind; the value "-13" turns on the area tagging in bind and the
     * source labels in trackMore.
     */
    String contId;
    public LinearLayout cardLayout;
    protected LinearLayout mLlCardTitle;
    public TextView cardTitle;
    public CardExposureVerticalLayout cardExposureLayout;
    public UmengCardExposureVerticalLayout umengCardExposureLayout;
    protected ImageView mIvRight;
    protected ImageView mIvMore;
    public CommonHorizontalRefreshLayout horizontalRefreshLayout;
    public RecyclerView cardRecyclerView;
    protected View mMore;
    CardSnapHelper snapHelper;
    NodeObject node;

    /**
     * The refresh layout is wired once per holder: this holder is both the refresh callback and
     * the header's listener, and the layout is told to intercept touches.
     */
    public HomeTopicListViewHolder(View view) {
        super(view);
        view.getContext();
        initViews(view);
        cardRecyclerView.setFocusableInTouchMode(false);
        horizontalRefreshLayout.setRefreshCallback(this);
        horizontalRefreshLayout.setRefreshHeader(new RefreshHeader(view.getContext(), this), 1);
        horizontalRefreshLayout.setInterceptTouch(true);
    }

    private void reportShow() {
        // Exposure callback; only the home node sends the event.
        if (AdLabelHelper.isHomeNode(node)) {
            Analytics.onSimpleEvent("422");
        }
    }

    private void stopRefresh() {
        this.horizontalRefreshLayout.finishRefresh();
    }

    private void loadMore() {
        // Navigation happens first, then the refresh animation is finished 300 ms later on the
        // item view's handler.
        trackMore(true);
        itemView.postDelayed(() -> {
            stopRefresh();
        }, 300L);
    }

    // Reports the "more" entry for the "-13" module and opens the card's content
    private void trackMore(boolean fromSwipe) {
        // Source and open-from labels are written into listCont only for the home node with contId
        // "-13"; any other card opens with its labels unchanged.
        if (AdLabelHelper.isHomeNode(node) && TextUtils.equals(contId, "-13")) {
            HashMap<String, String> hashMap = new HashMap<>();
            if (fromSwipe) {
                hashMap.put("type", "左滑更多");
                listCont.setSource("要闻问吧模块-左滑更多");
            } else {
                hashMap.put("type", "右上角更多");
                listCont.setSource("要闻问吧模块-查看更多");
            }
            Analytics.onEvent("423", hashMap);
            listCont.setOpenFrom("要闻问吧模块");
        }
        // Runs for every card, whether or not the labels above were set.
        PageRouter.openListContent(listCont);
    }

    private void onTitleClick(View view) {
        onCardMoreClick();
    }

    private void onMoreClick(View view) {
        onCardMoreClick();
    }

    @Override
    public void onDragging() {
        // Before any bind attaches a HomeTopicListAdapter the instanceof check fails and the drag
        // goes unreported to the list.
        RecyclerView.Adapter adapter = this.cardRecyclerView.getAdapter();
        if (adapter instanceof HomeTopicListAdapter) {
            ((HomeTopicListAdapter) adapter).showDragState();
        }
    }

    /**
     * The slide-more event is reported at once, while loadMore waits 100 ms, so content opens
     * about 100 ms and the refresh ends about 400 ms after the swipe.
     */
    @Override
    public void onRefresh() {
        itemView.postDelayed(() -> {
            loadMore();
        }, 100L);
        ChannelTracker.reportSlideMore(listCont);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bind(NodeObject nodeObject, ListContObject listContObject) {
        node = nodeObject;
        listCont = listContObject;
        contId = listContObject.getContId();
        // The exposure layout is null-checked here, unlike the Umeng layout used right after.
        CardExposureVerticalLayout cardExposureVerticalLayout = this.cardExposureLayout;
        if (cardExposureVerticalLayout != null) {
            cardExposureVerticalLayout.setListContObject(listContObject);
        }
        this.umengCardExposureLayout.setCallback(() -> reportShow());
        // All three "more" views are hidden first, then either the icon pair or the text entry is
        // shown, so exactly one style remains after each bind.
        this.mMore.setVisibility(8);
        this.mIvRight.setVisibility(8);
        this.mIvMore.setVisibility(8);
        if (AdLabelHelper.useIconMore(this.listCont)) {
            this.mIvRight.setVisibility(0);
            this.mIvMore.setVisibility(0);
        } else {
            this.mMore.setVisibility(0);
        }
        ArrayList<ListContObject> childList = listContObject.getChildList();
        // A null or empty child list hides the whole card layout and skips the adapter setup, so
        // an adapter from an earlier bind stays attached.
        boolean isEmpty = childList == null || childList.isEmpty();
        this.cardLayout.setVisibility(isEmpty ? 8 : 0);
        if (!isEmpty) {
            // areaIndex advances for every child, so the third child is tagged "special_topic_3"
            // whatever the first two held.
            int areaIndex = 1;
            for (ListContObject child : childList) {
                // A child with no contId but a topicId takes the topicId as its contId, changing
                // the child object itself.
                if (TextUtils.isEmpty(child.getContId()) && !TextUtils.isEmpty(child.getTopicId())) {
                    child.setContId(child.getTopicId());
                }
                if (TextUtils.equals(contId, "-13")) {
                    child.getObjectInfo().setArea_id("special_topic_" + areaIndex);
                }
                areaIndex++;
            }
            this.cardRecyclerView.setNestedScrollingEnabled(false);
            // A new adapter is built on each non-empty bind from the current node, contId and
            // card.
            this.cardRecyclerView.setAdapter(new HomeTopicListAdapter(this.itemView.getContext(), this.node, contId, this.listCont));
            // A fresh snap helper is built and attached on each non-empty bind, with both sizes
            // converted from dp to pixels for this context.
            this.snapHelper = new CardSnapHelper(DensityUtils.dp2px(10.0f, this.itemView.getContext()), DensityUtils.dp2px(285.0f, this.itemView.getContext()));
            this.snapHelper.attach(this.cardRecyclerView);
            this.cardTitle.setText(listContObject.getName());
        } else {
            Logger.log("首页问吧集合数据为空");
        }
    }

    public void initViews(View view) {
        this.umengCardExposureLayout = (UmengCardExposureVerticalLayout) view.findViewById(R.id.umeng_card_exposure_layout);
        this.cardExposureLayout = (CardExposureVerticalLayout) view.findViewById(R.id.card_exposure_layout);
        this.cardTitle = (TextView) view.findViewById(R.id.card_title);
        this.horizontalRefreshLayout = (CommonHorizontalRefreshLayout) view.findViewById(R.id.horizontal_refresh_layout);
        this.cardRecyclerView = (RecyclerView) view.findViewById(R.id.card_recycler_view);
        this.cardLayout = (LinearLayout) view.findViewById(R.id.card_layout);
        this.mMore = view.findViewById(R.id.card_more);
        this.mLlCardTitle = (LinearLayout) view.findViewById(R.id.ll_card_title);
        this.mIvRight = (ImageView) view.findViewById(R.id.iv_right);
        this.mIvMore = (ImageView) view.findViewById(R.id.iv_more);
        this.mLlCardTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                onTitleClick(view2);
            }
        });
        this.mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                onMoreClick(view2);
            }
        });
        this.mIvMore.setOnClickListener(this::onMoreIconClick);
    }

    protected void onMoreIconClick(View view) {
        // Filters fast repeats by view id, then posts the holder's absolute adapter position and
        // item for an EventBus subscriber; no navigation happens here.
        int viewId = view.getId();
        if (ClickFilter.isFastClick(viewId)) {
            return;
        }
        EventBus.getDefault().post(new ChildClickEvent(getAbsoluteAdapterPosition(), this.listCont));
    }

    /**
     * Nothing happens while refreshing; the work starts in onRefresh.
     */
    @Override
    public void onRefreshing() {
    }

    @Override
    public void onReadyToRelease() {
        // Mirrors onDragging, switching the child adapter to its release state when one is
        // attached.
        RecyclerView.Adapter adapter = this.cardRecyclerView.getAdapter();
        if (adapter instanceof HomeTopicListAdapter) {
            ((HomeTopicListAdapter) adapter).showReleaseState();
        }
    }

    public void onCardMoreClick() {
        // Order is click analytics, then trackMore, which navigates, then the more-click tracker.
        Analytics.onContClick(listCont);
        trackMore(false);
        ChannelTracker.reportMoreClick(listCont);
    }
}
