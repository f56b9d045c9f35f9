/*
 * Binds a featured-comment card in the followed-channel list: tag row, title of the commented
 * item, commenter with badge and level, comment text, an optional quoted comment, time and a
 * praise control. bindData stores the item and its wonderful comment in fields that the click
 * handlers read later. initViews wires seven click targets, each to a public method that first
 * drops fast repeat taps; the close control posts a DislikeEvent on the default EventBus, while
 * the others open a comment, user profile or tag through Analytics, and most of them also report
 * to ChannelTracker.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.comment.PostPraiseCommentView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.event.DislikeEvent;

import cn.daltefen.paper.util.ui.WonderfulLevelUtils;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.tracker.EventTracker;

public class MyAttentionWonderfulCommentHolder extends RecyclerView.ViewHolder {

    public TextView tagView;
    public TextView titleView;
    public ImageView userIcon;
    public ImageView userVipIcon;
    public TextView userNameView;
    public TextView levelView;
    public TextView contentView;
    public ImageView levelImage;
    public LinearLayout quoteContainer;
    public TextView quoteView;
    public TextView timeView;
    public PostPraiseCommentView praiseView;
    protected View detailContainer;
    protected View closeView;
    /**
     * Wonderful comment of the last bound item; openCommentDetail, openUserProfile and openDetail
     * read it.
     */
    protected CommentObject commentObject;
    /**
     * Last bound item; the tag, card and close handlers read it, and the other handlers pass it to
     * ChannelTracker.
     */
    protected ListContObject contObject;

    /**
     * Receives the bound item in bindData, and its own click opens that item's comments through
     * onCardClick.
     */
    public CardExposureVerticalLayout cardExposureLayout;

    public MyAttentionWonderfulCommentHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void openCommentDetail(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        // When the comment has no object info, nothing is opened or reported.
        ListContObject listContObject = commentObject.getObjInfo();
        if (listContObject != null) {
            // setToComment is applied to the result of clone() rather than to the object held by
            // commentObject.
            ListContObject temp = listContObject.clone();
            temp.setToComment(true);
            Analytics.openComment(temp);

            ChannelTracker.reportCardClick(contObject);
        }
    }

    /**
     * Reports through reportTagClick with the item and the commenter, unlike the card handlers
     * that use reportCardClick.
     */
    public void openUserProfile(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        EventTracker.trackClick("319", "\u6807\u7b7e");
        Analytics.openUserInfo(commentObject.getUserInfo());

        ChannelTracker.reportTagClick(contObject, commentObject.getUserInfo());
    }

    /**
     * Unlike openCommentDetail, passes the comment's object info to openComment directly, with no
     * clone, no setToComment flag and no null check.
     */
    public void openDetail(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        Analytics.openComment(commentObject.getObjInfo());

        ChannelTracker.reportCardClick(contObject);
    }

    public void bindData(Context context, ListContObject item) {
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(item);
        }

        // A node without a tag id takes its node id, written into the item's own node object, so
        // onTagClick later has an id to open. With no node info, the tag view keeps its earlier
        // text and tag.
        NodeObject nodeInfo = item.getNodeInfo();
        if (nodeInfo != null) {
            if (TextUtils.isEmpty(nodeInfo.getTagId()) && !TextUtils.isEmpty(nodeInfo.getNodeId())) {
                nodeInfo.setTagId(nodeInfo.getNodeId());
            }
            tagView.setText(nodeInfo.getName());
            tagView.setTag(nodeInfo);
        }
        // From here on the item is expected to carry a wonderful comment with object info and user
        // info, as these are read directly.
        this.contObject = item;
        commentObject = item.getWonderfulComment();
        ListContObject listContObject = commentObject.getObjInfo();
        titleView.setText(listContObject.getName());
        UserInfo userInfo = commentObject.getUserInfo();
        userNameView.setText(userInfo.getSname());

        // The avatar loads with withCircle(false); the vip badge is hidden first and shown only
        // for users AdLabelHelper marks as vip.
        ImageLoader.getInstance().load(userInfo.getPic(), userIcon, ImageLoader.defaultOptions().withCircle(false));
        userVipIcon.setVisibility(View.INVISIBLE);
        if (AdLabelHelper.isVip(userInfo)) {
            userVipIcon.setVisibility(View.VISIBLE);
        }

        // A null or empty publish time hides the time view rather than showing blank text.
        if (!TextUtils.isEmpty(commentObject.getPubTime())) {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(commentObject.getPubTime());
        } else {
            timeView.setVisibility(View.GONE);
        }

        // The level line appears only with a non-empty wonderful count; the count fills a day or
        // night format string chosen by AppSettings.isNightMode, for example the _night resource
        // in night mode, and the result is parsed with Html.fromHtml.
        if (!TextUtils.isEmpty(userInfo.getWonderfulCount())) {
            levelView.setVisibility(View.VISIBLE);
            int resId = R.string.already_wonderful_comment_new;
            if (AppSettings.isNightMode()) {
                resId = R.string.already_wonderful_comment_new_night;
            }
            levelView.setText(Html.fromHtml(App.get().getString(resId, userInfo.getWonderfulCount())));
        } else {
            levelView.setVisibility(View.GONE);
        }
        // The level icon is set from the comment's level through WonderfulLevelUtils on every
        // bind.
        levelImage.setImageResource(WonderfulLevelUtils.getLevelIcon(commentObject.getWonderfulLevel()));
        contentView.setText(commentObject.getContent());

        CommentObject commentQuote = commentObject.getQuoteInfo();
        // The quote shows only when the quoted comment has a non-empty name, as name, a separator,
        // then content; otherwise the container is GONE.
        if (commentQuote != null && !TextUtils.isEmpty(commentQuote.getSname())) {
            quoteContainer.setVisibility(View.VISIBLE);
            quoteView.setText(commentQuote.getSname()
                    + "\uff1a"
                    + commentQuote.getContent());
        } else {
            quoteContainer.setVisibility(View.GONE);
        }

        // Praise is keyed by the comment id and the comment's praise count, not by the item's
        // content id.
        praiseView.setHasPraised(commentObject.getPraised());
        praiseView.setCommentObject(commentObject);
        praiseView.bindPraise(commentObject.getCommentId(), commentObject.getPraiseTimes(), false);
    }

    public void initViews(View view) {
        cardExposureLayout = view.findViewById(R.id.card_exposure_layout);
        tagView = view.findViewById(R.id.ixu_tag);
        titleView = view.findViewById(R.id.wonderful_comment_detail_title);
        userIcon = view.findViewById(R.id.wonderful_comment_user_icon);
        userVipIcon = view.findViewById(R.id.wonderful_comment_user_icon_vip);
        userNameView = view.findViewById(R.id.wonderful_comment_user_name);
        levelImage = view.findViewById(R.id.wonderful_comment_level_image);
        contentView = view.findViewById(R.id.wonderful_comment_comment);
        quoteView = view.findViewById(R.id.wonderful_comment_quote_comment);
        quoteContainer = view.findViewById(R.id.wonderful_comment_quote_container);
        timeView = view.findViewById(R.id.wonderful_comment_time);
        levelView = view.findViewById(R.id.wonderful_comment_level);
        praiseView = view.findViewById(R.id.wonderful_comment_post_praise);
        detailContainer = view.findViewById(R.id.wonderful_comment_detail_container);
        closeView = view.findViewById(R.id.ixu_close);

        // Icon and name share openUserProfile; the comment text opens the object with the comment
        // flag, the detail container opens it without, and the exposure layout opens the bound
        // item itself.
        detailContainer.setOnClickListener(MyAttentionWonderfulCommentHolder.this::onDetailContainerClick);
        userIcon.setOnClickListener(MyAttentionWonderfulCommentHolder.this::onUserIconClick);
        userNameView.setOnClickListener(MyAttentionWonderfulCommentHolder.this::onUserNameClick);
        contentView.setOnClickListener(MyAttentionWonderfulCommentHolder.this::onContentClick);
        tagView.setOnClickListener(MyAttentionWonderfulCommentHolder.this::onTagLabelClick);
        cardExposureLayout.setOnClickListener(MyAttentionWonderfulCommentHolder.this::onCardExposureClick);
        closeView.setOnClickListener(MyAttentionWonderfulCommentHolder.this::onCloseClick);
    }

    private void onDetailContainerClick(View view) {
        openDetail(view);
    }

    private void onUserIconClick(View view) {
        openUserProfile(view);
    }

    private void onUserNameClick(View view) {
        openUserProfile(view);
    }

    private void onContentClick(View view) {
        openCommentDetail(view);
    }

    private void onTagLabelClick(View view) {
        onTagClick(view);
    }

    private void onCardExposureClick(View view) {
        onCardClick(view);
    }

    private void onCloseClick(View view) {
        postTagEvent(view);
    }

    /**
     * 移除事件
     */
    public void postTagEvent(View v) {
        // These three handlers pass the view itself to ClickFilter, while the handlers above pass
        // its id.
        if (ClickFilter.isFastClick(v)) {
            return;
        }
        EventTracker.trackClick("317", "\u6807\u7b7e");
        // The event carries the bound item and its node name, so it expects bindData to have run
        // with node info.
        EventBus.getDefault().post(new DislikeEvent(getAdapterPosition(), contObject, null, contObject.getNodeInfo().getName()));
    }

    /**
     * 标签点击
     */
    public void onTagClick(View v) {
        if (ClickFilter.isFastClick(v)) {
            return;
        }
        NodeObject nodeInfo = contObject.getNodeInfo();
        // A missing node opens the tag with an empty id; after bindData, a node's tag id falls
        // back to its node id.
        Analytics.openTag(nodeInfo != null ? nodeInfo.getTagId() : "");

        ChannelTracker.reportCardClick(contObject);
    }

    public void onCardClick(View v) {
        if (ClickFilter.isFastClick(v)) {
            return;
        }
        // Opens comments for the list item itself, while openDetail opens the comment's object
        // info.
        Analytics.openComment(contObject);

        ChannelTracker.reportCardClick(contObject);
    }
}
