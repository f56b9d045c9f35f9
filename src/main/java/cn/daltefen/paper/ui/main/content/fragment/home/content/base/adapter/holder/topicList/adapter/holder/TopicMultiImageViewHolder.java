/*
 * Shows one topic card with a title, one picture and a row of user avatars, and handles its taps.
 * The constructor runs findViews once to cache the child views and attach three click listeners.
 * bind then fills those views for each item and stores the node and content object that the click
 * handlers read later, so bind must run before any tap is handled. A tap on the card body opens
 * the bound content itself. The "ask" text and its arrow both open a cloned copy that is
 * retargeted at the topic and has auto-ask turned on.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.view.HomeTopicMultiUserView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;

import com.blankj.utilcode.util.StringUtils;

public class TopicMultiImageViewHolder extends RecyclerView.ViewHolder {
    public CardExposureVContainHLayout cardExposureLayout;
    public ImageView imageView;
    public HomeTopicMultiUserView multiUserView;
    private String sourceTag;
    public TextView titleText;
    public View toAskThemArrow;
    public TextView toAskThemView;
    /**
     * Set by bind and read by both click handlers; this is the object passed to bind, and
     * onCardClick may overwrite its source.
     */
    ListContObject listContObject;
    NodeObject nodeObject;

    public TopicMultiImageViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    public void findViews(View v) {
        this.titleText = (TextView) v.findViewById(R.id.title);
        this.multiUserView = (HomeTopicMultiUserView) v.findViewById(R.id.multi_user_layout);
        this.toAskThemView = (TextView) v.findViewById(R.id.to_ask_them);
        this.toAskThemArrow = v.findViewById(R.id.to_ask_them_arrow);
        this.imageView = (ImageView) v.findViewById(R.id.image);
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
        // Returns before any tracking or navigation when CallGuard flags a repeat for this view's
        // id.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // Only cards whose node passes isNodeIdOf25949 send the card-type event. A forword type of
        // exactly "5" picks the first label; any other value, including null (StringUtils.equals
        // treats it as unequal), picks the second.
        if (PaperCheckUtils.isNodeIdOf25949(this.nodeObject)) {
            if (StringUtils.equals(this.listContObject.getForwordType(), "5")) {
                AnalyticsHelper.trackCardType("问吧话题_带图");
            } else {
                AnalyticsHelper.trackCardType("问吧问答");
            }
            // The source is written onto the bound object itself, not a copy, so it stays set for
            // later taps and for anything else that holds the same object.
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
                AnalyticsHelper.trackCardType("问吧话题_带图");
            } else {
                AnalyticsHelper.trackCardType("问吧问答");
            }
        }
        TopicInfo topicInfo = this.listContObject.getTopicInfo();
        // The clone keeps the retargeting for the ask page off the card's own object. With no
        // TopicInfo, the clone keeps the card's own forword type and id.
        ListContObject clone = this.listContObject.clone();
        if (topicInfo != null) {
            clone.setForwordType(topicInfo.getForwordType());
            clone.setContId(topicInfo.getTopicId());
        }
        clone.setAutoAsk(true);
        // Auto-ask is set before this check, but the click is tracked and the clone opened only
        // when checkLoginDefault returns true; otherwise the tap ends with no navigation.
        if (LoginGuard.checkLoginDefault()) {
            // Tracking uses the original object while navigation uses the clone, so the event
            // carries the card's id rather than the topic id.
            AnalyticsHelper.trackChannelDetail(this.listContObject);
            clone.setSource("要闻问吧模块-内页");
            PageRouter.openListContent(clone);
        }
    }

    public void bind(NodeObject node, ListContObject object, String customSource) {
        this.nodeObject = node;
        this.sourceTag = customSource;
        this.listContObject = object;
        this.titleText.setText(object.getName());
        ImageLoader.getInstance().loadUrl(object.getPic(), this.imageView, ImageLoader.noFadePicOptions());
        // Visibility is reset to VISIBLE first because a recycled holder keeps whatever the
        // previous bind left. The ask controls are then hidden, while still keeping their space as
        // INVISIBLE, when the current user is among the card's users.
        this.toAskThemView.setVisibility(View.VISIBLE);
        this.toAskThemArrow.setVisibility(View.VISIBLE);
        this.multiUserView.setUsers(object.getUserList(), 27, 7);
        if (PaperCheckUtils.containsCurrentUser(object.getUserList())) {
            this.toAskThemView.setVisibility(View.INVISIBLE);
            this.toAskThemArrow.setVisibility(View.INVISIBLE);
        }
    }
}
