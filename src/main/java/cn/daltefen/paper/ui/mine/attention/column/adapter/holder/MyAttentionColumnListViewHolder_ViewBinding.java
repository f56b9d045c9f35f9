/*
 * Binds a column row layout into a MyAttentionColumnListViewHolder. The row's outer
 * layout_container is both a holder field and the click target, and its debounced listener
 * forwards taps to onContainerClick. The other children fill the column container, icon, name,
 * description, order view and order-update view fields. unbind nulls all seven fields and removes
 * the listener, and it may be called safely more than once because the cleared target ends later
 * calls.
 */
package cn.daltefen.paper.ui.mine.attention.column.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.column.NewBannerOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.column.ColumnOrderUpdateView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionColumnListViewHolder_ViewBinding implements Unbinder {
    private MyAttentionColumnListViewHolder target;
    /**
     * The outer container kept for listener removal, since unbind nulls the holder's
     * layoutContainer first.
     */
    private View layoutContainerView;

    public MyAttentionColumnListViewHolder_ViewBinding(MyAttentionColumnListViewHolder target, View source) {
        this.target = target;
        // Unlike the other row bindings, the click target here is the outer container itself, so a
        // tap anywhere on the row not consumed by a child reaches onContainerClick.
        View view = Utils.findRequiredView(source, R.id.layout_container, "field 'mLayoutContainer' and method 'layoutContainerClick'");
        target.layoutContainer = Utils.castView(view, R.id.layout_container, "field 'mLayoutContainer'", ViewGroup.class);
        layoutContainerView = view;
        // Debounced: taps after the first are ignored until the main thread re-enables clicks.
        layoutContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Each lookup throws IllegalStateException if its id is missing or the view has a
        // different type, so both order views must exist with exactly these classes.
        target.columnContainer = Utils.findRequiredViewAsType(source, R.id.column_container, "field 'mColumnContainer'", ViewGroup.class);
        target.columnIcon = Utils.findRequiredViewAsType(source, R.id.column_icon, "field 'mColumnIcon'", ImageView.class);
        target.columnName = Utils.findRequiredViewAsType(source, R.id.column_name, "field 'mColumnName'", TextView.class);
        target.columnDesc = Utils.findRequiredViewAsType(source, R.id.column_desc, "field 'mColumnDesc'", TextView.class);
        target.columnOrder = Utils.findRequiredViewAsType(source, R.id.column_order, "field 'mColumnOrder'", NewBannerOrderView.class);
        target.columnOrderUpdate = Utils.findRequiredViewAsType(source, R.id.column_order_update, "field 'mColumnOrderUpdate'", ColumnOrderUpdateView.class);
    }

    @Override
    public void unbind() {
        MyAttentionColumnListViewHolder target = this.target;
        if (target == null) {
            return;
        }
        // Clearing the target before the fields gives the early-return guard its meaning on later
        // calls.
        this.target = null;
        target.layoutContainer = null;
        target.columnContainer = null;
        target.columnIcon = null;
        target.columnName = null;
        target.columnDesc = null;
        target.columnOrder = null;
        target.columnOrderUpdate = null;
        // Detaching the listener drops the holder reference captured by the anonymous class.
        layoutContainerView.setOnClickListener(null);
        layoutContainerView = null;
    }
}
