/*
 * Binds a SubjectViewHolder to its layout under Butter Knife's Unbinder contract. The constructor
 * stores each looked-up view on the holder's fields. It gives the title and 'more' views debounced
 * listeners that pass the clicked view to onCardMoreClick, which reads the card from that view's
 * tag. unbind clears the fields and listeners once, and throws if it is called again.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectViewHolder_ViewBinding implements Unbinder {
    private SubjectViewHolder target;

    private View cardTitleView;
    private View cardMoreView;

    public SubjectViewHolder_ViewBinding(SubjectViewHolder target, View source) {
        this.target = target;

        // The card layout is optional: a missing id leaves the field null instead of throwing,
        // which is why bindData null-checks it. Every other lookup here is required and throws
        // IllegalStateException naming the field.
        target.mCardExposureLayout = Utils.findOptionalViewAsType(source, R.id.card_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        target.mCardTitleContainer = Utils.findRequiredViewAsType(source, R.id.card_title_container, "field 'mCardTitleContainer'", LinearLayout.class);
        View view;
        // One lookup serves both the field and the listener; castView throws if the view found is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.card_title, "field 'mCardTitle' and method 'onCardMoreClick'");
        target.mCardTitle = Utils.castView(view, R.id.card_title, "field 'mCardTitle'", TextView.class);
        cardTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                // The clicked view is passed on because the handler reads the card from its tag,
                // so the title and 'more' views each need their own tag set.
                target.onCardMoreClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.card_more, "field 'mCardMore' and method 'onCardMoreClick'");
        target.mCardMore = Utils.castView(view, R.id.card_more, "field 'mCardMore'", TextView.class);
        cardMoreView = view;
        // The 'more' view gets its own listener instance, but it calls the same handler as the
        // title.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onCardMoreClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
    }

    @Override
    public void unbind() {
        SubjectViewHolder target = this.target;
        // Because target is cleared on the first call, a second unbind is an explicit error rather
        // than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardExposureLayout = null;
        target.mCardTopMargin = null;
        target.mCardTitleContainer = null;
        target.mCardTitle = null;
        target.mCardRecyclerView = null;
        target.mCardMore = null;
        target.mCardBottomMargin = null;

        // Detaching the listeners drops their captured reference to the holder.
        cardTitleView.setOnClickListener(null);
        cardTitleView = null;
        cardMoreView.setOnClickListener(null);
        cardMoreView = null;
    }
}
