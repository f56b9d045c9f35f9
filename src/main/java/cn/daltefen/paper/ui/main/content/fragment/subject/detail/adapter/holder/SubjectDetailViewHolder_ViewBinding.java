/*
 * Connects a SubjectDetailViewHolder to its view by finding the subject image and description
 * views under the source view and storing them in the holder. unbind clears both fields. No click
 * listeners are set.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.detail.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SubjectDetailViewHolder_ViewBinding implements Unbinder {
    private SubjectDetailViewHolder target;

    @UiThread
    public SubjectDetailViewHolder_ViewBinding(SubjectDetailViewHolder target, View source) {
        this.target = target;

        target.mSubjectImg = Utils.findRequiredViewAsType(source, R.id.subject_img, "field 'mSubjectImg'", ImageView.class);
        target.mSubjectDesc = Utils.findRequiredViewAsType(source, R.id.subject_desc, "field 'mSubjectDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectDetailViewHolder target = this.target;
        // Calling unbind a second time finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubjectImg = null;
        target.mSubjectDesc = null;
    }
}
