/*
 * Extends the base recycler binding with the catalog fragment's continue button and description
 * text, found by id after the base class binds its own views. Each lookup fails with a message
 * naming the field if the layout lacks the id or holds another view type.
 */
package cn.daltefen.paper.ui.post.course.detail.content.catalog;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.media.CourseCatalogContinueBtn;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

public class CourseDetailCatalogFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private CourseDetailCatalogFragment target;

    public CourseDetailCatalogFragment_ViewBinding(CourseDetailCatalogFragment target, View source) {
        super(target, source);

        this.target = target;

        target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continueBtn'", CourseCatalogContinueBtn.class);
        target.tvContentDesc = Utils.findRequiredViewAsType(source, R.id.tv_content_desc, "field 'tvContentDesc'", TextView.class);
    }
}
