/*
 * Shows one text-only topic card with a title, a summary and a row of user avatars, and handles
 * its taps. findViews runs once from the constructor to cache views and attach listeners on the
 * card body, the "ask" text and its arrow. bind stores the node and content object that the
 * handlers later read, so it must come before any tap. The card body opens the bound content
 * directly. Both ask controls share onAskClick, which opens a clone pointed at the topic with
 * auto-ask enabled, but only after the login check passes.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.view.HomeTopicMultiUserView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;

import com.blankj.utilcode.util.StringUtils;

public class TopicMultiViewHolder extends RecyclerView.ViewHolder {
    public CardExposureVContainHLayout cardExposureLayout;
    public HomeTopicMultiUserView multiUserView;
    private String sourceTag;
    public TextView summaryText;
    public TextView titleText;
    public View toAskThemArrow;
    public TextView toAskThemView;
    /**
     * Assigned in bind; onCardClick may change its source in place, which is visible to every
     * other holder of this object.
     */
    ListContObject listContObject;
    NodeObject nodeObject;

    public TopicMultiViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    public void findViews(View v) {
        this.titleText = (TextView) v.findViewById(R.id.title);
        this.multiUserView = (HomeTopicMultiUserView) v.findViewById(R.id.multi_user_layout);
        this.toAskThemView = (TextView) v.findViewById(R.id.to_ask_them);
        this.toAskThemArrow = v.findViewById(R.id.to_ask_them_arrow);
        this.summaryText = (TextView) v.findViewById(R.id.text);
        CardExposureVContainHLayout cardExposureVContainHLayout = (CardExposureVContainHLayout) v.findViewById(R.id.card_exposure_layout);
        this.cardExposureLayout = cardExposureVContainHLayout;
        cardExposureVContainHLayout.setOnClickListener(view -> onCardLayoutClick(view));
        this.toAskThemView.setOnClickListener(view -> onAskTextClick(view));
        this.toAskThemArrow.setOnClickListener(view -> onAskArrowClick(view));
    }

    private void onCardLayoutClick(View v) {
        onCardClick(v);
    }

    private void onAskTextClick(View v) {
        onAskClick(v);
    }

    private void onAskArrowClick(View v) {
        onAskClick(v);
    }

    public void onCardClick(View v) {
        // A repeat flagged by CallGuard for this view id stops the tap before any event is sent or
        // page opened.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // The card-type event is sent only under a node accepted by isNodeIdOf25949. Forword type
        // "5" selects the text-topic label, and every other value, null included, selects the
        // second label.
        if (PaperCheckUtils.isNodeIdOf25949(this.nodeObject)) {
            if (StringUtils.equals(this.listContObject.getForwordType(), "5")) {
                AnalyticsHelper.trackCardType("问吧话题_纯字");
            } else {
                AnalyticsHelper.trackCardType("问吧问答");
            }
            // Mutates the bound object rather than a copy, so the overwritten source persists
            // across later binds of the same object.
            this.listContObject.setSource("要闻问吧模块-内页");
        }
        AnalyticsHelper.trackChannelDetail(this.listContObject);
        PageRouter.openListContent(this.listContObject);
    }

    public void onAskClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (PaperCheckUtils.isNodeIdOf25949(this.nodeObject)) {
            if (StringUtils.equals(this.listContObject.getForwordType(), "5")) {
                AnalyticsHelper.trackCardType("问吧话题_纯字");
            } else {
                AnalyticsHelper.trackCardType("问吧问答");
            }
        }
        TopicInfo topicInfo = this.listContObject.getTopicInfo();
        // Working on a clone leaves the card's object unchanged. If TopicInfo is null, the clone
        // still points at the card's own type and id.
        ListContObject clone = this.listContObject.clone();
        if (topicInfo != null) {
            clone.setForwordType(topicInfo.getForwordType());
            clone.setContId(topicInfo.getTopicId());
        }
        clone.setAutoAsk(true);
        // When checkLoginDefault is false, nothing is tracked or opened, and the prepared clone is
        // dropped.
        if (LoginGuard.checkLoginDefault()) {
            // The event reports the original card object, while the page opened is the retargeted
            // clone.
            AnalyticsHelper.trackChannelDetail(this.listContObject);
            clone.setSource("要闻问吧模块-内页");
            PageRouter.openListContent(clone);
        }
    }

    public void bind(NodeObject nodeObject, ListContObject object, String sourceTag) {
        this.nodeObject = nodeObject;
        this.sourceTag = sourceTag;
        this.listContObject = object;
        this.titleText.setText(object.getName());
        this.summaryText.setText(object.getSummary());
        // Both ask controls are made visible again because recycled holders keep old state. They
        // turn INVISIBLE, keeping their layout space, when the current user appears in the card's
        // user list.
        this.toAskThemView.setVisibility(View.VISIBLE);
        this.toAskThemArrow.setVisibility(View.VISIBLE);
        this.multiUserView.setUsers(object.getUserList(), 27, 7);
        if (PaperCheckUtils.containsCurrentUser(object.getUserList())) {
            this.toAskThemView.setVisibility(View.INVISIBLE);
            this.toAskThemArrow.setVisibility(View.INVISIBLE);
        }
    }
}
