/*
 * Connects a selection card's container and vertical list to their holder fields with no click
 * handling; unbind clears both fields once and throws if called again.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonSelection;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PengpaihaoCommonSelectionViewHolder_ViewBinding implements Unbinder {
  private PengpaihaoCommonSelectionViewHolder target;

  public PengpaihaoCommonSelectionViewHolder_ViewBinding(
      PengpaihaoCommonSelectionViewHolder target, View source) {
    this.target = target;

    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'mCardContainer'", ViewGroup.class);
    // Throws with the quoted field name if selection_recycler_view is absent or is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.selection_recycler_view, "field 'mSelectionRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PengpaihaoCommonSelectionViewHolder target = this.target;
    // There are no listeners to remove here, so unbind only needs to guard against a repeat call
    // and null the two fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardContainer = null;
    target.recyclerView = null;
  }
}
