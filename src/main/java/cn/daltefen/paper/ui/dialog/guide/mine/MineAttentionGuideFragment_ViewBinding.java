/*
 * Fills mGuideMineAttention on the target from the guide_mine_attention view when constructed, and
 * clears it again in unbind.
 */
package cn.daltefen.paper.ui.dialog.guide.mine;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class MineAttentionGuideFragment_ViewBinding implements Unbinder {

    private MineAttentionGuideFragment target;

    @UiThread
    public MineAttentionGuideFragment_ViewBinding(MineAttentionGuideFragment target, View view) {
        this.target = target;

        target.mGuideMineAttention = Utils.findRequiredViewAsType(view, R.id.guide_mine_attention, "field 'mGuideMineAttention'", ImageView.class);
    }

    @Override
    public void unbind() {
        MineAttentionGuideFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before its field is cleared, so a second unbind throws
        // IllegalStateException.
        this.target = null;

        target.mGuideMineAttention = null;
    }
}
