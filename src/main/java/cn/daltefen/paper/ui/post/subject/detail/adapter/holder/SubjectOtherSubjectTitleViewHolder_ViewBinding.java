/*
 * Looks up the title row's icon and title by id into the holder on construction and clears them on
 * unbind. No click listeners are attached, so unbind only nulls the two fields and the stored
 * target, and it throws if the target was already cleared by an earlier call.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SubjectOtherSubjectTitleViewHolder_ViewBinding implements Unbinder {
    private SubjectOtherSubjectTitleViewHolder target;

    public SubjectOtherSubjectTitleViewHolder_ViewBinding(
            SubjectOtherSubjectTitleViewHolder target, View source) {
        this.target = target;

        target.mCardIcon =
                Utils.findRequiredViewAsType(source, R.id.card_icon, "field 'mCardIcon'", ImageView.class);
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SubjectOtherSubjectTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardIcon = null;
        target.mCardTitle = null;
    }
}
