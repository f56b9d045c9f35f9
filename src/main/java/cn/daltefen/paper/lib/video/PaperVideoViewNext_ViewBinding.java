/*
 * Binds a PaperVideoViewNext to its layout, where the share button may be absent but the progress
 * bar and title view are required. When the share view exists, its clicks go through a debounced
 * listener to onShareClick. unbind clears all three fields once and detaches that listener only if
 * it was attached.
 */
package cn.daltefen.paper.lib.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaperVideoViewNext_ViewBinding implements Unbinder {
    private PaperVideoViewNext target;
    private View shareView;

    public PaperVideoViewNext_ViewBinding(PaperVideoViewNext target, View source) {
        this.target = target;
        // The share button is optional in this layout
        View share = source.findViewById(R.id.lvv_share);
        // Casting a null view yields null, so shareButton is null in layouts without lvv_share,
        // and code that uses it must check for that.
        target.shareButton = Utils.castView(share, R.id.lvv_share, "field 'shareButton'", ImageView.class);
        // When no listener is attached, shareView stays null, and the null check in unbind relies
        // on that.
        if (share != null) {
            shareView = share;
            shareView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    target.onShareClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        // Unlike the share button, these two views are mandatory and throw IllegalStateException
        // if absent.
        target.progressMini = Utils.findRequiredViewAsType(source, R.id.pp_progress_mini, "field 'progressMini'", ProgressBar.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.pp_title, "field 'titleView'", TextView.class);
    }

    @Override
    public void unbind() {
        PaperVideoViewNext target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shareButton = null;
        target.progressMini = null;
        target.titleView = null;

        // This check matters here, because shareView is null whenever the layout had no share
        // button.
        if (shareView != null) {
            shareView.setOnClickListener(null);
            shareView = null;
        }
    }
}
