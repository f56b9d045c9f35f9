/*
 * Binds a round-table item and opens it on tap. bind stores the node and the item; the click
 * handler, wired once in findViews, reads whatever the latest bind stored. The animation view is
 * started with the text container only when the item has comments. Otherwise its loop is cancelled
 * and the view is hidden.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.view.HomeTopicMultiUserAnimationView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

/**
 * Round-table card of the topic strip: the title, and the participants' comments shown one after
 * another by the avatar animation. Tapping the card opens the round table.
 */
public class RoundTableCommentViewHolder extends RecyclerView.ViewHolder {
    public CardExposureVContainHLayout cardExposureLayout;
    public TextView title;
    public HomeTopicMultiUserAnimationView multiUserAnimationLayout;
    public ViewGroup textContainer;
    ListContObject listContObject;
    NodeObject nodeObject;
    private String sourceTag;

    public RoundTableCommentViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    public void findViews(View v) {
        title = v.findViewById(R.id.title);
        multiUserAnimationLayout = v.findViewById(R.id.multi_user_animation_layout);
        textContainer = v.findViewById(R.id.text_container);
        cardExposureLayout = v.findViewById(R.id.card_exposure_layout);
        // Only the exposure layout takes clicks, and repeated calls are dropped by CallGuard using
        // the view id.
        cardExposureLayout.setOnClickListener(this::contLayoutClick);
    }

    public void contLayoutClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // For a node that isNodeIdOf25949 accepts, the card type is tracked and the item's source
        // is rewritten. Both happen before trackChannelDetail and openListContent receive the
        // item.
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
        // A null comment list and an empty one are treated the same.
        if (object.getCommentList() != null && !object.getCommentList().isEmpty()) {
            multiUserAnimationLayout.setVisibility(View.VISIBLE);
            multiUserAnimationLayout.start(object, textContainer);
        } else {
            // Runs on every bind without comments, so a loop started for an earlier item on this
            // recycled holder is cancelled, not only hidden.
            multiUserAnimationLayout.cancelLoop();
            multiUserAnimationLayout.setVisibility(View.GONE);
        }
    }
}
