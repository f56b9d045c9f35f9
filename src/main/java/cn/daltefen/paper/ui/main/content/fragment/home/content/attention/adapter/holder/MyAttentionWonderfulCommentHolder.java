/*
 * Binds one "wonderful comment" card in the attention feed: the node tag, the title of the
 * commented object, the commenter's avatar, name and badge, the publish time, the wonderful count
 * and level, the comment body, an optional quote and the praise control. The constructor looks up
 * the views and attaches click listeners once. bind then stores the current item and its comment
 * in fields, and each click handler reads those fields later. A handler that fires before the
 * first bind would therefore find them unset. The close handler removes nothing itself; it only
 * posts a NodeRemoveEvent on the default EventBus.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.event.NodeRemoveEvent;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.WonderfulLevelUtils;

public class MyAttentionWonderfulCommentHolder extends RecyclerView.ViewHolder {

    protected Context context;
    protected CommentObject wonderfulComment;
    /**
     * Set by bind and read by onContentClick and onCloseClick, so it always refers to the item
     * bound most recently to this recycled holder.
     */
    protected ListContObject contObject;
    protected View detailContainer, closeView;
    public CardExposureVerticalLayout cardExposureLayout;
    public TextView tagView;
    public TextView titleView;
    public ImageView userIcon;
    public ImageView userVipIcon;
    public TextView userNameView;
    public ImageView levelImage;
    public TextView contentView;
    public TextView quoteView;
    public LinearLayout quoteContainer;
    public TextView timeView;
    public TextView levelView;
    public PostPraiseView praiseView;

    public MyAttentionWonderfulCommentHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    /**
     * Expects the item's wonderful comment, that comment's object info and its user info to be
     * non-null, because each is dereferenced without a check.
     */
    public void bind(Context context, ListContObject item) {
        this.context = context;
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(item);
        }
        NodeObject nodeInfo = item.getNodeInfo();
        if (nodeInfo != null) {
            // Falls back to the node id when no tag id is present, for example an empty tagId with
            // nodeId "n1" becomes tagId "n1". This writes into the NodeObject that the item
            // shares.
            if (TextUtils.isEmpty(nodeInfo.getTagId()) && !TextUtils.isEmpty(nodeInfo.getNodeId())) {
                nodeInfo.setTagId(nodeInfo.getNodeId());
            }
            tagView.setText(nodeInfo.getName());
            // The NodeObject is kept as the view's tag, so code holding the tag view can reach the
            // node.
            tagView.setTag(nodeInfo);
        }


        this.contObject = item;
        wonderfulComment = item.getWonderfulComment();
        ListContObject objInfo = wonderfulComment.getObjInfo();

        titleView.setText(objInfo.getName());
        UserInfo userInfo = wonderfulComment.getUserInfo();

        userNameView.setText(userInfo.getSname());
        ImageLoader.getInstance()
                .loadUrl(userInfo.getPic(), userIcon, ImageLoader.headOptions().setHidden(false));
        // Reset to INVISIBLE before the check so that a recycled holder does not keep a badge from
        // a previously bound, authenticated user.
        userVipIcon.setVisibility(View.INVISIBLE);

        if (PaperCheckUtils.isAuthenticated(userInfo)) {
            userVipIcon.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(wonderfulComment.getPubTime())) {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(wonderfulComment.getPubTime());
        } else {
            timeView.setVisibility(View.GONE);
        }


        // The count is formatted into a string resource and rendered with Html.fromHtml, so the
        // resource's markup is styled. A night variant of the resource is used under the dark
        // theme.
        if (!TextUtils.isEmpty(userInfo.getWonderfulCount())) {
            levelView.setVisibility(View.VISIBLE);
            int resid = R.string.already_wonderful_comment;
            if (PaperApp.getThemeDark()) {
                resid = R.string.already_wonderful_comment_night;
            }
            levelView.setText(Html.fromHtml(PaperApp.appContext.getString(resid, userInfo.getWonderfulCount())));

        } else {
            levelView.setVisibility(View.GONE);
        }

        // The level value is mapped to a drawable by WonderfulLevelUtils; this line always sets an
        // icon and never hides the image.
        levelImage.setImageResource(WonderfulLevelUtils.getWonderfulLevelIcon(wonderfulComment.getWonderfulLevel()));

        contentView.setText(wonderfulComment.getContent());
        CommentObject quoteInfo = wonderfulComment.getQuoteInfo();
        // The quote block is shown only when the quoted comment exists and has a non-empty sname.
        // Its text is that sname followed directly by the quoted content.
        if (quoteInfo != null && !TextUtils.isEmpty(quoteInfo.getSname())) {
            quoteContainer.setVisibility(View.VISIBLE);
            quoteView.setText(quoteInfo.getSname() + "" + quoteInfo.getContent());
        } else {
            quoteContainer.setVisibility(View.GONE);
        }

        // Praised state and comment are set before bindPraiseData, which receives the comment id
        // and praise count. AttentionCardBinder passes 0 where this call passes 1.
        praiseView.setHasPraised(wonderfulComment.getPraised());
        praiseView.setCommentObject(wonderfulComment);
        praiseView.bindPraiseData(wonderfulComment.getCommentId(), wonderfulComment.getPraiseTimes(), false, 1);
    }

    public void onDetailClick(View itemView) {

        // CallGuard drops a repeated call keyed on the clicked view's id, so a quick double tap
        // opens only one page.
        if (CallGuard.isRepeatedCall(itemView.getId())) {
            return;
        }
        // Opens the object the comment was written on, not the feed item itself.
        ListContObject objInfo = wonderfulComment.getObjInfo();
        PageRouter.openListContent(objInfo);
    }

    public void onUserClick(View itemView) {
        if (CallGuard.isRepeatedCall(itemView.getId())) {
            return;
        }
        AnalyticsHelper.trackEventWithDesc("", "");
        UserInfo userInfo = wonderfulComment.getUserInfo();
        PageRouter.openUserHome(userInfo);
    }

    public void onCommentClick(View itemView) {

        if (CallGuard.isRepeatedCall(itemView.getId())) {
            return;
        }
        ListContObject objInfo = wonderfulComment.getObjInfo();
        if (objInfo != null) {
            // Works on a clone so that setting toComment does not change the object that stays
            // bound to this card.
            ListContObject listContObject = objInfo.clone();
            listContObject.setToComment(true);
            PageRouter.openListContent(listContObject);
        }
    }

    public void onTagClick(View itemView) {
        if (CallGuard.isRepeatedCall(itemView)) {
            return;
        }
        PageRouter.openGodComment("");
    }

    /**
     * Bound to the whole exposure layout, so a tap outside the more specific views opens the feed
     * item.
     */
    public void onContentClick(View itemView) {
        if (CallGuard.isRepeatedCall(itemView)) {
            return;
        }
        PageRouter.openListContent(contObject);
    }

    public void onCloseClick(View itemView) {
        if (CallGuard.isRepeatedCall(itemView)) {
            return;
        }
        AnalyticsHelper.trackEventWithDesc("", "");
        // getAdapterPosition returns RecyclerView.NO_POSITION when the holder is not in the
        // current layout. The node name is null when the item has no node info.
        final NodeRemoveEvent event = new NodeRemoveEvent(getAdapterPosition(), contObject, null,
                contObject.getNodeInfo() != null ? contObject.getNodeInfo().getName() : null);
        // 通知移除
        EventBus.getDefault().post(event);
    }

    /**
     * Called once from the constructor. The listeners are method references that read the holder's
     * fields, so rebinding a recycled holder needs no new listeners. Both the avatar and the name
     * route to onUserClick.
     */
    public void bindViews(View itemView) {
        cardExposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        tagView = itemView.findViewById(R.id.ixu_tag);
        titleView = itemView.findViewById(R.id.wonderful_comment_detail_title);
        userIcon = itemView.findViewById(R.id.wonderful_comment_user_icon);
        userVipIcon = itemView.findViewById(R.id.wonderful_comment_user_icon_vip);
        userNameView = itemView.findViewById(R.id.wonderful_comment_user_name);
        levelImage = itemView.findViewById(R.id.wonderful_comment_level_image);
        contentView = itemView.findViewById(R.id.wonderful_comment_comment);
        quoteView = itemView.findViewById(R.id.wonderful_comment_quote_comment);
        quoteContainer = itemView.findViewById(R.id.wonderful_comment_quote_container);
        timeView = itemView.findViewById(R.id.wonderful_comment_time);
        levelView = itemView.findViewById(R.id.wonderful_comment_level);
        praiseView = itemView.findViewById(R.id.wonderful_comment_post_praise);
        detailContainer = itemView.findViewById(R.id.wonderful_comment_detail_container);
        closeView = itemView.findViewById(R.id.ixu_close);

        // 点击
        detailContainer.setOnClickListener(this::onDetailClick);
        userIcon.setOnClickListener(this::onUserClick);
        userNameView.setOnClickListener(this::onUserClick);
        contentView.setOnClickListener(this::onCommentClick);
        tagView.setOnClickListener(this::onTagClick);
        cardExposureLayout.setOnClickListener(this::onContentClick);
        closeView.setOnClickListener(this::onCloseClick);
    }

}
