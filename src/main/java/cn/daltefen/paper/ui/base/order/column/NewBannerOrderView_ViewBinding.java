/*
 * Fills six view fields of a banner order view from the given view hierarchy: a card container, an
 * order icon and text, an ordered icon and text, and a progress bar.
 */
package cn.daltefen.paper.ui.base.order.column;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class NewBannerOrderView_ViewBinding implements Unbinder {
    private NewBannerOrderView target;

    /**
     * Each lookup throws an IllegalStateException if the id is absent from source or the view has
     * the wrong type, so every listed id must exist in the inflated layout.
     */
    public NewBannerOrderView_ViewBinding(NewBannerOrderView target, View source) {
        this.target = target;

        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        target.orderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'mOrderIcon'", ImageView.class);
        target.orderTxt = Utils.findRequiredViewAsType(source, R.id.order_txt, "field 'mOrderTxt'", TextView.class);
        target.orderedIcon = Utils.findRequiredViewAsType(source, R.id.ordered_icon, "field 'mOrderedIcon'", ImageView.class);
        target.orderedTxt = Utils.findRequiredViewAsType(source, R.id.ordered_txt, "field 'mOrderedTxt'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
