/*
 * Binds one topic card and routes its taps. bind stores the topic and page name, fills the title,
 * count line and cover, then shows either a single-author block or a multi-user strip, and stores
 * the author in view tags. The click handlers read the stored topic, tags and page name, so bind
 * must run before any tap. Each handler drops fast repeat taps, tracks the click and opens the
 * user home or the topic. buildStatTag turns the page name into a source tag and, for ask-style
 * taps, also sends an analytics event.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.selected.adapter.holder;

import cn.daltefen.paper.bean.ListContObject;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.TopicBody;
import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.custom.view.topic.SelectedTopicCardMultiUserView;

import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.user.UserUtils;

import cn.daltefen.paper.lib.click.ClickUtil;

public class SelectedTopicViewHolder extends RecyclerView.ViewHolder {
    private CardExposureHorizontalLayout exposureLayout;
    private View userLayout;
    private View userClickView;

    private ImageView avatarImage;
    private ImageView authIcon;
    private TextView nameText;
    private TextView authText;

    private View followView;

    private View multiUserLayout;
    private SelectedTopicCardMultiUserView multiUserView;

    private View askClickView;
    private TextView titleText;
    private TextView countText;
    private ImageView coverImage;

    /**
     * Reused across taps. Only the "click_item" key is ever put, so each ask-style tap overwrites
     * the previous value before the event is sent.
     */
    private final Map statParams = new HashMap<>();

    private TopicBody topic;
    /**
     * Set on every bind that has a non-null topic. It decides whether the single-author block or
     * the multi-user strip is visible.
     */
    private boolean isUserTopic;
    // 用于打点
    private String pageName;

    public SelectedTopicViewHolder(View root) {
        super(root);
        initViews(root);
    }

    /**
     * Opens the topic in its normal mode (second argument false). The source tag comes from
     * buildStatTag(false), which sends no analytics event.
     */
    private void onTopicClick(View v) {
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        if (this.topic != null) {
            ChannelTracker.trackTopicClick(this.topic);
            ContentJumper.openTopic(this.topic.getTopicId(), false, false, null, buildStatTag(false), "");
        }
    }

    /**
     * Shared by the avatar, name and auth text views. The user always comes from userClickView's
     * tag, never from the tapped view, so all three open the same author.
     */
    private void onUserClick(View v) {
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        // The tag is set in bind for user topics, and cleared when their user info is null.
        UserBody userBody = (UserBody) userClickView.getTag();
        ContentJumper.openUserHome(userBody);
        ChannelTracker.trackUserClick(userBody);
    }

    /**
     * Tracks using the author stored in followView's tag, then opens the topic in ask mode (second
     * argument true). onAskClick opens the topic the same way but tracks the topic instead of the
     * user.
     */
    private void onFollowClick(View v) {
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        if (this.topic != null) {
            ChannelTracker.trackUserAskClick((UserBody) v.getTag());
            ContentJumper.openTopic(this.topic.getTopicId(), true, false, null, buildStatTag(true), "");
        }
    }

    private void onAskClick(View v) {
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        if (this.topic != null) {
            ChannelTracker.trackTopicAskClick(this.topic);
            ContentJumper.openTopic(this.topic.getTopicId(), true, false, null, buildStatTag(true), "");
        }
    }

    /**
     * Returns a source tag chosen by pageName, and any other page name yields "". For click=true
     * it also records the tag under "click_item" and sends event "66". For example, on the first
     * page name with topic.isSelect() true and click=true, the tag is the page name plus
     * "-精选话题模块-话题卡片-提问btn". Every caller checks that topic is non-null first, which matters
     * because the first branch reads topic.isSelect().
     */
    private String buildStatTag(boolean click) {
        String tag = "";
        if (TextUtils.equals(pageName, "问吧精选")) {
            if (click) {
                // The selected-topic segment appears only when the topic reports isSelect().
                // Without it the tag goes straight from the page name to "-话题卡片-提问btn".
                tag = "问吧精选" + (this.topic.isSelect() ? "-精选话题模块" : "") + "-话题卡片-提问btn";
                this.statParams.put("click_item", tag);
                Analytics.onEvent("66", this.statParams);
            } else {
                tag = "精选话题模块";
            }
        } else if (TextUtils.equals(pageName, "精选话题页")) {
            if (click) {
                tag = "精选话题页-话题卡片-提问btn";
                this.statParams.put("click_item", tag);
                Analytics.onEvent("66", this.statParams);
            } else {
                tag = "精选话题页";
            }
        }
        return tag;
    }

    /**
     * Looks up every child view once per holder. The exposure layout acts as the whole-card tap
     * target, and three separate views share the user handler.
     */
    private void initViews(View root) {
        exposureLayout = root.findViewById(R.id.K4);

        userLayout = root.findViewById(R.id.oG);
        userClickView = root.findViewById(R.id.nG);
        avatarImage = root.findViewById(R.id.US);
        authIcon = root.findViewById(R.id.UT);
        nameText = root.findViewById(R.id.zT);
        authText = root.findViewById(R.id.NS);

        followView = root.findViewById(R.id.pL);

        multiUserLayout = root.findViewById(R.id.rw);
        multiUserView = root.findViewById(R.id.uN);

        askClickView = root.findViewById(R.id.rL);
        titleText = root.findViewById(R.id.XK);
        countText = root.findViewById(R.id.Ea);
        coverImage = root.findViewById(R.id.bi);

        exposureLayout.setOnClickListener(this::onTopicClick);
        avatarImage.setOnClickListener(this::onUserClick);
        nameText.setOnClickListener(this::onUserClick);
        authText.setOnClickListener(this::onUserClick);
        followView.setOnClickListener(this::onFollowClick);
        askClickView.setOnClickListener(this::onAskClick);
    }

    /**
     * topic and pageName are stored before the null check, so later taps see the null topic and do
     * nothing. The views keep whatever the previous bind left in them.
     */
    public void bind(TopicBody data, String name) {
        topic = data;
        pageName = name;

        if (topic == null) {
            return;
        }

        // The exposure layout takes a ListContObject, so the topic's log object is wrapped in one.
        ListContObject contObject = new ListContObject();
        // Only the log object is copied into a fresh ListContObject. A new wrapper is made on
        // every bind, so a recycled card never reports the previous topic.
        contObject.setNewLogObject(topic.getNewLogObject());
        exposureLayout.setListContObject(contObject);

        // bind topic
        titleText.setText(topic.getTitle());
        String askNum = topic.getAskNum();
        String hotNum = topic.getHotScoreDesc();
        // Two counts are shown only when the ask count is at least 5. For example, askNum "12"
        // uses string S3 with both numbers, while askNum "3" falls to the single-number V3 form.
        // If the ask count is below 5 and the hot score is empty, countText is not touched and
        // keeps its earlier text.
        if (!TextUtils.isEmpty(askNum) && Integer.parseInt(askNum) >= 5) {
            String hotTip = itemView.getContext().getString(R.string.S3, hotNum, askNum);
            countText.setText(hotTip);
        } else if (!TextUtils.isEmpty(hotNum)) {
            countText.setText(itemView.getContext().getString(R.string.V3, hotNum));
        }

        // The cover loads for both topic kinds before branching, so it is already set even when
        // the author block is hidden below.
        ImageLoader.getInstance().load(topic.getPic(), coverImage, ImageLoader.coverOptions());
        isUserTopic = UserUtils.isUserTopic(topic.getTopicType());
        // For user topics the single-author block replaces the multi-user strip, and the else
        // branch does the reverse. Exactly one of the two is made visible before any early return.
        if (isUserTopic) {
            userLayout.setVisibility(View.VISIBLE);
            multiUserLayout.setVisibility(View.GONE);

            UserBody userBody = topic.getUserInfo();
            if (userBody == null) {
                // Without user info the user views are hidden and the user tags cleared.
                userClickView.setTag(null);
                followView.setTag(null);
                userLayout.setVisibility(View.GONE);
                // Returning here skips every author view. Title, count and cover are already
                // bound, and the cleared tags mean onUserClick and onFollowClick read null.
                return;
            }
            // user tag
            userClickView.setTag(userBody);
            // These tags carry the author to onUserClick and onFollowClick, since the handlers are
            // attached once in initViews and cannot capture per-bind data.
            followView.setTag(userBody);

            // avatar
            ImageLoader.getInstance().load(userBody.getPic(), avatarImage, ImageLoader.avatarOptions());
            // name text
            nameText.setText(userBody.getSname());
            // auth text
            if (TextUtils.isEmpty(userBody.getAuthInfo())) {
                // GONE collapses the auth line entirely when there is no auth info.
                authText.setVisibility(View.GONE);
            } else {
                authText.setVisibility(View.VISIBLE);
                authText.setText(userBody.getAuthInfo());
            }
            // auth status
            if (UserUtils.isAuthUser(userBody)) {
                authIcon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the name line does not
                // shift between verified and unverified authors.
                authIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            userLayout.setVisibility(View.GONE);
            multiUserLayout.setVisibility(View.VISIBLE);
            ArrayList<UserBody> userInfoList = topic.getUserList();
            // With a null or empty list the multi-user view is not updated and keeps any list from
            // an earlier bind.
            if (userInfoList != null && !userInfoList.isEmpty()) {
                multiUserView.setUserInfoList(userInfoList);
            }
        }
    }
}
