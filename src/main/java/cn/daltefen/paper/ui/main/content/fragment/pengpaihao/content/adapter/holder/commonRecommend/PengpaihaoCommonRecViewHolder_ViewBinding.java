/*
 * Connects a recommendation card's views to its holder and sets up three tap targets. A tap on
 * card_all calls openAllCard, card_shenqing calls openShenqing, and recommend_my_attention calls
 * openAttention. Six views are stored on the holder. The three clickable views are also kept here
 * so that unbind can remove their listeners after clearing those fields. The binding can be
 * cleared only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonRecommend;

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

public class PengpaihaoCommonRecViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; after that, the null check in unbind throws on any further call.
   */
  private PengpaihaoCommonRecViewHolder target;

  private View cardAllView;

  private View cardShenqingView;

  private View recommendMyAttentionView;

  public PengpaihaoCommonRecViewHolder_ViewBinding(final PengpaihaoCommonRecViewHolder target,
                                                   View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when card_all is missing or is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.card_all, "field 'cardAll' and method 'clickAllView'");
    target.cardAll = Utils.castView(view, R.id.card_all, "field 'cardAll'", TextView.class);
    cardAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.openAllCard(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.card_shenqing, "field 'cardShenqing' and method 'clickShengQingView'");
    // The LinearLayout found at card_shenqing is stored in the holder's shenqingCard field and
    // also kept locally for its listener.
    target.shenqingCard = Utils.castView(view, R.id.card_shenqing, "field 'cardShenqing'", LinearLayout.class);
    cardShenqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.openShenqing(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", LinearLayout.class);
    // The refresh layout and title layout are assigned without listeners; the holder decides what
    // to do with them.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PengpaihaoRecHorizontalRefreshLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ViewGroup.class);
    // recommend_my_attention gets no holder field, only a click route to openAttention, so
    // recommendMyAttentionView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.recommend_my_attention, "method 'clickRecommendMyAttention'");
    recommendMyAttentionView = view;
    // Each debounced listener ignores a click that arrives while an earlier click is still
    // pending, and it wraps the handler in instrumentation enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.openAttention(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PengpaihaoCommonRecViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardAll = null;
    target.gridView = null;
    target.shenqingCard = null;
    target.cardLayout = null;
    target.refreshLayout = null;
    target.titleLayout = null;

    // The listeners are removed after the holder fields are cleared; both steps use local
    // references, so the order does not change the result.
    cardAllView.setOnClickListener(null);
    cardAllView = null;
    cardShenqingView.setOnClickListener(null);
    cardShenqingView = null;
    recommendMyAttentionView.setOnClickListener(null);
    recommendMyAttentionView = null;
  }
}
