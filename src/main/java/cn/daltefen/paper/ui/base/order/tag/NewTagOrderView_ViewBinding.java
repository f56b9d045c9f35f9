/*
 * Looks up six child views of a tag order view by id within a source view and assigns them to its
 * fields, with the text fields named orderText and orderedText.
 */
package cn.daltefen.paper.ui.base.order.tag;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class NewTagOrderView_ViewBinding implements Unbinder {
    private NewTagOrderView target;

    public NewTagOrderView_ViewBinding(NewTagOrderView target, View source) {
        this.target = target;

        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        target.orderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'mOrderIcon'", ImageView.class);
        // The order_txt view goes into orderText even though the error message names mOrderTxt;
        // the quoted name affects only that failure message.
        target.orderText = Utils.findRequiredViewAsType(source, R.id.order_txt, "field 'mOrderTxt'", TextView.class);
        target.orderedIcon = Utils.findRequiredViewAsType(source, R.id.ordered_icon, "field 'mOrderedIcon'", ImageView.class);
        target.orderedText = Utils.findRequiredViewAsType(source, R.id.ordered_txt, "field 'mOrderedTxt'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
