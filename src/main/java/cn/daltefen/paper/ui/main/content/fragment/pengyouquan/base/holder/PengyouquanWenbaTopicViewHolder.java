/*
 * RecyclerView view holder for this item type, with no fields or behavior beyond its protected
 * constructor.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder;

import androidx.recyclerview.widget.RecyclerView;

public class PengyouquanWenbaTopicViewHolder extends RecyclerView.ViewHolder {
    protected PengyouquanWenbaTopicViewHolder() {
        super(null);
    }
}
