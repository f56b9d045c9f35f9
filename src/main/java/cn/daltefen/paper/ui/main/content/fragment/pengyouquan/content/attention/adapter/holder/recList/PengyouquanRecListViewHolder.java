/*
 * Shows a recommendation card with a horizontally scrolling list of users inside a horizontal
 * refresh layout, plus an "all" link. bind stores the card object and hands it to the exposure
 * layout. When the user list is non-empty, bind also attaches a fresh horizontal layout manager
 * and adapter; a null or empty list hides the title and the refresh area. A refresh calls
 * ContObjectUtils.onRecListRefresh, schedules refreshComplete 300 ms later and records the
 * refresh. Tapping the all link posts ShowAllRecommendEvent and records the click, and both
 * records read the object saved by bind.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder.recList;

import cn.daltefen.paper.widget.refresh.RefreshListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder.recList.adapter.PengyouquanAttentionChildAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder.recList.ReadHistoryUtils;

import cn.daltefen.paper.lib.click.ClickUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.event.ShowAllRecommendEvent;

import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder.recList.ContObjectUtils;

import xiao.free.horizontalrefreshlayout.PengpaihaoRecHorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.PengpaihaoRecRefreshHeader;

public class PengyouquanRecListViewHolder extends RecyclerView.ViewHolder implements RefreshListener {
    protected Context context;
    public View cardTopMargin;
    public TextView cardAll;
    public RecyclerView gridView;
    public View cardBottomMargin;
    public PengpaihaoRecHorizontalRefreshLayout refreshLayout;
    public ViewGroup titleLayout;
    /**
     * Saved by bind and read by onRefresh and onMoreClick; it stays null until the first bind.
     */
    private ListContObject contObject;
    private CardExposureVerticalLayout cardExposureLayout;

    public PengyouquanRecListViewHolder(View itemView) {
        super(itemView);
        // initViews must run first, because the lines below use gridView and refreshLayout, which
        // it assigns.
        initViews(itemView);
        context = itemView.getContext();
        gridView.setFocusableInTouchMode(false);
        // Registers this holder as the RefreshListener, so the layout's refresh and load-more
        // callbacks land in onRefresh and onLoadMore here.
        refreshLayout.setRefreshCallback(this);
        refreshLayout.setInterceptTouch(true);
        refreshLayout.m(new PengpaihaoRecRefreshHeader(context), 1);
    }

    private void onTitleClick(View view) {
        onMoreClick(view);
    }

    private void refreshComplete() {
        refreshLayout.l();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        ContObjectUtils.onRecListRefresh();
        // Completion is posted to itemView's message queue and runs 300 ms later, after the
        // refresh hook above and the history record below have run.
        itemView.postDelayed(this::refreshComplete, 300);
        ReadHistoryUtils.recordRecListRefresh(contObject);
    }

    public void bind(ListContObject contObject) {
        this.contObject = contObject;

        ArrayList<UserInfo> users = contObject.getUserList();

        boolean isUserEmpty = users == null || users.isEmpty();
        cardExposureLayout.setListContObject(contObject);
        titleLayout.setVisibility(isUserEmpty ? View.GONE : View.VISIBLE);
        refreshLayout.setVisibility(isUserEmpty ? View.GONE : View.VISIBLE);
        // Only a non-empty list gets a layout manager and adapter. Each bind builds new ones, so
        // no list state from a previous card carries over.
        if (!isUserEmpty) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            gridView.setLayoutManager(layoutManager);
            RecyclerView.Adapter adapter = createAdapter(users);
            gridView.setAdapter(adapter);
        }

        // Both margins are shown on every bind, whatever the user list holds.
        cardTopMargin.setVisibility(View.VISIBLE);
        cardBottomMargin.setVisibility(View.VISIBLE);
    }

    public void initViews(View itemView) {
        cardTopMargin = (View) itemView.findViewById(R.id.card_top_margin);
        cardAll = (TextView) itemView.findViewById(R.id.card_all);
        gridView = (RecyclerView) itemView.findViewById(R.id.grid_view);
        cardBottomMargin = (View) itemView.findViewById(R.id.card_bottom_margin);
        LinearLayout cardLayout = itemView.findViewById(R.id.card_layout);
        refreshLayout = (PengpaihaoRecHorizontalRefreshLayout) itemView.findViewById(R.id.refresh_layout);
        titleLayout = itemView.findViewById(R.id.title_layout);
        cardExposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        // The all link goes through onTitleClick to onMoreClick.
        cardAll.setOnClickListener(v -> onTitleClick(v));
    }

    public void onMoreClick(View v) {
        // Taps that ClickUtils.isFastClick flags are ignored, so a quick double tap posts the
        // event once.
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        EventBus.getDefault().post(new ShowAllRecommendEvent());

        ReadHistoryUtils.recordRecListMoreClick(contObject);
    }

    /**
     * Protected, so a subclass can supply a different adapter for the same user list.
     */
    protected RecyclerView.Adapter createAdapter(ArrayList<UserInfo> users) {
        return new PengyouquanAttentionChildAdapter(context, users);
    }
}
