/*
 * Hooks up the order header row for an OrderAdapter.OrderHolder: the isc_layout_order view must
 * exist, and its debounced clicks go to orderClick. unbind removes that listener.
 */
package cn.daltefen.paper.ui.main.section.adapter;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class OrderAdapter$OrderHolder_ViewBinding implements Unbinder {


    private OrderAdapter.OrderHolder target;

    /**
     * Held only so unbind can remove the listener, because the holder keeps no field for this
     * view.
     */
    private View layout_order;

    @UiThread
    public OrderAdapter$OrderHolder_ViewBinding(final OrderAdapter.OrderHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.isc_layout_order, "method 'orderClick'");
        layout_order = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.orderClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        this.target = null;

        layout_order.setOnClickListener(null);
        layout_order = null;
    }
}
