/*
 * Draws the row that follows the node info in the comment list. bind fills the order view from the
 * NodeObject and stores the introduction URL. Tapping the introduce layout opens that URL through
 * PageRouter. Tapping the history text posts a WonderfulCommentEvent on the default EventBus. Both
 * clicks go through CallGuard, keyed by the clicked view's toString, so repeated taps are ignored.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.order.tag.NewTagOrderView;
import cn.daltefen.paper.ui.post.wonderfulcomment.event.WonderfulCommentEvent;
import cn.daltefen.paper.util.PageRouter;

import org.greenrobot.eventbus.EventBus;

public class WonderfulCommentOrderHistoryIntroduceViewHolder extends RecyclerView.ViewHolder {

    /**
     * 历史往昔，榜单介绍
     */
    public NewTagOrderView orderView;
    public TextView historyText;
    public LinearLayout introduceLayout;

    /**
     * Despite its name, this holds the introduction URL given to bind, and openNodeDetail opens
     * that URL.
     */
    private String nodeId;

    public WonderfulCommentOrderHistoryIntroduceViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bind(String introductionUrl, NodeObject nodeObject) {
        nodeId = introductionUrl;
        orderView.setOrderState(nodeObject);
    }

    public void openNodeDetail(View view) {
        if (CallGuard.isRepeatedCall(view.toString())) {
            return;
        }
        PageRouter.openUrl(nodeId);
    }

    public void openOrderHistory(View view) {
        if (CallGuard.isRepeatedCall(view.toString())) {
            return;
        }
        // The holder only posts the event, and what happens next is up to the EventBus
        // subscribers.
        EventBus.getDefault().post(new WonderfulCommentEvent());
    }

    public void initViews(View view) {
        orderView = view.findViewById(R.id.wonderful_comment_order);
        historyText = view.findViewById(R.id.wonderful_comment_history);
        introduceLayout = view.findViewById(R.id.wonderful_comment_introduce);
        introduceLayout.setOnClickListener(this::onIntroduceClick);
        historyText.setOnClickListener(this::onHistoryClick);
    }

    void onIntroduceClick(View view) {
        openNodeDetail(view);
    }

    void onHistoryClick(View view) {
        openOrderHistory(view);
    }
}
