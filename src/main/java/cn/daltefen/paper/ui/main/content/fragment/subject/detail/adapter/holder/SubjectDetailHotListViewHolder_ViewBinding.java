/*
 * Connects a SubjectDetailHotListViewHolder to its card layout. The constructor finds the top
 * margin, title, more link, inner RecyclerView, bottom margin and card layout under the source
 * view and stores them in the holder. It routes more-link clicks to onCardMoreClick through a
 * debouncing listener. unbind clears the same fields and the listener, and throws if it is called
 * a second time.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.detail.adapter.holder;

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

    private View moreView;

    @UiThread
    public SubjectDetailHotListViewHolder_ViewBinding(final SubjectDetailHotListViewHolder target, View source) {
        this.target = target;

        // The two margins are kept as plain Views, so they are looked up without a type cast.
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.card_more, "field 'mCardMore' and method 'onCardMoreClick'");
        target.mCardMore = Utils.castView(view, R.id.card_more, "field 'mCardMore'", LinearLayout.class);
        // Kept so unbind can detach the listener after the holder's mCardMore has been nulled.
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCardMoreClick(p0);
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the null check above.
        this.target = null;

        target.mCardTopMargin = null;
        target.mCardTitle = null;
        target.mCardMore = null;
        target.mCardRecyclerView = null;
        target.mCardBottomMargin = null;
        target.mCardLayout = null;

        moreView.setOnClickListener(null);
        moreView = null;
    }
}
