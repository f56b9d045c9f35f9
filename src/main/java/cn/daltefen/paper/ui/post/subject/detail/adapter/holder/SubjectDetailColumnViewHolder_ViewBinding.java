/*
 * Connects the column card holder to its views. The constructor finds the top and bottom margins,
 * title, "more" area, title container, nested list and card layout, and stores each one on the
 * holder. The title container gets the click listener that calls onCardMoreClick. unbind clears
 * every field and detaches that listener.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.SubjectDetailColumnLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectDetailColumnViewHolder_ViewBinding implements Unbinder {
    private SubjectDetailColumnViewHolder target;

    private View clickView;

    public SubjectDetailColumnViewHolder_ViewBinding(SubjectDetailColumnViewHolder target,
            View source) {
        this.target = target;

        View view;
        // The margins are plain View fields, so they are stored without a type cast.
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        // The title container fills both the mCardTitleContainer field and the click view. It is
        // looked up once, then cast for the field.
        view = Utils.findRequiredView(source, R.id.card_title_container,
                "field 'mCardTitleContainer' and method 'onCardMoreClick'");
        target.mCardTitleContainer = Utils.castView(view, R.id.card_title_container, "field 'mCardTitleContainer'", ViewGroup.class);
        clickView = view;
        // Each debounced tap calls the holder's onCardMoreClick between instrumentation enter and
        // exit calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardMoreClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
        target.mCardMore = Utils.findRequiredViewAsType(source, R.id.card_more, "field 'mCardMore'", LinearLayout.class);
        target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view,  "field 'mCardRecyclerView'", RecyclerView.class);
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", SubjectDetailColumnLayout.class);
    }

    @Override
    public void unbind() {
        SubjectDetailColumnViewHolder target = this.target;
        // target is nulled right after this check, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardTopMargin = null;
        target.mCardTitleContainer = null;
        target.mCardTitle = null;
        target.mCardMore = null;
        target.mCardRecyclerView = null;
        target.mCardBottomMargin = null;
        target.mCardLayout = null;

        // The listener is detached last, after the fields are cleared, so the title container no
        // longer calls the old holder.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
