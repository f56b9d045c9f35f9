/*
 * Wires a HomeTopicListViewHolder to its item layout: the constructor looks up each required view
 * by id, stores it in the holder's fields, and attaches debounced click listeners to both the
 * title view and the more view, each routing to onCardMoreClick. The two clicked views are also
 * kept in private fields so unbind can detach their listeners. unbind must run at most once, after
 * the constructor; it clears the holder's view fields before dropping its own references.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class HomeTopicListViewHolder_ViewBinding implements Unbinder {
    private HomeTopicListViewHolder target;

    private View viewCardTitle;

    private View viewCardMore;

    @UiThread
    public HomeTopicListViewHolder_ViewBinding(final HomeTopicListViewHolder target, View source) {
        this.target = target;

        View view;
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        // The title view is both a stored field and a click target, so it is looked up once and
        // cast afterwards; the description string names both uses for the lookup error.
        view = Utils.findRequiredView(source, R.id.card_title, "field 'mCardTitle' and method 'onCardMoreClick'");
        target.mCardTitle = Utils.castView(view, R.id.card_title, "field 'mCardTitle'", TextView.class);
        viewCardTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCardMoreClick();
            }
        });
        target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", HorizontalRecyclerView.class);
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
        // The more view is looked up only to receive the click listener, so it is not stored on
        // the holder.
        view = Utils.findRequiredView(source, R.id.card_more, "method 'onCardMoreClick'");
        viewCardMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCardMoreClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeTopicListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardTopMargin = null;
        target.mCardTitle = null;
        target.mCardRecyclerView = null;
        target.mCardBottomMargin = null;
        target.mCardLayout = null;

        viewCardTitle.setOnClickListener(null);
        viewCardTitle = null;
        viewCardMore.setOnClickListener(null);
        viewCardMore = null;
    }
}
