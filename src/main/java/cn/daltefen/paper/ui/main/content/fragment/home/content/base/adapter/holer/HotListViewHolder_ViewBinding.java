/*
 * Connects a HotListViewHolder to its item views: the constructor finds each required view by id,
 * casts it to the field's type and assigns it, and hooks a debounced click listener on the more
 * container that calls onCardMoreClick. The more container is the only clicked view, so it alone
 * is kept for unbind. unbind may be called once; a second call throws because target is already
 * null.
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

public class HotListViewHolder_ViewBinding implements Unbinder {
    private HotListViewHolder target;

    /**
     * Held only so unbind can remove the click listener from the more container.
     */
    private View viewCardMore;

    @UiThread
    public HotListViewHolder_ViewBinding(final HotListViewHolder target, View source) {
        this.target = target;

        View view;
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
        // One lookup serves both the mCardMore field and the click handler; castView then checks
        // that it is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.card_more, "field 'mCardMore' and method 'onCardMoreClick'");
        target.mCardMore = Utils.castView(view, R.id.card_more, "field 'mCardMore'", LinearLayout.class);
        viewCardMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCardMoreClick();
            }
        });
        target.mCardMoreTxt = Utils.findRequiredViewAsType(source, R.id.more_txt, "field 'mCardMoreTxt'", TextView.class);
        target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", RecyclerView.class);
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HotListViewHolder target = this.target;
        // Clearing target first turns any later unbind into an exception instead of a repeat of
        // the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardTopMargin = null;
        target.mCardTitle = null;
        target.mCardMore = null;
        target.mCardMoreTxt = null;
        target.mCardRecyclerView = null;
        target.mCardBottomMargin = null;
        target.mCardLayout = null;

        viewCardMore.setOnClickListener(null);
        viewCardMore = null;
    }
}
