/*
 * Wires three clickable views in a rating popup's layout to handler methods on the fragment, and
 * undoes that wiring on unbind. The constructor finds each view by id and keeps it in a field. It
 * then sets a debouncing listener whose doClick calls the fragment between
 * NBSActionInstrumentation enter and exit calls. unbind may run once after construction: it
 * removes the three listeners and drops every reference.
 */
package cn.daltefen.paper.ui.dialog.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RatingPopupFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value is what marks the binding as
     * cleared.
     */
    private RatingPopupFragment target;
    private View rateView;
    private View closeView;
    private View toSayView;

    public RatingPopupFragment_ViewBinding(final RatingPopupFragment ratingPopupFragment, View view) {
        this.target = ratingPopupFragment;
        // findRequiredView throws if the id is absent from view, so a layout lacking the rate view
        // fails here at bind time rather than on click.
        View clickView = Utils.findRequiredView(view, R.id.rate, "method 'onRateClick'");
        this.rateView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                ratingPopupFragment.onRateClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        clickView = Utils.findRequiredView(view, R.id.close, "method 'onCloseClick'");
        this.closeView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                ratingPopupFragment.onCloseClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        clickView = Utils.findRequiredView(view, R.id.to_say, "method 'onToSay'");
        this.toSayView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                ratingPopupFragment.onToSayClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            // Each listener captures the fragment, so clearing it stops the view from keeping the
            // fragment reachable through this binding.
            this.rateView.setOnClickListener(null);
            this.rateView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.toSayView.setOnClickListener(null);
            this.toSayView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
