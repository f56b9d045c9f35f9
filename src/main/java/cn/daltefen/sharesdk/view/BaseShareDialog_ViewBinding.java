/*
 * Connects a BaseShareDialog to its inflated layout. The constructor looks up the share view and
 * the content layout, stores them in the dialog's fields, and routes taps on both the content
 * layout and the cancel view to clickCancel; unbind undoes all of it, once.
 */
package cn.daltefen.sharesdk.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class BaseShareDialog_ViewBinding implements Unbinder {
  private BaseShareDialog target;

  private View contentLayoutView;

  private View cancelView;

  @UiThread
  public BaseShareDialog_ViewBinding(final BaseShareDialog target, View source) {
    this.target = target;

    target.mShareView = Utils.findRequiredViewAsType(source, R.id.shareView, "field 'mShareView'", BaseShareView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.content_layout, "field 'mContentLayout' and method 'clickCancel'");
    target.mContentLayout = Utils.castView(view, R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
    contentLayoutView = view;
    // A DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable step posted by the last handled click, and that gate is shared by all such
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCancel();
      }
    });
    // findRequiredView throws if the layout has no cancel view, so every dialog layout must supply
    // one.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseShareDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareView = null;
    target.mContentLayout = null;

    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
