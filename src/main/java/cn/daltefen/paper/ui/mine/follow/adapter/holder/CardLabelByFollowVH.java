/*
 * Binds a followed tag to a RecyclerView card with a formatted title, a subscribe control and an
 * update panel. The node is kept in the root view's tag, and onCardClick reads it back from there,
 * so bind must run before a click. The update panel is wired only for tags that do not ignore
 * update notices and are not the hot-comment tag. A click opens either the hot-comment page or the
 * tag, with analytics and tracking.
 */
package cn.daltefen.paper.ui.mine.follow.adapter.holder;

import cn.daltefen.paper.lib.content.ContentConverter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.ui.base.order.tag.NewTagOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.tag.TagOrderUpdateView;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.RefreshEvent;

import cn.daltefen.paper.lib.analytics.Analytics;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.user.UserUtils;

import cn.daltefen.paper.lib.click.ClickUtil;

public class CardLabelByFollowVH extends RecyclerView.ViewHolder {

    private final ViewGroup root;
    private final TextView titleView;
    private final NewTagOrderView orderView;
    private final TagOrderUpdateView orderUpdateView;

    public CardLabelByFollowVH(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.tp);
        titleView = itemView.findViewById(R.id.Lo);
        orderView = itemView.findViewById(R.id.Mo);
        orderUpdateView = itemView.findViewById(R.id.No);

        root.setOnClickListener(this::onCardClick);
    }

    /**
     * The posted event carries no data, so subscribers get the same signal for subscribe and
     * unsubscribe.
     */
    private static void postRefreshEvent(boolean isSubscribe) {
        EventBus.getDefault().post(new RefreshEvent());
    }

    /**
     * update true shows the panel for the converted node, labelled by page; update false hides it,
     * calling cancelOrderUpdate first only when anim is set.
     */
    private void bindUpdate(
            final NodeBody node, boolean isInUpdatePage, boolean update, boolean anim) {
        if (update) {
            orderUpdateView.setVisibility(View.VISIBLE);
            String pageName = isInUpdatePage ? "关注更新页_标签" : "我的关注页_标签";
            orderUpdateView.setData(ContentConverter.toNodeObject(node), pageName);
        } else {
            if (anim) {
                orderUpdateView.cancelOrderUpdate();
            }
            orderUpdateView.setVisibility(View.GONE);
        }
    }

    public void bind(final NodeBody node, boolean isInUpdatePage) {
        root.setTag(node);
        // The title is the string resource formatted with the node's name.
        titleView.setText(itemView.getContext().getString(R.string.i8, node.getName()));
        orderView.setOrderState(ContentConverter.toNodeObject(node));
        orderView.setPageType(1);
        orderView.setOnCardOrderListener(isSubscribe -> {
            postRefreshEvent(isSubscribe);
        });
        // Reset for recycling: hide the panel and clear the old listener before deciding whether
        // to attach a new one.
        orderUpdateView.setVisibility(View.GONE);
        orderView.setOnCardOrderOnlyForUpdateListener(null);
        boolean forceSubTag =
                UserUtils.isHotCommentTag(node);
        boolean canPushByBusiness = !UserUtils.isTrue(node.getIgnoreUpdateNotify());
        // Both checks must pass: isTrue must report ignoreUpdateNotify as false, and
        // isHotCommentTag must be false.
        if (canPushByBusiness && !forceSubTag) {
            orderView.setOnCardOrderOnlyForUpdateListener(
                    (update, anim) -> bindUpdate(node, isInUpdatePage, update, anim));
        }
        titleView.requestLayout();
    }

    public void onCardClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        Analytics.onEvent("322", "标签");
        // The node bound last to this card, stored by bind in the root view's tag.
        final NodeBody node = (NodeBody) view.getTag();
        if (UserUtils.isHotCommentTag(node)) {
            ContentJumper.openHotComment("");
            ChannelTracker.trackHotCommentClick(node, "hotComment");
        } else {
            // Sets the analytics id on the bound node object itself before the tag is opened, so
            // the change persists on that node.
            node.setAnalyticsId("-1000000");
            ContentJumper.openTag(node);
            ChannelTracker.trackTagClick(node);
        }
    }
}
