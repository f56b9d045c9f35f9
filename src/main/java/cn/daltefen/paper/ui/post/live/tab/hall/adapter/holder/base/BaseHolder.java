/*
 * Base row holder that finds optional top and bottom spacer views once at construction and lets
 * callers show or collapse each spacer per row.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;

public class BaseHolder extends RecyclerView.ViewHolder {

    public View topMargin;
    public View bottomMargin;
    protected Context context;

    public BaseHolder(View itemView) {
        super(itemView);
        bindMargins(itemView);
        context = itemView.getContext();
    }

    /**
     * Hidden spacers use GONE rather than INVISIBLE, so they take no space. A layout without a
     * spacer leaves that field null, and that side is skipped.
     */
    public void setMarginsVisible(boolean top, boolean bottom) {
        if (topMargin != null) {
            topMargin.setVisibility(top ? View.VISIBLE : View.GONE);
        }
        if (bottomMargin != null) {
            bottomMargin.setVisibility(bottom ? View.VISIBLE : View.GONE);
        }
    }

    public void bindMargins(View itemView) {
        topMargin = itemView.findViewById(R.id.top_margin);
        bottomMargin = itemView.findViewById(R.id.bottom_margin);
    }
}
