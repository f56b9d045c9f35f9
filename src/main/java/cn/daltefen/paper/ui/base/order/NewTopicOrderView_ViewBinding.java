/*
 * Binds the six child views of the big order layout to NewTopicOrderView by resource id, casting
 * each to its widget type. The ids must match the single layout that NewTopicOrderView inflates,
 * and unbind only drops the reference to the target.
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

public class NewTopicOrderView_ViewBinding implements Unbinder {
    private NewTopicOrderView target;

    public NewTopicOrderView_ViewBinding(NewTopicOrderView target, View source) {
        this.target = target;

        // Throws at bind time if the card layout id is missing or is not a ViewGroup, because the
        // refresh code sets its background in every state.
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        target.mOrderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'mOrderIcon'", ImageView.class);
        target.mOrderTxt = Utils.findRequiredViewAsType(source, R.id.order_txt, "field 'mOrderTxt'", TextView.class);
        target.mOrderedIcon = Utils.findRequiredViewAsType(source, R.id.ordered_icon, "field 'mOrderedIcon'", ImageView.class);
        target.mOrderedTxt = Utils.findRequiredViewAsType(source, R.id.ordered_txt, "field 'mOrderedTxt'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        target = null;
    }
}
