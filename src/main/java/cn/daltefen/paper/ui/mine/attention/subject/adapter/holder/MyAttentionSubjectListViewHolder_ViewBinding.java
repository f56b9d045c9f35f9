/*
 * Binds a subject list row holder to its layout. It stores the container, name, order and
 * order-update views on the holder, and routes container taps to onContainerClick through a
 * debounced listener. Calling unbind clears the four fields and detaches that listener, and a
 * second call throws.
 */
package cn.daltefen.paper.ui.mine.attention.subject.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.subject.NewSubjectOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.subject.SubjectOrderUpdateView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionSubjectListViewHolder_ViewBinding implements Unbinder {

    private MyAttentionSubjectListViewHolder target;

    /**
     * Retained solely so unbind can call setOnClickListener(null) on the same view.
     */
    private View layoutContainerView;

    public MyAttentionSubjectListViewHolder_ViewBinding(final MyAttentionSubjectListViewHolder target, View source) {
        this.target = target;
        View layoutContainer = Utils.findRequiredView(source, R.id.layout_container, "field 'mLayoutContainer' and method 'layoutContainerClick'");
        // castView throws if the view under layout_container is not a ViewGroup. The uncast
        // reference is kept for the listener and for unbind.
        target.container = Utils.castView(layoutContainer, R.id.layout_container, "field 'mLayoutContainer'", ViewGroup.class);
        this.layoutContainerView = layoutContainer;
        // Clicks that arrive before the debouncer's posted re-enable are dropped. The remaining
        // ones reach onContainerClick wrapped in instrumentation enter and exit calls.
        layoutContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // These lookups throw if an id is absent or its view is not of the requested class.
        target.nameView = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'mSubjectName'", TextView.class);
        target.orderView = Utils.findRequiredViewAsType(source, R.id.subject_order, "field 'mSubjectOrder'", NewSubjectOrderView.class);
        target.orderUpdateView = Utils.findRequiredViewAsType(source, R.id.subject_order_update, "field 'mSubjectOrderUpdate'", SubjectOrderUpdateView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Nulling this.target before clearing fields marks the binding as spent, so a repeat call
        // throws below.
        MyAttentionSubjectListViewHolder target = this.target;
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
