/*
 * Binds a horizontal list card: a title, a HorizontalRecyclerView filled by
 * HomeSubjectListAdapter, and a horizontal refresh layout with its header at the end edge. Pulling
 * past the right end opens the bound item after 100 ms and ends the refresh 300 ms later. A tap
 * tracks a "more" event and makes the same jump. bindContent stores the item these paths read, and
 * hides the whole card when the item's child list is null or empty.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import cn.daltefen.paper.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeSubjectListAdapter;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

import xiao.free.horizontalrefreshlayout.PaiKeHorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.PengpaihaoRecRefreshHeader;

public class SubjectListViewHolder extends RecyclerView.ViewHolder implements RefreshCallBack {

    ListContObject listContObject;

    @BindView(R.id.card_recycler_view)
    HorizontalRecyclerView mCardRecyclerView;

    @BindView(R.id.card_title)
    TextView mCardTitle;

    @BindView(R.id.horizontal_refresh_layout)
    PaiKeHorizontalRefreshLayout mHorizontalRefreshLayout;
    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;

    /**
     * Created in the constructor and attached at the END edge, so only right-side pulls show a
     * header.
     */
    PengpaihaoRecRefreshHeader refreshHeader;

    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;

    @BindView(R.id.card_top_margin)
    View mCardTopMargin;

    public SubjectListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // This holder is the refresh callback, so pulls arrive in onRightRefreshing and
        // onLeftRefreshing.
        mHorizontalRefreshLayout.setRefreshCallback(this);
        refreshHeader = new PengpaihaoRecRefreshHeader(itemView.getContext());
        mHorizontalRefreshLayout.setRefreshHeader(refreshHeader, HorizontalRefreshLayout.END);
        // Touch interception is turned on for the refresh layout.
        mHorizontalRefreshLayout.setInterceptTouch(true);
    }

    @OnClick
    void onCardMoreClick() {
        // A "more" event is tracked before the jump to the bound item.
        EventTracker.trackMore(listContObject);
        openContent();
    }


    @Override
    public void onRightRefreshing() {
        // The jump waits 100 ms after the pull triggers. For example, a pull at 0 ms opens the
        // item near 100 ms and ends the refresh near 400 ms.
        itemView.postDelayed(() -> {
            scheduleRefresh();
        }, 100);
    }

    /**
     * Left-edge refreshes do nothing, since no header is set on that side.
     */
    @Override
    public void onLeftRefreshing() {

    }

    // 打开内容后延迟结束横向刷新
    private void scheduleRefresh() {
        openContent();
        // The refresh ends 300 ms after the jump is issued, so the header stays visible across the
        // page change.
        itemView.postDelayed(() -> finishHorizontalRefresh(), 300);

    }

    private void finishHorizontalRefresh() {
        mHorizontalRefreshLayout.onRefreshComplete();
    }


    private void openContent() {
        PageJumper.jump(listContObject);
    }

    public void bindContent(ListContObject listContObject, boolean hideTopMargin, boolean hideBottomMargin) {
        this.listContObject = listContObject;

        ArrayList<ListContObject> contList = listContObject.getContList();
        // A null or empty child list hides the card; the title, adapter and margins then keep
        // their previous values.
        boolean throwEx = contList == null || contList.isEmpty();
        mCardLayout.setVisibility(throwEx ? View.GONE : View.VISIBLE);
        if (!throwEx) {
            // Focus in touch mode and nested scrolling are turned off for the inner list.
            mCardRecyclerView.setFocusableInTouchMode(false);
            mCardRecyclerView.setNestedScrollingEnabled(false);

            // 找出名称最长的一项
            ListContObject withMostCharacters = new ListContObject();
            int numOfCharacters = 0;
            for (ListContObject content : contList) {
                // The comparison is strict, so among names of equal length the first one wins; for
                // example, "AB", "ABCD" and "WXYZ" give a clone of "ABCD". Each child's name must
                // be non-null here.
                if (numOfCharacters < content.getName().length()) {
                    numOfCharacters = content.getName().length();
                    withMostCharacters = content.clone();
                }
            }
            // A new adapter is built on every bind from the list and the longest-named clone.
            mCardRecyclerView.setAdapter(new HomeSubjectListAdapter(itemView.getContext(), contList, withMostCharacters));
            mCardTitle.setText(listContObject.getName());
            mCardTopMargin.setVisibility(hideTopMargin ? View.GONE : View.VISIBLE);
            mCardBottomMargin.setVisibility(hideBottomMargin ? View.GONE : View.VISIBLE);
        } else {
            // A warning with an empty message is logged for an empty or missing list.
            LogUtils.w("");
        }


    }
}
