/*
 * Wires an AudioGlobalView to the child views of its layout. The constructor looks up each
 * required view by id inside source, stores it into the target's fields, and attaches debounced
 * click listeners that forward to coverClick, startClick, nextClick and closeClick. unbind undoes
 * both halves: it nulls every injected field and detaches the four listeners, and it may be called
 * only once. The binding keeps its own references to the clickable views so it can still reach
 * them after the target's fields are cleared.
 */
package cn.daltefen.paper.lib.audio.global.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AudioGlobalView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value here is how a repeated
     * unbind is detected.
     */
    private AudioGlobalView target;
    /**
     * Kept separately from target.imgCover so that unbind can still detach the listener after the
     * target's fields are nulled.
     */
    private View coverView;
    private View startView;
    private View nextView;
    private View closeView;

    public AudioGlobalView_ViewBinding(AudioGlobalView target, View source) {
        this.target = target;
        // Throws IllegalStateException with the quoted description if the id is absent from source
        // or the view is not a CircleProgressBar, so binding fails at construction rather than on
        // first use.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.agv_progress, "field 'progressBar'", CircleProgressBar.class);
        // The cover view is both a field and a click target, so it is looked up once and then
        // cast, not searched for twice.
        View cover = Utils.findRequiredView(source, R.id.avg_cover, "field 'imgCover' and method 'coverClick'");
        target.imgCover = Utils.castView(cover, R.id.avg_cover, "field 'imgCover'", ImageView.class);
        coverView = cover;
        // The listener captures the constructor's target parameter, not this.target, so it keeps
        // calling coverClick until unbind removes it from the view.
        coverView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The instrumentation enter and exit calls are paired around the handler call, so
                // any new handler call belongs between them.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.coverClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View start = Utils.findRequiredView(source, R.id.avg_start, "field 'btStart' and method 'startClick'");
        target.btStart = Utils.castView(start, R.id.avg_start, "field 'btStart'", ImageView.class);
        startView = start;
        startView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.startClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View next = Utils.findRequiredView(source, R.id.avg_next, "field 'btNext' and method 'nextClick'");
        target.btNext = Utils.castView(next, R.id.avg_next, "field 'btNext'", ImageView.class);
        nextView = next;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.nextClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // btPrev is injected but gets no listener from this binding.
        target.btPrev = Utils.findRequiredViewAsType(source, R.id.avg_prev, "field 'btPrev'", ImageView.class);
        target.layoutOptions = Utils.findRequiredView(source, R.id.avg_layout_options, "field 'layoutOptions'");
        target.layoutCover = Utils.findRequiredView(source, R.id.avg_layout_cover, "field 'layoutCover'");
        target.spaceCover = Utils.findRequiredView(source, R.id.avg_space_cover, "field 'spaceCover'");
        target.spaceOption = Utils.findRequiredView(source, R.id.avg_space_option, "field 'spaceOption'");
        target.spaceOptionDrag = Utils.findRequiredView(source, R.id.avg_space_option_drag, "field 'spaceOptionDrag'");
        target.layoutOptionsChild = Utils.findRequiredView(source, R.id.avg_layout_options_child, "field 'layoutOptionsChild'");
        target.btLoading = Utils.findRequiredView(source, R.id.avg_loading, "field 'btLoading'");
        // btClose is a plain View, so no cast is needed, and the same reference goes into both the
        // field and closeView.
        closeView = target.btClose = Utils.findRequiredView(source, R.id.avg_close, "field 'btClose' and method 'closeClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.closeClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        AudioGlobalView target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, AudioGlobalView code that touches these fields sees null, so nothing may use
        // them once unbind has run.
        target.progressBar = null;
        target.imgCover = null;
        target.btStart = null;
        target.btNext = null;
        target.btPrev = null;
        target.layoutOptions = null;
        target.layoutCover = null;
        target.spaceCover = null;
        target.spaceOption = null;
        target.spaceOptionDrag = null;
        target.layoutOptionsChild = null;
        target.btLoading = null;
        target.btClose = null;

        // Removing the listener also releases the listener's captured target, which otherwise
        // stays reachable through the view.
        if (coverView != null) {
            coverView.setOnClickListener(null);
            coverView = null;
        }

        if (startView != null) {
            startView.setOnClickListener(null);
            startView = null;
        }

        if (nextView != null) {
            nextView.setOnClickListener(null);
            nextView = null;
        }

        if (closeView != null) {
            closeView.setOnClickListener(null);
            closeView = null;
        }
    }
}
