/*
 * Assigns InputFragment's five view fields from the inflated source and clears them again on
 * unbind; no click handlers are wired here. Each lookup throws if its id is missing or the view
 * has the wrong type, so the fragment can rely on all five being non-null between construction and
 * unbind.
 */
package cn.daltefen.paper.ui.dialog.input;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class InputFragment_ViewBinding implements Unbinder {
    private InputFragment target;

    @UiThread
    public InputFragment_ViewBinding(InputFragment target, View source) {
        this.target = target;

        target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainerLayout'", ViewGroup.class);
        target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
        target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", ImageView.class);
        target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", ImageView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    }

    @UiThread
    @Override
    public void unbind() {
        InputFragment target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled only after the guard passes, so a failed second call leaves
        // nothing half-cleared.
        target.mContainerLayout = null;
        target.mEdit = null;
        target.mCancel = null;
        target.mConfirm = null;
        target.mCount = null;
    }
}
