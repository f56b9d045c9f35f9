/*
 * Binds a PengyouquanReyiViewHolder to its layout. Four required child views go into holder
 * fields, and two views, arrow and more, get debounced click listeners that both call the holder's
 * no-argument onClickMore. unbind nulls the four fields, removes both listeners, and throws if
 * called twice.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.zhy.view.flowlayout.PengyouquanTagFlowLayout;

public class PengyouquanReyiViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a repeat call detectable.
     */
    private PengyouquanReyiViewHolder target;

    private View viewArrow;
    private View viewMore;

    public PengyouquanReyiViewHolder_ViewBinding(final PengyouquanReyiViewHolder target, View source) {
        this.target = target;
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        // Unlike the comment and Wenba bindings, card_layout gets no click handler here.
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        target.mReyiFlow = Utils.findRequiredViewAsType(source, R.id.reyi_flow, "field 'mReyiFlow'", PengyouquanTagFlowLayout.class);
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        // The arrow and the more view route to the same handler. onClickMore takes no view
        // argument, so it cannot tell which one was tapped.
        viewArrow = Utils.findRequiredView(source, R.id.arrow, "method 'onClickMore'");
        viewArrow.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClickMore();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        viewMore = Utils.findRequiredView(source, R.id.more, "method 'onClickMore'");
        viewMore.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClickMore();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        PengyouquanReyiViewHolder target = this.target;
        // Fails on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardTopMargin = null;
        target.mCardLayout = null;
        target.mReyiFlow = null;
        target.mCardBottomMargin = null;

        // Removing both listeners stops taps on either view from reaching onClickMore after
        // unbind.
        if (viewArrow != null) {
            viewArrow.setOnClickListener(null);
            viewArrow = null;
        }

        if (viewMore != null) {
            viewMore.setOnClickListener(null);
            viewMore = null;
        }
    }
}
