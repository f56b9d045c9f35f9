/*
 * Shows a card of users as a horizontal list inside a pull-to-refresh layout, plus three buttons
 * that post events or open a page. The constructor first calls findViews, which caches the child
 * views and wires the click handlers. It then registers this holder as the refresh callback and
 * installs a header at the END side. bindData picks a user list, shows or hides the title and
 * refresh layout by whether any users were found, and hands the list to createAdapter. A
 * right-side refresh posts a PengPaiHaoOrderEvent, the same event the card_all button posts, and
 * then completes the refresh.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonRecommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonRecommend.adapter.CommonRecommendChildAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.event.PengPaiHaoOrderEvent;
import cn.daltefen.paper.util.PageRouter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import cn.daltefen.paper.widget.horizontalrefreshlayout.PengpaihaoCommonRecRefreshHeader;
import xiao.free.horizontalrefreshlayout.PengpaihaoRecHorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;

public class PengpaihaoCommonRecViewHolder extends RecyclerView.ViewHolder implements RefreshCallBack {

    public PengpaihaoRecHorizontalRefreshLayout refreshLayout;
    public ViewGroup titleLayout;
    public TextView cardAll;
    public RecyclerView gridView;
    public LinearLayout shenqingCard;
    public LinearLayout cardLayout;
    protected Context context;
    protected View myAttentionView;

    /**
     * findViews must run first, because the lines below use gridView and refreshLayout, which it
     * assigns.
     */
    public PengpaihaoCommonRecViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
        this.context = itemView.getContext();
        gridView.setFocusableInTouchMode(false);

        refreshLayout.setRefreshCallback(this);
        refreshLayout.setInterceptTouch(true);
        refreshLayout.setRefreshHeader(new PengpaihaoCommonRecRefreshHeader(context), HorizontalRefreshLayout.END);
    }

    /**
     * A pull at the left side needs no action; only onRightRefreshing does work.
     */
    @Override
    public void onLeftRefreshing() {
    }

    // Refresh callback: posts the order event, then ends the refresh after a short delay.
    @Override
    public void onRightRefreshing() {
        EventBus.getDefault().post(new PengPaiHaoOrderEvent());
        // The refresh is completed 300 ms later through the item view's message queue, not inside
        // this callback.
        itemView.postDelayed(this::endRefresh, 300);
    }

    private void endRefresh() {
        refreshLayout.onRefreshComplete();
    }

    public void bindData(NodeObject nodeObject, ListContObject object, boolean isEnd, boolean isFirst) {
        // Users come from getUserList first. Only when that list is null or empty does the code
        // fall back to the child list, taking each child's user info in order. Example: no user
        // list and three children give a list of three entries, one per child.
        ArrayList<UserInfo> userInfoList = object.getUserList();
        if (userInfoList == null || userInfoList.isEmpty()) {
            ArrayList<ListContObject> childList = object.getChildList();
            if(childList != null && !childList.isEmpty()){
                userInfoList = new ArrayList<>();
                for (ListContObject listContObject : childList) {
                    userInfoList.add(listContObject.getUserInfo());
                }
            }
        }

        // A missing list and an empty one are treated alike and hide both the title and the
        // refreshable strip. The grid's adapter is only replaced in the visible branch.
        boolean visible = !(userInfoList == null || userInfoList.isEmpty());
        titleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(visible ? View.VISIBLE: View.GONE);
        if (visible) {
            // When visible, a new horizontal layout manager and adapter are created on every bind,
            // so a recycled holder shows the current item's users rather than the previous ones.
            gridView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            gridView.setAdapter(createAdapter(userInfoList));
        }
    }

    /**
     * Protected hook so a subclass can return a different adapter for the same list. bindData only
     * calls it with a non-null, non-empty list.
     */
    protected RecyclerView.Adapter createAdapter(ArrayList<UserInfo> userInfoList){
        return new CommonRecommendChildAdapter(context, userInfoList);
    }

    public void openAllCard(View view) {
        // Returns without posting when CallGuard.isRepeatedCall reports this view.
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        EventBus.getDefault().post(new PengPaiHaoOrderEvent());
    }

    public void openShenqing(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        EventBus.getDefault().post(new EventFactory().createVideoHolderEvent());
    }

    public void openAttention (View view){
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        PageRouter.openAllPengPaiHao("");
    }

    /**
     * Assigns the view fields and attaches the three click listeners. Each looked-up id must exist
     * in the item layout, since the listeners are set on the results without null checks.
     */
    public void findViews(View view) {
        cardAll = view.findViewById(R.id.card_all);
        gridView = view.findViewById(R.id.grid_view);
        shenqingCard = view.findViewById(R.id.card_shenqing);
        cardLayout = view.findViewById(R.id.card_layout);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        titleLayout = view.findViewById(R.id.title_layout);
        myAttentionView = view.findViewById(R.id.recommend_my_attention);
        cardAll.setOnClickListener(view1 -> openAllCard(view1));
        shenqingCard.setOnClickListener(view1 -> openShenqing(view1));
        myAttentionView.setOnClickListener(view1 -> openAttention(view1));
    }
}
