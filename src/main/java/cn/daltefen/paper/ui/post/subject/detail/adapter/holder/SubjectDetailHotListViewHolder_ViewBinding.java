/*
 * Connects SubjectDetailHotListViewHolder's fields to views in its item layout and sends clicks on
 * card_more to onCardMoreClick through a debouncing listener. The constructor looks each view up
 * by id and fails if one is missing. unbind clears every field and the click listener; a second
 * unbind throws.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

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

public class SubjectDetailHotListViewHolder_ViewBinding implements Unbinder {
    private SubjectDetailHotListViewHolder target;
    /**
     * Kept so unbind can detach the listener from the same view it was set on.
     */
    private View cardMoreView;

    @UiThread
    public SubjectDetailHotListViewHolder_ViewBinding(final SubjectDetailHotListViewHolder target, View source) {
        this.target = target;
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
        // card_more is looked up once and used both as the mCardMore field and as the click
        // source; castView checks that it is a LinearLayout.
        View view = Utils.findRequiredView(source, R.id.card_more, "field 'mCardMore' and method 'onCardMoreClick'");
        target.mCardMore = Utils.castView(view, R.id.card_more, "field 'mCardMore'", LinearLayout.class);
        cardMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onCardMoreClick(source);
            }
        });
        target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", RecyclerView.class);
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectDetailHotListViewHolder target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardTopMargin = null;
        target.mCardTitle = null;
        target.mCardMore = null;
        target.mCardRecyclerView = null;
        target.mCardBottomMargin = null;
        target.mCardLayout = null;

        // Detaching the listener drops the anonymous listener's reference to the holder.
        cardMoreView.setOnClickListener(null);
        cardMoreView = null;
    }
}
