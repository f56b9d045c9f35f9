/*
 * Binds PengyouquanEmptyAttentionNumItemViewHolder to the same three ids as the non-empty
 * attention count holder: header container, attention container and count text. Header clicks
 * reach target.onHeaderClickInner through a debounced listener. The raw header view is held so
 * unbind can remove that listener once the holder's fields are nulled.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengyouquanEmptyAttentionNumItemViewHolder_ViewBinding implements Unbinder {
  private PengyouquanEmptyAttentionNumItemViewHolder target;

  /**
   * Same object as target.headerContainer, kept because unbind nulls the holder field before it
   * detaches the listener.
   */
  private View headerContainerView;

  public PengyouquanEmptyAttentionNumItemViewHolder_ViewBinding(
      final PengyouquanEmptyAttentionNumItemViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_attention_header_container, "field 'mMyAttentionHeaderContainer' and method 'myAttentionHeaderContainerClick'");
    target.headerContainer = Utils.castView(view, R.id.my_attention_header_container, "field 'mMyAttentionHeaderContainer'", ViewGroup.class);
    headerContainerView = view;
    // A tap that arrives while an earlier one is still pending is dropped, and each accepted tap
    // sits between the instrumentation enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
target.onHeaderClickInner(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.attentionContainer = Utils.findRequiredViewAsType(source, R.id.attention_container, "field 'mAttentionContainer'", ViewGroup.class);
    target.attentionNum = Utils.findRequiredViewAsType(source, R.id.attention_num, "field 'mAttentionNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PengyouquanEmptyAttentionNumItemViewHolder target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerContainer = null;
    target.attentionContainer = null;
    target.attentionNum = null;

    headerContainerView.setOnClickListener(null);
    headerContainerView = null;
  }
}
