/*
 * Binds the single required ProgressBar pp_progress_mini into the progressMini field of a
 * PaperVideoViewLive, with no click handling, and clears it again in a one-time unbind.
 */
package cn.daltefen.paper.lib.video;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PaperVideoViewLive_ViewBinding implements Unbinder {
    private PaperVideoViewLive target;

    public PaperVideoViewLive_ViewBinding(PaperVideoViewLive target, View source) {
        this.target = target;
        target.progressMini = Utils.findRequiredViewAsType(source, R.id.pp_progress_mini, "field 'progressMini'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PaperVideoViewLive target = this.target;
        // Throws on a second unbind, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressMini = null;
    }
}
