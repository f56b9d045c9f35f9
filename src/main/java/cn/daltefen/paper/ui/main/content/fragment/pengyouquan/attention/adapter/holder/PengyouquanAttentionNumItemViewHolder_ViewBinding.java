/*
 * Binds the header of PengyouquanAttentionNumItemViewHolder: a clickable header container, an
 * attention container and a TextView for the attention count. Header clicks go through a debounced
 * listener to target.onHeaderClickInner. unbind nulls the three fields and then detaches that
 * listener through the separately kept header view.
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

public class PengyouquanAttentionNumItemViewHolder_ViewBinding implements Unbinder {
  private PengyouquanAttentionNumItemViewHolder target;

  private View headerContainerView;

  public PengyouquanAttentionNumItemViewHolder_ViewBinding(final PengyouquanAttentionNumItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Looked up untyped once, so the same instance becomes the ViewGroup field, the saved
    // reference and the listener owner; castView throws if the view is not a ViewGroup.
    view = Utils.findRequiredView(source, R.id.my_attention_header_container, "field 'mMyAttentionHeaderContainer' and method 'myAttentionHeaderContainerClick'");
    target.headerContainer = Utils.castView(view, R.id.my_attention_header_container, "field 'mMyAttentionHeaderContainer'", ViewGroup.class);
    headerContainerView = view;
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
    PengyouquanAttentionNumItemViewHolder target = this.target;
    // Guards against a double unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerContainer = null;
    target.attentionContainer = null;
    target.attentionNum = null;

    headerContainerView.setOnClickListener(null);
    headerContainerView = null;
  }
}
