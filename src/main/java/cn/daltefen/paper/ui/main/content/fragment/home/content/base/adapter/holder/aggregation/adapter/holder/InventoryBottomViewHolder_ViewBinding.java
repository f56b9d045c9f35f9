/*
 * Binds the inventory teaser's two text rows and two icons to the holder and routes taps on
 * today_container to its click handler. unbind() runs once: it clears those fields and removes the
 * listener it installed. A second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class InventoryBottomViewHolder_ViewBinding implements Unbinder {
    private InventoryBottomViewHolder target;

    /**
     * Held only so that unbind() can detach the click listener.
     */
    private View container;

    public InventoryBottomViewHolder_ViewBinding(final InventoryBottomViewHolder target, View source) {
        this.target = target;
        target.todayCont1 = Utils.findRequiredViewAsType(source, R.id.today_cont1, "field 'todayCont1'",
                TextView.class);
        target.todayCont2 = Utils.findRequiredViewAsType(source, R.id.today_cont2, "field 'todayCont2'",
                TextView.class);
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
        target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
        // The container is not stored on the holder; it is looked up only to attach the click
        // listener, so a missing id fails here with the method name in the message.
        View view = Utils.findRequiredView(source, R.id.today_container, "method 'onContainerClick'");
        container = view;
        // The debouncing listener forwards to onContainerClick between instrumentation enter and
        // exit calls, and that method applies its own fast-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                NBSActionInstrumentation.onClickEventEnter(source, this);
                target.onContainerClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        InventoryBottomViewHolder target = this.target;
        // A second call throws because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.todayCont1 = null;
        target.todayCont2 = null;
        target.image1 = null;
        target.image2 = null;

        // Removing the listener stops later taps from reaching a holder whose views are now null.
        if (container != null) {
            container.setOnClickListener(null);
            container = null;
        }
    }
}
