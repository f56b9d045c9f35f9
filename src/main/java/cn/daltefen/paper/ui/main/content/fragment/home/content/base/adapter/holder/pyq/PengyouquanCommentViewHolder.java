/*
 * Binds one feed card that shows a user's comment into a RecyclerView row, and turns taps on the
 * card into page navigation, popup menus and EventBus messages. The public bind variants all call
 * bindData with a fixed set of flags. bindData stores those flags and the data item in fields, and
 * every click handler later reads those fields, so each handler acts on whatever was bound last.
 * initViews looks up the views and installs the click listeners once, from the constructor. Each
 * bind then replaces the praise listeners and the content click listener for the new item, and
 * copyFrom replays another holder's stored bind state onto this one.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.NameCountHolder;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.praise.PraiseView2;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.PyqSpanHelper;
import cn.daltefen.paper.util.ui.ShareDialogs;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import org.greenrobot.eventbus.EventBus;

/**
 * Click handlers dereference listContObject without checks, so a bind method must run before the
 * row can be tapped.
 */
public class PengyouquanCommentViewHolder extends RecyclerView.ViewHolder {

    /**
     * The share entry; its tag under R.id.tag_pyq_share_source supplies the source string passed
     * to the share dialog.
     */
    protected View shareContainer;
    public CardExposureVerticalLayout cardExposureLayout;
    public View cardTopMargin;
    public ViewGroup cardLayout; // 卡片可点击区域根布局
    public ViewGroup userLayout; // 用户信息区域
    public ImageView userIcon; // 用户头像
    public ImageView userVip; // 用户头像「认证标识」
    public TextView userName; // 用户昵称
    public TextView userIdentity; // 用户次级标签
    public TextView userDesc; // 用户标签描述文案
    public PengPaiHaoCardUserOrderView userOrder; // 澎湃号订阅/关注按钮
    public TextView deleteView; // 删除内容按钮
    public ViewGroup timeLayout; // 时间信息区域
    public TextView pubTime; // 消息发布时间
    public PostPraiseView timePraiseView; // 「点赞」展示-控件
    public ImageView interactionIcon; // 「互动量」展示-图标
    public TextView interactionNum; // 「互动量」展示-文案
    public ViewGroup contentContainer; // 主体内容区域
    public TextView commentContent; // 用户评论主体内容
    public TextView commentExpandMore; // 全文
    public ViewGroup titleContainer; // 标题区域
    public ImageView titleIcon; // 标题区域-类型 icon
    public TextView titleText; // 标题区域-主题文案
    public ViewGroup wenbaContainer; // 问吧信息区域
    public ImageView wenbaIcon; // 问吧信息区域-图标
    public TextView wenbaText; // 问吧信息区域-主体内容
    public TextView wenbaEnter; // 问吧信息区域-入口按钮
    public ImageView wenbaEnterArrow; // 问吧信息区域-「箭头」
    public ViewGroup infoContainer; // 评论/点赞区域
    public ViewGroup commentContainer; // 「评论」区域布局
    public ImageView commentIcon; // 「评论」展示-图标
    public TextView commentNum; // 「评论」展示-文案
    public PostPraiseView commentPraiseView; // 「点赞」展示-控件
    public View oneLine; // 评论/点赞区域底部分割线
    public View cardBottomMargin; // 卡片间距
    // 点赞动画
    public LottieAnimationView praiseAnimationView;  // 点赞动画控件

    protected TopicInfo topicInfo;  // 问吧信息-实体对象
    /**
     * Read only by copyFrom, which applies it to the copying holder's userName when it is
     * non-null.
     */
    public LinearLayout.LayoutParams layoutParams;
    /**
     * The flags from here down to showSource mirror the last bindData call, so copyFrom can read
     * them back from another holder.
     */
    boolean showUserInfo; // 是否展示用户信息区域
    boolean showInteraction; // 是否展示评论/点赞区域
    /**
     * Chooses between the bottom card margin (when true) and the divider line (when false).
     */
    boolean interactionOnly;
    boolean showTopicWord; // 是否保留话题词
    /**
     * Enables the reply/copy/report popup when the parent content is a comment or reply type.
     */
    boolean showTopic;
    /**
     * Forwarded to the user-info binder, and enables the copy-only menu when the card is not
     * clickable.
     */
    boolean showSource;
    /**
     * Set only by the two-argument constructor; bindData reads it to hide the topic card and
     * interaction row and to load the title icon directly.
     */
    boolean shareView; // 是否是分享场景

