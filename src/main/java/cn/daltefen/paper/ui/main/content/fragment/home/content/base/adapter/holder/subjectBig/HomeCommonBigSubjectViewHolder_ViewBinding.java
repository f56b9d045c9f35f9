/*
 * Extends the base subject binding. super binds every base field and the subject_container click,
 * then this constructor adds the optional umeng exposure layout, and unbind is inherited
 * unchanged.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectBig;

import android.view.View;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;

public class HomeCommonBigSubjectViewHolder_ViewBinding extends BigSubjectItemViewHolder_ViewBinding {
    private HomeCommonBigSubjectViewHolder target;

    public HomeCommonBigSubjectViewHolder_ViewBinding(HomeCommonBigSubjectViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Optional, so layouts without umeng_card_exposure_layout still bind, with the field left
        // null.
        target.umengCardExposureVerticalLayout = Utils.findOptionalViewAsType(source, R.id.umeng_card_exposure_layout, "field 'umengCardExposureVerticalLayout'", UmengCardExposureVerticalLayout.class);
    }

}
