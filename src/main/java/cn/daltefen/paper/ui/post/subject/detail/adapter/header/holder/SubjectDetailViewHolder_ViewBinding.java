/*
 * Binds the subject detail header holder's views to its fields by resource ID. All of these are
 * plain lookups with no click handlers, so unbind only nulls the fields, and it throws if run
 * twice.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CustomRoundAngleImageView;
import cn.daltefen.paper.ui.base.order.subject.NewSubjectOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.subject.SubjectOrderUpdateView;

public class SubjectDetailViewHolder_ViewBinding implements Unbinder {
    private SubjectDetailViewHolder target;

    public SubjectDetailViewHolder_ViewBinding(SubjectDetailViewHolder target, View source) {
        this.target = target;

        // Every lookup is required; the first missing ID or wrong view class throws
        // IllegalStateException and leaves the later fields unset.
        target.subjectImage = Utils.findRequiredViewAsType(source, R.id.subject_img, "field 'mSubjectImg'", ImageView.class);
        target.imageShadow = Utils.findRequiredViewAsType(source, R.id.subject_image_shadow, "field 'mSubjectImgShadow'", ImageView.class);
        target.coverTitle = Utils.findRequiredViewAsType(source, R.id.cover_title, "field 'mCoverTitle'", TextView.class);
        target.introduction = Utils.findRequiredViewAsType(source, R.id.subject_introduction, "field 'mSubjectIntroduction'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.subject_desc, "field 'mSubjectDesc'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.subject_container, "field 'mSubjectContainer'", ViewGroup.class);
        // The order and order-update views use the same custom view classes that the fragment
        // binding uses for its top bar.
        target.orderView = Utils.findRequiredViewAsType(source, R.id.subjectOrder, "field 'mSubjectOrder'", NewSubjectOrderView.class);
        target.orderUpdateView = Utils.findRequiredViewAsType(source, R.id.subjectOrderUpdate, "field 'mSubjectOrderUpdate'", SubjectOrderUpdateView.class);
        // Bound as CustomRoundAngleImageView, so a plain ImageView under this ID fails the type
        // check.
        target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mBackgroundImage'", CustomRoundAngleImageView.class);
        // Looked up as an untyped View, so any view class under this ID is accepted.
        target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'mBottomView'");
    }

    @Override
    public void unbind() {
        SubjectDetailViewHolder target = this.target;
        // target doubles as the live flag: the first unbind nulls it, and a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subjectImage = null;
        target.imageShadow = null;
        target.coverTitle = null;
        target.introduction = null;
        target.desc = null;
        target.container = null;
        target.orderView = null;
        target.orderUpdateView = null;
        target.backgroundImage = null;
        target.bottomView = null;
    }
}
