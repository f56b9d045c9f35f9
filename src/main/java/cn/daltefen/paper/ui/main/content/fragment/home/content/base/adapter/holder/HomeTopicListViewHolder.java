/*
 * Binds one card that holds a horizontal list of child items. bindData fills each child's missing
 * content id and numbered tracking area id, clones the child with the longest name or title, and
 * hands both to a HomeTopicListAdapter before setting the card title and margins. Tapping the
 * title or the more link calls trackMoreClick(false). Pulling the list's end side calls
 * trackMoreClick(true) after short delays. trackMoreClick records an event and opens a list page
 * chosen by forwordType. bindData must run before any click or pull, because those handlers read
 * contObject, forwordType and contId, which only bindData sets.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeTopicListAdapter;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

import xiao.free.horizontalrefreshlayout.PaiKeHorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.PengpaihaoRecRefreshHeader;
import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;

/**
 * The holder is its own RefreshCallBack; the constructor registers it with the refresh layout.
 */
public class HomeTopicListViewHolder extends RecyclerView.ViewHolder
    implements RefreshCallBack {
    @BindView(R.id.card_top_margin)
    View mCardTopMargin;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.horizontal_refresh_layout)
    PaiKeHorizontalRefreshLayout mHorizontalRefreshLayout;
    @BindView(R.id.card_recycler_view)
    HorizontalRecyclerView mCardRecyclerView;
    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;
    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;

    Context context;

    /**
     * Set on every bind and read later by the click and refresh handlers; all three stay null
     * until the first bindData.
     */
    ListContObject contObject;
    String forwordType;
    String contId;

    /**
     * The header sits only on the END side of the refresh layout.
     */
    PengpaihaoRecRefreshHeader refreshHeader;

    public HomeTopicListViewHolder(View view) {
        super(view);
        context = view.getContext();
        ButterKnife.bind(this, view);
        mCardRecyclerView.setFocusableInTouchMode(false);
        // With the header placed only at END, a pull reaches onRightRefreshing; onLeftRefreshing
        // does nothing.
        mHorizontalRefreshLayout.setRefreshCallback(this);
        refreshHeader = new PengpaihaoRecRefreshHeader(view.getContext());
        mHorizontalRefreshLayout.setRefreshHeader(refreshHeader, HorizontalRefreshLayout.END);
        mHorizontalRefreshLayout.setInterceptTouch(true);
    }

    public void bindData(ListContObject listContObject,
                                boolean isFirst,
                                boolean isLast) {
        this.contObject = listContObject;
        forwordType = listContObject.getForwordType();
        // contId is captured here, before the children are changed, so it is the card's own id and
        // not a child's.
        contId = contObject.getContId();

        ArrayList<ListContObject> list = listContObject.getChildList();
        // Holds true when the child list is null or empty; in that case the whole card layout is
        // hidden and no adapter is set.
        boolean data = list == null || list.isEmpty();
        mCardLayout.setVisibility(data ? View.GONE : View.VISIBLE);
        int i = 1;
        if (list != null) {
            for (ListContObject item : list) {
                // Fills a missing contId in place on the shared item, trying topicId first and
                // then forwordNodeId. An item that already has a contId is left alone. Example:
                // contId null, topicId null, forwordNodeId "88" gives contId "88".
                if (TextUtils.isEmpty(item.getContId())
                    && !TextUtils.isEmpty(item.getTopicId())) {
                    item.setContId(item.getTopicId());
                } else if (TextUtils.isEmpty(item.getContId())
                    && !TextUtils.isEmpty(item.getForwordNodeId())) {
                    item.setContId(item.getForwordNodeId());
                }
                // Area ids are numbered by list position, starting at 1. With forwordType "-3" the
                // third child gets "special_topic_3". Other forwordType values leave the area id
                // untouched, but i still counts those items.
                if (TextUtils.equals(forwordType, "-7")) {
                    item.getObjectInfo()
                        .setArea_id("special_sparker_" + i);
                } else if (TextUtils.equals(forwordType, "-3")) {
                    item.getObjectInfo()
                        .setArea_id("special_topic_" + i);
                } else if (TextUtils.equals(forwordType, "25")) {
                    item.getObjectInfo()
                        .setArea_id("special_gov_" + i);
                }
                i++;
            }
        }
        if (!data) {
            // Keeps the inner list from taking part in nested scrolling with its parent.
            mCardRecyclerView.setNestedScrollingEnabled(false);
            // 找出文字最多的那个
            int maxName = 0;
            ListContObject longestObj = new ListContObject();
            // Names and titles are compared against one running maximum, so the winner has the
            // longest text in either field. The strict < keeps the earlier child on a tie.
            // Example: A's name has 4 chars, B's title 6 and C's name 6, so B is chosen. If no
            // child has a name or title, longestObj stays a new, empty ListContObject.
            for (ListContObject it : list) {
                if (it.getName() != null && maxName < it.getName()
                    .length()) {
                    maxName = it.getName()
                        .length();
                    longestObj = it.clone();
                }
                if (it.getTitle() != null && maxName < it.getTitle()
                    .length()) {
                    maxName = it.getTitle()
                        .length();
                    longestObj = it.clone();
                }
            }
            mCardRecyclerView.setAdapter(
                new HomeTopicListAdapter(itemView.getContext(), list, forwordType, longestObj));
            mCardTitle.setText(listContObject.getTitle());
            // The first card drops its top spacer and the last card drops its bottom spacer.
            mCardTopMargin
                .setVisibility(isFirst ? View.GONE : View.VISIBLE);
            mCardBottomMargin
                .setVisibility(isLast ? View.GONE : View.VISIBLE);
        } else {
            LogUtils.w("");
        }
    }

    /**
     * The title and the more link share one handler. It records a card click and then runs the
     * non-refresh path of trackMoreClick.
     */
    @OnClick({R.id.card_title, R.id.card_more})
    void onCardMoreClick() {
        EventTracker.trackCardClick(contObject);
        trackMoreClick(false);
    }

    @Override
    public void onLeftRefreshing() {
    }

    @Override
    public void onRightRefreshing() {
        // The work runs 100 ms after the pull starts. refreshCard then opens the page, and
        // finishRefresh resets the layout 300 ms later, about 400 ms after the pull in total.
        itemView.postDelayed(this::refreshCard, 100L);
    }

    private void refreshCard() {
        trackMoreClick(true);
        itemView.postDelayed(this::finishRefresh, 300L);
    }

    private void finishRefresh() {
        // Completing the refresh returns the header to its rest state so the list can be pulled
        // again.
        mHorizontalRefreshLayout.onRefreshComplete();
    }

    /**
     * The refresh flag only chooses which event is recorded; navigation is the same for a pull and
     * a click. For "-7" and "25" the page opens only when contId is non-empty. For "-3" the topic
     * list always opens, without an id. Any other forwordType does nothing.
     */
    private void trackMoreClick(boolean refresh) {
        if (TextUtils.equals(forwordType, "-7")) {
            if (refresh) {
                EventTracker.trackEvent(
                    "", "");
            } else {
                EventTracker.trackEvent(
                    "", "");
            }
            if (!TextUtils.isEmpty(contId)) {
                PageJumper.openSparkerList(contId);
            }
        } else if (TextUtils.equals(forwordType, "-3")) {
            // 专题
            if (refresh) {
                EventTracker.trackEvent(
                    "", "");
            } else {
                EventTracker.trackEvent(
                    "", "");
            }
            PageJumper.openTopicList();
        } else if (TextUtils.equals(forwordType, "25")) {
            if (refresh) {
                EventTracker.trackEvent(
                    "", "");
            } else {
                EventTracker.trackEvent(
                    "", "");
            }
            if (!TextUtils.isEmpty(contId)) {
                PageJumper.openGovList(contId);
            }
        }
    }
}
