/*
 * Attaches a SubjectViewHolder to its item layout: each required view is found by id and cast to
 * its field type, and both the title and the more view get debounced listeners that call the same
 * onCardMoreClick with the tapped view. Because each of those views can hold the card item as its
 * tag, passing the view lets one handler serve both. unbind may run once; it nulls the holder's
 * fields and then detaches both listeners.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SubjectViewHolder_ViewBinding implements Unbinder {
    private SubjectViewHolder target;

    /**
     * This field and viewCardMore keep the two clickable views so unbind can remove their
     * listeners even after the holder's fields are nulled.
     */
    private View viewCardTitle;

    private View viewCardMore;

    @UiThread
    public SubjectViewHolder_ViewBinding(final SubjectViewHolder target, View source) {
        this.target = target;

        View view;
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        target.mCardTitleContainer = Utils.findRequiredViewAsType(source, R.id.card_title_container, "field 'mCardTitleContainer'", LinearLayout.class);
        // Found once and then cast, because the same view fills the mCardTitle field and receives
        // the click listener.
        view = Utils.findRequiredView(source, R.id.card_title, "field 'mCardTitle' and method 'onCardMoreClick'");
        target.mCardTitle = Utils.castView(view, R.id.card_title, "field 'mCardTitle'", TextView.class);
        viewCardTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCardMoreClick(view);
            }
        });
        // child card
        target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", RecyclerView.class);
        // 更多
        view = Utils.findRequiredView(source, R.id.card_more, "field 'mCardMore' and method 'onCardMoreClick'");
        target.mCardMore = Utils.castView(view, R.id.card_more, "field 'mCardMore'", TextView.class);
        viewCardMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCardMoreClick(view);
            }
        });
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SubjectViewHolder target = this.target;
        // A second unbind throws here, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardTopMargin = null;
        target.mCardTitleContainer = null;
        target.mCardTitle = null;
        target.mCardRecyclerView = null;
        target.mCardMore = null;
        target.mCardBottomMargin = null;
        target.mCardLayout = null;

        viewCardTitle.setOnClickListener(null);
        viewCardTitle = null;
        viewCardMore.setOnClickListener(null);
        viewCardMore = null;
    }
}
