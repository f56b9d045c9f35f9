/*
 * Fills NewMediaOrderView's seven bound fields by looking up each id under source, and sets them
 * back to null on unbind. findRequiredViewAsType throws if an id is missing or the view found has
 * another type, and its message names the field.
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

public class NewMediaOrderView_ViewBinding implements Unbinder {
    private NewMediaOrderView target;

    /**
     * ButterKnife.bind(this) passes the view itself as source, so the ids are found in the
     * inflated child layout.
     */
    public NewMediaOrderView_ViewBinding(NewMediaOrderView target, View source) {
        this.target = target;
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        target.mOrderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'mOrderIcon'", ImageView.class);
        target.mOrderTxt = Utils.findRequiredViewAsType(source, R.id.order_txt, "field 'mOrderTxt'", TextView.class);
        target.mOrderedIcon = Utils.findRequiredViewAsType(source, R.id.ordered_icon, "field 'mOrderedIcon'", ImageView.class);
        target.mOrderedTxt = Utils.findRequiredViewAsType(source, R.id.ordered_txt, "field 'mOrderedTxt'", TextView.class);
        target.mOrderedEachOtherTxt = Utils.findRequiredViewAsType(source, R.id.ordered_eachother_txt, "field 'mOrderedEachOtherTxt'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NewMediaOrderView target = this.target;
        // The first unbind clears target, so any second call throws here instead of clearing the
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
