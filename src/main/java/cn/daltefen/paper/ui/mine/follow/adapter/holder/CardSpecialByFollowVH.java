/*
 * Binds a followed subject to a RecyclerView card with a title, a subscribe control and an update
 * panel. bind keeps the node in the root view's tag, and the click handler reads it back from
 * there. Subscribe changes post a RefreshEvent, and the subscribe control always drives the update
 * panel through bindUpdate. A click, unless it is a fast repeat, logs analytics and tracking and
 * opens the subject with a code chosen by its forward type.
 */
package cn.daltefen.paper.ui.mine.follow.adapter.holder;

import cn.daltefen.paper.lib.content.ContentConverter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.ui.base.order.subject.NewSubjectOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.subject.SubjectOrderUpdateView;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.RefreshEvent;

import cn.daltefen.paper.lib.analytics.Analytics;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.user.UserUtils;

import cn.daltefen.paper.lib.click.ClickUtil;

public class CardSpecialByFollowVH extends RecyclerView.ViewHolder {

    private final ViewGroup root;
    private final TextView titleView;
    private final NewSubjectOrderView orderView;
    private final SubjectOrderUpdateView orderUpdateView;

    public CardSpecialByFollowVH(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.tp);
        titleView = itemView.findViewById(R.id.QH);
        orderView = itemView.findViewById(R.id.RH);
        orderUpdateView = itemView.findViewById(R.id.SH);

        root.setOnClickListener(this::onCardClick);
    }

    /**
     * Reads the subject from the root view's tag, so bind must have run; the tracking calls come
     * before and after navigation.
     */
    private void onCardClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        Analytics.onEvent("322", "专题");
        final NodeBody special = (NodeBody) view.getTag();
        EventTracker.trackSubjectClick(special.getNodeId(), "我的关注页-专题Tab页");
        // The only difference between the two paths is the code passed to openSubject: "6" when
        // isSpecialForward accepts the forward type, else "1".
        if (UserUtils.isSpecialForward(special.getForwardType())) {
            ContentJumper.openSubject(special.getNodeId(), "6", "我的关注页-专题Tab页");
        } else {
            ContentJumper.openSubject(special.getNodeId(), "1", "我的关注页-专题Tab页");
        }
        ChannelTracker.trackNodeClick(special);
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
     * calling requestOrderUpdate first only when anim is set.
     */
    private void bindUpdate(
            final NodeBody node, boolean isInUpdatePage, boolean update, boolean anim) {
        if (update) {
            orderUpdateView.setVisibility(View.VISIBLE);
            String pageName = isInUpdatePage ? "关注更新页_专题" : "我的关注页_专题";
            orderUpdateView.bind(ContentConverter.toNodeObject(node), pageName);
        } else {
            if (anim) {
                orderUpdateView.requestOrderUpdate();
            }
            orderUpdateView.setVisibility(View.GONE);
        }
    }

    public void bind(final NodeBody node, boolean isInUpdatePage) {
        root.setTag(node);
        titleView.setText(node.getName());
        orderView.setOrderState(ContentConverter.toNodeObject(node));
        // The subscribe control is given page type 1, as on the column and tag cards.
        orderView.setPageType(1);
        orderView.setOnCardOrderListener(isSubscribe -> {
            postRefreshEvent(isSubscribe);
        });
        // No reset to GONE or ignore-notify check precedes this, so the panel keeps whatever
        // visibility it had until the subscribe control calls the listener.
        orderView.setOnCardOrderOnlyForUpdateListener(
                (update, anim) -> bindUpdate(node, isInUpdatePage, update, anim));
        titleView.requestLayout();
    }
}
