/*
 * Butter Knife binding for the related-topics section holder. The constructor finds the container
 * layout and the recycler view by id and stores them in ViewHolderRelate, and unbind nulls both
 * fields. No click listeners are attached, so nothing else needs to be released.
 */
package cn.daltefen.paper.ui.post.topicqa.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import cn.daltefen.paper.R;

public class TopicQaAdapter$ViewHolderRelate_ViewBinding implements Unbinder {
  private TopicQaAdapter.ViewHolderRelate target;

  @UiThread
  public TopicQaAdapter$ViewHolderRelate_ViewBinding(TopicQaAdapter.ViewHolderRelate target, View source) {
    this.target = target;

    target.mRelateContLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.relate_cont_layout, "field 'mRelateContLayout'", ViewGroup.class);
    // The first view found under source with the generic recycler_view id is the one used.
    target.relateTopicRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'relateTopicRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicQaAdapter.ViewHolderRelate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelateContLayout = null;
    target.relateTopicRecyclerView = null;
  }
}
