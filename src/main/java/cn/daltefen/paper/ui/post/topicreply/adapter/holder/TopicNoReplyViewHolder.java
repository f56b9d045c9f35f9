/*
 * Renders one question comment row in a topic reply list and turns taps on it into navigation or
 * reply requests. bind copies the asker's avatar, verified badge, name, time and text into the
 * views. It stores the UserInfo on the avatar and on the name as view tags, and the CommentObject
 * on the reply button. The click handlers read those tags back, so bind must run before a row can
 * be tapped. A reply tap posts a TopicAuthorReplyEvent on the default EventBus, and an avatar or
 * name tap opens that user's page.
 */
package cn.daltefen.paper.ui.post.topicreply.adapter.holder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.TopicAuthorReplyEvent;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

public class TopicNoReplyViewHolder extends RecyclerView.ViewHolder {

    protected Context context;

    @BindView(R.id.ask_container)
    public ViewGroup mAskContainer;

    @BindView(R.id.ask_user_icon)
    public ImageView mAskUserIcon;

    @BindView(R.id.ask_user_icon_vip)
    public ImageView mAskUserIconVip;

    @BindView(R.id.ask_user_name)
    public TextView mAskUserName;

    @BindView(R.id.ask_time)
    public TextView mAskTime;

    @BindView(R.id.reply_apply)
    public FancyButton mReplyApply;

    @BindView(R.id.ask_user_corner)
    public FancyButton mAskUserCorner;

    @BindView(R.id.ask_content)
    public TextView mAskContent;

    @BindView(R.id.bottom_line)
    public View mBottomLine;

    public TopicNoReplyViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    /**
     * commentObject and its getUserInfo() result are dereferenced without null checks, so both
     * must be non-null; hideBottomLine only switches the divider between INVISIBLE and VISIBLE.
     */
    public void bind(CommentObject commentObject, boolean hideBottomLine) {
        if (!TextUtils.isEmpty(commentObject.getUserInfo().getPic())) {
            ImageLoader.getInstance().displayImage(commentObject.getUserInfo().getPic(), mAskUserIcon, ImageLoader.userIconOptions());
        } else {
            // Holders are recycled, so clearing the drawable stops a row with no avatar URL from
            // keeping the previous row's image.
            mAskUserIcon.setImageDrawable(null);
        }
        mAskUserIcon.setTag(commentObject.getUserInfo());
        if (PaperCheckUtils.isOneStatus(commentObject.getUserInfo().getIsAuth())) {
            mAskUserIconVip.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the name does not move
            // between verified and unverified users.
            mAskUserIconVip.setVisibility(View.INVISIBLE);
        }
        mAskUserName.setText(commentObject.getUserInfo().getSname());
        mAskUserName.setTag(commentObject.getUserInfo());
        mAskTime.setText(commentObject.getPubTime());
        mAskContent.setText(commentObject.getContent());
        mReplyApply.setTag(commentObject);

        if (hideBottomLine) {
            mBottomLine.setVisibility(View.INVISIBLE);
        } else {
            mBottomLine.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.reply_apply)
    void replayApplyClick(View view) {
        // The tap is ignored whenever ClickUtils.isFastClick reports true for this view's id; the
        // cast relies on bind having stored a CommentObject as this button's tag.
        if (!ClickUtils.isFastClick(view.getId())) {
            CommentObject commentObject = (CommentObject) view.getTag();
            EventBus.getDefault().post(new TopicAuthorReplyEvent("topicAuthorReply", commentObject.getContId(), commentObject.getCommentId()));
        }
    }

    @OnClick({R.id.ask_user_icon, R.id.ask_user_name})
    void ClickUserIcon(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            // bind sets the same UserInfo tag on both the avatar and the name, which is why one
            // handler serves both views.
            UserInfo userInfo = (UserInfo) view.getTag();
            ContentJumper.openUserPage(userInfo.getUserId());
        }
    }
}
