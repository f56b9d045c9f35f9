/*
 * Binds the single attention container of PengyouquanNoAttentionItemViewHolder and nulls it on
 * unbind; binding throws if the id is missing or the view is not a ViewGroup, and a second unbind
 * also throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PengyouquanNoAttentionItemViewHolder_ViewBinding implements Unbinder {
  private PengyouquanNoAttentionItemViewHolder target;

  public PengyouquanNoAttentionItemViewHolder_ViewBinding(PengyouquanNoAttentionItemViewHolder target,
      View source) {
    this.target = target;

    target.attentionContainer = Utils.findRequiredViewAsType(source, R.id.attention_container, "field 'mAttentionContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PengyouquanNoAttentionItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attentionContainer = null;
  }
}
