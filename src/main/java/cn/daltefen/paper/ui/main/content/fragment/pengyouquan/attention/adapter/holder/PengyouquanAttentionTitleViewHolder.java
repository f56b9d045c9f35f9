/*
 * Holds the static title row above the recommended users; onBind sets nothing and exists for the
 * adapter's bind call.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PengyouquanAttentionTitleViewHolder extends RecyclerView.ViewHolder {

	public PengyouquanAttentionTitleViewHolder(View view) {
		super(view);
	}

	public void onBind(){
	}
}
