/*
 * Connects SubjectDetailViewHolder to its layout. The constructor finds each required child view
 * by id in the source view and assigns it to the holder's matching field, and unbind clears those
 * fields again. The holder is kept in target between the two calls, so unbind knows which object
 * to clear.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CustomRoundAngleImageView;
import cn.daltefen.paper.ui.base.order.NewSubjectOrderView;

public class SubjectDetailViewHolder_ViewBinding implements Unbinder {
    private SubjectDetailViewHolder target;

    public SubjectDetailViewHolder_ViewBinding(
            SubjectDetailViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type, so a layout lacking any of these ids cannot be bound.
        target.mSubjectImg = Utils.findRequiredViewAsType(source, R.id.subject_img, "field 'mSubjectImg'", ImageView.class);
        target.mSubjectImgShadow = Utils.findRequiredViewAsType(source, R.id.subject_image_shadow, "field 'mSubjectImgShadow'", ImageView.class);
        target.mCoverTitle = Utils.findRequiredViewAsType(source, R.id.cover_title, "field 'mCoverTitle'", TextView.class);
        target.mSubjectIntroduction = Utils.findRequiredViewAsType(source, R.id.subject_introduction, "field 'mSubjectIntroduction'", TextView.class);
        target.mSubjectDesc = Utils.findRequiredViewAsType(source, R.id.subject_desc, "field 'mSubjectDesc'", TextView.class);
        target.mSubjectOrder = Utils.findRequiredViewAsType(source, R.id.subjectOrder, "field 'mSubjectOrder'", NewSubjectOrderView.class);
        target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mBackgroundImage'", CustomRoundAngleImageView.class);
        target.mBottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'mBottomView'");
    }

    @Override
    public void unbind() {
        SubjectDetailViewHolder target = this.target;
        // target doubles as a bound flag: unbind nulls it, so a second call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubjectImg = null;
        target.mSubjectImgShadow = null;
        target.mCoverTitle = null;
        target.mSubjectIntroduction = null;
        target.mSubjectDesc = null;
        target.mSubjectOrder = null;
        target.mBackgroundImage = null;
        target.mBottomView = null;
    }
}
