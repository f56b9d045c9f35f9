/*
 * Wires a PostVideoHolder to its layout for ButterKnife. Four views go into the holder's fields,
 * and three views get debounced listeners that call clickRetry, clickClose and clickPreview
 * between NBSActionInstrumentation enter and exit calls. unbind clears the fields, removes the
 * listeners and throws if called a second time.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PostVideoHolder_ViewBinding implements Unbinder {
  private PostVideoHolder target;

  /**
   * The three click views are kept here so unbind can remove their listeners; only viewRetry is
   * also a holder field.
   */
  private View viewRetry;

  private View viewClose;

  private View viewPreview;

  public PostVideoHolder_ViewBinding(final PostVideoHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.lpv_video_image, "field 'image'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.lpv_video_state, "field 'state'", TextView.class);
    // The chained assignment makes the retry field and viewRetry the same view, found with one
    // lookup.
    viewRetry = target.retry = Utils.findRequiredView(source, R.id.lpv_video_retry, "field 'retry' and method 'clickRetry'");
    viewRetry.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickRetry(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.lpv_video_progress, "field 'progressBar'", ProgressBar.class);
    // Close and preview have no holder field, so the lookup result is stored only here.
    viewClose = Utils.findRequiredView(source, R.id.lpv_video_close, "method 'clickClose'");
    viewClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickClose(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    viewPreview = Utils.findRequiredView(source, R.id.lpv_video, "method 'clickPreview'");
    viewPreview.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickPreview(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PostVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the guard above.
    this.target = null;

    target.image = null;
    target.state = null;
    target.retry = null;
    target.progressBar = null;

    // Removing the listeners drops each view's captured reference to the holder.
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewPreview.setOnClickListener(null);
    viewPreview = null;
  }
}
