/*
 * Binds FullscreenShareFragment's shareView field to a SingleLineShareView and sends clicks on
 * both the cancel and content_layout views to onCancelClick. Neither clicked view is stored on the
 * fragment. Only private references are kept, so that unbind can remove the listeners, and unbind
 * throws if called twice.
 */
package cn.daltefen.paper.ui.dialog.post;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.view.SingleLineShareView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FullscreenShareFragment_ViewBinding implements Unbinder {
  private FullscreenShareFragment target;

  private View cancelView;

  private View contentLayoutView;

  public FullscreenShareFragment_ViewBinding(final FullscreenShareFragment target, View source) {
    this.target = target;

    View view;
    // A missing share_view, or one of another type, throws IllegalStateException before any
    // listener is set.
    target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", SingleLineShareView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onCancelClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Same handler as cancel above; the fragment learns which view was tapped only through the
    // clickedView argument.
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
    // Copying target locally lets its shareView be nulled after the binding is marked cleared.
    FullscreenShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;
  }
}
