/*
 * Binds a topic or Q&A card with a cover image and author details, plus an "ask" button and arrow.
 * Both are hidden when the author is the current user. The holder implements two listener
 * interfaces. Its attach and detach overrides register and unregister it with UserStateManager,
 * and the constructor gives it to statusLayout as its callback. While registered, userStateChange
 * updates the ask button after login or logout. bindData must run before any click or state
 * change, because those handlers read listObject.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.custom.view.widget.ViewHolderStatusLayout;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ContVoteTracker;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.userstate.UserStateManager;

import cn.daltefen.paper.lib.login.LoginUtils;

import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class TopicAndQaImageViewHolder extends RecyclerView.ViewHolder implements ViewHolderStatusLayout.StatusCallback, UserStateManager.UserStateListener {
    public ViewHolderStatusLayout statusLayout;
    /**
     * The map is reused across clicks. Only "click_item" is ever put, and each ask click
     * overwrites it.
     */
    private final Map<String, String> clickParams = new HashMap<>();
    public CardExposureVContainHLayout cardExposureLayout;
    ListContObject listObject;
    public ImageView image;
    NodeObject node;
    protected View userContainer;
    public ImageView userIcon;
    public TextView userName;
    public TextView userDesc;
    public View toAskArrow;
    public TextView title;

    public TextView toAsk;
    public ImageView userVerified;

    public TopicAndQaImageViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
        // This must come after initViews, because statusLayout is assigned there.
        statusLayout.setCallback(this);
    }

    private void onCardClick(View v) {
        openCardDetail(v);
    }

    private void onUserContainerClick(View v) {
        openUserHome(v);
    }

    private void onAskClick(View v) {
        openAsk(v);
    }

    private void onAskArrowClick(View v) {
        openAsk(v);
    }

    public void bindData(NodeObject nodeObject, ListContObject listObject, String channelId) {
        this.node = nodeObject;
        this.listObject = listObject;
        title.setText(listObject.getName());
        ImageLoader.getInstance().load(listObject.getPic(), image, ImageLoader.getDefaultOptions());
        // Both controls are made visible first because a recycled holder may have hidden them for
        // a previous card. They are hidden again below only when the author is the current user.
        toAsk.setVisibility(View.VISIBLE);
        toAskArrow.setVisibility(View.VISIBLE);

        // getAuthorInfo is dereferenced with no null check, so every bound item needs author info.
        UserInfo authorInfo = listObject.getAuthorInfo();
        if (AdLabelHelper.isCurrentUser(authorInfo.getUserId())) {
            // INVISIBLE keeps the space the button and arrow take up, so the layout does not
            // shift.
            toAsk.setVisibility(View.INVISIBLE);
            toAskArrow.setVisibility(View.INVISIBLE);
        }

        boolean verified = AdLabelHelper.isVerified(authorInfo.getIsAuth());
        userVerified.setVisibility(verified ? View.VISIBLE : View.GONE);

        ImageLoader.getInstance().load(authorInfo.getPic(), userIcon, ImageLoader.getAvatarOptions());
        userIcon.setTag(authorInfo);
        userName.setText(authorInfo.getSname());
        userDesc.setText(authorInfo.getPerDesc());
        // An empty or null description hides the view instead of leaving a blank line.
        if (TextUtils.isEmpty(authorInfo.getPerDesc())) {
            userDesc.setVisibility(View.GONE);
        } else {
            userDesc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        UserStateManager.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        UserStateManager.unregister(this);
    }

    public void initViews(View itemView) {
        title = itemView.findViewById(R.id.title);
        userIcon = itemView.findViewById(com.calnolor.paper.R.id.user_icon);
        userVerified = itemView.findViewById(com.calnolor.paper.R.id.user_v);
        userName = itemView.findViewById(com.calnolor.paper.R.id.user_name);
        userDesc = itemView.findViewById(com.calnolor.paper.R.id.user_desc);
        toAsk = itemView.findViewById(com.calnolor.paper.R.id.to_ask);
        toAskArrow = itemView.findViewById(com.calnolor.paper.R.id.to_ask_arrow);
        image = itemView.findViewById(cn.daltefen.paper.R.id.image);
        cardExposureLayout = itemView.findViewById(com.calnolor.paper.R.id.card_exposure_layout);
        statusLayout = itemView.findViewById(com.calnolor.paper.R.id.card_status_layout);
        userContainer = itemView.findViewById(com.calnolor.paper.R.id.user_container);
        cardExposureLayout.setOnClickListener(v -> onCardClick(v));
        userContainer.setOnClickListener(v -> onUserContainerClick(v));
        toAsk.setOnClickListener(v -> onAskClick(v));
        toAskArrow.setOnClickListener(v -> onAskArrowClick(v));
    }

    /**
     * In the ask module, a forward type of "5" records the image-topic click label, and any other
     * value records the Q&A label. The source is then set and reported. openFrom is set on every
     * card, whether or not it is in the ask module.
     */
    public void openCardDetail(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        if (AdLabelHelper.isAskModule(node)) {
            if (TextUtils.equals(listObject.getForwordType(), "5")) {
                EventTracker.trackClick("问吧话题_带图");
            } else {
                EventTracker.trackClick("问吧问答");
            }

            listObject.setSource("要闻问吧模块-内页");
            ChannelTracker.reportCont(listObject);
        }

        listObject.setOpenFrom("要闻问吧模块");
        EventTracker.trackContClick(listObject);
        Analytics.openContDetail(listObject);
    }

    @Override
    public void userStateChange(boolean loggedIn) {
        if (loggedIn) {
            if (AdLabelHelper.isCurrentUser(listObject.getAuthorInfo().getUserId())) {
                toAsk.setVisibility(View.INVISIBLE);
                toAskArrow.setVisibility(View.INVISIBLE);
            }
        } else {
            toAsk.setVisibility(View.VISIBLE);
            toAskArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new ListContObject from the topic info, with the topic's forward type and id and
     * autoAsk set, and opens that instead of listObject. Nothing is opened when the user is not
     * logged in; only the ask-module click label may be recorded.
     */
    public void openAsk(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        if (AdLabelHelper.isAskModule(node)) {
            if (TextUtils.equals(listObject.getForwordType(), "5")) {
                EventTracker.trackClick("问吧话题_带图");
            } else {
                EventTracker.trackClick("问吧问答");
            }
        }
        TopicInfo topicInfo = listObject.getTopicInfo();
        ListContObject cont = new ListContObject();
        cont.setForwordType(topicInfo.getForwordType());
        cont.setContId(topicInfo.getTopicId());
        cont.setAutoAsk(true);

        if (LoginUtils.isLogin()) {
            EventTracker.trackContClick(listObject);

            cont.setOpenFrom("要闻问吧模块-话题卡片-提问btn");
            // click_item takes the openFrom value just set on cont, and the map is then sent as
            // event 66.
            clickParams.put("click_item", cont.getOpenFrom());
            EventTracker.trackEvent("66", clickParams);

            Analytics.openContDetail(cont);
        }
    }

    /**
     * Filters fast clicks, then records a "check_user" vote event, opens the author's home page
     * and reports the user click for this item.
     */
    public void openUserHome(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        UserInfo authorInfo = listObject.getAuthorInfo();
        ContVoteTracker.track(listObject, "check_user");
        Analytics.openUserHome(authorInfo);
        ChannelTracker.reportUserClick(listObject, authorInfo);
    }
}
