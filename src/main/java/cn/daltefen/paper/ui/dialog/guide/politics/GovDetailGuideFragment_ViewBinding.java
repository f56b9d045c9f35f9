/*
 * Fills the attention and quiz image fields on the target from their views when constructed, and
 * clears both in unbind.
 */
package cn.daltefen.paper.ui.dialog.guide.politics;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class GovDetailGuideFragment_ViewBinding implements Unbinder {

    private GovDetailGuideFragment target;

    @UiThread
    public GovDetailGuideFragment_ViewBinding(GovDetailGuideFragment target, View view) {
        this.target = target;

        target.mGuideAttention = Utils.findRequiredViewAsType(view, R.id.guide_attention, "field 'mGuideAttention'", ImageView.class);
        target.mGuideQuiz = Utils.findRequiredViewAsType(view, R.id.guide_quiz, "field 'mGuideQuiz'", ImageView.class);
    }

    @Override
    public void unbind() {
        GovDetailGuideFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are cleared, so calling unbind a second time
        // throws IllegalStateException instead of clearing again.
        this.target = null;

        target.mGuideAttention = null;
        target.mGuideQuiz = null;
    }
}
