/*
 * Shows a list of TopicInfo items as one of three kinds of card: a normal topic card, a live card
 * built from the item's LiveNodeInfo, or a discussion card. getItemViewType reads each item's
 * forword type and picks a view type; onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder sends the item to the matching bind method. Each bind method stores the bound
 * data as view tags, and the holders' click handlers read those tags back to route to pages, send
 * analytics and update the read mark. When a live node is present, a pre-draw listener on the
 * normal and discussion cards cuts the live name to fit the text view's line limit and adds a
 * video icon after it.
 */
package cn.daltefen.paper.ui.post.topic.base.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.LiveNodeInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

import java.util.ArrayList;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * The adapter is raw (not parameterised by holder type), so each bind path casts the holder to the
 * class that onCreateViewHolder made for the same view type.
 */
public class RelatedTopicContAdapter extends RecyclerView.Adapter {
    /**
     * Read by getItemViewType, onBindViewHolder and getItemCount with no null check, so it must
     * never be null while the adapter is attached.
     */
    protected ArrayList<TopicInfo> topicList;
    private final boolean enabled = true;
    /**
     * Used to format the fans string and to build the video icon span inside the pre-draw
     * listeners.
     */
    private final Context context;

    public RelatedTopicContAdapter(Context context, ArrayList<TopicInfo> topicList) {
        this.context = context;
        this.topicList = topicList;
    }

