/*
 * Holds one paper item. bind stores the item and writes its name into the title, and a tap on the
 * card layout opens that stored item through PageRouter.openListContent. A tap before any bind, or
 * one that CallGuard counts as repeated for the same view id, does nothing.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

/**
 * One paper of a day in the morning/evening paper calendar; a tap opens it.
 */
public class MECalenderPaperViewHolder extends RecyclerView.ViewHolder {

    public TextView itemTitle;
    private ListContObject paper;

    public MECalenderPaperViewHolder(View itemView) {
        super(itemView);
        itemTitle = itemView.findViewById(R.id.calendar_item_title);
        itemView.findViewById(R.id.card_layout).setOnClickListener(this::onCardLayoutClick);
    }

    public void bind(ListContObject paper) {
        this.paper = paper;
        itemTitle.setText(paper.getName());
    }

    public void onCardLayoutClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId()) || paper == null) {
            return;
        }
        PageRouter.openListContent(paper);
    }
}
