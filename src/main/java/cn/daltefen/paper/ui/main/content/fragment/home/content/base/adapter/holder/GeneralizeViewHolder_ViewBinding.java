/*
 * Connects GeneralizeViewHolder to its views: the constructor looks up each view by id in the
 * source view and stores it in the holder's field, and unbind clears those fields again.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class GeneralizeViewHolder_ViewBinding implements Unbinder {
  private GeneralizeViewHolder target;

  public GeneralizeViewHolder_ViewBinding(GeneralizeViewHolder target, View source) {
    this.target = target;

    // The required lookups throw when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", RecyclerView.class);
    target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GeneralizeViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardTopMargin = null;
    target.mCardTitle = null;
    target.mCardRecyclerView = null;
    target.mCardBottomMargin = null;
    target.mCardLayout = null;
  }
}
