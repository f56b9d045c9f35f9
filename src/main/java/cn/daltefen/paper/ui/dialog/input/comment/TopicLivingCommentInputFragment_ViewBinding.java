/*
 * ButterKnife view binding for the comment input dialog. The constructor finds the container,
 * edit, confirm and count views in the inflated source and assigns them to the fragment's fields,
 * failing when a required id is missing or has the wrong type. unbind nulls those fields and the
 * stored target.
 */
package cn.daltefen.paper.ui.dialog.input.comment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class TopicLivingCommentInputFragment_ViewBinding implements Unbinder {

    private TopicLivingCommentInputFragment target;

    public TopicLivingCommentInputFragment_ViewBinding(TopicLivingCommentInputFragment target, View source) {
        this.target = target;
        target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainerLayout'", ViewGroup.class);
        target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
        target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    }

    @Override
    public void unbind() {
        TopicLivingCommentInputFragment target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mContainerLayout = null;
        target.mEdit = null;
        target.mConfirm = null;
        target.mCount = null;
    }
}
