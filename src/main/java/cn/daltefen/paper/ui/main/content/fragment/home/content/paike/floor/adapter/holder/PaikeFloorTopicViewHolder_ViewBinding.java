/*
 * Binder that ButterKnife.bind uses for the topic strip holder. The constructor finds the title
 * TextView and the topic recycler view and stores them on the holder, failing if either is missing
 * or of another type; unbind nulls both and throws if called a second time.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder;

import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PaikeFloorTopicViewHolder_ViewBinding implements Unbinder {
  private PaikeFloorTopicViewHolder target;

  public PaikeFloorTopicViewHolder_ViewBinding(PaikeFloorTopicViewHolder target, View source) {
    this.target = target;

    target.mTopicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'mTopicTitle'", TextView.class);
    target.mTopicRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_recycler_view, "field 'mTopicRecyclerView'", HorizontalRecyclerView.class);
  }

  @Override
  public void unbind() {
    PaikeFloorTopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopicTitle = null;
    target.mTopicRecyclerView = null;

  }
}
