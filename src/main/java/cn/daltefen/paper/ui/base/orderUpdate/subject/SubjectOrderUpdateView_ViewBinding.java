/*
 * Connects a SubjectOrderUpdateView to six views in its layout: the constructor finds each by
 * resource id under the given root and assigns it to a field of the target, and unbind later drops
 * the binding's hold on the target.
 */
package cn.daltefen.paper.ui.base.orderUpdate.subject;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SubjectOrderUpdateView_ViewBinding implements Unbinder {
    private SubjectOrderUpdateView target;

    public SubjectOrderUpdateView_ViewBinding(SubjectOrderUpdateView subjectOrderUpdateView, View view) {
        this.target = subjectOrderUpdateView;
        // Throws, naming the quoted field in its message, if the id is missing or the view is not
        // of the given class.
        subjectOrderUpdateView.cardLayout = Utils.findRequiredViewAsType(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        subjectOrderUpdateView.openIcon = Utils.findRequiredViewAsType(view, R.id.open_icon, "field 'mOpenIcon'", ImageView.class);
        subjectOrderUpdateView.openText = Utils.findRequiredViewAsType(view, R.id.open_txt, "field 'mOpenTxt'", TextView.class);
        subjectOrderUpdateView.openedIcon = Utils.findRequiredViewAsType(view, R.id.opened_icon, "field 'mOpenedIcon'", ImageView.class);
        subjectOrderUpdateView.openedText = Utils.findRequiredViewAsType(view, R.id.opened_txt, "field 'mOpenedTxt'", TextView.class);
        subjectOrderUpdateView.progressBar = Utils.findRequiredViewAsType(view, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Views already assigned to the target stay in place.
        this.target = null;
    }
}
