/*
 * Binds one followed-subject row: a name, an order toggle and an order-update panel, with the
 * NodeObject kept as the container's tag for clicks. bind sets two listeners on the order view. A
 * plain order change posts a ResetEvent on the default EventBus. The update-only callback shows
 * the update panel on cancel and otherwise hides it, first requesting an update when
 * adRefreshOnDestroy is true. Container clicks pass through CallGuard before opening the subject
 * detail page with the tagged node's id, and the constructor runs initViews so the views exist
 * before bind.
 */
package cn.daltefen.paper.ui.mine.attention.subject.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.order.subject.NewSubjectOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.subject.SubjectOrderUpdateView;
import cn.daltefen.paper.util.PageRouter;

import org.greenrobot.eventbus.EventBus;

public class MyAttentionSubjectListViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public NewSubjectOrderView orderView;
    public ViewGroup container;
    public SubjectOrderUpdateView orderUpdateView;

    public MyAttentionSubjectListViewHolder(View containerView) {
        super(containerView);
        initViews(containerView);
    }

    public void bind(NodeObject nodeObject, boolean showPrefix) {
        // The tag is how the click handler finds the bound node, so it is reset on every bind when
        // the holder is recycled.
        container.setTag(nodeObject);
        nameView.setText(nodeObject.getName());

        orderView.setOrderState(nodeObject);
        orderView.setPageType(1);
        // Both listeners are set again on every bind so they capture the current node, not one
        // from an earlier use of this holder.
        orderView.setOnCardOrderListener(isOrdered -> postChangeEvent(isOrdered));
        orderView.setOnCardOrderOnlyForUpdateListener((isCancel, adRefreshOnDestroy) -> {
            if (isCancel) {
                orderUpdateView.setVisibility(View.VISIBLE);
                // With showPrefix set the panel receives an empty string, otherwise it receives a
                // fixed label.
                orderUpdateView.bind(nodeObject, showPrefix ? "" : "\u6211\u7684\u5173\u6ce8\u9875_\u4e13\u9898");
            } else {
                if (adRefreshOnDestroy) {
                    orderUpdateView.requestOrderUpdate();
                }
                orderUpdateView.setVisibility(View.GONE);
            }
        });
        nameView.requestLayout();
    }

    private static void postChangeEvent(boolean isAdd) {
        // Posts a bare ResetEvent, which TopicFragment handles while resumed by having its adapter
        // recount attended topics.
        EventBus.getDefault().post(new ResetEvent());
    }

    public void onItemClick(View view) {
        // Returns early when CallGuard reports a repeat call for this view id.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        AnalyticsHelper.trackEventWithDesc("", "");
        PageRouter.openSubjectDetail(((NodeObject) view.getTag()).getNodeId(), "0");
    }

    public void initViews(View v) {
        this.container = v.findViewById(R.id.layout_container);
        this.nameView = v.findViewById(R.id.subject_name);
        this.orderView = v.findViewById(R.id.subject_order);
        this.orderUpdateView = v.findViewById(R.id.subject_order_update);
        container.setOnClickListener(this::onContainerClick);
    }

    void onContainerClick(View view) {
        this.onItemClick(view);
    }
}
