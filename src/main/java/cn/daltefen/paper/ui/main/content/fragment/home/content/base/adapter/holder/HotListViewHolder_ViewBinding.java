/*
 * Connects HotListViewHolder to its layout. The top and bottom spacers, title, more button, more
 * text, recycler view and card layout are looked up by id and assigned to the holder's fields.
 * card_more is the only clickable view; its debounced listener calls onCardMoreClick between
 * instrumentation enter and exit hooks. unbind clears every field and detaches that listener, and
 * does nothing if called a second time.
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

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HotListViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder and the more button are kept so unbind can clear the fields and detach the
     * listener.
     */
    private HotListViewHolder target;
    private View cardMoreView;

    public HotListViewHolder_ViewBinding(HotListViewHolder target, View source) {
        this.target = target;

        // Every view here is required, so a layout missing any of these ids fails at bind time
        // with an error naming the field.
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
        View view;
        // card_more serves as both the mCardMore field and the click target, so one lookup serves
        // both.
        view = Utils.findRequiredView(source, R.id.card_more, "field 'mCardMore' and method 'onCardMoreClick'");
        target.mCardMore = Utils.castView(view, R.id.card_more, "field 'mCardMore'", LinearLayout.class);
        cardMoreView = view;
        // The debounced listener forwards only filtered clicks to onCardMoreClick.
        cardMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onCardMoreClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mCardMoreTxt = Utils.findRequiredViewAsType(source, R.id.more_txt, "field 'mCardMoreTxt'", TextView.class);
        target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", RecyclerView.class);
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    }

    // Releases the bound views and click listener.
    @Override
    public void unbind() {
        // Nulling target before clearing makes unbind idempotent.
        HotListViewHolder target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.mCardTopMargin = null;
        target.mCardTitle = null;
        target.mCardMore = null;
        target.mCardMoreTxt = null;
        target.mCardRecyclerView = null;
        target.mCardBottomMargin = null;
        target.mCardLayout = null;

        // Detaching the listener drops the view's reference to the holder.
        cardMoreView.setOnClickListener(null);
        cardMoreView = null;
    }
}
