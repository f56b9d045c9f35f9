/*
 * Extends the cover-and-QR share binding with a refresh layout, a content group, and three views
 * whose taps dismiss the dialog. The parent binding runs first, and then this class binds its own
 * views, all through required lookups. unbind clears this class's bindings and then hands off to
 * the parent's unbind.
 */
package cn.daltefen.sharesdk.view.caixun;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CaiXunItemShareDialogFragment_ViewBinding extends CoverQrShareDialogFragment_ViewBinding {
  /**
   * Kept apart from the parent's reference and typed as the subclass, so that its own fields and
   * clickDismiss can be reached.
   */
  private CaiXunItemShareDialogFragment target;

  private View viewRefresh;

  private View viewImageView;

  private View viewScrollView;

  public CaiXunItemShareDialogFragment_ViewBinding(final CaiXunItemShareDialogFragment target,
      View source) {
    // Runs first, so the parent's views are bound before these lookups.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout' and method 'clickDismiss'");
    target.refreshLayout = Utils.castView(view, R.id.refresh_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The tapped view is passed along, which lets clickDismiss tell the refresh layout, the
        // image and the scroll view apart.
        target.clickDismiss(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Bound as a field only, with no click handler, so this binding routes no taps on it to
    // clickDismiss.
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.image_view, "method 'clickDismiss'");
    viewImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickDismiss(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.scroll_view, "method 'clickDismiss'");
    viewScrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickDismiss(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CaiXunItemShareDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mContentLayout = null;

    // There are no null checks here because the constructor's required lookups throw on a missing
    // view, so these fields are set whenever unbind reaches this point.
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewImageView.setOnClickListener(null);
    viewImageView = null;
    viewScrollView.setOnClickListener(null);
    viewScrollView = null;

    // Called last, after this class's own state has been cleared.
    super.unbind();
  }
}
