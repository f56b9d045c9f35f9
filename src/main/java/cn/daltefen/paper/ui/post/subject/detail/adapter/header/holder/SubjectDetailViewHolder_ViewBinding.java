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

/**
 * Binds the subject header views only. It sets no listeners, so unbind has nothing to detach and
 * just nulls the ten fields.
 */
public class SubjectDetailViewHolder_ViewBinding implements Unbinder {
    private SubjectDetailViewHolder target;

    public SubjectDetailViewHolder_ViewBinding(SubjectDetailViewHolder target, View source) {
        this.target = target;

        target.mSubjectImg = Utils.findRequiredViewAsType(source, R.id.subject_img, "field 'mSubjectImg'", ImageView.class);
        target.mSubjectImgShadow = Utils.findRequiredViewAsType(source, R.id.subject_image_shadow, "field 'mSubjectImgShadow'", ImageView.class);
        target.mCoverTitle = Utils.findRequiredViewAsType(source, R.id.cover_title, "field 'mCoverTitle'", TextView.class);
        target.mSubjectIntroduction = Utils.findRequiredViewAsType(source, R.id.subject_introduction, "field 'mSubjectIntroduction'", TextView.class);
        target.mSubjectDesc = Utils.findRequiredViewAsType(source, R.id.subject_desc, "field 'mSubjectDesc'", TextView.class);
        target.mSubjectContainer = Utils.findRequiredViewAsType(source, R.id.subject_container, "field 'mSubjectContainer'", ViewGroup.class);
        // These two ids are camelCase unlike the rest. They must match the layout exactly or
        // binding throws.
        target.mSubjectOrder = Utils.findRequiredViewAsType(source, R.id.subjectOrder, "field 'mSubjectOrder'", NewSubjectOrderView.class);
        target.mSubjectOrderUpdate = Utils.findRequiredViewAsType(source, R.id.subjectOrderUpdate, "field 'mSubjectOrderUpdate'", SubjectOrderUpdateView.class);
        target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mBackgroundImage'", CustomRoundAngleImageView.class);
        // bottom_view is bound as a plain View, so any view type passes.
        target.mBottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'mBottomView'");
    }

    @Override
    public void unbind() {
        // After unbind every field below is null; holder code running later must not assume they
        // are set.
        SubjectDetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubjectImg = null;
        target.mSubjectImgShadow = null;
        target.mCoverTitle = null;
        target.mSubjectIntroduction = null;
        target.mSubjectDesc = null;
        target.mSubjectContainer = null;
        target.mSubjectOrder = null;
        target.mSubjectOrderUpdate = null;
        target.mBackgroundImage = null;
        target.mBottomView = null;
    }
}
