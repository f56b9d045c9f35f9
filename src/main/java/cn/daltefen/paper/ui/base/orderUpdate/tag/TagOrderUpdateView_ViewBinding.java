/*
 * Connects a TagOrderUpdateView to its card container, two icon and text pairs and a progress bar,
 * found by id under the given root and assigned to the target's fields, which here are named
 * openTxt and openedTxt.
 */
package cn.daltefen.paper.ui.base.orderUpdate.tag;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class TagOrderUpdateView_ViewBinding implements Unbinder {
    private TagOrderUpdateView target;

    public TagOrderUpdateView_ViewBinding(TagOrderUpdateView tagOrderUpdateView, View view) {
        this.target = tagOrderUpdateView;
        // Each lookup throws if the id is missing or the view is not of the given class, so all
        // six ids are required.
        tagOrderUpdateView.cardLayout = Utils.findRequiredViewAsType(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        tagOrderUpdateView.openIcon = Utils.findRequiredViewAsType(view, R.id.open_icon, "field 'mOpenIcon'", ImageView.class);
        tagOrderUpdateView.openTxt = Utils.findRequiredViewAsType(view, R.id.open_txt, "field 'mOpenTxt'", TextView.class);
        tagOrderUpdateView.openedIcon = Utils.findRequiredViewAsType(view, R.id.opened_icon, "field 'mOpenedIcon'", ImageView.class);
        tagOrderUpdateView.openedTxt = Utils.findRequiredViewAsType(view, R.id.opened_txt, "field 'mOpenedTxt'", TextView.class);
        tagOrderUpdateView.progressBar = Utils.findRequiredViewAsType(view, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Only this reference is cleared; the target keeps its views.
        this.target = null;
    }
}