    /**
     * Swaps the list reference rather than copying it and redraws every row, so later changes to
     * the passed list show up after the next notify call.
     */
    public void setTopicList(ArrayList<TopicInfo> topicList) {
        this.topicList = topicList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 2 is the discussion card and 1 is the live card; 0 and any unknown value get
        // the normal card, so this mapping must stay in step with getItemViewType.
        switch (viewType) {
            case 2:
                return new DiscussTopicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_mount_discuss_topics_view, parent, false));
            case 1:
                return new LiveTopicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_mount_live_topics_view, parent, false));
            case 0:
            default:
                return new NormalTopicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_mount_normal_topics_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType is worked out again here. Each cast is valid because the holder was
        // created for that same position type. Type 1 passes only the item's live node, and
        // bindLiveTopic reads it at once, so a type-1 item must carry a LiveNodeInfo.
        if (getItemViewType(position) == 0) {
            bindNormalTopic(((NormalTopicHolder) holder), topicList.get(position));
        } else if (getItemViewType(position) == 1) {
            bindLiveTopic(((LiveTopicHolder) holder), topicList.get(position).getLiveNodeInfo());
        } else if (getItemViewType(position) == 2) {
            bindDiscussTopic(((DiscussTopicHolder) holder), topicList.get(position));
        }

    }

    private void bindNormalTopic(NormalTopicHolder holder, TopicInfo bindTopic) {
        // The root layout's tag is how NormalTopicHolder.handleTopicClick finds the topic when the
        // card is tapped.
        holder.relatedTopicsLayout.setTag(bindTopic);
        final ImageOptions imageOptions = ImageLoader.fadePicOptions();
        ImageLoader.getInstance().loadUrl(
                bindTopic.getPic(),
                holder.topicPic,
                imageOptions
        );
        boolean isPlayerVisible = PaperCheckUtils.isTrueString(bindTopic.getHaveVideo());
        holder.playerIcon.setVisibility(isPlayerVisible ? View.VISIBLE : View.GONE);
        final UserInfo user = bindTopic.getUserInfo();
        // A non-empty user list shows the multi-user strip and hides the single-user row.
        // Otherwise the single row is used, and it is set INVISIBLE rather than GONE when there is
        // no user, so the card keeps its height.
        if (bindTopic.getUserList() != null && bindTopic.getUserList().size() > 0) {
            holder.multiUserView.setUserInfoList(bindTopic.getUserList());
            holder.multiUserView.setVisibility(View.VISIBLE);
            holder.topicUserLayout.setVisibility(View.GONE);
        } else {
            holder.multiUserView.setVisibility(View.GONE);
            holder.topicUserLayout.setVisibility(user == null ? View.INVISIBLE : View.VISIBLE);
        }

        // One resource is picked per theme and used for the user name, separator, fans text and
        // category text, so all of them switch together in dark mode.
        int defColor = R.color.COLOR_FFFFFFFF;
        if (PaperApp.getThemeDark()) {
            defColor = R.color.COLOR_FFFFFFFF_topic_night;
        }

        // The single-user views are only refreshed when a user exists. With no user, a recycled
        // holder keeps the old values, but the row is then hidden by the branch above.
        if (user != null) {
            final boolean isAuth = PaperCheckUtils.isOneStatus(user.getIsAuth());
            holder.userVerifiedIcon.setVisibility(
                    isAuth ? View.VISIBLE : View.GONE);
            // The icon and the name both carry the UserInfo tag, because both route to
            // handleUserIconClick, which casts the tag to UserInfo.
            holder.userIcon.setTag(bindTopic.getUserInfo());
            ImageLoader.getInstance()
                    .loadUrl(user.getPic(), holder.userIcon, ImageLoader.headOptions());
            holder.userIcon.setTag(bindTopic.getUserInfo());
            holder.userName.setTextColor(ContextCompat.getColor(holder.userName.getContext(), defColor));
            holder.userName.setText(user.getSname());
            holder.userName.setTag(bindTopic.getUserInfo());
            // Despite its name, this flag is true when the fans number is empty, and in that case
            // both the separator and the fans text are hidden.
            final boolean isFansNumAvailable = TextUtils.isEmpty(bindTopic.getFansNum());
            holder.userSeparatorLine.setBackgroundColor(ContextCompat.getColor(holder.userSeparatorLine.getContext(), defColor));
            holder.userSeparatorLine.setVisibility(isFansNumAvailable ? View.GONE : View.VISIBLE);
            holder.userFans.setTextColor(ContextCompat.getColor(holder.userFans.getContext(), defColor));
            holder.userFans.setVisibility(isFansNumAvailable ? View.GONE : View.VISIBLE);
            // The formatted text is set even when the fans view is hidden, so an empty fans number
            // is still run through the string format.
            holder.userFans.setText(context.getString(R.string.topic_user_fans, bindTopic.getFansNum()));
        }
        holder.titleView.setText(bindTopic.getTitle());
        // The title style comes from the read history for this topic id. handleTopicClick runs the
        // same call again after markRead, so the card updates without a rebind.
        ReadMarkHistory.applyTitleStyle(holder.titleView, bindTopic.getTopicId());
        final boolean closePraise = PaperCheckUtils.isOneV(bindTopic.getClosePraise());
        holder.praiseView.setHasPraised(bindTopic.getPraised());
        holder.praiseView.setTopicInfo(bindTopic);
        holder.praiseView.bindPraiseDataWithSource(bindTopic.getTopicId(),
                bindTopic.getPraiseTimes(), closePraise,
                3, "");

        // Empty category names hide the button entirely (GONE), and its tag supplies the TopicInfo
        // used by handleCategoryClick.
        final boolean isCategoryUnavailable = TextUtils.isEmpty(bindTopic.getCategoryName());
        holder.categoryButton.setVisibility(
                isCategoryUnavailable ? View.GONE : View.VISIBLE);
        holder.categoryButton.setTextColor(ContextCompat.getColor(holder.categoryButton.getContext(), defColor));
        holder.categoryButton.setText(bindTopic.getCategoryName());
        holder.categoryButton.setTag(bindTopic);

        // The live row shows only when the topic has a live node, and its tag then holds that
        // LiveNodeInfo for handleLiveClick.
        LiveNodeInfo liveNodeInfo = bindTopic.getLiveNodeInfo();
        final boolean isLiveUnavailable = liveNodeInfo == null;
        holder.liveLayout.setVisibility(isLiveUnavailable ? View.GONE : View.VISIBLE);
        if (!isLiveUnavailable) {
            final String liveName = liveNodeInfo.getName();
            holder.liveInfoView.setText(liveName);
            // A new listener is added to the view tree observer on each bind, and it closes over
            // this holder and this live name.
            holder.liveInfoView.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(holder.liveInfoView, new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // It only acts while the text is still the plain name set just above. Once it
                    // has been replaced by the icon spannable, or the holder has been rebound with
                    // another name, the check fails, so the rewrite runs once per bind.
                    if (TextUtils.equals(holder.liveInfoView.getText(), liveName)) {
                        Layout layout = holder.liveInfoView.getLayout();
                        // The budget uses the view's maximum line count, not the number of lines
                        // the current layout actually has.
                        int totalLine = holder.liveInfoView.getMaxLines();
                        if (layout != null) {
                            TextPaint textPaint = holder.liveInfoView.getPaint();
                            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
                            android.text.style.IconImageSpan imageSpan = new android.text.style.IconImageSpan(context, R.drawable.video_icon);
                            // The budget is every allowed line laid end to end, minus a 50 px
                            // margin and the icon width. For example, a width of 300, 2 lines and
                            // a 40 px icon give 600 - 50 - 40 = 510.
                            int lineWidth = totalLine * layout.getWidth() - 50 - imageSpan.getSize(textPaint, "", 0, 0, fm);
                            // 减去除最后一行外各行的空白宽度
                            for (int i = 0; i < totalLine - 1; i++) {
                                lineWidth = (int) (lineWidth - (layout.getWidth() - layout.getLineWidth(i)));
                            }
                            // The live name is cut at the end to fit the budget. With
                            // preserveLength set to true, the result keeps the source's character
                            // count and puts the ellipsis in place of the dropped characters.
                            String txt = (String) TextUtils.ellipsize(liveName, textPaint, lineWidth, TextUtils.TruncateAt.END, true, null);
                            // Two spaces are appended and the icon replaces only the second one,
                            // so the first acts as a gap. For example, "ABC" becomes "ABC  " with
                            // the span on index 4 to 5.
                            SpannableString spannableString = new SpannableString(txt + "  ");
                            spannableString.setSpan(imageSpan, txt.length() + 1, txt.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.liveInfoView.setText(spannableString);
                            // Returning true lets this draw pass go on with the new text. The
                            // false paths below cover a null layout or text that has already been
                            // rewritten.
                            holder.liveInfoView.refreshDrawableState();
                            return true;
                        }
                    }
                    return false;
                }
            }));
            holder.liveLayout.setTag(liveNodeInfo);
        }

        int mState;
        // 根据状态选择文案
        switch (bindTopic.getStatus()) {
            case "0":
                mState = 0;
                break;
            case "3":
                mState = 1;
                break;
            case "2":
                mState = 2;
                break;
            default:
                mState = -1;
                break;
        }
        int stateStringResId;
        // Each mapped state picks one fixed label. The -1 case picks between two in-progress
        // labels depending on whether PaperCheckUtils.hasNoReplies accepts the topic.
        switch (mState) {
            case 0:
                stateStringResId = R.string.topic_check;
                break;
            case 1:
                stateStringResId = R.string.topic_close;
                break;
            case 2:
                stateStringResId = R.string.topic_reject;
                break;
            default:
                stateStringResId= PaperCheckUtils.hasNoReplies(bindTopic) ? R.string.topic_doing_reply : R.string.topic_doing;
                break;
        }
        holder.statusView.setText(stateStringResId);
    }

    private void bindLiveTopic(LiveTopicHolder holder, LiveNodeInfo liveNode) {
        // The root's tag is the LiveNodeInfo itself, and LiveTopicHolder.handleClick casts it
        // back.
        holder.relatedTopicsLayout.setTag(liveNode);
        final ImageOptions imageOptions = ImageLoader.fadePicOptions();
        ImageLoader.getInstance().loadUrl(liveNode.getPic(), holder.topicPic, imageOptions);
        // A living node shows the mark with its red point and the live label. A record node shows
        // the mark without the point. Any other type hides the mark. statusResId keeps its first
        // value only in the record case; the other two switch it to the live in-progress label.
        final boolean isLiving = PaperCheckUtils.isLivingType(liveNode.getLiveType());
        int statusResId = R.string.living_record_simple;
        if (isLiving) {
            holder.livingMark.setVisibility(View.VISIBLE);
            holder.redPoint.setVisibility(View.VISIBLE);
            holder.livingText.setText(R.string.living);
            statusResId = R.string.topic_doing_live;
        } else if (PaperCheckUtils.isLiveRecordType(liveNode.getLiveType())) {
            holder.livingMark.setVisibility(View.VISIBLE);
            holder.redPoint.setVisibility(View.GONE);
            holder.livingText.setText(R.string.living_record_simple);
        } else {
            holder.livingMark.setVisibility(View.GONE);
            holder.redPoint.setVisibility(View.GONE);
            holder.livingText.setText("");
            statusResId = R.string.topic_doing_live;
        }
        // The read style is keyed by the node's content id, the same key that handleClick passes
        // to markRead.
        ReadMarkHistory.applyTitleStyle(holder.title, liveNode.getContId());
        holder.title.setText(liveNode.getName());
        final boolean closePraise = PaperCheckUtils.isOneV(liveNode.getClosePraise());
        holder.praiseView.setHasPraised(liveNode.getPraised());
        holder.praiseView.setSubmitBigData(true);
        holder.praiseView.setLiveNodeInfo(liveNode);
        // The praise view gets the live node and its content id here, rather than the topic and
        // topic id used by the normal card.
        holder.praiseView.bindPraiseData(liveNode.getContId(), liveNode.getPraiseTimes(), closePraise, 0);
        final boolean isLabelEmpty = TextUtils.isEmpty(liveNode.getCornerLabelDesc());
        // The corner label button shows only when the label text is non-empty, but the text is set
        // in both cases.
        holder.typeButton.setVisibility(!isLabelEmpty ? View.VISIBLE : View.GONE);
        holder.typeButton.setText(liveNode.getCornerLabelDesc());
        holder.status.setText(statusResId);
    }

    private void bindDiscussTopic(DiscussTopicHolder holder, TopicInfo bindTopic) {
        // The discussion card's tag holds the TopicInfo for DiscussTopicHolder.handleTopicClick.
        holder.discussLayout.setTag(bindTopic);
        final ImageOptions imageOptions = ImageLoader.topicDiscussOptions();
        ImageLoader.getInstance().loadUrl(bindTopic.getPic(), holder.topicPic, imageOptions);
        final boolean isCategoryEmpty = TextUtils.isEmpty(bindTopic.getCategoryName());
        holder.categoryName.setText(bindTopic.getCategoryName());
        // INVISIBLE is used rather than GONE so an empty category or title keeps its space in the
        // constraint layout.
        holder.categoryContainer.setVisibility(isCategoryEmpty ? View.INVISIBLE : View.VISIBLE);
        final boolean isTitleEmpty = TextUtils.isEmpty(bindTopic.getTitle());
        holder.title.setVisibility(isTitleEmpty ? View.INVISIBLE : View.VISIBLE);
        // Empty titles leave the old text of a recycled holder in place. It stays hidden because
        // of the visibility set just above.
        if (!isTitleEmpty) {
            holder.title.setText(bindTopic.getTitle());
        }
        // The title's parent must be a ConstraintLayout for this cast. The bias is set again on
        // every bind, so it holds whatever the holder showed before.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.title.getLayoutParams();
        layoutParams.verticalBias = 0.6F;
        holder.title.setLayoutParams(layoutParams);
        final boolean isLabelEmpty = TextUtils.isEmpty(bindTopic.getCornerLabelDesc());
        holder.label.setVisibility(!isLabelEmpty ? View.VISIBLE : View.INVISIBLE);
        if (!isLabelEmpty) {
            holder.label.setText(bindTopic.getCornerLabelDesc());
        }
        // The label container is reset to hidden first, so a recycled holder never keeps it. It is
        // shown again only for a living node, a record node, or, when there is no live node, a
        // non-empty duration. A live node of any other type leaves it hidden and the duration
        // unused.
        holder.labelContainer.setVisibility(View.GONE);
        LiveNodeInfo liveNodeInfo = bindTopic.getLiveNodeInfo();
        if (liveNodeInfo != null) {
            if (PaperCheckUtils.isLivingType(liveNodeInfo.getLiveType())) {
                holder.labelContainer.setVisibility(View.VISIBLE);
                holder.redPoint.setVisibility(View.VISIBLE);
                holder.livingText.setVisibility(View.VISIBLE);
                holder.livingText.setText(R.string.living);
            } else if (PaperCheckUtils.isLiveRecordType(liveNodeInfo.getLiveType())) {
                holder.labelContainer.setVisibility(View.VISIBLE);
                holder.redPoint.setVisibility(View.GONE);
                holder.livingText.setVisibility(View.VISIBLE);
                holder.livingText.setText(R.string.living_record_simple);
            }
        } else if (!TextUtils.isEmpty(bindTopic.getDuration())) {
            holder.labelContainer.setVisibility(View.VISIBLE);
            holder.redPoint.setVisibility(View.GONE);
            holder.livingText.setVisibility(View.VISIBLE);
            holder.livingText.setText(bindTopic.getDuration());
        }

        final boolean isLiveUnavailable = liveNodeInfo == null;
        // This live row and its name rewrite follow the same rules as the normal card, applied to
        // the discussion card's own views.
        holder.topicLiveLayout.setVisibility(isLiveUnavailable ? View.GONE : View.VISIBLE);
        if (!isLiveUnavailable) {
            final String liveName = liveNodeInfo.getName();
            holder.topicLiveInfo.setText(liveName);
            // Same fit-and-icon rewrite as in bindNormalTopic: it runs once while the text still
            // equals this live name, and returns true only after rewriting.
            holder.topicLiveInfo.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(holder.topicLiveInfo, new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (TextUtils.equals(holder.topicLiveInfo.getText(), liveName)) {
                        Layout layout = holder.topicLiveInfo.getLayout();
                        int totalLine = holder.topicLiveInfo.getMaxLines();
                        if (layout != null) {
                            TextPaint textPaint = holder.topicLiveInfo.getPaint();
                            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
                            android.text.style.IconImageSpan imageSpan = new android.text.style.IconImageSpan(context, R.drawable.video_icon);
                            int lineWidth = totalLine * layout.getWidth() - 50 - imageSpan.getSize(textPaint, "", 0, 0, fm);
                            // 减去除最后一行外各行的空白宽度
                            for (int i = 0; i < totalLine - 1; i++) {
                                lineWidth = (int) (lineWidth - (layout.getWidth() - layout.getLineWidth(i)));
                            }
                            String txt = (String) TextUtils.ellipsize(liveName, textPaint, lineWidth, TextUtils.TruncateAt.END, true, null);
                            SpannableString spannableString = new SpannableString(txt + "  ");
                            spannableString.setSpan(imageSpan, txt.length() + 1, txt.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.topicLiveInfo.setText(spannableString);
                            holder.topicLiveInfo.refreshDrawableState();
                            return true;
                        }
                    }
                    return false;
                }
            }));
            // The tag holds the LiveNodeInfo read back by DiscussTopicHolder.handleLiveClick.
            holder.topicLiveLayout.setTag(liveNodeInfo);
        }
    }

    /**
     * Views are looked up once per holder and the click listeners are set once. Each handler gets
     * its data from the tags that bindNormalTopic sets on every bind, so the handlers always see
     * the current item.
     */
    class NormalTopicHolder extends RecyclerView.ViewHolder {
        public ImageView topicPic;
        public ImageView playerIcon;
        public ImageView userIcon;
        public ImageView userVerifiedIcon;
        public TextView userName;
        public View userSeparatorLine;
        public TextView userFans;
        public TextView titleView;
        public FancyButton categoryButton;
        public PostPraiseView praiseView;
        public TextView statusView;
        public TextView liveInfoView;
        public LinearLayout liveLayout;
        public LinearLayout relatedTopicsLayout;
        public LinearLayout topicUserLayout;
        public TopicMultiUserView multiUserView;

        public NormalTopicHolder(View itemView) {
            super(itemView);
            bindViews(itemView);

        }

        public void bindViews(View itemView) {

            //选题cover
            topicPic = itemView.findViewById(R.id.topic_pic);
            playerIcon = itemView.findViewById(R.id.topic_player);
            //发起人
            userIcon = itemView.findViewById(R.id.user_icon);
            //发起人认证
            userVerifiedIcon = itemView.findViewById(R.id.user_v);
            //发起人名字
            userName = itemView.findViewById(R.id.user_name);
            //分隔线
            userSeparatorLine = itemView.findViewById(R.id.user_separate_line);
            // 发起人粉丝数
            userFans = itemView.findViewById(R.id.user_fans);
            //选题标题
            titleView = itemView.findViewById(R.id.topic_title);
            //点赞
            praiseView = itemView.findViewById(R.id.post_praise);
            statusView = itemView.findViewById(R.id.topic_status);
            liveInfoView = itemView.findViewById(R.id.topic_live_info);
            liveLayout = itemView.findViewById(R.id.topic_live_layout);
            categoryButton = itemView.findViewById(R.id.category_name);
            relatedTopicsLayout = itemView.findViewById(R.id.relate_topics_layout);
            topicUserLayout = itemView.findViewById(R.id.topic_user_layout);
            multiUserView = itemView.findViewById(R.id.topic_multi_user);
            // Five listeners are set here. The icon and the name share one handler, and every
            // handler's data comes from view tags set at bind time.
            relatedTopicsLayout.setOnClickListener(this::onRelatedClick);
            liveLayout.setOnClickListener(this::onLiveInfoClick);
            userIcon.setOnClickListener(this::onUserIconClick);
            userName.setOnClickListener(this::onUserNameClick);
            categoryButton.setOnClickListener(this::onCategoryButtonClick);
        }


        private void onRelatedClick(View view) {
            handleTopicClick(view);
        }

        /**
         * CallGuard rejects a repeated call for the same view id, so fast double taps open only
         * one page. A missing tag does nothing.
         */
        public void handleTopicClick(View v) {
            if (CallGuard.isRepeated(v.getId())) {
                return;
            }
            TopicInfo topic = ((TopicInfo) v.getTag());
            if (null != topic) {
                PageRouter.openTopicNormWithHotList(topic.getTopicId(),
                        false,false, false, null,
                        "", PaperCheckUtils.isTrueString(topic.getHaveVideo()) ? "" : "");
                // The analytics event is sent only when the topic has a category, and the category
                // goes under the "subtab" key.
                if (!TextUtils.isEmpty(topic.getCategory())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("subtab", topic.getCategory());
                    AnalyticsHelper.trackEventWithMap("", map);
                }
                // The read mark is recorded and the title style is applied again at once, so the
                // tapped card changes look before any rebind.
                ReadMarkHistory.markRead(topic.getTopicId());
                ReadMarkHistory.applyTitleStyle(titleView, topic.getTopicId());
            }
        }


        private void onLiveInfoClick(View view) {
            handleLiveClick(view);
        }

        public void handleLiveClick(View v) {
            if (CallGuard.isRepeated(v.getId())) {
                return;
            }
            // The tag on the live row is the LiveNodeInfo set in bindNormalTopic, and its content
            // id picks the live page to open.
            final LiveNodeInfo liveNode = ((LiveNodeInfo) v.getTag());
            PageRouter.openLiveTopic(liveNode.getContId(), "");
            TopicInfo topicInfo = (TopicInfo) v.getTag();

            if (topicInfo != null && !TextUtils.isEmpty(topicInfo.getCategory())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("subtab", topicInfo.getCategory());
                AnalyticsHelper.trackEventWithMap("", map);
            }
        }


        private void onUserIconClick(View view) {
            handleUserIconClick(view);
        }

        private void onUserNameClick(View view) {
            handleUserIconClick(view);
        }

        /**
         * This handler is shared by the avatar and the name. Both tags hold the same UserInfo, and
         * the handler passes it to PageRouter.openUserHome.
         */
        public void handleUserIconClick(View v) {
            if (CallGuard.isRepeated(v.getId())) {
                return;
            }
            PageRouter.openUserHome(((UserInfo) v.getTag()));
        }

        private void onCategoryButtonClick(View view) {
            handleCategoryClick(view);
        }

        public void handleCategoryClick(View v) {
            if (CallGuard.isRepeated(v.getId())) {
                return;
            }
            // The tag is the TopicInfo set on the category button during bind, and its category is
            // passed to PageRouter.openMainSource.
            TopicInfo topic = ((TopicInfo) v.getTag());
            PageRouter.openMainSource("", topic.getCategory());
        }
    }

    /**
     * Holds the views of the live card. bindLiveTopic fills them, and the root click reads the
     * LiveNodeInfo tag.
     */
    class LiveTopicHolder extends RecyclerView.ViewHolder{
        public ImageView topicPic;
        public LinearLayout livingMark;
        public LinearLayout relatedTopicsLayout;
        public TextView title;
        public View oneLine;
        public TextView status;
        public ImageView redPoint;
        public TextView livingText;
        public FancyButton typeButton;
        public PostPraiseView praiseView;
        public FrameLayout waterMarkLayout;

        public LiveTopicHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View rootView) {
            //选题cover
            topicPic = rootView.findViewById(R.id.topic_pic);
            redPoint = rootView.findViewById(R.id.card_red_point);
            livingText = rootView.findViewById(R.id.card_living_txt);
            livingMark = rootView.findViewById(R.id.card_image_living_mark);
            waterMarkLayout = rootView.findViewById(R.id.card_water_mark_layout);

            //选题标题
            title = rootView.findViewById(R.id.topic_title);
            //点赞
            praiseView = rootView.findViewById(R.id.post_praise);
            status = rootView.findViewById(R.id.topic_status);
            typeButton = rootView.findViewById(R.id.topic_type);
            oneLine = rootView.findViewById(R.id.one_line);
            relatedTopicsLayout = rootView.findViewById(R.id.relate_topics_layout);
            // Only the root layout gets a click listener in this holder, so a tap anywhere on the
            // card goes to handleClick.
            relatedTopicsLayout.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            handleClick(view);
        }

        public void handleClick(View v) {
            if (CallGuard.isRepeated(v.getId())) {
                return;
            }
            // The tag is the LiveNodeInfo that bindLiveTopic set on the root, so opening the page
            // and marking it read both use its content id.
            LiveNodeInfo base = ((LiveNodeInfo) v.getTag());
            PageRouter.openLiveTopic(base.getContId(), "");
            TopicInfo topicInfo = (TopicInfo) v.getTag();
            if (topicInfo != null && !TextUtils.isEmpty(topicInfo.getCategory())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("subtab", topicInfo.getCategory());
                AnalyticsHelper.trackEventWithMap("", map);
            }
            // The content id is marked read and the title style is applied again, matching the key
            // bindLiveTopic uses for applyTitleStyle.
            ReadMarkHistory.markRead(base.getContId());
            ReadMarkHistory.applyTitleStyle(title, base.getContId());
        }

    }

    /**
     * Holds the views of the discussion card. One listener on the whole card opens the discussion
     * page, and another on the live row opens the live page.
     */
    class DiscussTopicHolder extends RecyclerView.ViewHolder{
        public ImageView topicPic, redPoint;
        public TextView categoryName,title, label, livingText, topicLiveInfo;
        public ViewGroup discussLayout, categoryContainer, labelContainer;
        public LinearLayout topicLiveLayout;

        public DiscussTopicHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View rootView) {
            discussLayout = rootView.findViewById(R.id.discuss_layout);
            topicPic = rootView.findViewById(R.id.topic_pic);
            categoryContainer = rootView.findViewById(R.id.category_container);
            categoryName = rootView.findViewById(R.id.category_name);
            //选题标题
            title = rootView.findViewById(R.id.title);
            label = rootView.findViewById(R.id.label);
            labelContainer = rootView.findViewById(R.id.label_container);
            redPoint = rootView.findViewById(R.id.red_point);
            livingText = rootView.findViewById(R.id.living_txt);
            topicLiveInfo = rootView.findViewById(R.id.topic_live_info);
            topicLiveLayout = rootView.findViewById(R.id.topic_live_layout);
            discussLayout.setOnClickListener(this::onTopicViewClick);
            topicLiveLayout.setOnClickListener(this::onLiveViewClick);
        }

        // 热议话题点击
        private void onTopicViewClick(View view) {
            handleTopicClick(view);
        }

        // 热议话题跳转
        public void handleTopicClick(View v) {
            if (CallGuard.isRepeated(v.getId())) {
                return;
            }
            // This routes to the discussion page instead of the normal topic page. No read mark is
            // recorded here, so the card's look does not change after the tap.
            TopicInfo topic = ((TopicInfo) v.getTag());
            if (null != topic) {
                PageRouter.openTopicDiscussActivity(topic.getTopicId(),
                        false, false, false,
                        null, "", PaperCheckUtils.isTrueString(topic.getHaveVideo()) ? "" : "");
                if (!TextUtils.isEmpty(topic.getCategory())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("subtab", topic.getCategory());
                    AnalyticsHelper.trackEventWithMap("", map);
                }
            }
        }

        // 直播点击
        private void onLiveViewClick(View view) {
            handleLiveClick(view);
        }

        // 直播跳转
        public void handleLiveClick(View v) {
            if (CallGuard.isRepeated(v.getId())) {
                return;
            }
            // The tag is the LiveNodeInfo set by bindDiscussTopic, and only its content id is used
            // to open the live page.
            final LiveNodeInfo liveNode = ((LiveNodeInfo) v.getTag());
            PageRouter.openLiveTopic(liveNode.getContId(), "");
            TopicInfo topicInfo = (TopicInfo) v.getTag();
            if (topicInfo != null && !TextUtils.isEmpty(topicInfo.getCategory())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("subtab", topicInfo.getCategory());
                AnalyticsHelper.trackEventWithMap("", map);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in a fixed order: the 5-or-6 check gives the normal card, then 39 gives
        // discussion, then 29 gives live. Anything else falls back to normal, so a value accepted
        // by more than one check takes the first match.
        TopicInfo info = topicList.get(position);
        final String forwordType = info.getForwordType();
        if (PaperCheckUtils.isCode5Or6(forwordType)) {
            return 0;
        }else if (PaperCheckUtils.isCode39(forwordType)) {
            return 2;
        }else if (PaperCheckUtils.isCode29(forwordType)) {
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return topicList.size();
    }
}
