/*
 * Feeds a RecyclerView with a list of topics, showing each as a normal topic card, a live-node
 * card or a discussion card according to its forward type. getItemViewType maps each TopicInfo to
 * type 0, 1 or 2, onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches
 * to one bind method per type. The bind methods store model objects as view tags, and the holders'
 * click handlers read those tags back to route to topic, live, user or category pages. The list is
 * held by reference, and only setTopicList notifies the RecyclerView of a change.
 */
package cn.daltefen.paper.ui.main.base;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.LiveNodeInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserView;
import cn.daltefen.paper.lib.click.ClickUtil;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.stat.StatUtil;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.CheckUtil;
import cn.daltefen.paper.util.ReadMarker;
import cn.daltefen.paper.util.RouterUtil;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

public class RelatedTopicContAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied; getItemCount and every bind read it directly, so it must not
     * be null.
     */
    protected ArrayList<TopicInfo> topicList;
    /**
     * Used for string lookup and for building the icon span in the live-node text; view colors are
     * resolved from each view's own context instead.
     */
    private Context context;
    /**
     * When false, category names are hidden on both normal and discussion cards, and the
     * discussion title uses the lower vertical bias.
     */
    private boolean isBiasEnabled = true; // 控制偏移

    /**
     * Both arguments are stored as given; the list is not copied.
     */
    public RelatedTopicContAdapter(Context mContext, ArrayList<TopicInfo> topicBeenList) {
        context = mContext;
        topicList = topicBeenList;
    }

    /**
     * Replaces the whole list and rebinds every item, since notifyDataSetChanged carries no
     * per-item change information.
     */
    public void setTopicList(ArrayList<TopicInfo> topicList) {
        this.topicList = topicList;
        notifyDataSetChanged();
    }

    /**
     * The checks run in order, so a type that passes both the norm and discuss checks counts as
     * norm, and any type matched by none of the three falls back to 0, the normal card. Example: a
     * live forward type fails the first two checks and returns 1.
     */
    @Override
    public int getItemViewType(int position) {
        TopicInfo topic = topicList.get(position);
        if (CheckUtil.isNormForward(topic.getForwordType())) {
            return 0;
        } else if (CheckUtil.isDiscussForward(topic.getForwordType())) {
            return 2;
        } else if (CheckUtil.isLiveForward(topic.getForwordType())) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 1 or 2 gets the normal card, matching the fallback in
        // getItemViewType. Each layout is inflated with attachToRoot false because RecyclerView
        // adds the item view itself.
        return viewType == 0 ? new NormTopicCardViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_topic_mount_normal_topics_view, parent, false))
                : viewType == 1 ? new LiveTopicCardViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_topic_mount_live_topics_view, parent, false))
                : viewType == 2 ? new TopicDiscussViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_topic_mount_discuss_topics_view, parent, false))
                : new NormTopicCardViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_topic_mount_normal_topics_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed for the same position, so each cast matches the holder that
        // onCreateViewHolder built for that type. Live cards receive only the topic's
        // LiveNodeInfo, not the TopicInfo.
        if (getItemViewType(position) == 0) {
            bindNormTopicCard((NormTopicCardViewHolder) holder, topicList.get(position));
        } else if (getItemViewType(position) == 1) {
            bindLiveTopicCard((LiveTopicCardViewHolder) holder, topicList.get(position).getLiveNodeInfo());
        } else if (getItemViewType(position) == 2) {
            bindDiscussTopic((TopicDiscussViewHolder) holder, topicList.get(position));
        }
    }

    /**
     * Fills a normal topic card. Optional parts are set visible or gone on every call because a
     * recycled holder keeps the state of the item it showed before.
     */
    private void bindNormTopicCard(final NormTopicCardViewHolder holder, TopicInfo topicInfo) {
        // Read back as a TopicInfo by relateTopicsClick when the card is tapped.
        holder.relateTopicsLayout.setTag(topicInfo);
        ImageOptions topicPicOptions = ImageLoader.topicPicOptions();
        ImageLoader.getInstance().load(topicInfo.getPic(), holder.topicPic, topicPicOptions);
        //带视频的话题
        boolean haveVideo = CheckUtil.isHaveVideo(topicInfo.getHaveVideo());
        holder.topicPlayer.setVisibility(haveVideo ? View.VISIBLE : View.GONE);
        //用户信息
        UserInfo userInfo = topicInfo.getUserInfo();
        //多用户组件
        if (topicInfo.getUserList() != null && topicInfo.getUserList().size() > 0) {
            // A non-empty user list replaces the single-user row with the multi-user view.
            // Otherwise the row stays, but it is INVISIBLE rather than GONE when there is no user,
            // so it keeps its space.
            holder.topicMultiUser.setUserInfoList(topicInfo.getUserList());
            holder.topicMultiUser.setVisibility(View.VISIBLE);
            holder.topicUserLayout.setVisibility(View.GONE);
        } else {
            holder.topicMultiUser.setVisibility(View.GONE);
            holder.topicUserLayout.setVisibility(userInfo != null ? View.VISIBLE : View.INVISIBLE);
        }

        // One color resource per theme, shared below by the user name, separator, fan count and
        // category name.
        @ColorRes int userColorId;
        if (!PaperApp.getThemeDark()) {
            userColorId = R.color.COLOR_FFFFFFFF;
        } else {
            userColorId = R.color.COLOR_FFFFFFFF_topic_night;
        }

        // Only runs when a user is present, so the UserInfo tags that userIconClick casts back are
        // set only for items with a user.
        if (userInfo != null) {
            //用户v图标
            boolean showV = CheckUtil.isAuth(userInfo.getIsAuth());
            holder.userV.setVisibility(showV ? View.VISIBLE : View.GONE);
            //用户头像
            holder.userIcon.setTag(topicInfo.getUserInfo());
            ImageLoader.getInstance().load(userInfo.getPic(), holder.userIcon, ImageLoader.userIconOptions());
            //用户点击
            holder.userIcon.setTag(topicInfo.getUserInfo());
            //用户名
            holder.userName.setTextColor(ContextCompat.getColor(holder.userName.getContext(), userColorId));
            holder.userName.setText(userInfo.getSname());
            holder.userName.setTag(topicInfo.getUserInfo());

            // 分割线和粉丝互相影响UI显示
            boolean emptyFansNum = TextUtils.isEmpty(topicInfo.getFansNum());
            //分割线
            holder.userSeparateLine.setBackgroundColor(ContextCompat.getColor(holder.userSeparateLine.getContext(), userColorId));
            // Separator and fan count share one visibility, so an empty fan number hides both and
            // no lone separator remains.
            holder.userSeparateLine.setVisibility(emptyFansNum ? View.GONE : View.VISIBLE);
            //用户粉丝数
            holder.userFans.setTextColor(ContextCompat.getColor(holder.userFans.getContext(), userColorId));
            holder.userFans.setVisibility(emptyFansNum ? View.GONE : View.VISIBLE);
            // The fan text is set even when hidden; the string resource formats the fan number
            // into it.
            holder.userFans.setText(context.getString(R.string.topic_user_fans, topicInfo.getFansNum()));
        }

        //话题标题
        holder.topicTitle.setText(topicInfo.getTitle());
        // Applies the stored read state after the title text is set; relateTopicsClick marks the
        // topic read and reapplies this on tap.
        ReadMarker.applyReadState(holder.topicTitle, topicInfo.getTopicId());
        //点赞
        boolean closePraise = CheckUtil.isClosePraise(topicInfo.getClosePraise());
        holder.postPraise.setHasPraised(topicInfo.getPraised());
        holder.postPraise.setTopicInfo(topicInfo);
        holder.postPraise.bindPraise(topicInfo.getTopicId(), topicInfo.getPraiseTimes(), closePraise, 3);
        //频道名称
        boolean emptyCategoryName = !isBiasEnabled || TextUtils.isEmpty(topicInfo.getCategoryName());
        holder.categoryName.setVisibility(emptyCategoryName ? View.GONE : View.VISIBLE);
        holder.categoryName.setTextColor(ContextCompat.getColor(holder.categoryName.getContext(), userColorId));
        holder.categoryName.setText(topicInfo.getCategoryName());
        holder.categoryName.setTag(topicInfo);

        //是否带直播节点
        LiveNodeInfo liveNodeInfo = topicInfo.getLiveNodeInfo();
        // The live row shows only when the topic has a live node, and its LiveNodeInfo tag, read
        // by liveClick, is set only in that case.
        boolean hasLiveNode = liveNodeInfo != null;
        holder.topicLiveLayout.setVisibility(hasLiveNode ? View.VISIBLE : View.GONE);
        if (hasLiveNode) {
            // The raw name is set first and captured so the pre-draw listener below can tell
            // whether the text still needs truncating.
            final String livingNode = liveNodeInfo.getName();
            holder.topicLiveInfo.setText(livingNode);
            //尾部截断直播节点文本并追加图标
            holder.topicLiveInfo.getViewTreeObserver().addOnPreDrawListener(
                    new cn.daltefen.paper.lib.display.LineCountListener(holder.topicLiveInfo, new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            //文本已替换过则不再处理
                            if (!TextUtils.equals(holder.topicLiveInfo.getText(), livingNode)) {
                                // Returns false when the view's text no longer equals the captured
                                // name: either this listener already replaced it with the
                                // truncated text, or the holder was rebound and a newer listener
                                // owns the new name.
                                return false;
                            }

                            final Layout layout = holder.topicLiveInfo.getLayout();
                            final int lineMaxNum = holder.topicLiveInfo.getMaxLines();
                            // Without a Layout nothing is measured, the text is left untouched and
                            // false is returned.
                            if (layout != null) {
                                final TextPaint textPaint = holder.topicLiveInfo.getPaint();
                                //加一动画图像的长度
                                Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
                                final android.text.style.IconImageSpan imageSpan = new android.text.style.IconImageSpan(context, R.drawable.video_icon);
                                // Width reserved for the icon: its span width plus a fixed 50
                                // pixels.
                                final int diffWidth = imageSpan.getSize(textPaint, "", 0, 0, fm) + 50;
                                // Total width of all allowed lines minus that reserve. Example: a
                                // 300 px layout, 2 max lines and a 40 px icon give 600 - 90 = 510.
                                int newWidthTemp = layout.getWidth() * lineMaxNum - diffWidth;
                                for (int index = 0; index < lineMaxNum - 1; index++) {
                                    //忽略每行最后部分空余宽度造成的偏差累积(接近行长)
                                    newWidthTemp -= (layout.getWidth() - layout.getLineWidth(index));
                                }

                                // Shortens the name from the end to fit newWidthTemp pixels,
                                // adding an ellipsis only when it has to cut.
                                String string = (String) TextUtils.ellipsize(livingNode,
                                        textPaint, newWidthTemp, TextUtils.TruncateAt.END, true, null);
                                // Two spaces are appended, and the span covers only the second
                                // one, at index length + 1, so the drawable replaces it and the
                                // first space separates text from icon. For a 10-character result
                                // the span covers index 11.
                                SpannableString headerMessage = new SpannableString(string + "  ");
                                headerMessage.setSpan(imageSpan, string.length() + 1, string.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.topicLiveInfo.setText(headerMessage);
                                holder.topicLiveInfo.refreshDrawableState();
                                // The new text no longer equals livingNode, so later calls stop at
                                // the check above.
                                return true;
                            }
                            return false;
                        }
                    })
            );
            holder.topicLiveLayout.setTag(liveNodeInfo);
        }
        // Status codes arrive as strings: 0, 2 and 3 map to fixed labels, and any other value
        // reaches the default, which picks between two in-progress labels. getStatus must not
        // return null here, because a switch on a String throws NullPointerException for null.
        final @StringRes int status;
        switch (topicInfo.getStatus()) {
            case "0":
                status = R.string.topic_check;
                break;
            case "3":
                status = R.string.topic_close;
                break;
            case "2":
                status = R.string.topic_reject;
                break;
            default:
                status = CheckUtil.isDoingReply(topicInfo) ? R.string.topic_doing_reply : R.string.topic_doing;
                break;
        }
        //话题状态
        holder.topicStatus.setText(status);
    }

    /**
     * Fills a live-node card, reading picture, name, praise and corner label from the node itself.
     */
    private void bindLiveTopicCard(final LiveTopicCardViewHolder holder, LiveNodeInfo liveNodeInfo) {
        // A LiveNodeInfo tag, which LiveTopicCardViewHolder.relateTopicsClick casts back.
        holder.relateTopicsLayout.setTag(liveNodeInfo);
        ImageOptions topicPicOptions = ImageLoader.topicPicOptions();
        ImageLoader.getInstance().load(liveNodeInfo.getPic(), holder.topicPic, topicPicOptions);
        //区分直播中、直播已结束（有回放）、直播已结束（无回放）
        @StringRes int status = R.string.living_record_simple;
        // Status starts as the replay label, and only the replay branch keeps it: live now and the
        // final branch both switch it to topic_doing_live. The mark, red point and label text are
        // set in every branch because holders are reused.
        if (CheckUtil.isLiveNow(liveNodeInfo.getLiveType())) {
            holder.cardImageLivingMark.setVisibility(View.VISIBLE);
            holder.cardRedPoint.setVisibility(View.VISIBLE);
            holder.cardLivingTxt.setText(R.string.living);
            status = R.string.topic_doing_live;
        } else if (CheckUtil.isLiveRecord(liveNodeInfo.getLiveType())) {
            holder.cardImageLivingMark.setVisibility(View.VISIBLE);
            holder.cardRedPoint.setVisibility(View.GONE);
            holder.cardLivingTxt.setText(R.string.living_record_simple);
        } else {
            holder.cardImageLivingMark.setVisibility(View.GONE);
            holder.cardRedPoint.setVisibility(View.GONE);
            holder.cardLivingTxt.setText("");
            status = R.string.topic_doing_live;
        }
        //话题标题
        ReadMarker.applyReadState(holder.topicTitle, liveNodeInfo.getContId());
        // Read state is keyed on the node's content id, the same id relateTopicsClick marks as
        // read.
        holder.topicTitle.setText(liveNodeInfo.getName());
        //点赞
        boolean closePraise = CheckUtil.isClosePraise(liveNodeInfo.getClosePraise());
        holder.postPraise.setHasPraised(liveNodeInfo.getPraised());
        holder.postPraise.setLiveNodeInfo(liveNodeInfo);
        holder.postPraise.bindPraise(liveNodeInfo.getContId(), liveNodeInfo.getPraiseTimes(), closePraise, 0);
        //角标
        boolean isEmptyNodeDesc = TextUtils.isEmpty(liveNodeInfo.getCornerLabelDesc());
        // The corner label hides when its description is empty, and its text is set either way.
        holder.topicType.setVisibility(isEmptyNodeDesc ? View.GONE : View.VISIBLE);
        holder.topicType.setText(liveNodeInfo.getCornerLabelDesc());
        //话题状态
        holder.topicStatus.setText(status);
    }

    /**
     * Fills a discussion card with the same truncated live-node row as normal cards, plus a label
     * container for live, replay or duration.
     */
    private void bindDiscussTopic(final TopicDiscussViewHolder holder, final TopicInfo topicInfo) {
        // Whole-card tag, read by onViewClicked to open the discussion.
        holder.mDiscussLayout.setTag(topicInfo);
        ImageOptions options = ImageLoader.discussPicOptions();
        ImageLoader.getInstance().load(topicInfo.getPic(), holder.mTopicPic, options);
        //话题频道
        boolean isEmptyCategory = !isBiasEnabled || TextUtils.isEmpty(topicInfo.getCategoryName());
        holder.mCategoryName.setText(topicInfo.getCategoryName());
        // Here the category hides as INVISIBLE, keeping its space, whereas normal cards use GONE.
        holder.mCategoryContainer.setVisibility(isEmptyCategory ? View.INVISIBLE : View.VISIBLE);

        //话题标题
        boolean isEmptyTitle = TextUtils.isEmpty(topicInfo.getTitle());
        // An empty title becomes INVISIBLE and its text is not replaced, so visibility alone hides
        // the earlier value.
        holder.mTitle.setVisibility(isEmptyTitle ? View.INVISIBLE : View.VISIBLE);
        if (!isEmptyTitle) {
            holder.mTitle.setText(topicInfo.getTitle());
        }

        // 频道影响标题偏移
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.mTitle.getLayoutParams();
        // The title's vertical bias follows isBiasEnabled: 0.6 when true, 0.52 when false. Setting
        // the params back makes the view request a new layout.
        if (isBiasEnabled) {
            params.verticalBias = 0.6f;
        } else {
            params.verticalBias = 0.52f;
        }
        holder.mTitle.setLayoutParams(params);

        //角标
        boolean isEmptyNodeDesc = TextUtils.isEmpty(topicInfo.getCornerLabelDesc());
        holder.mLabel.setVisibility(isEmptyNodeDesc ? View.INVISIBLE : View.VISIBLE);
        if (!isEmptyNodeDesc) {
            holder.mLabel.setText(topicInfo.getCornerLabelDesc());
        }

        // Reset first so a recycled holder does not keep a label. It shows again only for live
        // now, for replay, or for a non-empty duration when there is no live node; a live node of
        // any other type leaves it hidden.
        holder.mLabelContainer.setVisibility(View.GONE);
        LiveNodeInfo liveNodeInfo = topicInfo.getLiveNodeInfo();
        if (liveNodeInfo != null) {
            // Live now shows the red point; replay and duration hide it and show only the text.
            if (CheckUtil.isLiveNow(liveNodeInfo.getLiveType())) {
                // 直播中
                holder.mLabelContainer.setVisibility(View.VISIBLE);
                holder.mRedPoint.setVisibility(View.VISIBLE);
                holder.mLivingTxt.setVisibility(View.VISIBLE);
                holder.mLivingTxt.setText(R.string.living);
            } else if (CheckUtil.isLiveRecord(liveNodeInfo.getLiveType())) {
                // 直播回放
                holder.mLabelContainer.setVisibility(View.VISIBLE);
                holder.mRedPoint.setVisibility(View.GONE);
                holder.mLivingTxt.setVisibility(View.VISIBLE);
                holder.mLivingTxt.setText(R.string.living_record_simple);
            }
        } else {
            // 时长
            if (!TextUtils.isEmpty(topicInfo.getDuration())) {
                holder.mLabelContainer.setVisibility(View.VISIBLE);
                holder.mRedPoint.setVisibility(View.GONE);
                holder.mLivingTxt.setVisibility(View.VISIBLE);
                holder.mLivingTxt.setText(topicInfo.getDuration());
            }
        }

        //是否带直播节点
        boolean hasLiveNode = liveNodeInfo != null;
        // Same end-truncation with a trailing icon as in bindNormTopicCard, applied to
        // mTopicLiveInfo; the LiveNodeInfo tag is what liveClick reads.
        holder.mTopicLiveLayout.setVisibility(hasLiveNode ? View.VISIBLE : View.GONE);
        if (hasLiveNode) {
            final String livingNode = liveNodeInfo.getName();
            holder.mTopicLiveInfo.setText(livingNode);
            //尾部截断直播节点文本并追加图标
            holder.mTopicLiveInfo.getViewTreeObserver().addOnPreDrawListener(
                    new cn.daltefen.paper.lib.display.LineCountListener(holder.mTopicLiveInfo, new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            //文本已替换过则不再处理
                            if (!TextUtils.equals(holder.mTopicLiveInfo.getText(), livingNode)) {
                                return false;
                            }

                            final Layout layout = holder.mTopicLiveInfo.getLayout();
                            final int lineMaxNum = holder.mTopicLiveInfo.getMaxLines();
                            if (layout != null) {
                                final TextPaint textPaint = holder.mTopicLiveInfo.getPaint();
                                //加一动画图像的长度
                                Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
                                final android.text.style.IconImageSpan imageSpan = new android.text.style.IconImageSpan(context, R.drawable.video_icon);
                                final int diffWidth = imageSpan.getSize(textPaint, "", 0, 0, fm) + 50;
                                // Same width budget: maxLines full lines minus the icon reserve,
                                // less each earlier line's trailing gap.
                                int newWidthTemp = layout.getWidth() * lineMaxNum - diffWidth;
                                for (int index = 0; index < lineMaxNum - 1; index++) {
                                    //忽略每行最后部分空余宽度造成的偏差累积(接近行长)
                                    newWidthTemp -= (layout.getWidth() - layout.getLineWidth(index));
                                }

                                String string = (String) TextUtils.ellipsize(livingNode,
                                        textPaint, newWidthTemp, TextUtils.TruncateAt.END, true, null);
                                SpannableString headerMessage = new SpannableString(string + "  ");
                                headerMessage.setSpan(imageSpan, string.length() + 1, string.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.mTopicLiveInfo.setText(headerMessage);
                                holder.mTopicLiveInfo.refreshDrawableState();
                                return true;
                            }
                            return false;
                        }
                    })
            );
            holder.mTopicLiveLayout.setTag(liveNodeInfo);
        }
    }

    /**
     * The size of the list held by reference, so outside changes to it are seen only after a
     * notify call.
     */
    @Override
    public int getItemCount() {
        return topicList.size();
    }

    /**
     * Holder for the normal card. ButterKnife.bind in the constructor sets its fields and click
     * listeners, and each click handler reads back a tag set by bindNormTopicCard.
     */
    class NormTopicCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topic_pic)
        ImageView topicPic;
        @BindView(R.id.topic_player)
        ImageView topicPlayer;
        @BindView(R.id.user_icon)
        ImageView userIcon;
        @BindView(R.id.user_v)
        ImageView userV;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_separate_line)
        View userSeparateLine;
        @BindView(R.id.user_fans)
        TextView userFans;
        @BindView(R.id.category_name)
        FancyButton categoryName;
        @BindView(R.id.topic_user_layout)
        LinearLayout topicUserLayout;
        @BindView(R.id.topic_title)
        TextView topicTitle;
        @BindView(R.id.post_praise)
        PostPraiseView postPraise;
        @BindView(R.id.topic_status)
        TextView topicStatus;
        @BindView(R.id.topic_live_info)
        TextView topicLiveInfo;
        @BindView(R.id.topic_live_layout)
        LinearLayout topicLiveLayout;
        @BindView(R.id.relate_topics_layout)
        LinearLayout relateTopicsLayout;
        //多用户组件
        @BindView(R.id.topic_multi_user)
        TopicMultiUserView topicMultiUser;

        public NormTopicCardViewHolder(View cardView) {
            super(cardView);
            ButterKnife.bind(this, cardView);
        }

        /**
         * Ignored when ClickUtil reports a fast click for this id. Otherwise it opens the topic
         * from the tagged TopicInfo, logs an event, marks the topic read and reapplies the read
         * style to this title at once rather than waiting for a rebind.
         */
        @OnClick(R.id.relate_topics_layout)
        void relateTopicsClick(View view) {
            if (ClickUtil.isFastClick(view.getId())) {
                return;
            }
            // 跳转话题
            TopicInfo topicInfo = (TopicInfo) view.getTag();
            RouterUtil.startTopic(topicInfo.getTopicId());
            StatUtil.onEvent("");
            ReadMarker.markRead(topicInfo.getTopicId());
            ReadMarker.applyReadState(topicTitle, topicInfo.getTopicId());
        }

        /**
         * Opens the live node stored as this view's tag, which is set only when the topic has a
         * live node, the only case in which the row is visible.
         */
        @OnClick(R.id.topic_live_layout)
        void liveClick(View view) {
            if (ClickUtil.isFastClick(view.getId())) {
                return;
            }
            LiveNodeInfo liveNodeInfo = (LiveNodeInfo) view.getTag();
            RouterUtil.startLive(liveNodeInfo.getContId());
            StatUtil.onEvent("");
        }

        /**
         * Shared by avatar and name; both tags hold the same UserInfo from bindNormTopicCard.
         */
        @OnClick({R.id.user_icon, R.id.user_name})
        void userIconClick(View view) {
            if (ClickUtil.isFastClick(view.getId())) {
                return;
            }
            RouterUtil.startUserPage((UserInfo) view.getTag());
        }

        /**
         * Routes by the category of the tagged TopicInfo, not by the displayed name.
         */
        @OnClick(R.id.category_name)
        void categoryNameClick(View view) {
            if (ClickUtil.isFastClick(view.getId())) {
                return;
            }
            TopicInfo topic = (TopicInfo) view.getTag();
            RouterUtil.startCategory(topic.getCategory());
        }
    }

    /**
     * Holder for live-node cards; its single click target carries a LiveNodeInfo tag.
     */
    class LiveTopicCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topic_pic)
        ImageView topicPic;
        @BindView(R.id.card_water_mark_layout)
        FrameLayout cardWaterMarkLayout;
        @BindView(R.id.card_red_point)
        ImageView cardRedPoint;
        @BindView(R.id.card_living_txt)
        TextView cardLivingTxt;
        @BindView(R.id.card_image_living_mark)
        LinearLayout cardImageLivingMark;
        @BindView(R.id.topic_title)
        TextView topicTitle;
        @BindView(R.id.post_praise)
        PostPraiseView postPraise;
        @BindView(R.id.topic_status)
        TextView topicStatus;
        @BindView(R.id.one_line)
        View oneLine;
        @BindView(R.id.topic_type)
        FancyButton topicType;
        @BindView(R.id.relate_topics_layout)
        LinearLayout relateTopicsLayout;

        public LiveTopicCardViewHolder(View cardView) {
            super(cardView);
            ButterKnife.bind(this, cardView);
        }

        /**
         * Same flow as the normal card's handler, but routing and read state use the live node's
         * content id.
         */
        @OnClick(R.id.relate_topics_layout)
        void relateTopicsClick(View view) {
            if (ClickUtil.isFastClick(view.getId())) {
                return;
            }
            LiveNodeInfo liveNodeInfo = (LiveNodeInfo) view.getTag();
            RouterUtil.startLive(liveNodeInfo.getContId());
            StatUtil.onEvent("");
            ReadMarker.markRead(liveNodeInfo.getContId());
            ReadMarker.applyReadState(topicTitle, liveNodeInfo.getContId());
        }
    }

    /**
     * Holder for discussion cards; the whole-card layout and the live row are its two click
     * targets.
     */
    class TopicDiscussViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.discuss_layout)
        ViewGroup mDiscussLayout;
        @BindView(R.id.topic_pic)
        ImageView mTopicPic;
        @BindView(R.id.category_container)
        ViewGroup mCategoryContainer;
        @BindView(R.id.category_name)
        TextView mCategoryName;
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.label)
        TextView mLabel;
        @BindView(R.id.label_container)
        ViewGroup mLabelContainer;
        @BindView(R.id.red_point)
        ImageView mRedPoint;
        @BindView(R.id.living_txt)
        TextView mLivingTxt;
        @BindView(R.id.topic_live_info)
        TextView mTopicLiveInfo;
        @BindView(R.id.topic_live_layout)
        LinearLayout mTopicLiveLayout;

        public TopicDiscussViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Opens the discussion page for the tagged topic's id; unlike the topic and live card
         * handlers, it does not mark the item read.
         */
        @OnClick(R.id.discuss_layout)
        public void onViewClicked(View view) {
            if (ClickUtil.isFastClick(view.getId())) {
                return;
            }
            TopicInfo topic = (TopicInfo) view.getTag();
            RouterUtil.startDiscussTopic(topic.getTopicId());
            StatUtil.onEvent("");
        }

        /**
         * Same routing as NormTopicCardViewHolder.liveClick, using the LiveNodeInfo tag set in
         * bindDiscussTopic.
         */
        @OnClick(R.id.topic_live_layout)
        void liveClick(View view) {
            if (ClickUtil.isFastClick(view.getId())) {
                return;
            }
            LiveNodeInfo liveNodeInfo = (LiveNodeInfo) view.getTag();
            RouterUtil.startLive(liveNodeInfo.getContId());
            StatUtil.onEvent("");
        }
    }
}
