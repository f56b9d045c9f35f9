/*
 * Binds a course order view to six child views found by id under a source view: its card layout,
 * the icon and label pairs for the order and ordered states, and a progress bar.
 */
package cn.daltefen.paper.ui.base.order.course;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class NewCourseOrderView_ViewBinding implements Unbinder {
    private NewCourseOrderView target;

    public NewCourseOrderView_ViewBinding(NewCourseOrderView target, View source) {
        this.target = target;

        // The quoted field name is used only in the exception message when this id is missing or
        // mistyped; it does not choose which target field is set.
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
