/*
 * Binds the card container, title and nested list of PaikeRecommendViewHolder by id, and clears
 * them again on unbind; no click handlers are involved.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PaikeRecommendViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a later unbind throw.
   */
  private PaikeRecommendViewHolder target;

  public PaikeRecommendViewHolder_ViewBinding(PaikeRecommendViewHolder target, View source) {
    this.target = target;

    target.mCardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'mCardContainer'", ViewGroup.class);
    target.mRecommendTitle = Utils.findRequiredViewAsType(source, R.id.recommend_title, "field 'mRecommendTitle'", TextView.class);
    target.mRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recycler_view, "field 'mRecommendRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaikeRecommendViewHolder target = this.target;
    // Guards against a second unbind; the target is nulled before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardContainer = null;
    target.mRecommendTitle = null;
    target.mRecommendRecyclerView = null;
  }
}
