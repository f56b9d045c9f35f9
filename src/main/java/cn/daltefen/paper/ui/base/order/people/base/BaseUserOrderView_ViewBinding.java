/*
 * Assigns seven child views of a user order view from a source hierarchy, adding a text view for
 * the ordered-each-other state to the order and ordered icon-text pairs.
 */
package cn.daltefen.paper.ui.base.order.people.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class BaseUserOrderView_ViewBinding implements Unbinder {
    private BaseUserOrderView target;

    /**
     * The lookups run in field order, and the first missing or wrongly typed id throws, so later
     * fields stay unassigned while earlier ones on target are already set.
     */
    public BaseUserOrderView_ViewBinding(BaseUserOrderView target, View source) {
        this.target = target;

        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        target.orderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'mOrderIcon'", ImageView.class);
        target.orderTxt = Utils.findRequiredViewAsType(source, R.id.order_txt, "field 'mOrderTxt'", TextView.class);
        target.orderedIcon = Utils.findRequiredViewAsType(source, R.id.ordered_icon, "field 'mOrderedIcon'", ImageView.class);
        target.orderedTxt = Utils.findRequiredViewAsType(source, R.id.ordered_txt, "field 'mOrderedTxt'", TextView.class);
        // Requires an ordered_eachother_txt view in the layout, which the plain order-view
        // bindings do not look up.
        target.orderedEachotherTxt = Utils.findRequiredViewAsType(source, R.id.ordered_eachother_txt, "field 'mOrderedEachOtherTxt'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
