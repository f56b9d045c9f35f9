/*
 * Binds one round-table item into its title, summary text, comment count and praise button, and
 * opens the item on tap. bind stores the node and item, and the click handler set in findViews
 * reads them later. The click path matches the comment card's: for a node that isNodeIdOf25949
 * accepts, it tracks the card type and rewrites the source, then tracks the detail and navigates.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

/**
 * Round-table card with one contribution: title, text, comment count and praise button. Tapping
 * the card opens the round table.
 */
public class RoundTableDetailViewHolder extends RecyclerView.ViewHolder {
    public CardExposureVContainHLayout cardExposureLayout;
    public TextView title;
    public View commentIcon;
    public TextView commentNum;
    public PostPraiseView cardPostPraise;
    public TextView text;
    ListContObject listContObject;
    NodeObject nodeObject;
    private String sourceTag;

    public RoundTableDetailViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    public void findViews(View v) {
        title = v.findViewById(R.id.title);
        commentIcon = v.findViewById(R.id.comment_icon);
        commentNum = v.findViewById(R.id.comment_num);
        cardPostPraise = v.findViewById(R.id.post_praise);
        text = v.findViewById(R.id.text);
        cardExposureLayout = v.findViewById(R.id.card_exposure_layout);
        // Set once per holder; the handler always uses the item from the most recent bind.
        cardExposureLayout.setOnClickListener(this::contLayoutClick);
    }

    public void contLayoutClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // The source is rewritten before the item reaches trackChannelDetail and openListContent.
        if (PaperCheckUtils.isNodeIdOf25949(nodeObject)) {
            AnalyticsHelper.trackCardType("问吧圆桌");
            listContObject.setSource("要闻问吧模块-内页");
        }
        AnalyticsHelper.trackChannelDetail(listContObject);
        PageRouter.openListContent(listContObject);
    }

    public void bind(NodeObject nodeObject, ListContObject object, String sourceTag) {
        this.nodeObject = nodeObject;
        this.listContObject = object;
        this.sourceTag = sourceTag;
        title.setText(object.getName());
        text.setText(object.getSummary());
        String comments = object.getInteractionNum();
        // For example, "12" shows the icon and "12". null, "" or "0" hide both. Only the exact
        // string "0" counts as none.
        boolean hasComments = !TextUtils.isEmpty(comments) && !"0".equals(comments);
        commentIcon.setVisibility(hasComments ? View.VISIBLE : View.GONE);
        commentNum.setVisibility(hasComments ? View.VISIBLE : View.GONE);
        // The text is cleared when there are no comments, so a recycled holder shows no stale
        // count.
        commentNum.setText(hasComments ? comments : "");
        cardPostPraise.setListContObject(object);
        // Praise state is keyed by contId with the item's praise count; the last argument is 2
        // here, where CardItemBinder passes 0.
        cardPostPraise.bindPraiseData(object.getContId(), object.getPraiseTimes(), false, 2);
    }
}
