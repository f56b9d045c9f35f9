/*
 * Binds a followed column to a RecyclerView card showing its picture, name and description, plus a
 * subscribe control and an update panel. bind stores the node in a field, passes a converted copy
 * to the subscribe control and posts a RefreshEvent on each subscribe change. It always lets the
 * control show or hide the panel through bindUpdate. A card click opens the stored column and
 * records analytics and tracking, unless it is a fast repeat or nothing has been bound.
 */
package cn.daltefen.paper.ui.mine.follow.adapter.holder;

import cn.daltefen.paper.lib.content.ContentConverter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.ui.base.order.column.NewBannerOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.column.ColumnOrderUpdateView;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.RefreshEvent;

import cn.daltefen.paper.lib.analytics.Analytics;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.lib.click.ClickUtil;

public class CardFollowPartVH extends RecyclerView.ViewHolder {

    private final ViewGroup root;
    private final ViewGroup picContainer;
    private final ImageView picView;
    private final TextView nameView;
    private final TextView descView;
    private final NewBannerOrderView orderView;
    private final ColumnOrderUpdateView orderUpdateView;

    /**
     * Set by bind; onCardClick does nothing while it is still null.
     */
    private NodeBody node;

    public CardFollowPartVH(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.tp);
        picContainer = itemView.findViewById(R.id.h7);
        picView = itemView.findViewById(R.id.j7);
        nameView = itemView.findViewById(R.id.k7);
        descView = itemView.findViewById(R.id.i7);
        orderView = itemView.findViewById(R.id.l7);
        orderUpdateView = itemView.findViewById(R.id.m7);

        root.setOnClickListener(this::onCardClick);
    }

    private static void postRefreshEvent(boolean isSubscribe) {
        // The posted event carries no data, so subscribers get the same signal for subscribe and
        // unsubscribe.
        EventBus.getDefault().post(new RefreshEvent());
    }

    /**
     * update true shows the panel for the converted node, labelled by page; update false hides it,
     * calling refresh with the node id first only when anim is set.
     */
    private void bindUpdate(
            final NodeBody node, boolean isInUpdatePage, boolean update, boolean anim) {
        if (update) {
            orderUpdateView.setVisibility(View.VISIBLE);
            String pageName = isInUpdatePage ? "关注更新页_栏目" : "我的关注页_栏目";
            orderUpdateView.bind(ContentConverter.toNodeObject(node), pageName);
        } else {
            if (anim) {
                orderUpdateView.refresh(node.getNodeId(), false);
            }
            orderUpdateView.setVisibility(View.GONE);
        }
    }

    public void bind(final NodeBody node, boolean isInUpdatePage) {
        this.node = node;
        // The image loads through ImageLoader with node options, so picView may show a placeholder
        // until it arrives.
        ImageLoader.getInstance().load(node.getPic(), picView, ImageLoader.nodeOptions());
        nameView.setText(node.getName());
        descView.setText(node.getDesc());

        orderView.setOrderState(ContentConverter.toNodeObject(this.node));
        // The subscribe control is given page type 1 here.
        orderView.setPageType(1);
        orderView.setOnCardOrderListener(isSubscribe -> {
            postRefreshEvent(isSubscribe);
        });
        // bind hides orderUpdateView first; after that its visibility changes only when the order
        // view calls this listener.
        orderUpdateView.setVisibility(View.GONE);
        // Unlike the course and tag cards, this listener is attached on every bind with no
        // ignore-notify check.
        orderView.setOnCardOrderOnlyForUpdateListener(
                (update, anim) -> bindUpdate(node, isInUpdatePage, update, anim));
    }

    public void onCardClick(View view) {
        // Both a fast repeat tap and an unbound holder skip analytics, navigation and tracking
        // together.
        if (!ClickUtil.isFastClick(view.getId()) && node != null) {
            Analytics.onEvent("322", "栏目");
            ContentJumper.openColumn(this.node);
            ChannelTracker.trackNodeClick(node);
        }
    }
}
