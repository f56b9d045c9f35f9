/*
 * Binds the guide video screen by storing its PaperVideoViewGuide player on the activity. unbind
 * nulls that field and throws if it is called again.
 */
package cn.daltefen.paper.ui.splash.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.video.PaperVideoViewGuide;

public class GuideVideoActivity_ViewBinding implements Unbinder {
    private GuideVideoActivity target;

    public GuideVideoActivity_ViewBinding(GuideVideoActivity target, View source) {
        this.target = target;
        // The agv_video id must resolve to a PaperVideoViewGuide; otherwise IllegalStateException
        // is thrown.
        target.mGuidePlayer = Utils.findRequiredViewAsType(source, R.id.agv_video, "field 'mGuidePlayer'", PaperVideoViewGuide.class);
    }

    public void unbind() {
        GuideVideoActivity target = this.target;
        if (target != null) {
            // Clearing target first makes a second unbind reach the throw.
            this.target = null;
            target.mGuidePlayer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