    private ListContObject listContObject; // 当前评论对应信息
    /**
     * The parent content the comment belongs to, taken from data.getContObject(); the title row,
     * openParentContent and showActionMenu use it and may see null.
     */
    private ListContObject contObject;
    private UserInfo userInfo;
    private View.OnClickListener contentClickListener; // 主体内容区域点击监听
    /**
     * Holds the most recently shown popup; every menu callback dismisses whatever this field holds
     * when it runs.
     */
    private MenuPopup menuPopup; // 当前弹出的菜单
    /**
     * Built in showActionMenu just before the comment menu opens; the own/other menu handlers and
     * the delete dialog read it.
     */
    private CommentObject commentObject; // 向 EventBus 发送时会使用到该对象
    private boolean clickToCard;  // 卡片是否可点击
    private boolean reportClick; // 卡片是否需要上报点击埋点
    private boolean reportClick2Line;
    /**
     * Overwritten in openTopic and openTopicComments only when a report flag is set; otherwise the
     * value from an earlier tap, or null, is passed on.
     */
    private String openFrom; // openFrom 类型

    /**
     * initViews runs here, so all view fields and click listeners exist before any bind call.
     */
    public PengyouquanCommentViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * shareView is assigned after initViews, but bindData is the first thing to read it, so it
     * takes effect on the first bind.
     */
    public PengyouquanCommentViewHolder(View itemView, boolean commentUiXForShareView) {
        this(itemView);
        shareView = commentUiXForShareView;
    }

    /**
     * CallGuard drops repeated taps keyed by the view id; navigation happens only when the card
     * was bound as clickable. The adapter position is stored on the bound item before routing.
     */
    public void openDetail(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }

