/*
 * Holds a header row that shows a follow count; the placeholder adapter builds it only for a view
 * type outside its four known ids. setNum shows the number, or clears the text when
 * PaperCheckUtils.isEmptyOrZero accepts the value. A tap on the header opens the attention list
 * with a fixed type label, but only when CallGuard reports no repeat for that view id and the user
 * is logged in.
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

public class PengyouquanAttentionNumItemViewHolder extends RecyclerView.ViewHolder {
	public ViewGroup headerContainer;

	public ViewGroup attentionContainer;
	public TextView attentionNum;

	public PengyouquanAttentionNumItemViewHolder(View view) {
		super(view);
		bindViews(view);
	}

	public void setNum(String num) {
		if (!PaperCheckUtils.isEmptyOrZero(num) ) {
			attentionNum.setText(num);
		} else {
			// Clearing the text keeps a recycled holder from showing an earlier count.
			attentionNum.setText("");
		}
	}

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
