/*
 * Binds an ad card list item. The card layout is stored in the holder as a ConstraintLayout and
 * also gets a debounced listener that calls onCardClick. The card image and two ad-mark images are
 * looked up as required ImageViews. unbind nulls those four holder fields and detaches the card
 * listener, and a repeated unbind throws.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MEColumnAdInfoViewHolder_ViewBinding implements Unbinder {
    private MEColumnAdInfoViewHolder target;
    private View cardLayoutView;

    public MEColumnAdInfoViewHolder_ViewBinding(final MEColumnAdInfoViewHolder holder, View view) {
        this.target = holder;
        // The quoted method name only feeds the error message if card_layout is absent; the
        // listener calls onCardClick.
        View cardLayout = Utils.findRequiredView(view, R.id.card_layout, "field 'cardLayout' and method 'onCardLayoutClick'");
        holder.cardLayout = Utils.castView(cardLayout, R.id.card_layout, "field 'cardLayout'", ConstraintLayout.class);
        this.cardLayoutView = cardLayout;
        cardLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                holder.onCardClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.cardImage = Utils.findRequiredViewAsType(view, R.id.card_image, "field 'cardImage'", ImageView.class);
        // adMark10 and adMark20 are separate required IDs, so the layout must contain both or the
        // constructor throws.
        holder.adMark10 = Utils.findRequiredViewAsType(view, R.id.ad_mark_10, "field 'adMark10'", ImageView.class);
        holder.adMark20 = Utils.findRequiredViewAsType(view, R.id.ad_mark_20, "field 'adMark20'", ImageView.class);
    }

    @Override
    public void unbind() {
        MEColumnAdInfoViewHolder holder = this.target;
        if (holder != null) {
            this.target = null;
            holder.cardLayout = null;
            holder.cardImage = null;
            holder.adMark10 = null;
            holder.adMark20 = null;
            // The listener captures the holder, so detaching it removes the view's reference to
            // the holder once unbind finishes.
            this.cardLayoutView.setOnClickListener(null);
            this.cardLayoutView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
