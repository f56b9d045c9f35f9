/*
 * Connects the text row holder to its layout: the constructor stores the scalable text view found
 * by id, and unbind nulls it and marks this binding as spent, so a later unbind throws.
 */
package cn.daltefen.paper.ui.post.base.norm.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.text.ContentScaleTextView;

public class NormDetailsAdapter$ContTextViewHolder_ViewBinding implements Unbinder {
    private NormDetailsAdapter.ContTextViewHolder target;

    @UiThread
    public NormDetailsAdapter$ContTextViewHolder_ViewBinding(NormDetailsAdapter.ContTextViewHolder target, View source) {
        this.target = target;

        // The typed lookup fails if the view with this id is not a ContentScaleTextView.
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ContentScaleTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NormDetailsAdapter.ContTextViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
    }
}
