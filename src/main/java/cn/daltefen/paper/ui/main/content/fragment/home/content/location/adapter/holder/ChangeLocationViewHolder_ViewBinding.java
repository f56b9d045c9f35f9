/*
 * Binds a ChangeLocationViewHolder's row view and province label from its item view, and routes
 * clicks on the row to the holder's clickItem. The binder keeps its own reference to the clicked
 * view so that unbind can detach the listener after the holder's fields are cleared.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChangeLocationViewHolder_ViewBinding implements Unbinder {
    private ChangeLocationViewHolder target;

    private View locationItemView;

    /**
     * target is final so the anonymous click listener can call back into the holder.
     */
    public ChangeLocationViewHolder_ViewBinding(final ChangeLocationViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.location_item, "field 'locationItem' and method 'clickItem'");
        target.locationItem = view;
        // A private copy is needed because target.locationItem is nulled in unbind before the
        // listener is removed.
        locationItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickItem(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mChangeProvince = Utils.findRequiredViewAsType(source, R.id.change_province, "field 'mChangeProvince'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangeLocationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.locationItem = null;
        target.mChangeProvince = null;

        // Detaching the listener drops the anonymous class's reference to the holder, so the view
        // no longer keeps it alive.
        locationItemView.setOnClickListener(null);
        locationItemView = null;
    }
}
