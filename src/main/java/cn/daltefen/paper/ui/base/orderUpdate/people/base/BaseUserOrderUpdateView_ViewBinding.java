/*
 * Connects a BaseUserOrderUpdateView to the card container, two icon and text pairs and a progress
 * bar in its layout. Each view is found by id under the given root and assigned to a field of the
 * target, and unbind releases only the binding's own reference.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class BaseUserOrderUpdateView_ViewBinding implements Unbinder {
    private BaseUserOrderUpdateView target;

    public BaseUserOrderUpdateView_ViewBinding(BaseUserOrderUpdateView baseUserOrderUpdateView, View view) {
        this.target = baseUserOrderUpdateView;
        // A missing id or a view of another class makes the lookup throw, so all six ids must be
        // in the inflated layout.
        baseUserOrderUpdateView.cardLayout = Utils.findRequiredViewAsType(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        baseUserOrderUpdateView.openIcon = Utils.findRequiredViewAsType(view, R.id.open_icon, "field 'mOpenIcon'", ImageView.class);
        baseUserOrderUpdateView.openText = Utils.findRequiredViewAsType(view, R.id.open_txt, "field 'mOpenTxt'", TextView.class);
        baseUserOrderUpdateView.openedIcon = Utils.findRequiredViewAsType(view, R.id.opened_icon, "field 'mOpenedIcon'", ImageView.class);
        baseUserOrderUpdateView.openedText = Utils.findRequiredViewAsType(view, R.id.opened_txt, "field 'mOpenedTxt'", TextView.class);
        baseUserOrderUpdateView.progressBar = Utils.findRequiredViewAsType(view, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
