/*
 * Shows a row of recommended users that scrolls sideways, with a title and buttons that post bus
 * events or open a page. The constructor finds the views first, then sets up the refresh layout
 * with a header on its end edge and this holder as the callback. When the item has no users, bind
 * hides the title and the row; otherwise it installs a new horizontal layout manager and the
 * adapter from createAdapter. A right-side refresh posts a PengPaiHaoOrderEvent and closes the
 * header 300 ms later.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.govRecommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.govRecommend.adapter.GovRecommendChildAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.event.PengPaiHaoOrderEvent;
import cn.daltefen.paper.util.PageRouter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.widget.horizontalrefreshlayout.PengpaihaoCommonRecRefreshHeader;
import xiao.free.horizontalrefreshlayout.PengpaihaoRecHorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;

public class PengpaihaoGovRecViewHolder extends RecyclerView.ViewHolder implements RefreshCallBack {
    public TextView allButton;
    public RecyclerView gridView;
    public LinearLayout applyCard;
    public LinearLayout cardLayout;
    public PengpaihaoRecHorizontalRefreshLayout refreshLayout;
    public ViewGroup titleLayout;
    protected View attentionView;

    /**
     * Taken from the item view in the constructor; createAdapter and the refresh header both need
     * it.
     */
    protected Context context;

    public PengpaihaoGovRecViewHolder(View v) {
        super(v);
        // initViews has to come first, because the lines below use gridView and refreshLayout,
        // which stay null until it assigns them.
        initViews(v);

        context = v.getContext();
        gridView.setFocusableInTouchMode(false);
        refreshLayout.setRefreshCallback(this);
        refreshLayout.setInterceptTouch(true);
        // The refresh header is attached to the END edge only, and this holder receives the
        // refresh callbacks.
        refreshLayout.setRefreshHeader(new PengpaihaoCommonRecRefreshHeader(context), HorizontalRefreshLayout.END);
    }

    public void bind(ListContObject data, boolean nightMode, boolean ipEnable) {
        ArrayList<UserInfo> userList =  data.getUserList();

        // A null list counts as empty, and both cases hide the title and scrolling row. Example: a
        // list of three users shows both and binds three child rows.
        boolean isEmpty = userList == null || userList.isEmpty();
        titleLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        refreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        if (!isEmpty) {
            // A new layout manager and adapter are set on every bind, so a recycled holder never
            // keeps the previous item's users.
            gridView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            gridView.setAdapter(createAdapter(userList));
        }
    }

    /**
     * A subclass can override this to supply another child adapter for the same list; the base
     * version builds a GovRecommendChildAdapter with the holder's context.
     */
    protected RecyclerView.Adapter createAdapter(ArrayList<UserInfo> userList) {
        return new GovRecommendChildAdapter(context, userList);
    }

    public void onAllClick(View view) {
        // Each click handler first asks CallGuard about this view and drops a tap it reports as
        // too fast.
        if (CallGuard.isFastClick(view)) {
            return;
        }
        // The holder only posts the event; subscribers on the default bus react to it.
        EventBus.getDefault().post(new PengPaiHaoOrderEvent());
    }

    public void onApplyClick(View view) {
        if (CallGuard.isFastClick(view)) {
            return;
        }

        EventBus.getDefault().post(new EventFactory().createVideoHolderEvent());
    }

    public void onAttentionClick(View view) {
        if (CallGuard.isFastClick(view)) {
            return;
        }

        PageRouter.openAllPengPaiHao("");
    }

    @Override
    public void onLeftRefreshing() {
    }

    @Override
    public void onRightRefreshing() {
        // This posts the same order event as the all button.
        EventBus.getDefault().post(new PengPaiHaoOrderEvent());

        // The header closes 300 ms later through refreshData on the item view's handler, whatever
        // the event's subscribers do.
        itemView.postDelayed(this::refreshData, 300);
    }

    private void refreshData() {
        refreshLayout.onRefreshComplete();
    }

    public void initViews(View view) {
        allButton = view.findViewById(R.id.card_all);
        gridView = view.findViewById(R.id.grid_view);
        applyCard = view.findViewById(R.id.card_shenqing);
        cardLayout = view.findViewById(R.id.card_layout);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        titleLayout = view.findViewById(R.id.title_layout);
        attentionView = view.findViewById(R.id.recommend_my_attention);

        // Each listener goes through a private method to the matching public handler, so the
        // fast-tap check always runs.
        allButton.setOnClickListener(this::onAllCardClick);
        applyCard.setOnClickListener(this::onApplyCardClick);
        attentionView.setOnClickListener(this::onAttentionCardClick);
    }

    private void onAllCardClick(View view) {
        onAllClick(view);
    }

    private void onApplyCardClick(View view) {
        onApplyClick(view);
    }

    private void onAttentionCardClick(View view) {
        onAttentionClick(view);
    }
}
