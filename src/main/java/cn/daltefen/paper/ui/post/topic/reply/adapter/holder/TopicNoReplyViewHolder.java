/*
 * Binds one unanswered question row: the asker's avatar, badge, name, time and text, plus a reply
 * button. findViews wires the clicks, and bind stores on each view what its handler reads back
 * with getTag. The avatar and the name carry UserInfo and open that user's home page. The
 * container and the reply button carry the CommentObject, and a tap on either posts a
 * ReplyClickEvent on the default EventBus.
 */
package cn.daltefen.paper.ui.post.topic.reply.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.event.ReplyClickEvent;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

/**
 * 未回复的话题回复
 */
public class TopicNoReplyViewHolder extends RecyclerView.ViewHolder {

    protected Context context;
    public ViewGroup askContainer;
    public ImageView askUserIcon;
    public ImageView askUserIconVip;
    public TextView askUserName;
    public TextView askTime;
    public FancyButton replyApply;
    public FancyButton askUserCorner;
    public TextView askContent;
    public View bottomLine;

    public TopicNoReplyViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        findViews(itemView);
    }

    /**
     * Each call sets every field again, so a recycled holder does not keep the previous row's
     * avatar, badge or divider.
     */
    public void bind(CommentObject data, boolean isLast) {
        if (!TextUtils.isEmpty(data.getUserInfo().getPic())) {
            ImageLoader.getInstance().loadUrl(data.getUserInfo().getPic(), askUserIcon, ImageLoader.headOptions());
        } else {
            // With no picture URL the icon is cleared rather than left with an old image.
            askUserIcon.setImageDrawable(null);
        }
        askUserIcon.setTag(data.getUserInfo());
        if (PaperCheckUtils.isOneStatus(data.getUserInfo().getIsAuth())) {
            askUserIconVip.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space, so rows with and without it line up.
            askUserIconVip.setVisibility(View.INVISIBLE);
        }
        askUserName.setText(data.getUserInfo().getSname());
        askUserName.setTag(data.getUserInfo());
        askTime.setText(data.getPubTime());
        askContent.setText(data.getContent());
        replyApply.setTag(data);
        askContainer.setTag(data);
        // The last row hides its divider but keeps its space. The adapter decides isLast from its
        // total item count.
        if (isLast) {
            bottomLine.setVisibility(View.INVISIBLE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the container and the reply button land here. The event carries the fixed source
     * "topicAuthorReply" with the question's content id and comment id, read from the tag set in
     * bind.
     */
    public void onAuthorReplyClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        CommentObject commentObject = (CommentObject) view.getTag();
        EventBus.getDefault().post(new ReplyClickEvent("topicAuthorReply", commentObject.getContId(), commentObject.getCommentId()));
    }

    public void onUserClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // The tag is the UserInfo set in bind, so the avatar and the name open the same user's
        // page.
        UserInfo userInfo = (UserInfo) view.getTag();
        PageRouter.openUserHome(userInfo);
    }

    public void findViews(View itemView) {
        askContainer = itemView.findViewById(R.id.ask_container);
        askUserIcon = itemView.findViewById(R.id.ask_user_icon);
        askUserIconVip = itemView.findViewById(R.id.ask_user_icon_vip);
        askUserName = itemView.findViewById(R.id.ask_user_name);
        askTime = itemView.findViewById(R.id.ask_time);
        replyApply = itemView.findViewById(R.id.reply_apply);
        askUserCorner = itemView.findViewById(R.id.ask_user_corner);
        askContent = itemView.findViewById(R.id.ask_content);
        bottomLine = itemView.findViewById(R.id.bottom_line);
        // The tags these handlers read are set only in bind, so a click before the first bind
        // would read a null tag.
        askContainer.setOnClickListener(view -> onContainerClick(view));
        replyApply.setOnClickListener(view -> onApplyClick(view));
        askUserIcon.setOnClickListener(view -> onIconClick(view));
        askUserName.setOnClickListener(view -> onNameClick(view));
    }

    void onContainerClick(View view) {
        onAuthorReplyClick(view);
    }

    private void onApplyClick(View view) {
        onAuthorReplyClick(view);
    }

    void onIconClick(View view) {
        onUserClick(view);
    }

    private void onNameClick(View view) {
        onUserClick(view);
    }
}
