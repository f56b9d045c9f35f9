/*
 * Wires NewGovOrderView's seven child-view fields to views found by id in the source view, and
 * sets them to null again on unbind. Six fields are protected and mOrderedEachOtherTxt is public.
 * Each lookup is required, so every layout the view can inflate must contain all seven ids with
 * matching types, including ordered_eachother_txt. A missing id or a type mismatch fails at once
 * and names the field. unbind works only once; a second call throws IllegalStateException because
 * target is already null.
 */
package cn.daltefen.paper.ui.base.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class NewGovOrderView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind; null afterwards.
     */
    private NewGovOrderView target;

    public NewGovOrderView_ViewBinding(NewGovOrderView target, View source) {
        this.target = target;

        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        target.mOrderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'mOrderIcon'", ImageView.class);
        target.mOrderTxt = Utils.findRequiredViewAsType(source, R.id.order_txt, "field 'mOrderTxt'", TextView.class);
        target.mOrderedIcon = Utils.findRequiredViewAsType(source, R.id.ordered_icon, "field 'mOrderedIcon'", ImageView.class);
        target.mOrderedTxt = Utils.findRequiredViewAsType(source, R.id.ordered_txt, "field 'mOrderedTxt'", TextView.class);
        // This id must also be present in the card, main-page, detail, live and image-text
        // layouts, because the lookup is required for every style.
        target.mOrderedEachOtherTxt = Utils.findRequiredViewAsType(source, R.id.ordered_eachother_txt,
                "field 'mOrderedEachOtherTxt'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NewGovOrderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are cleared, so a repeated unbind fails immediately.
        this.target = null;

        target.mCardLayout = null;
        target.mOrderIcon = null;
        target.mOrderTxt = null;
        target.mOrderedIcon = null;
        target.mOrderedTxt = null;
        target.mOrderedEachOtherTxt = null;
        target.mProgressBar = null;
    }
}
