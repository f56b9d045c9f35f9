/*
 * Holds a topic card row with a big-image and a small-image variant that share one item layout,
 * plus author, multi-user and live "mount" rows. The constructor looks up all views and wires
 * their click handlers. bindData stores the item and its list and picks a variant. It then builds
 * a TopicNormCardBinder pointed at that variant's views and the shared author views, delegates to
 * it, lays out the mount text with an icon before drawing, and sets margins and the divider. Click
 * handlers ignore repeated calls through CallGuard, record analytics and navigate with PageRouter.
 * They use the tags and fields set during binding, so they rely on bindData having run.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicNorm;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.LiveNodeInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import cn.daltefen.paper.custom.view.topic.TopicCardMultiUserView;
import cn.daltefen.paper.custom.view.topic.TopicLinearLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TopicNormCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set in bindData and read by every click handler for analytics and the playlist.
     */
    protected ListContObject contObject;// 新闻实体
    protected ArrayList<ListContObject> contList;// 数据list
    public View cardTopMargin;//顶边距
    public View cardBottomMargin;//底边距
    public View oneLine;//底边分割线
    public CornerLabelTextView bigCardLabel;//大图角标
    public CornerLabelTextView smallCardLabel;//小图角标
    public LinearLayout mountLayout;//挂载
    public TextView topicLiveInfo;//挂载文字
    /**
     * Chosen inside the pre-draw listener from the live type and the theme.
     */
    private int liveIconRes;//挂载图标
    //大图模式
    public LinearLayout bigCardLayout;
    public ImageView bigCardImage;
    public TextView bigCardTitle;
    public ImageView bigCardQuestionIcon;//问题icon
    public TextView bigCardQuestionNum;//问题数
    public PostPraiseView bigCardPostPraise;//点赞
    //小图模式
    public LinearLayout smallCardLayout;
    public ImageView smallCardImage;
    public TextView smallCardTitle;
    public ImageView smallCardQuestionIcon;//问题icon
    public TextView smallCardQuestionNum;//问题数
    public PostPraiseView smallCardPostPraise;//点赞
    //命题人
    public RelativeLayout topicUserLayout;
    public ImageView userIcon;
    public ImageView userVIcon;
    public LinearLayout toAskThem;
    public LinearLayout toAsk;
    public TextView userName;
    public TextView userDesc;
    //多个命题人
    public RelativeLayout multiUserContainer;
    public TopicCardMultiUserView multiUserView;
    public View spaceView;
    public TopicLinearLayout relateTopicsLayout;//相关报料

    public TopicNormCardViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bindViews(View itemView) {
        cardTopMargin = itemView.findViewById(R.id.card_top_margin);
        cardBottomMargin = itemView.findViewById(R.id.card_bottom_margin);
        oneLine = itemView.findViewById(R.id.one_line);
        bigCardLabel = itemView.findViewById(R.id.big_card_label);
        smallCardLabel = itemView.findViewById(R.id.small_card_label);
        mountLayout = itemView.findViewById(R.id.mount_layout);
        topicLiveInfo = itemView.findViewById(R.id.topic_live_info);

        bigCardLayout = itemView.findViewById(R.id.big_card_layout);
        bigCardImage = itemView.findViewById(R.id.big_card_image);
        bigCardTitle = itemView.findViewById(R.id.big_card_title);
        bigCardQuestionIcon = itemView.findViewById(R.id.big_card_question_icon);
        bigCardQuestionNum = itemView.findViewById(R.id.big_card_question_num);
        bigCardPostPraise = itemView.findViewById(R.id.big_card_post_praise);

        smallCardLayout = itemView.findViewById(R.id.small_card_layout);
        smallCardImage = itemView.findViewById(R.id.small_card_image);
        smallCardTitle = itemView.findViewById(R.id.small_card_title);
        smallCardQuestionIcon = itemView.findViewById(R.id.small_card_question_icon);
        smallCardQuestionNum = itemView.findViewById(R.id.small_card_question_num);
        smallCardPostPraise = itemView.findViewById(R.id.small_card_post_praise);

        topicUserLayout = itemView.findViewById(R.id.topic_user_layout);
        userIcon = itemView.findViewById(R.id.user_icon);
        userVIcon = itemView.findViewById(R.id.user_v);
        toAskThem = itemView.findViewById(R.id.to_ask_them);
        toAsk = itemView.findViewById(R.id.to_ask);
        userName = itemView.findViewById(R.id.user_name);
        userDesc = itemView.findViewById(R.id.user_desc);

        multiUserContainer = itemView.findViewById(R.id.multi_user_container);
        multiUserView = itemView.findViewById(R.id.topic_multi_user);

        spaceView = itemView.findViewById(R.id.space);
        relateTopicsLayout = itemView.findViewById(R.id.relate_topics_layout);
        // Lambdas forward to public methods so they can be called directly with a view whose tag
        // is already set.
        relateTopicsLayout.setOnClickListener(v -> onRelateTopicClick(v));
        toAsk.setOnClickListener(v -> onAskClick(v));
        toAskThem.setOnClickListener(v -> onAskClick(v));
        mountLayout.setOnClickListener(v -> onLiveInfoClick(v));
        topicUserLayout.setOnClickListener(v -> onUserClick(v));
    }

    /**
     * 相关报料
     */
    public void onRelateTopicClick(View view) {
        // Repeated calls are checked per view id, so quick double taps on the same view open only
        // one page.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // Builds the audio playlist from the whole list, starting from the bound item.
        GlobalAudioManager.buildPlaylist(contList, contObject);
        AnalyticsHelper.trackChannelDetail(contObject);
        if (contObject.getUserList() != null && contObject.getUserList().size() > 0) {
            AnalyticsHelper.trackChannelNewsType(contObject, "");
        } else if (contObject.getAuthorInfo() != null) {
            AnalyticsHelper.trackChannelNewsType(contObject, "");
        }
        // The binder tagged this layout with the bound item, so this is the item as it was at bind
        // time.
        ListContObject listRelateClone = (ListContObject) view.getTag();
        PageRouter.openListContent(listRelateClone);
        // After marking it read, both titles are rewritten with the read-style string, so the card
        // looks read at once without a rebind.
        ReadMarkHistory.markRead(listRelateClone.getContId());
        boolean isNotDarkSkin = !PaperApp.getThemeDark();
        bigCardTitle.setText(Html.fromHtml(
                       PaperApp.appContext.getString(
                           isNotDarkSkin ?
                                   R.string.home_topic_card_title : R.string.home_topic_card_title_night,
                           PaperApp.appContext.getString(R.string.bottom_bar_ask),
                           listRelateClone.getName())));
        smallCardTitle.setText(Html.fromHtml(
                PaperApp.appContext.getString(
                        isNotDarkSkin ?
                                R.string.home_topic_card_title : R.string.home_topic_card_title_night,
                        PaperApp.appContext.getString(R.string.bottom_bar_ask),
                        listRelateClone.getName())));
    }

    /**
     * 我要问点击
     */
    public void onAskClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        ListContObject listContObject = (ListContObject) view.getTag();
        // autoAsk is set on the object returned by clone() rather than on the tagged item.
        ListContObject clone = listContObject.clone();
        clone.setAutoAsk(true);
        //判断下用户登录类型
        if (LoginGuard.checkLoginDefault()) {
            AnalyticsHelper.trackChannelNewsType(contObject, "");
            PageRouter.openListContent(clone);
        }
    }

    /**
     * 提问直播点击
     */
    public void onLiveInfoClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        AnalyticsHelper.trackChannelDetail(contObject);
        // The mount layout is tagged with the LiveNodeInfo in bindData only when the mount row is
        // shown.
        LiveNodeInfo liveNodeInfo = (LiveNodeInfo) view.getTag();
        String atmosphere = "";
        if (contObject != null) {
            NodeObject channelNode = contObject.getChannelNodeObject();
            if (channelNode != null && !TextUtils.isEmpty(channelNode.getNodeId())) {
                switch (channelNode.getNodeId()) {
                    case "-11":
                        atmosphere = "";
                        break;
                    case "-12":
                        atmosphere = "";
                        break;
                    default:
                        break;
                }
            }
        }
        PageRouter.openNewsLive(liveNodeInfo.getContId(), null, false);
        if (!TextUtils.isEmpty(contObject.getNodeId())) {
            HashMap<String, String> params = new HashMap<>();
            params.put("", contObject.getNodeId());
            AnalyticsHelper.trackEventWithMap("", params);
        }
        // Marking the live item read and then restyling the caption updates the mount text's read
        // look in place.
        ReadMarkHistory.markRead(liveNodeInfo.getContId());
        ReadMarkHistory.applyCaptionStyle(topicLiveInfo, liveNodeInfo.getContId());
    }

    /**
     * 用户点击
     */
    public void onUserClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        AnalyticsHelper.trackChannelNewsType(contObject, "");
        // The binder tags the author layout with the author's UserInfo.
        UserInfo userInfo = (UserInfo) view.getTag();
        PageRouter.openUserHome(userInfo);
    }

    public TopicNormCardBinder bindData(final Context context, NodeObject channelInfo,
                                        ArrayList<ListContObject> contList, ListContObject co,
                                        boolean isFromChild, boolean isLastChild) {
        this.contObject = co;
        this.contList = contList;
        if (relateTopicsLayout != null) {
            relateTopicsLayout.setListContObject(co);
        }
        AnalyticsHelper.trackChannelNews(co);
        // isInIc forces the big-image variant even though its image is hidden later. isImgCard is
        // true when either isInIc or shouldShowImage holds.
        boolean isInIc = PaperCheckUtils.isImgCardModeFive(co);
        boolean isImgCard = isInIc || PaperCheckUtils.shouldShowImage(co);
        bigCardLayout.setVisibility(isImgCard ? View.VISIBLE : View.GONE);
        smallCardLayout.setVisibility(isImgCard ? View.GONE : View.VISIBLE);
        // A new binder is built on every bind and wired to this holder's views before its own
        // bindData runs.
        TopicNormCardBinder holder = new TopicNormCardBinder();
        holder.cardImage = (isImgCard ? bigCardImage : smallCardImage);
        holder.cardTitle = (isImgCard ? bigCardTitle : smallCardTitle);
        holder.interactionIcon = (isImgCard ? bigCardQuestionIcon : smallCardQuestionIcon);
        holder.interactionNum = (isImgCard ? bigCardQuestionNum : smallCardQuestionNum);
        holder.cornerLabel = (isImgCard ? bigCardLabel : smallCardLabel);
        // The whole variant layout is tagged with the item through interactionLayout.
        holder.interactionLayout = (isImgCard? bigCardLayout : smallCardLayout);
        holder.praiseView = (isImgCard ? bigCardPostPraise : smallCardPostPraise);
        holder.authorName = userName;
        holder.authorImage = userIcon;
        holder.authorDesc = userDesc;
        holder.authorVIcon = userVIcon;
        holder.authorLayout = topicUserLayout;
        holder.multiUserLayout = multiUserContainer;
        holder.multiUserView = multiUserView;
        holder.multiUserPraiseLayout = toAskThem;
        holder.authorPraiseLayout = toAsk;
        holder.spaceView = spaceView;
        holder.relateTopicsLayout = relateTopicsLayout;

        // isTopic is always false from this holder.
        holder.bindData(context, co, isImgCard, false, isInIc);
        //挂角
        LiveNodeInfo liveData = null;
        if (co.getLiveNodeInfo() != null) {
            liveData = co.getLiveNodeInfo();
        }
        // The mount row is removed when there is no live info or its contId is empty.
        final boolean isMountRemove = liveData == null || TextUtils.isEmpty(liveData.getContId());
        mountLayout.setVisibility(isMountRemove ? View.GONE : View.VISIBLE);
        if (!isMountRemove) {
            final String s = liveData.getName();
            topicLiveInfo.setText(s);
            final LiveNodeInfo finalLiveData = liveData;
            // The text is redone just before drawing because it needs the laid-out line widths.
            topicLiveInfo.getViewTreeObserver().addOnPreDrawListener(
                    new cn.daltefen.paper.lib.display.LineCountListener(topicLiveInfo, new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            final Layout layout = topicLiveInfo.getLayout();
                            final int maxLines = topicLiveInfo.getMaxLines();
                            // Before layout exists it returns false, which cancels this draw pass
                            // so the text is not drawn without its icon.
                            if (layout != null) {
                                TextPaint paint = topicLiveInfo.getPaint();
                                Paint.FontMetricsInt fontFontMetricsInt = paint.getFontMetricsInt();
                                boolean isNotDarkSkin = !PaperApp.getThemeDark();
                                if (PaperCheckUtils.isOneKind(finalLiveData.getLiveType())) {
                                    liveIconRes = isNotDarkSkin ? R.drawable.living : R.drawable.living_night;
                                } else {
                                    liveIconRes = isNotDarkSkin ? R.drawable.record : R.drawable.record_night;
                                }
                                android.text.style.IconImageSpan spanImage = new android.text.style.IconImageSpan(context, liveIconRes);
                                // The reserved width is the icon span's width plus 50 px.
                                int imageWidth = 50 + spanImage.getSize(paint, "", 0, 0, fontFontMetricsInt);
                                //计算除了最后一行，截断后的剩余距离
                                int remain = layout.getWidth() * maxLines - imageWidth;
                                //默认默认还有更多未显示
                                int index = maxLines;
                                // When the text fits in fewer lines than the maximum, index drops
                                // by one, so one fewer line is subtracted below.
                                if (topicLiveInfo.getLineCount() < topicLiveInfo.getMaxLines()) {
                                    //最大行数均未达到，说明已显示所有内容
                                    index = maxLines - 1;
                                }
                                //前n-1行剩余距离
                                for (int i = 0; i < index - 1; i++) {
                                    float lineWidth = layout.getLineWidth(i);
                                    remain -= (layout.getWidth() - lineWidth);
                                }
                                //利用ellipsize裁剪文本
                                String ellipsisTxt
                                        = (String) TextUtils.ellipsize(s, paint, remain, TextUtils.TruncateAt.END, true, null);
                                //加上图片占位
                                SpannableString spannableString = new SpannableString("   " + ellipsisTxt);
                                //加入目标header
                                spannableString.setSpan(spanImage, 0, 1,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                //替换最终的SpannableString
                                topicLiveInfo.setText(spannableString);
                                topicLiveInfo.refreshDrawableState();
                                // Returning true lets this draw pass go ahead with the new text.
                                return true;
                            }
                            return false;
                        }
                    }));
            // Read items get the read caption style as soon as the row is bound.
            ReadMarkHistory.applyCaptionStyle(topicLiveInfo, liveData.getContId());
            mountLayout.setTag(liveData);
        }
        // This sets the final image visibility and overrides whatever the binder left. The image
        // is hidden in isInIc mode or when shouldShowImage is false.
        holder.cardImage.setVisibility((!isInIc
                && PaperCheckUtils.shouldShowImage(co))
                ? View.VISIBLE : View.GONE);
        // Margins appear only around a visible mount row. The top margin is dropped for child
        // cards and the bottom margin for the last child.
        cardTopMargin.setVisibility(
                (isMountRemove) ? View.GONE
                : ((isFromChild) ? View.GONE
                : View.VISIBLE));
        cardBottomMargin.setVisibility(
                (isMountRemove) ? View.GONE
                : ((isLastChild) ? View.GONE
                : View.VISIBLE));
        // The divider shows only when there is no mount row and the card is not the last child.
        oneLine.setVisibility(
                (isLastChild || !isMountRemove) ? View.GONE
                        : View.VISIBLE);
        return holder;
    }
}
