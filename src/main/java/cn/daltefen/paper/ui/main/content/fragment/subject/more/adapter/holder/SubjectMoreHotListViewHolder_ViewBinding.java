/*
 * Looks up the seven card views of SubjectMoreHotListViewHolder in the row view and assigns them
 * to its fields. The holder's constructor triggers this through ButterKnife.bind, so the fields
 * are set before bindData can run. Every lookup is required, so a missing id or a wrong view type
 * throws during construction. unbind clears all seven fields, and a second call throws
 * IllegalStateException.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.more.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SubjectMoreHotListViewHolder_ViewBinding implements Unbinder {
    private SubjectMoreHotListViewHolder target;

    @UiThread
    public SubjectMoreHotListViewHolder_ViewBinding(final SubjectMoreHotListViewHolder target, View source) {
        this.target = target;

        // The two margin views are looked up as plain View with no cast, since the holder only
        // changes their visibility.
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        target.mCardTitleContainer = Utils.findRequiredViewAsType(source, R.id.card_title_container, "field 'mCardTitleContainer'", ViewGroup.class);
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
        target.mCardMore = Utils.findRequiredViewAsType(source, R.id.card_more, "field 'mCardMore'", LinearLayout.class);
        // Must be a RecyclerView, because bindData sets a layout manager and an adapter on it.
        target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", RecyclerView.class);
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    }

    /**
     * Any subclass that overrides unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        SubjectMoreHotListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated call fails the null check at the top.
        this.target = null;

        target.mCardTopMargin = null;
        target.mCardTitleContainer = null;
        target.mCardTitle = null;
        target.mCardMore = null;
        target.mCardRecyclerView = null;
        target.mCardBottomMargin = null;
        target.mCardLayout = null;
    }
}
