/*
 * Shows or hides one container based on a count string: a non-empty count hides it and an empty
 * one shows it.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.user.UserUtils;

public class PengyouquanNoAttentionItemViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup container;

    public PengyouquanNoAttentionItemViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * Both branches set visibility explicitly, so a recycled row never keeps the state left by an
     * earlier bind.
     */
    public void bindVisibility(String num) {
        if (!UserUtils.isEmptyNum(num)) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void initViews(View root) {
        container = root.findViewById(R.id.d1);
    }
}
