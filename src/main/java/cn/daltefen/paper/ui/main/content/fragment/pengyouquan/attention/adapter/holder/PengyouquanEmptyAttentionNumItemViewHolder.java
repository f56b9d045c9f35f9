/*
 * Holds the first header row of the placeholder list, which shows the follow count and opens the
 * user's attention list on tap. setNum hides the whole count container when
 * PaperCheckUtils.isEmptyOrZero accepts the value; otherwise it shows the container with the
 * number. The adapter keeps this holder in a field and calls setNum again whenever the count
 * changes.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

public class PengyouquanEmptyAttentionNumItemViewHolder extends RecyclerView.ViewHolder {
	public ViewGroup headerContainer;

	public ViewGroup attentionContainer;
	public TextView attentionNum;

	public PengyouquanEmptyAttentionNumItemViewHolder(View view) {
		super(view);
		bindViews(view);
	}

	public void setNum(String num) {
		if (PaperCheckUtils.isEmptyOrZero(num)) {
			attentionContainer.setVisibility(View.GONE);
		} else {
			attentionContainer.setVisibility(View.VISIBLE);

			attentionNum.setText(num);
		}
	}

	/**
	 * Taps that CallGuard reports as repeated are dropped, and a logged-out user gets no
	 * navigation.
	 */
	public void onHeaderClick(View view) {
		if (CallGuard.isRepeatedCall(view.getId())) {
			return;
		}
		if (UserManager.isLoggedIn()) {
			PageRouter.openMyAttentionByType("用户");
		}
	}

	public void bindViews(View view) {
		headerContainer = (ViewGroup) view.findViewById(R.id.my_attention_header_container);
		attentionContainer = (ViewGroup) view.findViewById(R.id.attention_container);
		attentionNum = (TextView) view.findViewById(R.id.attention_num);

		headerContainer.setOnClickListener(view1 -> onHeaderClickInner(view1));
	}

	void onHeaderClickInner(View view) {
		onHeaderClick(view);
	}
}
