/*
 * Binds a question-and-answer topic card in the followed-channel list and handles taps on its
 * author, body and dislike control. bindData stores the item and the topic author in fields that
 * the click handlers read later, so every handler acts on the item bound last. Author taps go
 * through playClick to Analytics.openUserInfo, a body tap passes the content id and "noPopup" to
 * Analytics.openReport, and the dislike tap posts a DislikeEvent on the default EventBus.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardCommentView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.event.DislikeEvent;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.tracker.EventTracker;

public class MyAttentionChannelTopicListViewHolder extends RecyclerView.ViewHolder {

    public ImageView userIcon;
    public ImageView vipIcon;
    public TextView userNameView;
    public ViewGroup dislikeView;
    public ViewGroup contentContainer;
    public TextView questionView;
    public TextView answerView;
    public TextView timeView;
    public PraiseTopicCardCommentView praiseView;
    public TextView commentNumView;
    /**
     * Looked up by id and may be absent from the layout, which is why bindData checks it before
     * use.
     */
    @Nullable
    public CardExposureVerticalLayout cardExposureLayout;

    /**
     * Item from the last bindData; all four click handlers read it.
     */
    ListContObject contObject;
    /**
     * Topic author from the last bindData, or null when the item has no topic info or the topic
     * has no user; playClick forwards it as it stands.
     */
    UserInfo userInfo;

    public MyAttentionChannelTopicListViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bindData(Context context, ListContObject contObject) {
        this.contObject = contObject;
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(contObject);
        }

        // Badge, name and userInfo are reset before the lookup so a reused holder shows no earlier
        // author when the new item lacks topic info or a user.
        vipIcon.setVisibility(View.INVISIBLE);
        userNameView.setText("");
        userInfo = null;
        TopicInfo topicInfo = contObject.getTopicInfo();
        if (topicInfo != null) {

            // Kept in a field for playClick. It is reset above and only set here when topic info exists.
            userInfo = contObject.getTopicInfo().getUserInfo();
            if (userInfo != null) {

                ImageLoader.getInstance().load(userInfo.getPic(), userIcon, ImageLoader.defaultOptions());

                // 大V标识处理
                if (AdLabelHelper.isVip(userInfo)) {
                    vipIcon.setVisibility(View.VISIBLE);
                } else {
                    vipIcon.setVisibility(View.INVISIBLE);
                }

                userNameView.setText(userInfo.getSname());
            }
        }

        // Praise state and item are set before bindPraise, which receives the content id and the
        // praise count; the false flag is passed unchanged.
        praiseView.setHasPraised(contObject.getPraised());
        praiseView.setListContObject(contObject);
        praiseView.bindPraise(contObject.getContId(), contObject.getPraiseTimes(), false);
        questionView.setText(this.contObject.getQuestion());
        // The answer is inserted into the attention_answer format string rather than shown raw.
        answerView.setText(itemView.getContext().getResources().getString(R.string.attention_answer, this.contObject.getAnswer()));
        timeView.setText(this.contObject.getPubTime());

        // The comment count text is always set from the interaction number, but the view is shown
        // only when AdLabelHelper.hasCount accepts that number, and is GONE otherwise.
        boolean hasComments = AdLabelHelper.hasCount(this.contObject.getInteractionNum());
        commentNumView.setText(context.getString(R.string.comment_nums_str, contObject.getInteractionNum()));
        commentNumView.setVisibility(hasComments ? View.VISIBLE : View.GONE);
    }

    public void initViews(View view) {
        // Only the exposure layout may be missing; the views that get listeners below are used
        // directly.
        cardExposureLayout = view.findViewById(R.id.card_exposure_layout);
        userIcon = view.findViewById(R.id.user_icon);
        vipIcon = view.findViewById(R.id.user_icon_vip);
        userNameView = view.findViewById(R.id.user_name);
        dislikeView = view.findViewById(R.id.dislike);
        contentContainer = view.findViewById(R.id.content_container);
        questionView = view.findViewById(R.id.question);
        answerView = view.findViewById(R.id.answer);
        timeView = view.findViewById(R.id.card_time);
        praiseView = view.findViewById(R.id.post_praise);
        commentNumView = view.findViewById(R.id.card_comment_num);

        // Icon and name both lead to playClick; each private handler below only forwards to a
        // public method.
        userIcon.setOnClickListener(MyAttentionChannelTopicListViewHolder.this::onUserIconClick);
        userNameView.setOnClickListener(MyAttentionChannelTopicListViewHolder.this::onUserNameClick);
        contentContainer.setOnClickListener(MyAttentionChannelTopicListViewHolder.this::onContentContainerClick);
        dislikeView.setOnClickListener(MyAttentionChannelTopicListViewHolder.this::onDislikeClick);
    }

    /**
     * 用户头像点击事件
     */
    private void onUserIconClick(View view) {
        playClick(view);
    }

    /**
     * 用户名点击事件
     */
    private void onUserNameClick(View view) {
        playClick(view);
    }

    /**
     * 内容区域点击事件
     */
    private void onContentContainerClick(View view) {
        reportNoPopup(view);
    }

    /**
     * 右上角移除点击事件
     */
    private void onDislikeClick(View view) {
        postCardClick(view);
    }

    public void reportNoPopup(View v) {
        // A repeat tap on the same view id returns here, before any tracking or report.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        EventTracker.trackCard(contObject);
        Analytics.openReport(contObject.getContId(), "noPopup", "\u5176\u4ed6");
        ChannelTracker.reportCardClick(contObject);
    }

    /**
     * 右上角移除
     */
    public void postCardClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        EventTracker.trackClick("317", "\u95ee\u5427");
        // Topic cards pass an empty string as the last DislikeEvent argument, where the subject
        // holder passes the node name, along with the adapter position at tap time.
        EventBus.getDefault().post(new DislikeEvent(getAdapterPosition(), contObject, null, ""));
    }

    /**
     * 用户头像或者用户名点击
     */
    public void playClick(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        EventTracker.trackClick("319", "\u95ee\u5427");
        // Whatever bindData stored, null included, is handed to openUserInfo.
        Analytics.openUserInfo(userInfo);
        // The topic tracker call needs a topic id, so it is skipped for items without topic info
        // while the click tracking and profile call above still run.
        if (contObject.getTopicInfo() != null) {
            ChannelTracker.reportTopicClick(contObject, userInfo, contObject.getTopicInfo().getTopicId());
        }
    }
}
