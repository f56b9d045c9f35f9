/*
 * Fills a topic-list holder's six view fields from its layout and clears them on unbind; no
 * listeners are attached, so this binding keeps no views of its own.
 */
package cn.daltefen.paper.ui.mine.personHome.content.adapter.holder.topicList;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PersonalHomeTopicListViewHolder_ViewBinding implements Unbinder {
  private PersonalHomeTopicListViewHolder target;

  /**
   * Throws IllegalStateException if any of the six IDs is absent under source or, for the three
   * typed lookups, holds a different view class.
   */
  public PersonalHomeTopicListViewHolder_ViewBinding(PersonalHomeTopicListViewHolder target,
      View source) {
    this.target = target;

    target.cardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'cardTopMargin'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.oneLine = Utils.findRequiredView(source, R.id.one_line, "field 'oneLine'");
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", LinearLayout.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", FrameLayout.class);
    target.cardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'cardBottomMargin'");
  }

  @Override
  public void unbind() {
    PersonalHomeTopicListViewHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled in the order they were bound.
    target.cardTopMargin = null;
    target.recyclerView = null;
    target.oneLine = null;
    target.cardLayout = null;
    target.itemLayout = null;
    target.cardBottomMargin = null;
  }
}
