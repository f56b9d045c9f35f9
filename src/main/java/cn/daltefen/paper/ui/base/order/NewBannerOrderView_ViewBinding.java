/*
 * Wires NewBannerOrderView's six protected child-view fields, including the card container, to
 * views found by id in the source view. It sets them to null again on unbind. Every lookup is
 * required: a missing id or a view of an unexpected type fails during construction, and the quoted
 * field name appears in the error. unbind can run only once; target is nulled first, so a later
 * call throws IllegalStateException.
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

public class NewBannerOrderView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind; null afterwards.
     */
    private NewBannerOrderView target;

    public NewBannerOrderView_ViewBinding(NewBannerOrderView target, View source) {
        this.target = target;

        // mCardLayout is typed only as ViewGroup, so any container in the layout works, as long as
        // it carries the card_layout id.
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        target.mOrderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'mOrderIcon'", ImageView.class);
        target.mOrderTxt = Utils.findRequiredViewAsType(source, R.id.order_txt, "field 'mOrderTxt'", TextView.class);
        target.mOrderedIcon = Utils.findRequiredViewAsType(source, R.id.ordered_icon, "field 'mOrderedIcon'", ImageView.class);
        target.mOrderedTxt = Utils.findRequiredViewAsType(source, R.id.ordered_txt, "field 'mOrderedTxt'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NewBannerOrderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are cleared, so a second unbind throws instead of repeating
        // the work.
        this.target = null;

        target.mCardLayout = null;
        target.mOrderIcon = null;
        target.mOrderTxt = null;
        target.mOrderedIcon = null;
        target.mOrderedTxt = null;
        target.mProgressBar = null;
    }
}
