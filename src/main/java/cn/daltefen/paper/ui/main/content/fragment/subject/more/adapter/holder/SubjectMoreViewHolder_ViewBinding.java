/*
 * Binds SubjectMoreViewHolder's single image field to R.id.subject_img in the row view and clears
 * it on unbind. The lookup throws if the view is missing or is not an ImageView. A second unbind
 * throws IllegalStateException.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.more.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SubjectMoreViewHolder_ViewBinding implements Unbinder {
    private SubjectMoreViewHolder target;

    @UiThread
    public SubjectMoreViewHolder_ViewBinding(final SubjectMoreViewHolder target, View source) {
        this.target = target;
        target.mSubjectImg = Utils.findRequiredViewAsType(source, R.id.subject_img, "field 'mSubjectImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectMoreViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated unbind fails the null check.
        this.target = null;
        target.mSubjectImg = null;
    }
}
