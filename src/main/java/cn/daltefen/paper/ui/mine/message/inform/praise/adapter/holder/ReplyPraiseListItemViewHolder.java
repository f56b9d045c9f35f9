/*
 * Handles one row of the received-praise list. initViews resolves the row's views and wires four
 * click areas (bottom strip, content block, root frame, avatar) to handlers. Each handler drops
 * rapid repeat taps via ClickGuard keyed by the view id and reads the row's ReplyPraiseBody from
 * that view's tag. It then fills the shared clickLogParams map with the clicked area and a
 * praise-type label, sends event "546", and opens the content or user page and logs the open. The
 * tags are not set here, so binding code must store a ReplyPraiseBody on each clickable view; a
 * missing tag makes the handler return silently.
 */
package cn.daltefen.paper.ui.mine.message.inform.praise.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.ReplyPraiseBody;
import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.network.response.body.home.StreamBody;

import com.calnolor.paper.R;

import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.text.StringUtil;

import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.forward.ForwardTypeNames;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.click.ClickGuard;

/**
 * 收到的回复点赞页
 */
public class ReplyPraiseListItemViewHolder extends RecyclerView.ViewHolder {

    public FrameLayout rootLayout;
    public TextView nameView;
    public LinearLayout contentLayout;
    public TextView contentView;
    public TextView moreView;
    public TextView praiseCountView;
    public TextView replyCountView;
    public TextView shareCountView;
    public TextView timeView;
    public ImageView avatarView;
    public ImageView avatarBadgeView;
    public LinearLayout bottomLayout;
    public View cardView;

    /**
     * Shared by all four handlers; every path that reaches trackEvent first overwrites both the
     * "click_area" and "type" keys, so no value from an earlier click carries into a later event.
     */
    private final Map clickLogParams = new HashMap();

    public ReplyPraiseListItemViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void initViews(View itemView) {
        this.cardView = itemView.findViewById(R.id.uS);
        this.avatarView = itemView.findViewById(R.id.lB);
        this.avatarBadgeView = itemView.findViewById(R.id.mB);
        this.nameView = itemView.findViewById(R.id.qB);
        this.timeView = itemView.findViewById(R.id.sB);
        this.contentView = itemView.findViewById(R.id.rB);
        this.praiseCountView = itemView.findViewById(R.id.pB);
        this.replyCountView = itemView.findViewById(R.id.cM);
        this.shareCountView = itemView.findViewById(R.id.dM);
        this.moreView = itemView.findViewById(R.id.vO);
        this.rootLayout = itemView.findViewById(R.id.Oc);
        this.contentLayout = itemView.findViewById(R.id.zq);
        this.bottomLayout = itemView.findViewById(R.id.Ak);
        // Each listener goes through a private adapter that casts the clicked view to the type its
        // public handler takes; the casts hold because each adapter is attached only to a view of
        // that type.
        this.bottomLayout.setOnClickListener(this::onBottomClick);
        this.contentLayout.setOnClickListener(this::onContentLayoutClick);
        this.rootLayout.setOnClickListener(this::onRootContentClick);
        this.avatarView.setOnClickListener(this::onAvatarImageClick);
    }

    /**
     * Taps on the bottom strip are handled as the card's remaining area.
     */
    private void onBottomClick(View view) {
        onCardRemainAreaClick(view);
    }

    private void onContentLayoutClick(View view) {
        onContentClick((LinearLayout) view);
    }

    private void onRootContentClick(View view) {
        onRootClick((FrameLayout) view);
    }

    private void onAvatarImageClick(View view) {
        onAvatarClick((ImageView) view);
    }

