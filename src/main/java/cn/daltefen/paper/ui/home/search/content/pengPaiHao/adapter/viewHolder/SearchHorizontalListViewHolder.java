/*
 * Holds one search-result card that shows a horizontal list of recommended users and has a
 * horizontal pull-to-refresh at its end. The constructor looks up the child views, registers
 * itself as the refresh callback and places the refresh header on the END side. bindData or
 * bindUsers then fill the list with a new adapter. Pulling at the end starts a timed chain: after
 * 100 ms a PengpaihaoRecRefreshEvent is posted on the default EventBus, and 300 ms later the
 * layout is told the refresh is complete, so the actual reload is left to whoever listens for that
 * event.
 */
package cn.daltefen.paper.ui.home.search.content.pengPaiHao.adapter.viewHolder;

import android.view.View;
import android.widget.LinearLayout;

import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.paper.bean.RecUserList;
import cn.daltefen.paper.ui.home.search.content.pengPaiHao.adapter.SearchHorizontalListAdapter;
import cn.daltefen.paper.ui.home.search.event.PengpaihaoRecRefreshEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import xiao.free.horizontalrefreshlayout.SearchPengpaihaoRecHorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.SearchPengpaihaoRecRefreshHeader;
import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;

public class SearchHorizontalListViewHolder extends RecyclerView.ViewHolder implements RefreshCallBack {
    /**
     * 横向刷新布局
     */
    public SearchPengpaihaoRecHorizontalRefreshLayout refreshLayout;
    /**
     * 推荐布局
     */
    public LinearLayout recommendLayout;
    /**
     * 推荐列表（横向）
     */
    public HorizontalRecyclerView recyclerView;
    /**
     * 卡片底部间距view
     */
    public View bottomMargin;

    public SearchHorizontalListViewHolder(int layoutId, ViewGroup parent) {
        // Inflates with attachToRoot false because RecyclerView attaches holder views itself.
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public SearchHorizontalListViewHolder(View itemView) {
        super(itemView);
        // bindViews must run first, because the following lines dereference recyclerView and
        // refreshLayout, which stay null until it has run.
        bindViews(itemView);
        recyclerView.setFocusableInTouchMode(true);
        refreshLayout.setRefreshCallback(this);
        // Only an END header is installed, so onRightRefreshing is the only refresh callback that
        // does any work.
        refreshLayout.setRefreshHeader(new SearchPengpaihaoRecRefreshHeader(itemView.getContext()), HorizontalRefreshLayout.END);
        refreshLayout.setInterceptTouch(true);
    }

    /**
     * 绑定横向列表的数据
     *
     * @param pengyouquansList     列表
     * @param needShowCardBottomMargin true 时隐藏卡片底部间距view
     */
    public void bindData(RecUserList recUserList, boolean needShowCardBottomMargin, String keyword) {
        // Delegates with showAd set to false; the keyword is passed through to the item adapter.
        bindUsers(recUserList.getUserList(), false, needShowCardBottomMargin, keyword);
    }

    public void bindUsers(ArrayList<UserBody> pengyouquansList, boolean showAd, boolean needShowCardBottomMargin, String keyword) {
        // A null list and an empty list are handled the same way.
        boolean emptyData = pengyouquansList == null || pengyouquansList.isEmpty();
        recommendLayout.setVisibility(emptyData ? View.GONE : View.VISIBLE);
        // For empty data only recommendLayout is hidden, and the earlier adapter and bottomMargin
        // visibility stay as they were.
        if(!emptyData){
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setNestedScrollingEnabled(false);
            // A new adapter is created on each bind and replaces any previous one.
            recyclerView.setAdapter(new SearchHorizontalListAdapter(itemView.getContext(), pengyouquansList, keyword));
            // The flag is inverted: passing true hides the gap below the card, and passing false
            // shows it.
            bottomMargin.setVisibility(needShowCardBottomMargin ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onRightRefreshing() {
        // The 100 ms delay plus the 300 ms in scheduleRefresh means the header closes about 400 ms
        // after the pull.
        itemView.postDelayed(this::scheduleRefresh, 100);
    }

    @Override
    public void onLeftRefreshing() {

    }

    private void scheduleRefresh() {
        postSearchEvent();
        // Completion is driven by time alone and does not wait for any event receiver to finish.
        itemView.postDelayed(this::finishRefresh, 300L);
    }

    private void finishRefresh() {
        refreshLayout.onRefreshComplete();
    }

    private void postSearchEvent() {
        // The event carries no data, so receivers must already know what to reload.
        EventBus.getDefault().post(new PengpaihaoRecRefreshEvent());
    }


    /**
     * findViewById returns null for an absent id, so any layout passed to the first constructor
     * must contain all four ids, or the constructor fails on the next lines.
     */
    public void bindViews(View view) {
        recommendLayout = view.findViewById(R.id.pph_recommend_layout);
        refreshLayout = view.findViewById(R.id.horizontal_refresh_layout);
        recyclerView = view.findViewById(R.id.card_recycler_view);
        bottomMargin = view.findViewById(R.id.card_bottom_margin);
    }
}
