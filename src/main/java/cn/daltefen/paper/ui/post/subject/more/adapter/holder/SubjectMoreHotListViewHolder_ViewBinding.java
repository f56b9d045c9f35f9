/*
 * Binds the seven views of a SubjectMoreHotListViewHolder's card layout to the holder's fields,
 * looking each id up in the item view passed as source. unbind nulls the same seven fields and
 * works only once per binding.
 */
package cn.daltefen.paper.ui.post.subject.more.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SubjectMoreHotListViewHolder_ViewBinding implements Unbinder {
    private SubjectMoreHotListViewHolder target;

    public SubjectMoreHotListViewHolder_ViewBinding(SubjectMoreHotListViewHolder target, View source) {
        this.target = target;

        // The top and bottom margin views are taken as plain View, so only their presence is
        // checked, not their type.
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        // Each typed lookup throws IllegalStateException if the id is absent or the view has
        // another class, so a layout change fails at bind time rather than on first use.
        target.mCardTitleContainer = Utils.findRequiredViewAsType(source, R.id.card_title_container, "field 'mCardTitleContainer'", ViewGroup.class);
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
        target.mCardMore = Utils.findRequiredViewAsType(source, R.id.card_more, "field 'mCardMore'", LinearLayout.class);
        target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", RecyclerView.class);
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SubjectMoreHotListViewHolder target = this.target;
        // A repeat call finds target null and throws, so the owner should unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
