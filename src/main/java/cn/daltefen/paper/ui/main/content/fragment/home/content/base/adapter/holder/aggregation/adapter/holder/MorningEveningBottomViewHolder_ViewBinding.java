/*
 * Binds the three teaser text rows of the morning-evening holder and routes taps on
 * morning_container to its click handler. unbind() clears those fields and the listener once, and
 * throws if called again.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MorningEveningBottomViewHolder_ViewBinding implements Unbinder {
    private MorningEveningBottomViewHolder target;

    /**
     * The container reference exists only so that unbind() can remove its listener.
     */
    private View container;

    public MorningEveningBottomViewHolder_ViewBinding(final MorningEveningBottomViewHolder target,
                                                      View source) {
        this.target = target;
        target.morningCont1 = Utils
                .findRequiredViewAsType(source, R.id.morning_cont1, "field 'morningCont1'", TextView.class);
        target.morningCont2 = Utils
                .findRequiredViewAsType(source, R.id.morning_cont2, "field 'morningCont2'", TextView.class);
        target.morningCont3 = Utils
                .findRequiredViewAsType(source, R.id.morning_cont3, "field 'morningCont3'", TextView.class);
        // The container is required for the click binding alone; it is not assigned to any holder
        // field.
        View view = Utils.findRequiredView(source, R.id.morning_container, "method 'onContainerClick'");
        container = view;
        // Each accepted tap reaches onContainerClick wrapped in the instrumentation enter and exit
        // calls, and the holder then applies its own fast-click filter.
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
        MorningEveningBottomViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind() call throw.
        this.target = null;

        target.morningCont1 = null;
        target.morningCont2 = null;
        target.morningCont3 = null;

        // After this, taps on the recycled container no longer call the cleared holder.
        if (container != null) {
            container.setOnClickListener(null);
            container = null;
        }
    }
}
