/*
 * Binds and clears the four view fields of DetailNewBannerOrderView. The constructor looks up each
 * view by id in the source view with a required, typed lookup. unbind nulls the fields and drops
 * the target, so a second unbind throws IllegalStateException.
 */
package cn.daltefen.paper.ui.base.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class DetailNewBannerOrderView_ViewBinding implements Unbinder {

    private DetailNewBannerOrderView target;

    public DetailNewBannerOrderView_ViewBinding(DetailNewBannerOrderView target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, makes findRequiredViewAsType throw with the
        // field named in the message.
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        target.mOrderTxt = Utils.findRequiredViewAsType(source, R.id.order_txt, "field 'mOrderTxt'", TextView.class);
        target.mOrderedTxt = Utils.findRequiredViewAsType(source, R.id.ordered_txt, "field 'mOrderedTxt'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        DetailNewBannerOrderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardLayout = null;
        target.mOrderTxt = null;
        target.mOrderedTxt = null;
        target.mProgressBar = null;
    }
}