        if (clickToCard) {
            listContObject.setShowPosition(getAdapterPosition());
            PageRouter.openListContent(listContObject);
        }
    }

    /**
     * Always opens the user's home page, unless a repeat is detected. reportClick sends both the
     * card-click event and the check-user log, while reportClick2Line sends only the log.
     */
    public void openUser(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }

        if (reportClick) {
            AnalyticsHelper.trackCardClick("", listContObject);
        }
        if (reportClick || reportClick2Line) {
            LogEvents.reportCheckUser(listContObject);
        }
        PageRouter.openUserHome(userInfo);
    }

    /**
     * Wired to the delete button. It posts the content id together with the current adapter
     * position, so subscribers can locate the row.
     */
    public void sendContentEvent(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }

        EventBus.getDefault().post(new NameCountHolder(listContObject.getContId(), getAdapterPosition()));
    }

    /**
     * Opens the parent content only when it exists and has a non-empty id; either report flag
     * first resets its openFrom and source fields.
     */
    public void openParentContent(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }

        if (reportClick) {
            AnalyticsHelper.trackCardClick("", listContObject);
        }
        if (contObject != null && !TextUtils.isEmpty(contObject.getContId())) {
            if (reportClick) {
                contObject.setOpenFrom("");
                contObject.setSource("");
            } else if (reportClick2Line) {
                contObject.setOpenFrom("");
                contObject.setSource("");
            }
            PageRouter.openListContent(contObject);
        }
    }

    /**
     * Works on a clone, so the auto-ask or to-comment flag is not written to the bound item; only
     * the show position is stored on the original. If PaperCheckUtils.isNonZeroNonBlank rejects
     * the interaction count, the page opens with auto-ask; otherwise it opens scrolled to
     * comments.
     */
    public void openReply(View v) {
        if (clickToCard) {
            if (reportClick) {
                AnalyticsHelper.trackCardClick("", listContObject);
            }
            listContObject.setShowPosition(getAdapterPosition());
            ListContObject reply = listContObject.clone();
            if (!PaperCheckUtils.isNonZeroNonBlank(reply.getInteractionNum())) {
                reply.setAutoAsk(true);
            } else {
                reply.setToComment(true);
            }
            PageRouter.openListContent(reply);
        }
    }

    /**
     * Picks the discussion page when PaperCheckUtils.isCodeThree accepts the topic type, and the
     * normal topic page otherwise. The last argument depends on whether the topic reports having
     * video.
     */
    public void openTopic(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }

        if (topicInfo != null) {
            // openFrom类型
            if (reportClick2Line) {
                openFrom = "";
            }

            if (PaperCheckUtils.isCodeThree(topicInfo.getTopicType())) {
                if (reportClick) {
                    openFrom = "";
                    AnalyticsHelper.trackCardClick("", listContObject);
                }
                PageRouter.openTopicDiscussFull(topicInfo.getTopicId(), false,
                        false, null, openFrom, PaperCheckUtils.isTrueString(topicInfo.getHaveVideo())?"":"");
            } else {
                if (reportClick) {
                    openFrom = "";
                    AnalyticsHelper.trackCardClick("", listContObject);
                }
                PageRouter.openTopicNormFull(topicInfo.getTopicId(), false,
                        false, null, openFrom, PaperCheckUtils.isTrueString(topicInfo.getHaveVideo())?"":"");
            }
        }
    }

    /**
     * Like openTopic, but it always opens the activity and hot-list variants with the first
     * boolean set to true. Here the card-click report is sent even when topicInfo is null.
     */
    public void openTopicComments(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }

        if (reportClick) {
            openFrom = "";
            AnalyticsHelper.trackCardClick("", listContObject);
        }

        // openFrom类型
        if (reportClick2Line) {
            openFrom = "";
        }

        // goWenba
        if (topicInfo != null) {
            if (PaperCheckUtils.isCodeThree(topicInfo.getTopicType())) {
                PageRouter.openTopicDiscussActivity(topicInfo.getTopicId(), true,
                        false, false, null, openFrom, PaperCheckUtils.isTrueString(topicInfo.getHaveVideo())?"":"");
            } else {
                PageRouter.openTopicNormWithHotList(topicInfo.getTopicId(), true,
                        false, false, null, openFrom, PaperCheckUtils.isTrueString(topicInfo.getHaveVideo())?"":"");
            }
        }
    }

    /**
     * This guard is keyed on the view itself rather than its id; a missing or empty source tag
     * becomes an empty string before the share dialog is built.
     */
    public void share(View v) {
        if (CallGuard.isRepeatedClick(v)) {
            return;
        }
        String tag = (String) v.getTag(R.id.tag_pyq_share_source);
        if (TextUtils.isEmpty(tag)) {
            tag = "";
        }
        ShareDialogs.createListContShare(listContObject).shareCommentCard(this, tag);
    }

    /**
     * User info hidden, so the time row shows instead; interaction row hidden, topic word kept,
     * action menu enabled, card clickable, no reporting.
     */
    public void bindNormal(ListContObject data) {
        bindData(data, false, false, false, true, true,
                true, false, false, false);
    }

    /**
     * User info and interaction row shown, bottom margin instead of divider, topic word cleared
     * from the item, card clickable.
     */
    public void bindSimple(ListContObject data) {
        bindData(data, true, true, true, false, false,
                true, false, false, false);
    }

    /**
     * Same as bindSimple, but it keeps the topic word and turns on reportClick2Line.
     */
    public void bindTopic(ListContObject data) {
        bindData(data, true, true, true, true, false,
                true, false, true, false);
    }

    /**
     * Same as bindSimple, but it keeps the topic word and turns on reportClick.
     */
    public void bindWithTime(ListContObject data) {
        bindData(data, true, true, true, true, false,
                true, true, false, false);
    }

    /**
     * Interaction row hidden, card not clickable and showSource on, so tapping the content opens
     * the copy-only menu.
     */
    public void bindCompact(ListContObject data) {
        bindData(data, true, false, true, true, false,
                false, false, false, true);
    }

    /**
     * Parameter order matters: the variants above pass positional booleans. For example, with
     * interactionOnly=true and shareView=false the bottom margin shows and the divider is gone;
     * with shareView=true both are gone.
     */
    public void bindData(ListContObject data, boolean showUserInfo, boolean showInteraction,
            boolean interactionOnly, boolean showTopicWord,
            boolean showTopic, boolean clickToCard, boolean reportClick,
            boolean reportClick2Line, boolean showSource) {
        // 设置相关埋点所需字段
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(data);
        }

        this.reportClick = reportClick;
        this.reportClick2Line = reportClick2Line;
        this.clickToCard = clickToCard;
        listContObject = data;
        this.showUserInfo = showUserInfo;
        this.showInteraction = showInteraction;
        this.interactionOnly = interactionOnly;
        this.showTopicWord = showTopicWord;
        this.showTopic = showTopic;
        this.showSource = showSource;

        userInfo = data.getUserInfo();
        contObject = data.getContObject();

        PaperApp.getThemeDark();

        // This clears the topic word on the data item itself, so later copies and rebinds through
        // copyFrom no longer see it.
        if (!showTopicWord) {
            listContObject.setTopicWord(null);
        }

        userInfo = data.getUserInfo();
        // The user header (avatar, name, labels, follow button, delete button) is bound by a
        // helper that gets this holder's views; it runs even when the header is hidden below.
        final PengyouquanUserInfoBinder userInfoBinder = new PengyouquanUserInfoBinder();
        userInfoBinder.container = userLayout;
        userInfoBinder.avatar = userIcon;
        userInfoBinder.authIcon = userVip;
        userInfoBinder.nameText = userName;
        userInfoBinder.userLabel = userIdentity;
        userInfoBinder.infoText = userDesc;
        userInfoBinder.orderView = userOrder;
        userInfoBinder.orderStateText = deleteView;
        userInfoBinder.bindUserInfo(data, reportClick, showSource, shareView);

        // 用户信息
        if (!showUserInfo) {
            // Without the user header, the row shows publish time, interaction count and its own
            // praise control instead.
            userLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.VISIBLE);
            // 发布时间
            pubTime.setText(data.getPubTime());

            // StringUtils.isEmpty is true for null or a zero-length string; in that case the count
            // icon and text are hidden together.
            if (StringUtils.isEmpty(data.getInteractionNum())
                    || StringUtils.equals(data.getInteractionNum(), "")) {
                interactionIcon.setVisibility(View.GONE);
                interactionNum.setVisibility(View.GONE);
            } else {
                interactionIcon.setVisibility(View.VISIBLE);
                interactionNum.setVisibility(View.VISIBLE);
                // 互动数
                interactionNum.setText(data.getInteractionNum());
            }
            // 回调提交大数据
            timePraiseView.setSubmitBigData(true);
            // Praise state is reset before binding because recycled rows would otherwise keep the
            // previous item's state.
            timePraiseView.setHasPraised(false);
            timePraiseView.setListContObject(data);
            timePraiseView.bindPraiseDataWithIds(data.getContId(), data.getPraiseTimes(), false, 4, listContObject.getObjectType(), listContObject.getCommentId());
            // The listener is replaced on each bind, and here it only reports the card click when
            // reportClick is on.
            timePraiseView.setPraisedChangeListener(new PraiseView2() {
                @Override
                public void onCommentPraised(CommentObject praiseResultData) {
                    if (PengyouquanCommentViewHolder.this.reportClick) {
                        AnalyticsHelper.trackCardClick("", listContObject);
                    }
                }

                @Override
                public void onPraiseChanged() {

                }
            });
        } else {
            userLayout.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.GONE);
        }

        // The lambda captures this bind's showTopic, data and showSource, so each rebind gives the
        // content a fresh listener.
        contentClickListener = v -> showActionMenu(showTopic, data, showSource, v);

        PyqSpanHelper.bindContentWithMode(itemView.getContext(), contentContainer, commentContent, commentExpandMore, data, contentClickListener, shareView);

        // 「评论」标题信息
        ListContObject cont = contObject;
        // The title row is filled only when the parent exists and has a type.
        if (cont != null && !TextUtils.isEmpty(cont.getContType())) {
            int placeHolderId = R.drawable.pengyouquan_content_icon;
            // Type "1" maps to the content icon, "2" to the ask icon and "3" to the article icon;
            // any other type keeps the content icon.
            switch (cont.getContType()) {
                case "1":
                    placeHolderId = R.drawable.pengyouquan_content_icon;
                    break;
                case "2":
                    placeHolderId = R.drawable.pengyouquan_ask_icon;
                    break;
                case "3":
                    placeHolderId = R.drawable.pengyouquan_article_icon;
            }

            // icon
            if (shareView) {
                // In the share scenario the drawable is set directly on the view; otherwise it
                // goes through ImageLoader with the cache options.
                titleIcon.setImageDrawable(PaperApp.appContext.getResources().getDrawable(placeHolderId));
            } else {
                ImageLoader.getInstance().loadResource(placeHolderId, titleIcon, ImageLoader.centerPicCacheOptions());
            }
            // 标题
            titleText.setText(cont.getName());
        }

        // 问吧互动
        TopicInfo topicInfo = data.getTopicInfo();
        this.topicInfo = topicInfo;
        // The topic card needs a non-empty title and is never shown in the share scenario.
        if (topicInfo != null && !TextUtils.isEmpty(topicInfo.getTitle()) && !shareView) {
            wenbaContainer.setVisibility(View.VISIBLE);
            PyqSpanHelper.bindTopicCard(itemView.getContext(), wenbaIcon, wenbaText, wenbaEnter, wenbaEnterArrow, topicInfo, false);
        } else {
            wenbaContainer.setVisibility(View.GONE);
        }

        // 点个赞动画
        praiseAnimationView.setVisibility(View.GONE);

        // 评论回复区域
        if (showInteraction && !shareView) {
            infoContainer.setVisibility(View.VISIBLE);
            // The text comes from PaperCheckUtils.textOrPostCommentHint applied to the interaction
            // count.
            commentNum.setText(PaperCheckUtils.textOrPostCommentHint(data.getInteractionNum()));
            // 点赞
            commentPraiseView.setSubmitBigData(true);
            commentPraiseView.setHasPraised(false);
            commentPraiseView.setListContObject(data);
            commentPraiseView.bindPraiseDataWithIds(data.getContId(), data.getPraiseTimes(), false, 4, listContObject.getObjectType(), listContObject.getCommentId());
            // Unlike the time-row listener, a successful praise here also plays the Lottie
            // animation.
            commentPraiseView.setPraisedChangeListener(new PraiseView2() {
                @Override
                public void onCommentPraised(CommentObject praiseResultData) {
                    praiseAnimationView.setVisibility(View.VISIBLE);
                    praiseAnimationView.playAnimation();
                    // The listener hides the animation view once playback finishes.
                    praiseAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            praiseAnimationView.setVisibility(View.GONE);
                        }
                    });

                    if (PengyouquanCommentViewHolder.this.reportClick) {
                        AnalyticsHelper.trackCardClick("", listContObject);
                    }
                }

                @Override
                public void onPraiseChanged() {

                }
            });
        } else {
            infoContainer.setVisibility(View.GONE);
        }

        // The top margin is hidden for every variant.
        cardTopMargin.setVisibility(View.GONE);
        cardBottomMargin.setVisibility(interactionOnly && !shareView ? View.VISIBLE : View.GONE);
        oneLine.setVisibility(!interactionOnly && !shareView ? View.VISIBLE : View.GONE);

        cardLayout.requestLayout();
    }

    /**
     * Three outcomes: the comment menu when showTopic is on and the parent is a comment or reply;
     * otherwise navigation when the card is clickable; otherwise the copy menu when showSource is
     * on, and nothing at all if it is off.
     */
    private void showActionMenu(boolean showTopic, ListContObject data, boolean showSource, View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }

        if (showTopic && contObject != null && (PaperCheckUtils.isCommentContType(contObject.getContType())
                || PaperCheckUtils.isReplyContType(contObject.getContType()))) {
            if (reportClick) {
                AnalyticsHelper.trackCardClick("", listContObject);
            }

            // The comment id is the bound item's content id and the parent id is the parent
            // content's id; the delete, reply and report actions use this object.
            commentObject = new CommentObject();
            commentObject.setCommentId(data.getContId());
            commentObject.setParentId(contObject.getContId());
            if (userInfo != null) {
                commentObject.setUserInfo(userInfo);
            }
            if (!TextUtils.isEmpty(data.getObjectType())) {
                commentObject.setObjectType(data.getObjectType());
            }

            // The user check decides between the own-comment menu, which has delete, and the
            // other-user menu, which has report.
            if (PaperCheckUtils.isCurrentUser(commentObject.getUserInfo())) {
                menuPopup = new MenuPopup(
                        itemView.getContext(), R.menu.menu_pengyouquan_comment_own, new MenuBuilder(itemView.getContext())
                );

                menuPopup.setOnItemClickListener((item, position) -> onOwnMenuSelected(v, item, position));
            } else {
                menuPopup = new MenuPopup(
                        itemView.getContext(), R.menu.menu_pengyouquan_comment_other, new MenuBuilder(itemView.getContext())
                );

                menuPopup.setOnItemClickListener((item, position) -> onOtherMenuSelected(v, data, item, position));
            }

            menuPopup.showAnchored(v);
        } else if (clickToCard) {
            if (reportClick) {
                AnalyticsHelper.trackCardClick("", listContObject);
            }
            listContObject.setShowPosition(getAdapterPosition());
            PageRouter.openListContent(listContObject);
        } else {
            if (showSource) {
                menuPopup = new MenuPopup(itemView.getContext(), R.menu.menu_pengyouquan_article, new MenuBuilder(itemView.getContext()));
                menuPopup.setOnItemClickListener((item, position) -> onArticleMenuSelected(v, item, position));
                menuPopup.showAnchored(v);
            }
        }
    }

    /**
     * Positions follow the order of the own-comment menu: 0 delete, 1 reply request, 2 copy.
     * Copying casts the tapped view to TextView, so the content listener must sit on a TextView.
     */
    private void onOwnMenuSelected(View v, View item, int position) {
        if (position == 0) {
            showDeleteDialog(commentObject);
        } else if (position == 1) {
            EventBus.getDefault().post(new CommentInputRequest(commentObject));
        } else if (position == 2) {
            copyContent((TextView) v);
        }

        menuPopup.dismiss();
    }

    /**
     * Positions follow the order of the other-user menu: 0 reply request, 1 copy, 2 report with
     * the content id.
     */
    private void onOtherMenuSelected(View v, ListContObject data, View item, int position) {
        if (position == 0) {
            EventBus.getDefault().post(new CommentInputRequest(commentObject));
        } else if (position == 1) {
            copyContent((TextView) v);
        } else if (position == 2) {
            PageRouter.openReportReasonWithType(data.getContId(), "");
        }

        menuPopup.dismiss();
    }

    /**
     * The article menu is handled as copy-only, so any item copies the content.
     */
    private void onArticleMenuSelected(View v, View item, int position) {
        copyContent((TextView) v);

        menuPopup.dismiss();
    }

    /**
     * Reads another holder's private bind state directly, so that holder must have been bound at
     * least once. Its user-name layout params are applied before rebinding.
     */
    public void copyFrom(PengyouquanCommentViewHolder holder) {
        if (holder.layoutParams != null) {
            userName.setLayoutParams(holder.layoutParams);
        }
        bindData(
            holder.listContObject,
            holder.showUserInfo,
            holder.showInteraction,
            holder.interactionOnly,
            holder.showTopicWord,
            holder.showTopic,
            holder.clickToCard,
            holder.reportClick,
            holder.reportClick2Line,
            holder.showSource
        );
    }

    /**
     * The text is built from the topic word and a space, then the content, then the linked card's
     * name when present. For example, topic word "abc" and content "text" give "abc text",
     * followed by the card name.
     */
    private void copyContent(TextView v) {
        String str = "";
        PyqTopicWord word = listContObject.getTopicWord();
        if (word != null && !TextUtils.isEmpty(word.getWord())) {
            str = word.getWord() + " ";
        }
        str += listContObject.getContent();

        ListContObject card = listContObject.getLinkCont();
        if (card != null && !TextUtils.isEmpty(card.getName())) {
            str = str + "" + card.getName();
        }

        ClipboardUtils.copyText(str);

        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * The dialog only confirms the delete; the actual removal is left to whoever handles the
     * posted event.
     */
    private void showDeleteDialog(CommentObject delCommentObject) {
        Dialog confirmDeleteDialog = new PaperDialog(itemView.getContext(), R.style.PaperRoundDialog);
        confirmDeleteDialog.setContentView(R.layout.dialog_delete_content);
        confirmDeleteDialog.findViewById(R.id.cancel).setOnClickListener(v -> dismissDialog(confirmDeleteDialog, v));
        confirmDeleteDialog.findViewById(R.id.ok).setOnClickListener(v -> confirmDelete(confirmDeleteDialog, delCommentObject, v));
        confirmDeleteDialog.show();
    }

    private static void dismissDialog(Dialog confirmDeleteDialog, View v) {
        confirmDeleteDialog.dismiss();
    }

    /**
     * The dialog is dismissed first, and then a NameEvent carrying the comment id is posted.
     */
    private static void confirmDelete(Dialog confirmDeleteDialog, CommentObject delCommentObject, View v) {
        confirmDeleteDialog.dismiss();
        EventBus.getDefault().post(new NameEvent(delCommentObject.getCommentId()));
    }

    /**
     * Every view that gets a listener below must exist in the inflated layout, because
     * setOnClickListener is called on it without a null check.
     */
    public void initViews(View itemView) {
        cardExposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        cardTopMargin = itemView.findViewById(R.id.card_top_margin);
        cardLayout = itemView.findViewById(R.id.card_layout);
        userLayout = itemView.findViewById(R.id.user_layout);
        userIcon = itemView.findViewById(R.id.user_icon);
        userVip = itemView.findViewById(R.id.user_vip);
        userName = itemView.findViewById(R.id.user_name);
        userIdentity = itemView.findViewById(R.id.user_identity);
        userDesc = itemView.findViewById(R.id.user_desc);
        userOrder = itemView.findViewById(R.id.user_order);
        deleteView = itemView.findViewById(R.id.delete);
        timeLayout = itemView.findViewById(R.id.time_layout);
        pubTime = itemView.findViewById(R.id.pubtime);
        timePraiseView = itemView.findViewById(R.id.time_post_praise);
        interactionIcon = itemView.findViewById(R.id.interaction_icon);
        interactionNum = itemView.findViewById(R.id.interaction_num);
        contentContainer = itemView.findViewById(R.id.content_container);
        commentContent = itemView.findViewById(R.id.comment_content);
        commentExpandMore = itemView.findViewById(R.id.comment_expand_more);
        titleContainer = itemView.findViewById(R.id.title_container);
        titleIcon = itemView.findViewById(R.id.title_icon);
        titleText = itemView.findViewById(R.id.title_text);
        wenbaContainer = itemView.findViewById(R.id.wenba_container);
        wenbaIcon = itemView.findViewById(R.id.wenba_icon);
        wenbaText = itemView.findViewById(R.id.wenba_text);
        wenbaEnter = itemView.findViewById(R.id.wenba_enter);
        wenbaEnterArrow = itemView.findViewById(R.id.wenba_enter_arrow);
        infoContainer = itemView.findViewById(R.id.info_container);
        commentContainer = itemView.findViewById(R.id.comment_container);
        commentIcon = itemView.findViewById(R.id.comment_icon);
        commentNum = itemView.findViewById(R.id.comment_num);
        commentPraiseView = itemView.findViewById(R.id.comment_post_praise);
        oneLine = itemView.findViewById(R.id.one_line);
        cardBottomMargin = itemView.findViewById(R.id.card_bottom_margin);
        praiseAnimationView = itemView.findViewById(R.id.animation_view);
        shareContainer = itemView.findViewById(R.id.piv_share_container);

        // ========================== 相关 View onClick 事件监听 ==========================
        cardLayout.setOnClickListener(v -> openDetail(v));
        userIcon.setOnClickListener(v -> openUser(v));
        userName.setOnClickListener(v -> openUser(v));
        deleteView.setOnClickListener(v -> sendContentEvent(v));
        titleContainer.setOnClickListener(v -> openParentContent(v));
        commentContainer.setOnClickListener(v -> openReply(v));
        wenbaContainer.setOnClickListener(v -> openTopic(v));
        wenbaEnter.setOnClickListener(v -> openTopicComments(v));
        shareContainer.setOnClickListener(v -> share(v));
    }
}
