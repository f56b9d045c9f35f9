/*
 * Binds CancelTargetFragment's two TextView fields and three click handlers to views under a
 * source view, then reverses that in unbind. The cancel_target view feeds both the cancelTarget
 * field and onCancelTargetClick, while the cancel and content_layout views both forward to
 * onCancelClick. Each listener's view is kept in a private field so unbind can detach it, and
 * unbind may be called only once.
 */
package cn.daltefen.paper.ui.dialog.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CancelTargetFragment_ViewBinding implements Unbinder {
  private CancelTargetFragment target;

  private View cancelTargetView;

  private View cancelView;

  private View contentLayoutView;

  public CancelTargetFragment_ViewBinding(final CancelTargetFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_target, "field 'cancelTarget' and method 'onCancelTargetClick'");
    // castView throws IllegalStateException if the view found for cancel_target isn't a TextView;
    // the same View object is then both stored in the fragment field and given the listener.
    target.cancelTarget = Utils.castView(view, R.id.cancel_target, "field 'cancelTarget'", TextView.class);
    cancelTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onCancelTargetClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancelClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onCancelClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // content_layout has no fragment field, only a listener; it shares onCancelClick with the
    // cancel button, so a click on either runs the same handler with its own view passed in.
    view = Utils.findRequiredView(source, R.id.content_layout, "method 'onCancelClick'");
    contentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onCancelClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps access to the fragment's fields after this.target is cleared, and the
    // cleared field is what makes any later call throw.
    CancelTargetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTarget = null;
    target.cancel = null;

    cancelTargetView.setOnClickListener(null);
    cancelTargetView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;
  }
}
