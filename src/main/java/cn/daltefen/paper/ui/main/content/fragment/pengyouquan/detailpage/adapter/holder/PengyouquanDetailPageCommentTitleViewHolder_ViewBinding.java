/*
 * Binds the single title container of a comment-section header row to its view holder, with no
 * click handling, and clears it again in unbind.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PengyouquanDetailPageCommentTitleViewHolder_ViewBinding implements Unbinder {
    private PengyouquanDetailPageCommentTitleViewHolder target;

    public PengyouquanDetailPageCommentTitleViewHolder_ViewBinding(PengyouquanDetailPageCommentTitleViewHolder target, View source) {
        this.target = target;

        target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'mTitleContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        PengyouquanDetailPageCommentTitleViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContainer = null;
    }
}
