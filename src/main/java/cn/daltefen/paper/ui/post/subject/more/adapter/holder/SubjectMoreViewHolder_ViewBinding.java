/*
 * Binds a SubjectMoreViewHolder's subject image and cover title to views in its item layout, and
 * clears both references on unbind.
 */
package cn.daltefen.paper.ui.post.subject.more.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SubjectMoreViewHolder_ViewBinding implements Unbinder {
    private SubjectMoreViewHolder target;

    public SubjectMoreViewHolder_ViewBinding(SubjectMoreViewHolder target, View source) {
        this.target = target;

        // Both lookups throw IllegalStateException if the id is missing or the view is of another
        // type.
        target.mSubjectImg = Utils.findRequiredViewAsType(source, R.id.subject_img, "field 'mSubjectImg'", ImageView.class);
        target.mCoverTitle = Utils.findRequiredViewAsType(source, R.id.cover_title, "field 'mCoverTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SubjectMoreViewHolder target = this.target;
        // Clearing target before the fields means any later unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubjectImg = null;
        target.mCoverTitle = null;
    }
}
