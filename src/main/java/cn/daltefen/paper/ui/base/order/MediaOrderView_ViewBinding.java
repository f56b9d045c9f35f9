/*
 * Wires MediaOrderView's five public child-view fields to views found by id in the source view,
 * and clears them again on unbind. Each lookup is required: a missing id or a view of the wrong
 * type fails at once, and the quoted field name appears in the error. unbind works only once,
 * because it nulls target before clearing the fields.
 */
package cn.daltefen.paper.ui.base.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class MediaOrderView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is the signal a second unbind checks for.
     */
    private MediaOrderView target;

    public MediaOrderView_ViewBinding(MediaOrderView target, View source) {
        this.target = target;

        // The ImageView and TextView casts must match the types declared on the view's fields.
        target.mOrderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'mOrderIcon'", ImageView.class);
        target.mOrderTxt = Utils.findRequiredViewAsType(source, R.id.order_txt, "field 'mOrderTxt'", TextView.class);
        target.mOrderedIcon = Utils.findRequiredViewAsType(source, R.id.ordered_icon, "field 'mOrderedIcon'", ImageView.class);
        target.mOrderedTxt = Utils.findRequiredViewAsType(source, R.id.ordered_txt, "field 'mOrderedTxt'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MediaOrderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // repeating the work.
        this.target = null;

        target.mOrderIcon = null;
        target.mOrderTxt = null;
        target.mOrderedIcon = null;
        target.mOrderedTxt = null;
        target.mProgressBar = null;
    }
}
