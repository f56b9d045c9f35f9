/*
 * Binds the views of an inventory details image-and-text row to its view holder. Taps on the
 * read-more text and on the whole card both go to the holder's onReadMoreClick. The constructor
 * fills seven fields and keeps the two clickable views so unbind can detach their listeners.
 * unbind may be called only once, and it nulls everything.
 */
package cn.daltefen.paper.ui.post.details.inventory.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class InventoryDetailsImgTxtViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder that receives the views. unbind sets it to null, so a second unbind call throws.
     */
    private InventoryDetailsImgTxtViewHolder target;

    private View viewImgtxtReadMore;

    private View viewCardLayout;

    public InventoryDetailsImgTxtViewHolder_ViewBinding(final InventoryDetailsImgTxtViewHolder target,
                                                        View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.imgtxt_title, "field 'imgtxtTitle'", TextView.class);
        target.summary = Utils.findRequiredViewAsType(source, R.id.imgtxt_summary, "field 'imgtxtSummary'", TextView.class);
        // The read-more text is both a field and a click target. It is found once as a View, cast
        // for the field and saved for unbind.
        View imgtxtReadMoreView = Utils.findRequiredView(source, R.id.imgtxt_read_more, "field 'imgtxtReadMore' and method 'onCardLayoutClick'");
        target.readMore = Utils.castView(imgtxtReadMoreView, R.id.imgtxt_read_more, "field 'imgtxtReadMore'", TextView.class);
        viewImgtxtReadMore = imgtxtReadMoreView;
        imgtxtReadMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Both click targets call the same onReadMoreClick, which receives the tapped
                // view.
                target.onReadMoreClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.image = Utils.findRequiredViewAsType(source, R.id.imgtxt_img, "field 'imgtxtImg'", ImageView.class);
        target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imgtxt_img_layout, "field 'imgtxtImgLayout'", ConstraintLayout.class);
        target.waterMark = Utils.findRequiredViewAsType(source, R.id.water_mark, "field 'waterMark'", BaseWaterMarkView.class);
        target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
        // The card layout is bound only for its listener and has no field on the holder. A missing
        // card_layout id still throws here.
        View cardLayoutView = Utils.findRequiredView(source, R.id.card_layout, "method 'onCardLayoutClick'");
        viewCardLayout = cardLayoutView;
        cardLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onReadMoreClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        InventoryDetailsImgTxtViewHolder target = this.target;
        // There is no superclass binding to call, so clearing ends with the listeners.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.summary = null;
        target.readMore = null;
        target.image = null;
        target.imageLayout = null;
        target.waterMark = null;
        target.topLine = null;

        // Removing each listener drops the view's captured reference to the holder.
        viewImgtxtReadMore.setOnClickListener(null);
        viewImgtxtReadMore = null;
        viewCardLayout.setOnClickListener(null);
        viewCardLayout = null;

    }
}
