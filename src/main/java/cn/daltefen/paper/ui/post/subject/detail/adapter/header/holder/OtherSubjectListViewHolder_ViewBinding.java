/*
 * Binds the other-subject list holder's banner view pager to its pager field, and clears it once
 * on unbind.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder;

import android.view.View;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class OtherSubjectListViewHolder_ViewBinding implements Unbinder {
    private OtherSubjectListViewHolder target;

    public OtherSubjectListViewHolder_ViewBinding(OtherSubjectListViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the pager ID is missing or the view is not a
        // HorizontallyBannerViewPager.
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", HorizontallyBannerViewPager.class);
    }

    @Override
    public void unbind() {
        OtherSubjectListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
    }
}
