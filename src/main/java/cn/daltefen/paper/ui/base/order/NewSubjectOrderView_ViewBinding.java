/*
 * Looks up six child views by resource id inside a source view and stores each one, cast to its
 * widget type, in the matching field of a NewSubjectOrderView. The constructor does all the
 * binding at once, and unbind only drops this object's reference to the target.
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

public class NewSubjectOrderView_ViewBinding implements Unbinder {
    private NewSubjectOrderView target;

    public NewSubjectOrderView_ViewBinding(NewSubjectOrderView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source hierarchy or the view has a
        // different type, so every id listed here must exist in the inflated layout.
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        target.mOrderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'mOrderIcon'", ImageView.class);
        target.mOrderTxt = Utils.findRequiredViewAsType(source, R.id.order_txt, "field 'mOrderTxt'", TextView.class);
        target.mOrderedIcon = Utils.findRequiredViewAsType(source, R.id.ordered_icon, "field 'mOrderedIcon'", ImageView.class);
        target.mOrderedTxt = Utils.findRequiredViewAsType(source, R.id.ordered_txt, "field 'mOrderedTxt'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Only this binder's reference is cleared; the view fields already assigned on the target
        // keep pointing at their views.
        target = null;
    }
}