    /**
     * 卡片剩余区域点击事件
     *
     * @param view item
     */
    public void onCardRemainAreaClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        //卡片剩余区域
        ReplyPraiseBody node = (ReplyPraiseBody) view.getTag();
        if (node == null) {
            return;
        }
        String praiseType = node.getPraiseType();//点赞类型
        clickLogParams.put("click_area", "卡片剩余区域");//被点击区域
        // Praise type codes "0" to "6" each map to their own label; any other value, null
        // included, falls through to the last label. The same chain is repeated in all four
        // handlers.
        if (TextUtils.equals("0", praiseType)) {
            clickLogParams.put("type", "文章评论");//点赞类型
        } else if (TextUtils.equals("1", praiseType)) {
            clickLogParams.put("type", "话题提问");//点赞类型
        } else if (TextUtils.equals("2", praiseType)) {
            clickLogParams.put("type", "话题回答");//点赞类型
        } else if (TextUtils.equals("3", praiseType)) {
            clickLogParams.put("type", "话题评论");//点赞类型
        } else if (TextUtils.equals("4", praiseType)) {
            clickLogParams.put("type", "圆桌评论");//点赞类型
        } else if (TextUtils.equals("5", praiseType)) {
            clickLogParams.put("type", "澎友圈评论");//点赞类型
        } else if (TextUtils.equals("6", praiseType)) {
            clickLogParams.put("type", "澎友圈帖子");//点赞类型
        } else {
            clickLogParams.put("type", "课程评论");//点赞类型
        }

