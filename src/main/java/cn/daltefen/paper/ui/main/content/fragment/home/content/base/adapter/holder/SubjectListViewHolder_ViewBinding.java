/*
 * Wires a SubjectListViewHolder to its item layout under Butter Knife's Unbinder contract. The
 * constructor looks up each view in the source view and stores it on the target's fields. It also
 * gives the title and the 'more' view debounced click listeners, and both call the target's
 * no-argument onCardMoreClick. unbind reverses all of this once, nulling the target's fields and
 * detaching both listeners, and a second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import xiao.free.horizontalrefreshlayout.PaiKeHorizontalRefreshLayout;

public class SubjectListViewHolder_ViewBinding implements Unbinder {
    private SubjectListViewHolder target;

    /**
     * Kept only so unbind can detach the listeners; the 'more' view is not stored on the target at
     * all.
     */
    private View cardTitleView;
    private View cardMoreView;

    public SubjectListViewHolder_ViewBinding(SubjectListViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException with this description when the id is
        // absent, so a layout missing any of these ids fails here at construction instead of at
        // first use.
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        View view;
        view = Utils.findRequiredView(source, R.id.card_title, "field 'mCardTitle' and method 'onCardMoreClick'");
        target.mCardTitle = Utils.castView(view, R.id.card_title, "field 'mCardTitle'", TextView.class);
        cardTitleView = view;
        // The title and the 'more' view both lead to the same handler; the enter/exit calls
        // bracket each click for the instrumentation library.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onCardMoreClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mHorizontalRefreshLayout = Utils.findRequiredViewAsType(source, R.id.horizontal_refresh_layout, "field 'mHorizontalRefreshLayout'", PaiKeHorizontalRefreshLayout.class);
        target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", HorizontalRecyclerView.class);
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.card_more, "method 'onCardMoreClick'");
        cardMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onCardMoreClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        SubjectListViewHolder target = this.target;
        // Clearing this.target before anything else makes the method work exactly once; the check
        // turns a repeated call into an explicit error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardTopMargin = null;
        target.mCardTitle = null;
        target.mHorizontalRefreshLayout = null;
        target.mCardRecyclerView = null;
        target.mCardBottomMargin = null;
        target.mCardLayout = null;

        // Removing the listeners drops the anonymous classes' captured reference to the target, so
        // a reused view no longer calls into this holder.
        cardTitleView.setOnClickListener(null);
        cardTitleView = null;
        cardMoreView.setOnClickListener(null);
        cardMoreView = null;
    }
}
