/*
 * Binds a handover dialog fragment's title, cancel and ok TextViews and its RadioGroup from the
 * layout. No click listeners are set by this binding. unbind can run once and throws after that.
 */
package cn.daltefen.paper.ui.dialog.handover;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class AppHandoverFragment_ViewBinding implements Unbinder {
    private AppHandoverFragment target;

    public AppHandoverFragment_ViewBinding(AppHandoverFragment appHandoverFragment, View view) {
        this.target = appHandoverFragment;
        appHandoverFragment.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        // Each lookup casts to the named type, so the cancel and ok ids must name TextViews or
        // subclasses of TextView.
        appHandoverFragment.cancelView = Utils.findRequiredViewAsType(view, R.id.cancel, "field 'mCancel'", TextView.class);
        appHandoverFragment.okView = Utils.findRequiredViewAsType(view, R.id.ok, "field 'mOk'", TextView.class);
        appHandoverFragment.radioGroup = Utils.findRequiredViewAsType(view, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        // Only target is cleared; the four view fields stay assigned on the fragment.
        if (this.target != null) {
            this.target = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
