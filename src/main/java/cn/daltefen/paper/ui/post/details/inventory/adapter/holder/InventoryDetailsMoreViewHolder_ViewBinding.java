/*
 * Attaches one debounced click listener to the card layout of the inventory details more row and
 * forwards taps to the holder's onCardClick. unbind removes that listener again and may be called
 * only once.
 */
package cn.daltefen.paper.ui.post.details.inventory.adapter.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class InventoryDetailsMoreViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a repeat call throw.
     */
    private InventoryDetailsMoreViewHolder target;

    private View viewCardLayout;

    public InventoryDetailsMoreViewHolder_ViewBinding(final InventoryDetailsMoreViewHolder target,
                                                      View source) {
        this.target = target;

        // The card is not stored on the holder; it is kept here only so unbind can clear its
        // listener. A missing card_layout id throws during construction.
        View cardLayoutView = Utils.findRequiredView(source, R.id.card_layout, "method 'onCardLayoutClick'");
        viewCardLayout = cardLayoutView;
        cardLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The holder receives the tapped card view.
                target.onCardClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        InventoryDetailsMoreViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listener releases the holder reference the listener captured.
        viewCardLayout.setOnClickListener(null);
        viewCardLayout = null;

    }
}
