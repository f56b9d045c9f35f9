/*
 * Binds the other-subject title holder's icon and title views, and clears both once on unbind.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SubjectOtherSubjectTitleViewHolder_ViewBinding implements Unbinder {
    private SubjectOtherSubjectTitleViewHolder target;

    public SubjectOtherSubjectTitleViewHolder_ViewBinding(SubjectOtherSubjectTitleViewHolder target, View source) {
        this.target = target;

        // Both lookups are typed, so the IDs must resolve to an ImageView and a TextView
        // respectively, or binding throws IllegalStateException.
        target.icon = Utils.findRequiredViewAsType(source, R.id.card_icon, "field 'mCardIcon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SubjectOtherSubjectTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind throws on the check above.
        this.target = null;

        target.icon = null;
        target.title = null;
    }
}
