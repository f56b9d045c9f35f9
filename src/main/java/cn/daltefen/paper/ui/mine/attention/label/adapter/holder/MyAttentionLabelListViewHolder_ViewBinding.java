/*
 * Binds a label list row holder to its layout. The constructor looks up the container, name, order
 * and order-update views by id and stores them on the holder. It also makes the container
 * clickable, forwarding taps to the holder's onItemClick. Calling unbind clears the four fields
 * and the container's listener, and throws on a second call.
 */
package cn.daltefen.paper.ui.mine.attention.label.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.tag.NewTagOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.tag.TagOrderUpdateView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionLabelListViewHolder_ViewBinding implements Unbinder {

    private MyAttentionLabelListViewHolder target;

    /**
     * Held only so unbind can remove the listener set on this view.
     */
    private View layoutContainerView;

    public MyAttentionLabelListViewHolder_ViewBinding(final MyAttentionLabelListViewHolder target, View source) {
        this.target = target;
        View layoutContainer = Utils.findRequiredView(source, R.id.layout_container, "field 'mLayoutContainer' and method 'layoutContainerClick'");
        // The view is fetched once and then cast. castView throws if layout_container is not a
        // ViewGroup, and the same uncast reference is reused for the listener below.
        target.container = Utils.castView(layoutContainer, R.id.layout_container, "field 'mLayoutContainer'", ViewGroup.class);
        this.layoutContainerView = layoutContainer;
        // Each tap passes through the debouncer, which drops clicks that come before its posted
        // re-enable runs. The tap is then wrapped in instrumentation enter and exit calls around
        // onItemClick.
        layoutContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onItemClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.nameView = Utils.findRequiredViewAsType(source, R.id.label_name, "field 'mLabelName'", TextView.class);
        target.orderView = Utils.findRequiredViewAsType(source, R.id.label_order, "field 'mLabelOrder'", NewTagOrderView.class);
        target.orderUpdateView = Utils.findRequiredViewAsType(source, R.id.label_order_update, "field 'mLabelOrderUpdate'", TagOrderUpdateView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Clearing this.target before the holder's fields is what makes a second unbind reach the
        // exception rather than clear again.
        MyAttentionLabelListViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.container = null;
            target.nameView = null;
            target.orderView = null;
            target.orderUpdateView = null;
            this.layoutContainerView.setOnClickListener(null);
            this.layoutContainerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
