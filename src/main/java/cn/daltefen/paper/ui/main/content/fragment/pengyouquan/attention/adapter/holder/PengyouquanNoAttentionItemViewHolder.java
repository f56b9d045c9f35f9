/*
 * Holds the no-follows row. Its container is shown only when the count is empty or zero, the
 * opposite of the count header's rule, so for the same count exactly one of the two containers is
 * visible.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.util.PaperCheckUtils;

public class PengyouquanNoAttentionItemViewHolder extends RecyclerView.ViewHolder {
	public ViewGroup attentionContainer;

	public PengyouquanNoAttentionItemViewHolder(View view) {
		super(view);
		bindViews(view);
	}

	public void setNum(String num) {
		if (!PaperCheckUtils.isEmptyOrZero(num)) {
			attentionContainer.setVisibility(View.GONE);
		} else {
			attentionContainer.setVisibility(View.VISIBLE);
		}
	}

	public void bindViews(View view) {
		attentionContainer = (ViewGroup) view.findViewById(R.id.attention_container);
	}
}
