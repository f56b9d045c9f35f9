/*
 * Extends the base empty-state binding. The superclass constructor binds the base holder's views
 * first, and this class then adds the statistics text view that the topic empty layout must
 * contain.
 */
package cn.daltefen.paper.ui.post.topicqa.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter$EmptyViewHolder_ViewBinding;

public class TopicQaEmptyAdapter$TopicQaEmptyViewHolder_ViewBinding extends EmptyAdapter$EmptyViewHolder_ViewBinding {
  private TopicQaEmptyAdapter.TopicQaEmptyViewHolder target;

  @UiThread
  public TopicQaEmptyAdapter$TopicQaEmptyViewHolder_ViewBinding(TopicQaEmptyAdapter.TopicQaEmptyViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mStatisticsTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.statistics_tv, "field 'mStatisticsTv'", TextView.class);
  }
}
