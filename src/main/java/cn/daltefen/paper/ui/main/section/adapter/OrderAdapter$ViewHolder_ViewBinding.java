/*
 * Binds an OrderAdapter.ViewHolder to its row views and attaches three handlers: a debounced tap
 * on the row goes to itemClick, a long press goes to itemLongClick, and a debounced tap on the
 * close icon goes to orderCancelClick. Every view is required, so a layout without one of these
 * ids fails here. unbind detaches the listeners but leaves the holder's fields set.
 */
package cn.daltefen.paper.ui.main.section.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {


    private OrderAdapter.ViewHolder target;

    /**
     * Kept beside the holder's own fields so unbind can still detach the listeners after target is
     * cleared.
     */
    private View parent;
    private View close;

    @UiThread
    public OrderAdapter$ViewHolder_ViewBinding(final OrderAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        view = target.parent = Utils.findRequiredView(source, R.id.isc_parent, "field 'parent'");
        parent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        // The holder's result is passed straight back, so the holder decides whether the long
        // press is consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.itemLongClick(v);
            }
        });
        target.icon = Utils.findRequiredViewAsType(source, R.id.isc_image, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.isc_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.isc_close, "field 'close'");
        target.close = Utils.castView(view, R.id.isc_close, "field 'close'", ImageView.class);
        close = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.orderCancelClick(v);
            }
        });
        target.diver_top = Utils.findRequiredView(source, R.id.diver_top, "field 'diver_top'");
    }

    @Override
    public void unbind() {
        this.target = null;

        parent.setOnClickListener(null);
        parent.setOnLongClickListener(null);
        parent = null;
        close.setOnClickListener(null);
        close = null;
    }
}
