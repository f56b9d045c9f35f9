/*
 * Connects a subject card's container and horizontal list to its holder and sends taps on both
 * card_all and card_all_arrow to the holder's openMore. Neither clickable view is stored on the
 * holder; this binding keeps them only so that unbind can remove their listeners. unbind works
 * once and throws if it is called again.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonSelection;

import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengpaihaoCommonCommendSubjectViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is the signal used to reject a second unbind.
   */
  private PengpaihaoCommonCommendSubjectViewHolder target;

  private View cardAllView;

  private View cardAllArrowView;

  public PengpaihaoCommonCommendSubjectViewHolder_ViewBinding(
      final PengpaihaoCommonCommendSubjectViewHolder target, View source) {
    this.target = target;

    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'mCardContainer'", ViewGroup.class);
    // If selection_horizontal_recycler_view is missing or is not a HorizontalRecyclerView, this
    // throws before any listener is attached.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.selection_horizontal_recycler_view, "field 'mSelectionHorizontalRecyclerView'", HorizontalRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.card_all, "method 'clickAllView'");
    cardAllView = view;
    // The label and the arrow each get their own debounced listener, but both call openMore with
    // the tapped view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.openMore(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_all_arrow, "method 'clickAllView'");
    cardAllArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.openMore(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PengpaihaoCommonCommendSubjectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardContainer = null;
    target.recyclerView = null;

    // Both views are required, so these references are non-null when unbind first runs, and no
    // null check is needed.
    cardAllView.setOnClickListener(null);
    cardAllView = null;
    cardAllArrowView.setOnClickListener(null);
    cardAllArrowView = null;
  }
}
