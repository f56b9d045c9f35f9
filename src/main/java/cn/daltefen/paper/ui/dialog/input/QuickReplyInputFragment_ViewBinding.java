/*
 * Binds a quick reply input fragment's container ViewGroup, EditText, confirm TextView and count
 * TextView in the constructor. unbind undoes this, so the fragment stops holding these views once
 * unbound. The constructor must run first, and unbind may follow only once.
 */
package cn.daltefen.paper.ui.dialog.input;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class QuickReplyInputFragment_ViewBinding implements Unbinder {
    private QuickReplyInputFragment target;

    public QuickReplyInputFragment_ViewBinding(QuickReplyInputFragment quickReplyInputFragment, View view) {
        this.target = quickReplyInputFragment;
        quickReplyInputFragment.mContainerLayout = Utils.findRequiredViewAsType(view, R.id.container, "field 'mContainerLayout'", ViewGroup.class);
        // mEdit is cast to EditText, so the layout's edit id must name an EditText or a subclass
        // of it.
        quickReplyInputFragment.mEdit = Utils.findRequiredViewAsType(view, R.id.edit, "field 'mEdit'", EditText.class);
        quickReplyInputFragment.mConfirm = Utils.findRequiredViewAsType(view, R.id.confirm, "field 'mConfirm'", TextView.class);
        quickReplyInputFragment.mCount = Utils.findRequiredViewAsType(view, R.id.count, "field 'mCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clears the four fields and drops the target; unbinding twice throws.
        if (this.target != null) {
            // Fields are cleared through this.target before it is set to null. Setting target
            // first would make these dereferences throw NullPointerException.
            this.target.mContainerLayout = null;
            this.target.mEdit = null;
            this.target.mConfirm = null;
            this.target.mCount = null;
            this.target = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
