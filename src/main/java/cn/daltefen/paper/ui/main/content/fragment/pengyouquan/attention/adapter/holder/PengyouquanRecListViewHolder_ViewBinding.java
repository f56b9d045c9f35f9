/*
 * Binds the recommendation list row of PengyouquanRecListViewHolder: spacer views above and below
 * the card, a title row, the card layout, a horizontal refresh layout, a RecyclerView grid and an
 * "all" TextView. Only the "all" view is clickable; its debounced listener calls
 * target.onAllClickInner. That view is kept so unbind can detach its listener after the holder's
 * fields are cleared.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import xiao.free.horizontalrefreshlayout.PengpaihaoRecHorizontalRefreshLayout;

public class PengyouquanRecListViewHolder_ViewBinding implements Unbinder {
  private PengyouquanRecListViewHolder target;

  private View cardAllView;

  public PengyouquanRecListViewHolder_ViewBinding(final PengyouquanRecListViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The spacer views are bound as plain View, so no type check applies to them.
    target.topMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'cardTopMargin'");
    view = Utils.findRequiredView(source, R.id.card_all, "field 'cardAll' and method 'clickAllView'");
    target.allButton = Utils.castView(view, R.id.card_all, "field 'cardAll'", TextView.class);
    cardAllView = view;
    // Repeated taps while one is still pending are ignored, and the handler call sits between the
    // instrumentation enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
target.onAllClickInner(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", RecyclerView.class);
    target.bottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'cardBottomMargin'");
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PengpaihaoRecHorizontalRefreshLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PengyouquanRecListViewHolder target = this.target;
    // Throws if the bindings were already cleared, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topMargin = null;
    target.allButton = null;
    target.gridView = null;
    target.bottomMargin = null;
    target.cardLayout = null;
    target.refreshLayout = null;
    target.titleLayout = null;

    // Uses the kept view because target.allButton was nulled just above.
    cardAllView.setOnClickListener(null);
    cardAllView = null;
  }
}
