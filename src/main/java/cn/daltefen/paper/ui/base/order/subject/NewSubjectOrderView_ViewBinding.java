/*
 * Binds a subject order view to six child views under a source view: a card layout, order and
 * ordered icon-text pairs, and a progress bar.
 */
package cn.daltefen.paper.ui.base.order.subject;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class NewSubjectOrderView_ViewBinding implements Unbinder {
    private NewSubjectOrderView target;

    /**
     * The target reference is stored before the lookups, and every id must be present in source,
     * since each call here throws when its view cannot be found.
     */
    public NewSubjectOrderView_ViewBinding(NewSubjectOrderView target, View source) {
        this.target = target;

        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        target.orderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'mOrderIcon'", ImageView.class);
        target.orderTxt = Utils.findRequiredViewAsType(source, R.id.order_txt, "field 'mOrderTxt'", TextView.class);
        target.orderedIcon = Utils.findRequiredViewAsType(source, R.id.ordered_icon, "field 'mOrderedIcon'", ImageView.class);
        target.orderedTxt = Utils.findRequiredViewAsType(source, R.id.ordered_txt, "field 'mOrderedTxt'", TextView.class);
        // The progress bar is cast to android.widget.ProgressBar, so a subclass of it in the
        // layout also matches.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
