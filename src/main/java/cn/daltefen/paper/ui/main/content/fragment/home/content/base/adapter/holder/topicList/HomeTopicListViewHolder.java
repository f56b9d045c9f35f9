/*
 * Binds one home-feed row that shows a titled, horizontally scrolling strip of child cards, and
 * opens the full list when the title or the more view is tapped or the strip is dragged past its
 * end. The constructor finds the views and puts a drag header at the end side of the horizontal
 * refresh layout, with this holder as both its refresh callback and drag-state listener. Drag
 * prompts are forwarded to the strip's adapter so its trailing item can react. bind must run
 * before any click or drag, because every route to the full list goes through reportMoreClick,
 * which reads the node, contId and listContObject stored there.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.HomeTopicListAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.view.jameson.library.CardScaleController;

import java.util.ArrayList;
import java.util.HashMap;

import xiao.free.horizontalrefreshlayout.CommonHorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.DragStateRefreshHeader;
import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;

public class HomeTopicListViewHolder extends RecyclerView.ViewHolder
        implements DragStateRefreshHeader.DragStateListener, RefreshCallBack {
    public UmengCardExposureVerticalLayout umengExposureLayout;
    public CardExposureVerticalLayout cardExposureLayout;
    public TextView cardTitle;
    public CommonHorizontalRefreshLayout horizontalRefreshLayout;
    public RecyclerView cardRecyclerView;
    public LinearLayout cardLayout;
    String contId;
    NodeObject node;
    ListContObject listContObject;
    CardScaleController snapHelper;
    protected View cardMore;
    Context context;

    public HomeTopicListViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        initViews(itemView);
        // Keeps the inner strip from taking focus in touch mode.
        cardRecyclerView.setFocusableInTouchMode(false);
        horizontalRefreshLayout.setRefreshCallback(this);
        // The header sits at the END side, so pulling past the last card ends in
        // onRightRefreshing, while drag-state changes come back to showDragPrompt and
        // showReleasePrompt.
        DragStateRefreshHeader helper = new DragStateRefreshHeader(itemView.getContext(), this);
        horizontalRefreshLayout.setRefreshHeader(helper, HorizontalRefreshLayout.END);
        horizontalRefreshLayout.setInterceptTouch(true);
    }

    /**
     * Shared by the title and more-view taps: tracks a click on the parent object, then routes it
     * as a tap rather than a slide.
     */
    public void openMore() {
        AnalyticsHelper.trackContClick(listContObject);
        reportMoreClick(false);
    }

    public void bind(NodeObject node, ListContObject listContObject, boolean isFirst, boolean isLast) {
        this.node = node;
        this.listContObject = listContObject;
        contId = listContObject.getContId();
        // A new callback is set on each bind because holders are recycled; it reads node through
        // the outer instance, so it checks whatever node is bound when exposure fires.
        umengExposureLayout.setCallback(new UmengCardExposureVerticalLayout.VerticalExposureCallback() {
            @Override
            public void exposure() {
                if (PaperCheckUtils.isNodeIdOf25949(HomeTopicListViewHolder.this.node)) {
                    AnalyticsHelper.trackEvent("");
                }
            }
        });
        ArrayList<ListContObject> childList = listContObject.getChildList();
        boolean isEmpty = childList == null || childList.isEmpty();
        // A null or empty child list hides the whole card area, and the strip is not rebound.
        cardLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (!isEmpty) {
            // Children without a contId fall back to their topicId; special topic cards get numbered area ids
            int i = 1;
            // Children are changed in place on the shared parent object, so binding it again sees
            // contIds already filled in. The counter advances for every child, so with contId
            // "-13" the third child always gets "special_topic_3".
            for (ListContObject childCont : childList) {
                if (TextUtils.isEmpty(childCont.getContId()) && !TextUtils.isEmpty(childCont.getTopicId())) {
                    childCont.setContId(childCont.getTopicId());
                }
                if (TextUtils.equals(contId, "-13")) {
                    childCont.getObjectInfo().setArea_id("special_topic_" + i);
                }
                i++;
            }
            cardRecyclerView.setNestedScrollingEnabled(false);
            // A fresh adapter is built on each non-empty bind; it reads the child list from the
            // parent object passed here.
            cardRecyclerView.setAdapter(new HomeTopicListAdapter(itemView.getContext(), node, contId, this.listContObject));
            snapHelper = new CardScaleController(SizeUtils.dp2px(10), SizeUtils.dp2px(285));
            snapHelper.attachToRecyclerView(cardRecyclerView);
            cardTitle.setText(listContObject.getName());
        } else {
            LogUtils.w("");
        }
    }

    @Override
    public void onLeftRefreshing() {

    }

    @Override
    public void onRightRefreshing() {
        // Waits 100 ms after the end-side refresh starts, then opens the list as a slide.
        itemView.postDelayed(this::onSlideDelayed, 100);
    }

    private void onSlideDelayed() {
        reportMoreClick(true);
        // The refresh is completed 300 ms after routing, so the header is reset only after
        // navigation has been requested.
        itemView.postDelayed(this::finishRefresh, 300);
    }

    private void finishRefresh() {
        horizontalRefreshLayout.onRefreshComplete();
    }

    /**
     * The extra analytics, source and openFrom values are set only when the node check passes and
     * contId is "-13". Otherwise the list just opens. The labels are written onto listContObject
     * before routing so PageRouter receives them.
     */
    private void reportMoreClick(boolean targetIsSlide) {
        if (PaperCheckUtils.isNodeIdOf25949(node)) {
            if (TextUtils.equals(contId, "-13")) {
                HashMap<String, String> map = new HashMap<>();
                if (targetIsSlide) {
                    map.put("type", "");
                    listContObject.setSource("要闻问吧模块-左滑更多");
                } else {
                    map.put("type", "");
                    listContObject.setSource("要闻问吧模块-查看更多");
                }
                AnalyticsHelper.trackEventWithMap("", map);
                listContObject.setOpenFrom("要闻问吧模块");
            }
        }
        PageRouter.openListContent(listContObject);
    }

    @Override
    public void showDragPrompt() {
        // The instanceof check also covers a missing adapter, such as before any non-empty bind.
        RecyclerView.Adapter adapter = cardRecyclerView.getAdapter();
        if (adapter instanceof HomeTopicListAdapter) {
            ((HomeTopicListAdapter) adapter).onRefreshStart();
        }
    }

    @Override
    public void showReleasePrompt() {
        RecyclerView.Adapter adapter = cardRecyclerView.getAdapter();
        if (adapter instanceof HomeTopicListAdapter) {
            ((HomeTopicListAdapter) adapter).onRefreshEnd();
        }
    }

    /**
     * Called from the constructor before anything else touches the views. Every id must exist in
     * the item layout, or the listener setup below fails.
     */
    public void initViews(View v) {
        umengExposureLayout = v.findViewById(R.id.umeng_card_exposure_layout);
        cardExposureLayout = v.findViewById(R.id.card_exposure_layout);
        cardTitle = v.findViewById(R.id.card_title);
        horizontalRefreshLayout = v.findViewById(R.id.horizontal_refresh_layout);
        cardRecyclerView = v.findViewById(R.id.card_recycler_view);
        cardLayout = v.findViewById(R.id.card_layout);
        cardMore = v.findViewById(R.id.card_more);
        cardTitle.setOnClickListener(this::onTitleClick);
        cardMore.setOnClickListener(this::onCardMoreClick);
    }

    private void onTitleClick(View view) {
        openMore();
    }

    private void onCardMoreClick(View view) {
        openMore();
    }
}
