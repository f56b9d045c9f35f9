/*
 * Connects PaikeLabelNodeViewHolder fields to views found in its item view. One click listener, on
 * the card container, forwards taps to onCardContainerClick. unbind, allowed once, nulls the four
 * fields and removes that listener.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaikeLabelNodeViewHolder_ViewBinding implements Unbinder {
    private PaikeLabelNodeViewHolder target;

    /**
     * Kept only so unbind can remove the container's listener.
     */
    private View cardContainerView;

    public PaikeLabelNodeViewHolder_ViewBinding(
            final PaikeLabelNodeViewHolder target, View source) {
        this.target = target;

        // The container is bound first because it carries the listener; the three remaining
        // lookups are plain. A missing id or wrong type throws IllegalStateException naming the
        // field.
        cardContainerView = Utils.findRequiredView(source, R.id.card_container, "field 'mCardContainer' and method 'onCardContainerClick'");
        target.mCardContainer = Utils.castView(cardContainerView, R.id.card_container, "field 'mCardContainer'", ViewGroup.class);
        // The debouncing listener drops quick repeats before doClick; the holder also applies its
        // own ClickGuard check.
        cardContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Instrumentation brackets the holder callback; exit is skipped if the callback
                // throws.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onCardContainerClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mLabelTitle = Utils.findRequiredViewAsType(source, R.id.label_title, "field 'mLabelTitle'", TextView.class);
        target.mLabelArrow = Utils.findRequiredViewAsType(source, R.id.label_arrow, "field 'mLabelArrow'", ImageView.class);
        target.mContRecyclerView = Utils.findRequiredViewAsType(source, R.id.cont_recycler_view, "field 'mContRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PaikeLabelNodeViewHolder target = this.target;
        // A second unbind throws, because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardContainer = null;
        target.mLabelTitle = null;
        target.mLabelArrow = null;
        target.mContRecyclerView = null;

        // Removing the listener drops the captured holder reference held by the container view.
        if (cardContainerView != null) {
            cardContainerView.setOnClickListener(null);
            cardContainerView = null;
        }
    }
}
