/*
 * Binds the card container, title and nested list of PaikeSelectionViewHolder by id and clears
 * them on unbind; no click handlers are set.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PaikeSelectionViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as already cleared.
   */
  private PaikeSelectionViewHolder target;

  public PaikeSelectionViewHolder_ViewBinding(PaikeSelectionViewHolder target, View source) {
    this.target = target;

    target.mCardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'mCardContainer'", ViewGroup.class);
    target.mSelectionTitle = Utils.findRequiredViewAsType(source, R.id.selection_title, "field 'mSelectionTitle'", TextView.class);
    target.mSelectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.selection_recycler_view, "field 'mSelectionRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaikeSelectionViewHolder target = this.target;
    // Rejects a second unbind; the target is nulled before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardContainer = null;
    target.mSelectionTitle = null;
    target.mSelectionRecyclerView = null;
  }
}
