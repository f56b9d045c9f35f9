/*
 * Fills the timely-subscription and apply image fields on the target from their views when
 * constructed, and clears both in unbind.
 */
package cn.daltefen.paper.ui.dialog.guide.politics;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SubscribeGuideFragment_ViewBinding implements Unbinder {

    private SubscribeGuideFragment target;

    @UiThread
    public SubscribeGuideFragment_ViewBinding(SubscribeGuideFragment target, View view) {
        this.target = target;

        target.mTimelySubscription = Utils.findRequiredViewAsType(view, R.id.timely_subscription, "field 'mTimelySubscription'", ImageView.class);
        target.mApply = Utils.findRequiredViewAsType(view, R.id.apply, "field 'mApply'", ImageView.class);
    }

    @Override
    public void unbind() {
        SubscribeGuideFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are cleared, so calling unbind a second time
        // throws IllegalStateException instead of clearing again.
        this.target = null;

        target.mTimelySubscription = null;
        target.mApply = null;
    }
}
