/*
 * Binds a TopicNormRelateContViewHolder to its item layout through ButterKnife. The constructor
 * looks up the container and name views in source, stores them in the holder's fields, and
 * forwards container taps to relateContContainerClick. unbind later clears those fields and
 * removes the listener.
 */
package cn.daltefen.paper.ui.post.topicnorm.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class TopicNormRelateContAdapter$TopicNormRelateContViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private TopicNormRelateContAdapter.TopicNormRelateContViewHolder target;

  private View containerView;

  @UiThread
  public TopicNormRelateContAdapter$TopicNormRelateContViewHolder_ViewBinding(
      final TopicNormRelateContAdapter.TopicNormRelateContViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.relate_cont_container, "field 'mRelateContContainer' and method 'relateContContainerClick'");
    target.mRelateContContainer = Utils.castView(view, R.id.relate_cont_container, "field 'mRelateContContainer'", ViewGroup.class);
    // Kept so that unbind can remove the listener after the holder field is cleared.
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relateContContainerClick(p0);
      }
    });
    target.mRelateContName = Utils.findRequiredViewAsType(source, R.id.relate_cont_name, "field 'mRelateContName'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicNormRelateContAdapter.TopicNormRelateContViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelateContContainer = null;
    target.mRelateContName = null;

    // The listener is detached through the saved view because the holder field was already nulled
    // above.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
