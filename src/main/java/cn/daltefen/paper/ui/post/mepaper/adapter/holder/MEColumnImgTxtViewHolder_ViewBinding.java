/*
 * Binds an image-and-text list item. The title, summary, read-more text, image and image container
 * are stored in holder fields, and three debounced listeners are installed. The read-more text and
 * the whole card both call onReadMoreClick, so tapping either one leads to the same handler with a
 * different view. The share button calls onShareClick. The three clickable views are kept in this
 * binding so that unbind can detach them after nulling the holder's five fields, and the target
 * check makes a second unbind throw.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MEColumnImgTxtViewHolder_ViewBinding implements Unbinder {
    private MEColumnImgTxtViewHolder target;
    private View imgtxtReadMoreView;
    private View cardLayoutView;
    private View imgtxtShareView;

    public MEColumnImgTxtViewHolder_ViewBinding(final MEColumnImgTxtViewHolder holder, View view) {
        this.target = holder;
        holder.title = Utils.findRequiredViewAsType(view, R.id.imgtxt_title, "field 'imgtxtTitle'", TextView.class);
        holder.summary = Utils.findRequiredViewAsType(view, R.id.imgtxt_summary, "field 'imgtxtSummary'", TextView.class);
        // The read-more view is both a holder field, cast to TextView, and a click target. The
        // quoted method name appears only in error text; the listener calls onReadMoreClick.
        View imgtxtReadMore = Utils.findRequiredView(view, R.id.imgtxt_read_more, "field 'imgtxtReadMore' and method 'onCardLayoutClick'");
        holder.readMore = Utils.castView(imgtxtReadMore, R.id.imgtxt_read_more, "field 'imgtxtReadMore'", TextView.class);
        this.imgtxtReadMoreView = imgtxtReadMore;
        imgtxtReadMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                holder.onReadMoreClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.image = Utils.findRequiredViewAsType(view, R.id.imgtxt_img, "field 'imgtxtImg'", ImageView.class);
        // The image container must be a ConstraintLayout, or the constructor throws.
        holder.imageLayout = Utils.findRequiredViewAsType(view, R.id.imgtxt_img_layout, "field 'imgtxtImgLayout'", ConstraintLayout.class);
        // card_layout has no holder field. Its listener has the same body as the read-more
        // listener but passes the card view instead.
        View cardLayout = Utils.findRequiredView(view, R.id.card_layout, "method 'onCardLayoutClick'");
        this.cardLayoutView = cardLayout;
        cardLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                holder.onReadMoreClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The description says onCardShareClick, but the holder method actually called is
        // onShareClick.
        View imgtxtShare = Utils.findRequiredView(view, R.id.imgtxt_share, "method 'onCardShareClick'");
        this.imgtxtShareView = imgtxtShare;
        imgtxtShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                holder.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        MEColumnImgTxtViewHolder holder = this.target;
        if (holder != null) {
            this.target = null;
            holder.title = null;
            holder.summary = null;
            holder.readMore = null;
            holder.image = null;
            holder.imageLayout = null;
            // Listeners are detached in the same order they were attached, each through the
            // binding's own reference.
            this.imgtxtReadMoreView.setOnClickListener(null);
            this.imgtxtReadMoreView = null;
            this.cardLayoutView.setOnClickListener(null);
            this.cardLayoutView = null;
            this.imgtxtShareView.setOnClickListener(null);
            this.imgtxtShareView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