        EventTracker.trackEvent("546", clickLogParams);
        // A fresh StreamBody is assembled from the node's own fields rather than from its objInfo
        // and marked with this page as the source. It is used for navigation and for both tracking
        // calls.
        StreamBody objInfo = new StreamBody();
        objInfo.setOpenFrom("收到的赞页");
        objInfo.setContId(node.getContId());
        objInfo.setForwardType(node.getForwardType());
        objInfo.setViewType(node.getCardMode());
        objInfo.setLink(node.getLink());
        objInfo.setOutForward(node.isOutForward());
        objInfo.setNodeBody(node.getNodeInfo());
        objInfo.setNewLogObject(node.getNewLogObject());
        ContentJumper.jumpToContent(objInfo);
        ChannelTracker.logContentClick(objInfo);
        EventTracker.trackOpen("收到的赞页", ForwardTypeNames.getName(objInfo.getForwardType()));
    }

    /**
     * 根内容区域的点击事件
     *
     * @param rootLayout root
     */
    public void onRootClick(FrameLayout rootLayout) {
        if (ClickGuard.isFastClick(rootLayout.getId())) {
            return;
        }

        ReplyPraiseBody node = (ReplyPraiseBody) rootLayout.getTag();
        if (node == null) {
            return;
        }

        String praiseType = node.getPraiseType();//点赞类型
        clickLogParams.put("click_area", "根内容");//被点击区域
        if (TextUtils.equals("0", praiseType)) {
            clickLogParams.put("type", "文章评论");//点赞类型
        } else if (TextUtils.equals("1", praiseType)) {
            clickLogParams.put("type", "话题提问");//点赞类型
        } else if (TextUtils.equals("2", praiseType)) {
            clickLogParams.put("type", "话题回答");//点赞类型
        } else if (TextUtils.equals("3", praiseType)) {
            clickLogParams.put("type", "话题评论");//点赞类型
        } else if (TextUtils.equals("4", praiseType)) {
            clickLogParams.put("type", "圆桌评论");//点赞类型
        } else if (TextUtils.equals("5", praiseType)) {
            clickLogParams.put("type", "澎友圈评论");//点赞类型
        } else if (TextUtils.equals("6", praiseType)) {
            clickLogParams.put("type", "澎友圈帖子");//点赞类型
        } else {
            clickLogParams.put("type", "课程评论");//点赞类型
        }
        // The event is sent before objInfo is checked, so a row without objInfo still logs the
        // click but navigates nowhere.
        EventTracker.trackEvent("546", clickLogParams);

        // Unlike the other content handlers, this reuses the node's own StreamBody and changes it
        // in place. The source and log object set here therefore stay on the node for later
        // clicks.
        StreamBody objInfo = node.getObjInfo();
        if (objInfo == null) {
            return;
        }

        objInfo.setOpenFrom("收到的赞页");
        String forwardType = objInfo.getForwardType();
        if (forwardType != null) {
            objInfo.setForwardType(forwardType);
            objInfo.setOutForward(objInfo.isOutForward());
        }
        ContentJumper.jumpToContent(objInfo);
        objInfo.setNewLogObject(node.getNewLogObject());
        ChannelTracker.logContentClick(objInfo);
        EventTracker.trackOpen("收到的赞页",
                ForwardTypeNames.getName(objInfo.getForwardType()));
    }

    /**
     * 内容区域的点击事件
     *
     * @param contentLayout content
     */
    public void onContentClick(LinearLayout contentLayout) {
        if (ClickGuard.isFastClick(contentLayout.getId())) {
            return;
        }
        ReplyPraiseBody node = (ReplyPraiseBody) contentLayout.getTag();
        if (node == null) {
            return;
        }
        String praiseType = node.getPraiseType();//点赞类型
        // The area label depends on whether the node carries a name: a null or empty name is
        // logged as single-level content, otherwise as child content.
        if (TextUtils.isEmpty(node.getName())) {
            clickLogParams.put("click_area", "单层内容");//被点击区域
        } else {
            clickLogParams.put("click_area", "子内容");
        }

        if (TextUtils.equals("0", praiseType)) {
            clickLogParams.put("type", "文章评论");//点赞类型
        } else if (TextUtils.equals("1", praiseType)) {
            clickLogParams.put("type", "话题提问");//点赞类型
        } else if (TextUtils.equals("2", praiseType)) {
            clickLogParams.put("type", "话题回答");//点赞类型
        } else if (TextUtils.equals("3", praiseType)) {
            clickLogParams.put("type", "话题评论");//点赞类型
        } else if (TextUtils.equals("4", praiseType)) {
            clickLogParams.put("type", "圆桌评论");//点赞类型
        } else if (TextUtils.equals("5", praiseType)) {
            clickLogParams.put("type", "澎友圈评论");//点赞类型
        } else if (TextUtils.equals("6", praiseType)) {
            clickLogParams.put("type", "澎友圈帖子");//点赞类型
        } else {
            clickLogParams.put("type", "课程评论");//点赞类型
        }
        EventTracker.trackEvent("546", clickLogParams);

        // Built the same way as in the bottom-area handler, from the node's fields and not its
        // objInfo.
        StreamBody objInfo = new StreamBody();
        objInfo.setOpenFrom("收到的赞页");
        objInfo.setContId(node.getContId());
        objInfo.setForwardType(node.getForwardType());
        objInfo.setViewType(node.getCardMode());
        objInfo.setLink(node.getLink());
        objInfo.setOutForward(node.isOutForward());
        objInfo.setNodeBody(node.getNodeInfo());
        objInfo.setNewLogObject(node.getNewLogObject());
        ContentJumper.jumpToContent(objInfo);
        // Logged through logContentItemClick, where the bottom and root handlers use
        // logContentClick.
        ChannelTracker.logContentItemClick(objInfo);
        EventTracker.trackOpen("收到的赞页",
                ForwardTypeNames.getName(objInfo.getForwardType()));
    }

    /**
     * 头像点击事件
     *
     * @param avatarView avatar
     */
    public void onAvatarClick(ImageView avatarView) {
        if (ClickGuard.isFastClick(avatarView.getId())) {
            return;
        }
        ReplyPraiseBody node = (ReplyPraiseBody) avatarView.getTag();
        if (node == null) {
            return;
        }

        // A null user, or one whose fake-user flag is true, ends the click before anything is
        // logged or opened.
        UserBody userInfo = node.getUserInfo();
        if (userInfo == null) {
            return;
        }
        String praiseType = node.getPraiseType();//点赞类型
        if (StringUtil.isTrueFlag(userInfo.getFakeUser())) {
            return;
        }
        clickLogParams.put("click_area", "头像");//被点击区域
        if (TextUtils.equals("0", praiseType)) {
            clickLogParams.put("type", "文章评论");//点赞类型
        } else if (TextUtils.equals("1", praiseType)) {
            clickLogParams.put("type", "话题提问");//点赞类型
        } else if (TextUtils.equals("2", praiseType)) {
            clickLogParams.put("type", "话题回答");//点赞类型
        } else if (TextUtils.equals("3", praiseType)) {
            clickLogParams.put("type", "话题评论");//点赞类型
        } else if (TextUtils.equals("4", praiseType)) {
            clickLogParams.put("type", "圆桌评论");//点赞类型
        } else if (TextUtils.equals("5", praiseType)) {
            clickLogParams.put("type", "澎友圈评论");//点赞类型
        } else if (TextUtils.equals("6", praiseType)) {
            clickLogParams.put("type", "澎友圈帖子");//点赞类型
        } else {
            clickLogParams.put("type", "课程评论");//点赞类型
        }

        EventTracker.trackEvent("546", clickLogParams);
        // Opens the user's page and logs a user click; no content page is opened from the avatar.
        ContentJumper.jumpToUser(node.getUserInfo());
        ChannelTracker.logUserClick(node.getUserInfo());
    }
}
