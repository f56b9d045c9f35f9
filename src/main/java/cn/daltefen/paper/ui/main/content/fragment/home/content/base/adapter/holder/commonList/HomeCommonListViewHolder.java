/*
 * Shows one home-feed card with a sideways-scrolling list of child items, and opens the card's
 * full list when the title or more button is tapped or the list is dragged past its end. The
 * constructor finds the views and installs an end-side refresh header that reports drag state back
 * to this holder. bind stores the node and card, prepares each child, then builds a fresh adapter
 * and card-scale controller for the inner list. Dragging past the end runs onRightRefreshing,
 * which waits, logs and opens the list through reportCard, then completes the refresh.
 * showDragPrompt and showReleasePrompt relay the header state to the adapter's trailing more item.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonList;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonList.adapter.HomeCommonListAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;

import xiao.free.horizontalrefreshlayout.CommonHorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.DragStateRefreshHeader;
import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;

public class HomeCommonListViewHolder extends RecyclerView.ViewHolder implements DragStateRefreshHeader.DragStateListener, RefreshCallBack {

    public UmengCardExposureVerticalLayout exposureLayout;

    public TextView titleView;

    public CommonHorizontalRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public LinearLayout cardLayout;

    /**
     * Tapping it has the same effect as tapping the title: both go through onRecycled.
     */
    protected View moreView;

    /**
     * data
     */
    String contId;

    /**
     * Set by bind and read later by the exposure callback, reportCard and onRecycled, so these are
     * null until the first bind.
     */
    NodeObject node;
    ListContObject listCont;

    Context context;

    /**
     * scale
     */
    com.view.jameson.library.CardScaleController cardScaleController;

    public HomeCommonListViewHolder(View itemView) {
        super(itemView);

        context = itemView.getContext();

        findViews(itemView);

        recyclerView.setFocusableInTouchMode(false);

        refreshLayout.setRefreshCallback(this);
        // The header sits at the END side, so only a drag past the right end of the inner list
        // starts a refresh and calls onRightRefreshing. This holder is also passed as the header's
        // DragStateListener.
        refreshLayout.setRefreshHeader(new DragStateRefreshHeader(itemView.getContext(), this), HorizontalRefreshLayout.END);
        refreshLayout.setInterceptTouch(true);
    }

    /**
     * Called by both the title and the more-button clicks. It logs a channel click for the card,
     * then reportCard(false) logs the tap variant and opens the card's list.
     */
    public void onRecycled() {
        AnalyticsHelper.trackChannelNameClick(listCont);

        //上报
        reportCard(false);
    }

    public void bind(NodeObject nodeObject, ListContObject listContObject, boolean isDetail,
                     boolean isAd) {
        node = nodeObject;
        listCont = listContObject;
        contId = listContObject.getContId();

        //曝光
        exposureLayout.setCallback(new UmengCardExposureVerticalLayout.VerticalExposureCallback() {
            @Override
            public void exposure() {
                // The callback reads the node and contId fields when it fires rather than values
                // fixed at bind time, so after a rebind it reports the current card. Only the node
                // accepted by isNodeIdOf25949, together with contId "-15" or "-14", sends an
                // event.
                if (PaperCheckUtils.isNodeIdOf25949(node)) {
                    if (TextUtils.equals(contId, "-15")) {
                        AnalyticsHelper.trackEvent("");
                    } else if (TextUtils.equals(contId, "-14")) {
                        AnalyticsHelper.trackEvent("");
                    }
                }
            }
        });

        ArrayList<ListContObject> list = listContObject.getChildList();
        // A null or empty child list hides the card and returns before any adapter is built. This
        // guarantees the adapter never sees an empty list, but an adapter from an earlier bind
        // stays attached.
        boolean listEmptyFlag = list == null || list.isEmpty();
        cardLayout.setVisibility(listEmptyFlag ? View.GONE : View.VISIBLE);
        if (listEmptyFlag) {
            LogUtils.w("");
            return;
        }

        // Area suffixes count from 1. With three children under contId "-15", the area ids become
        // special_sparker_1, _2 and _3. Under other contIds the area ids are left alone, but the
        // counter still advances.
        int firstArea = 1;
        for (ListContObject cont : list) {
            // A child without its own contId borrows its forward node id, so it carries an id when
            // the adapter and click handlers use it.
            if (TextUtils.isEmpty(cont.getContId()) && !TextUtils.isEmpty(cont.getForwordNodeId())) {
                cont.setContId(cont.getForwordNodeId());
            }

            if (TextUtils.equals(contId, "-15")) {
                cont.getObjectInfo().setArea_id("special_sparker_" + firstArea);
            } else if (TextUtils.equals(contId, "-14")) {
                cont.getObjectInfo().setArea_id("special_gov_" + firstArea);
            }

            firstArea ++;
        }
        // Turning off nested scrolling keeps the inner horizontal list from feeding scroll events
        // to its scrolling parents.
        recyclerView.setNestedScrollingEnabled(false);
        // A new adapter is made on every bind. It reads the child list again from listCont, so it
        // sees the ids and area ids set above.
        recyclerView.setAdapter(new HomeCommonListAdapter(itemView.getContext(), node, contId, listCont));
        // A new controller is made on every bind. The 15dp and 285dp are converted to pixels for
        // the device density before being handed over.
        cardScaleController = new com.view.jameson.library.CardScaleController(SizeUtils.dp2px(15), SizeUtils.dp2px(285));
        cardScaleController.attachToRecyclerView(recyclerView);

        // The title is reached only when children exist, so an empty card keeps whatever title it
        // showed before.
        titleView.setText(listCont.getName());
    }

    @Override
    public void onLeftRefreshing() {

    }

    @Override
    public void onRightRefreshing() {
        // Waits 100 ms after the drag is released before logging and opening the list.
        itemView.postDelayed(this::delayShowMore, 100);
    }

    private void delayShowMore() {
        //上报
        reportCard(true);

        // Completes the refresh 300 ms after the list was opened, so the header returns to rest
        // behind the new page.
        itemView.postDelayed(this::finishRefreshing, 300);
    }

    private void finishRefreshing() {
        refreshLayout.onRefreshComplete();
    }

    /**
     * showMore is true for the drag-past-end path and false for taps. Logging is limited to the
     * isNodeIdOf25949 node with contId "-15" or "-14", but the card's list is opened in every
     * case.
     */
    private void reportCard(boolean showMore) {
        if (PaperCheckUtils.isNodeIdOf25949(node)) {
            if (TextUtils.equals(contId, "-15")) {
                HashMap<String, String> clickParams = new HashMap<>();
                if (showMore) {
                    clickParams.put("type", "");
                } else {
                    clickParams.put("type", "");
                }
                AnalyticsHelper.trackEventWithMap("", clickParams);
            } else if (TextUtils.equals(contId, "-14")) {
                HashMap<String, String> clickParams = new HashMap<>();
                if (showMore) {
                    clickParams.put("type", "");
                } else {
                    clickParams.put("type", "");
                }
                AnalyticsHelper.trackEventWithMap("", clickParams);
            }
        }

        PageRouter.openListContent(listCont);
    }

    @Override
    public void showDragPrompt() {
        // The adapter is null before the first non-empty bind, and the instanceof check then skips
        // the call.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof HomeCommonListAdapter) {
            ((HomeCommonListAdapter) adapter).showDragContainer();
        }
    }

    @Override
    public void showReleasePrompt() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof HomeCommonListAdapter) {
            ((HomeCommonListAdapter) adapter).showReleaseContainer();
        }
    }

    /**
     * Runs from the constructor before any listener is set. Every id must exist in the item
     * layout, or the setOnClickListener calls below fail.
     */
    public void findViews(View itemView) {
        exposureLayout = itemView.findViewById(R.id.umeng_card_exposure_layout);
        titleView = itemView.findViewById(R.id.card_title);
        refreshLayout = itemView.findViewById(R.id.horizontal_refresh_layout);
        recyclerView = itemView.findViewById(R.id.card_recycler_view);
        cardLayout = itemView.findViewById(R.id.card_layout);
        moreView = itemView.findViewById(R.id.card_more);

        titleView.setOnClickListener(this::onTitleClick);
        moreView.setOnClickListener(this::onMoreClick);
    }

    private void onTitleClick(View v) {
        onRecycled();
    }

    private void onMoreClick(View v) {
        onRecycled();
    }
}
