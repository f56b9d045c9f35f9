/*
 * Binds a group row: a title and a list of child items shown through
 * PengpaihaoLabelRelateContAdapter. It opens the group's own content when the title or more view
 * is tapped, or when the list is pulled past its end. That pull runs through the refresh layout
 * callback, which waits 100 ms, opens the content, then waits 300 ms more before ending the
 * refresh state. All of these paths read contObject, which only bind sets, so bind must run before
 * any of them.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonLabel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonLabel.adapter.PengpaihaoLabelRelateContAdapter;
import cn.daltefen.paper.util.PageRouter;

import java.util.ArrayList;

import xiao.free.horizontalrefreshlayout.CommonHorizontalRefreshLayout;
import cn.daltefen.paper.widget.horizontalrefreshlayout.CommonPphRefreshHeader;
import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;

public class PengpaihaoCommonLabelViewHolder extends RecyclerView.ViewHolder implements RefreshCallBack {
    public ViewGroup cardContainer;
    public TextView titleView;
    public CommonHorizontalRefreshLayout refreshLayout;
    public HorizontalRecyclerView recyclerView;
    protected View moreView;

    /**
     * The group item from the last bind. It is read by the click and pull-to-end paths.
     */
    ListContObject contObject;

    public PengpaihaoCommonLabelViewHolder(View itemView) {
        super(itemView);
        // Must run first, since the following lines use recyclerView and refreshLayout.
        bindViews(itemView);
        recyclerView.setFocusableInTouchMode(false);
        refreshLayout.setRefreshCallback(this);
        // A header is added only at the END side, so onRightRefreshing is the callback that does
        // work.
        refreshLayout.setRefreshHeader(new CommonPphRefreshHeader(itemView.getContext()), HorizontalRefreshLayout.END);
        refreshLayout.setInterceptTouch(true);
    }

    public void bind(NodeObject nodeObject, ListContObject cont, boolean isHomeFragment, boolean fragmentScrolling, boolean altTrack) {
        contObject = cont;
        titleView.setTag(cont);
        titleView.setText(cont.getTitle());
        ArrayList<ListContObject> relateConts = cont.getChildList();
        // A null or empty child list hides the whole card container, while the title is still set.
        if (relateConts != null && relateConts.size() > 0) {
            cardContainer.setVisibility(View.VISIBLE);
            recyclerView.setNestedScrollingEnabled(false);
            // A new layout manager and adapter are built on each bind, so a reused holder never
            // shows the previous group's children.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            recyclerView.setAdapter(new PengpaihaoLabelRelateContAdapter(relateConts, altTrack));
        } else {
            cardContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRightRefreshing() {
        // 刷新回调后延迟打开内容
        itemView.postDelayed(this::jumpAfterRefresh, 100);
    }

    private void jumpAfterRefresh() {
        // 打开内容
        PageRouter.openListContent(contObject);
        // The refresh state is ended 300 ms after navigating, so the header stays visible through
        // the transition.
        itemView.postDelayed(this::resetRefreshLayout, 300);
    }

    private void resetRefreshLayout() {
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void onLeftRefreshing() {
        // 无需处理
    }

    public void onLabelClick(View v) {
        // Skips the call when CallGuard reports a repeat for this view id. The title and more
        // views have their own ids.
        if (CallGuard.isRepeatedCall(v.getId()))
            return;
        // 打开内容
        PageRouter.openListContent(contObject);
    }

    public void bindViews(View root) {
        cardContainer = root.findViewById(R.id.card_container);
        titleView = root.findViewById(R.id.card_title);
        refreshLayout = root.findViewById(R.id.horizontal_refresh_layout);
        recyclerView = root.findViewById(R.id.card_recycler_view);
        moreView = root.findViewById(R.id.card_more);
        titleView.setOnClickListener(this::onLabelClick);
        moreView.setOnClickListener(this::onLabelClick);
    }
}
