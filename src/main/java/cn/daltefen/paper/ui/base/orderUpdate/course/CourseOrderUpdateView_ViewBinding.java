/*
 * Connects a CourseOrderUpdateView to six views in its layout: the constructor finds each by
 * resource id under the given root and assigns it to a field of the target, and unbind later drops
 * the binding's hold on the target.
 */
package cn.daltefen.paper.ui.base.orderUpdate.course;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class CourseOrderUpdateView_ViewBinding implements Unbinder {
    private CourseOrderUpdateView target;

    public CourseOrderUpdateView_ViewBinding(CourseOrderUpdateView courseOrderUpdateView, View view) {
        this.target = courseOrderUpdateView;
        // Throws, naming the quoted field in its message, if the id is missing or the view is not
        // of the given class.
        courseOrderUpdateView.cardLayout = Utils.findRequiredViewAsType(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        courseOrderUpdateView.openIcon = Utils.findRequiredViewAsType(view, R.id.open_icon, "field 'mOpenIcon'", ImageView.class);
        courseOrderUpdateView.openText = Utils.findRequiredViewAsType(view, R.id.open_txt, "field 'mOpenTxt'", TextView.class);
        courseOrderUpdateView.openedIcon = Utils.findRequiredViewAsType(view, R.id.opened_icon, "field 'mOpenedIcon'", ImageView.class);
        courseOrderUpdateView.openedText = Utils.findRequiredViewAsType(view, R.id.opened_txt, "field 'mOpenedTxt'", TextView.class);
        courseOrderUpdateView.progressBar = Utils.findRequiredViewAsType(view, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Views already assigned to the target stay in place.
        this.target = null;
    }
}
