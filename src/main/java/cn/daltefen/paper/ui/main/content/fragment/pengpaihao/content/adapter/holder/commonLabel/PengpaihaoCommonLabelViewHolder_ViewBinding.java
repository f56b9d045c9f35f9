/*
 * Connects a label card's views to its holder and sends taps on the title and on the "more" view
 * to the same holder handler, onLabelClick. The constructor finds each required view in the source
 * layout and stores it on the target. It also keeps the two clickable views in its own fields so
 * that unbind can remove their listeners later. unbind clears the holder's references and those
 * listeners, and it works only once; a second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonLabel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import xiao.free.horizontalrefreshlayout.CommonHorizontalRefreshLayout;

public class PengpaihaoCommonLabelViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private PengpaihaoCommonLabelViewHolder target;

  private View cardTitleView;

  private View cardMoreView;

  public PengpaihaoCommonLabelViewHolder_ViewBinding(final PengpaihaoCommonLabelViewHolder target,
                                                     View source) {
    this.target = target;

    // If the id is missing or the view has another type, findRequiredViewAsType throws with the
    // quoted description, so binding stops at the first bad view.
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'mCardContainer'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.card_title, "field 'mCardTitle' and method 'cardTitleClick'");
    target.titleView = Utils.castView(view, R.id.card_title, "field 'mCardTitle'", TextView.class);
    cardTitleView = view;
    // The debouncing listener ignores a click that comes while an earlier click is still pending,
    // so a quick double tap reaches onLabelClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Enter and exit wrap the handler so the instrumentation records this click; exit is
        // skipped if onLabelClick throws.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onLabelClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.horizontal_refresh_layout, "field 'mHorizontalRefreshLayout'", CommonHorizontalRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", HorizontalRecyclerView.class);
    // card_more has no field on the holder, so this binding holds the only reference used to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.card_more, "method 'cardTitleClick'");
    cardMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onLabelClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PengpaihaoCommonLabelViewHolder target = this.target;
    // Reading and nulling target first makes any later unbind call fail here rather than clear the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardContainer = null;
    target.titleView = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    cardTitleView.setOnClickListener(null);
    cardTitleView = null;
    cardMoreView.setOnClickListener(null);
    cardMoreView = null;
  }
}
