/*
 * Binds the single image view of a topic broadcast holder and forwards debounced clicks on it to
 * the holder's onClick, with unbind releasing both once.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.content.dapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicBroadcastViewHolder_ViewBinding implements Unbinder {
  private TopicBroadcastViewHolder target;

  private View imageView;

  public TopicBroadcastViewHolder_ViewBinding(final TopicBroadcastViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the typed image field and the click listener; castView throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.itw_image, "field 'image' and method 'onCardClick'");
    target.imageView = Utils.castView(view, R.id.itw_image, "field 'image'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.onClick(p);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    TopicBroadcastViewHolder target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    imageView.setOnClickListener(null);
    imageView = null;
  }
}
