/*
 * Binds a card with an item's name, summary, interaction count and a praise control, and opens the
 * item when the card is tapped. bind keeps the item for the click path from onClickCard to
 * onCardClick, where CallGuard drops a repeated tap on the same view id. initViews is called from
 * the constructor, so every view is found before bind.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.topic.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

public class RoundTableDetailViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public View commentIcon;
    public TextView commentNum;
    public PostPraiseView praiseView;

    public TextView text;

    ListContObject contObject;
    protected View cardLayout;

    public RoundTableDetailViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void onCardClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        PageRouter.openListContent(contObject);
    }

    public void bind(ListContObject contObject) {
        this.contObject = contObject;
        title.setText(contObject.getName());
        text.setText(contObject.getSummary());

        // The comment icon and count are shown or hidden together, and both are hidden when
        // the interaction number is blank or "0".
        boolean commentNumIsShort = !PaperCheckUtils.isNonZeroNonBlank(contObject.getInteractionNum());
        commentIcon.setVisibility(commentNumIsShort ? View.GONE : View.VISIBLE);
        commentNum.setVisibility(commentNumIsShort ? View.GONE : View.VISIBLE);
        commentNum.setText(contObject.getInteractionNum());

        // Each bind resets the praise control to not praised, with the count shown, before passing
        // it the item's id and praise times, so state from an item this recycled holder showed
        // earlier does not carry over.
        praiseView.setListContObject(contObject);
        praiseView.setHasPraised(false);
        praiseView.setShowPraiseNum(true);
        praiseView.bindPraiseDataWithSource(contObject.getContId(), contObject.getPraiseTimes(),
                true, 3, "话题卡片-点赞btn");
    }

    public void initViews(View itemView) {
        title = itemView.findViewById(R.id.title);
        commentIcon = itemView.findViewById(R.id.comment_icon);
        commentNum = itemView.findViewById(R.id.comment_num);
        praiseView = itemView.findViewById(R.id.post_praise);

        text = itemView.findViewById(R.id.text);

        cardLayout = itemView.findViewById(R.id.card_layout);
        cardLayout.setOnClickListener(this::onClickCard);
    }

    void onClickCard(View view) {
        onCardClick(view);
    }
}
