/*
 * Binds an image-set list item. Four required views (image, title, summary and watermark) go into
 * holder fields. The card layout and the share button get only debounced listeners, which call
 * onCardClick and onShareClick, and only this binding references them. unbind nulls the holder
 * fields, detaches both listeners and makes any further call throw.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MEColumnImagesViewHolder_ViewBinding implements Unbinder {
    private MEColumnImagesViewHolder target;
    private View cardLayoutView;
    private View imagesShareView;

    public MEColumnImagesViewHolder_ViewBinding(final MEColumnImagesViewHolder holder, View view) {
        this.target = holder;
        holder.image = Utils.findRequiredViewAsType(view, R.id.images_img, "field 'imagesImg'", ImageView.class);
        holder.title = Utils.findRequiredViewAsType(view, R.id.images_title, "field 'imagesTitle'", TextView.class);
        holder.summary = Utils.findRequiredViewAsType(view, R.id.images_summary, "field 'imagesSummary'", TextView.class);
        // The watermark must be a BaseWaterMarkView or a subclass, because the type check runs
        // against that class.
        holder.waterMark = Utils.findRequiredViewAsType(view, R.id.water_mark, "field 'waterMarkView'", BaseWaterMarkView.class);
        // The card has no holder field. The description names onCardLayoutClick, but the listener
        // calls holder.onCardClick.
        View cardLayout = Utils.findRequiredView(view, R.id.card_layout, "method 'onCardLayoutClick'");
        this.cardLayoutView = cardLayout;
        cardLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                holder.onCardClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The share button also has no holder field; its handler receives the clicked view.
        View imagesShare = Utils.findRequiredView(view, R.id.images_share, "method 'onShareClick'");
        this.imagesShareView = imagesShare;
        imagesShare.setOnClickListener(new DebouncingOnClickListener() {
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
        MEColumnImagesViewHolder holder = this.target;
        if (holder != null) {
            this.target = null;
            holder.image = null;
            holder.title = null;
            holder.summary = null;
            holder.waterMark = null;
            // Both listeners capture the holder, so detaching them removes the views' references
            // to it.
            this.cardLayoutView.setOnClickListener(null);
            this.cardLayoutView = null;
            this.imagesShareView.setOnClickListener(null);
            this.imagesShareView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
