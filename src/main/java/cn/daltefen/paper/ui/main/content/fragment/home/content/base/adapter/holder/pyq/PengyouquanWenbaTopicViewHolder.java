/*
 * Binds one feed card that shows a post, optionally linked to a topic, and routes taps on that
 * card. The constructor runs initViews, which looks up every child view and attaches click
 * listeners once per holder; each listener forwards to a public handler. bindContent, usually
 * reached through one of the five bind presets, stores the current item, its topic, its user and
 * three behaviour flags in fields. It then picks one of three header styles and fills the text,
 * topic, praise and margin views. The click handlers read those fields, so a bind must run before
 * any tap is handled, and each new bind replaces the state the handlers see.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.topic.TopicCardMultiUserView;
import cn.daltefen.paper.event.NameCountHolder;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.praise.PraiseView2;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.PyqSpanHelper;
import cn.daltefen.paper.util.ui.ViewDialogUtils;
import cn.daltefen.sharesdk.ShareDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PengyouquanWenbaTopicViewHolder extends RecyclerView.ViewHolder {
    /**
     * Passed as the source argument when a topic page is opened; it stays null until a topic
     * handler runs with shouldLogPraise or shouldLogForward set, which assigns it.
     */
    private String shareSource;
    public TextView wenbaText;
    public TextView wenbaEnter;
    public ImageView wenbaEnterArrow;
    public ViewGroup commentContainer;
    public ImageView commentIcon;
    public TextView commentNum;
    public PostPraiseView commentPostPraise;
    public View oneLine;
    public View cardBottomMargin;
    public LottieAnimationView animationView;
    protected View shareContainer;
    private ListContObject contObject;
    private TopicInfo topicInfo;
    private UserInfo userInfo;
    private ArrayList<UserInfo> userList;
    /**
     * Chosen in bindContent; true when the item has no topic or the topic type passes
     * PaperCheckUtils.isOneCodeAlt, and then the single-user header is used instead of the
     * multi-user strip.
     */
    private boolean singleUserTopic;
    /**
     * Rebuilt on every bind and handed to PyqSpanHelper so taps on the post text reach
     * onTopicCardClick.
     */
    private View.OnClickListener contentClickListener;
    public CardExposureVerticalLayout cardExposureLayout;
    public ViewGroup cardLayout;
    public View cardTopMargin;
    public ViewGroup contentContainer;
    public TextView deleteView;
    public ViewGroup infoContainer;
    public ImageView interactionIcon;
    public TextView interactionNum;
    public TextView multiUserName;
    public ViewGroup multiUserLayout;
    public TopicCardMultiUserView multiUserView;
    public TextView multiUserTime;
    public TextView pubTime;
    public PostPraiseView timePostPraise;
    public ViewGroup timeLayout;
    public ViewGroup userLayout;
    public ImageView userIcon;
    public TextView userName;
    public TextView userIdentity;
    public PengPaiHaoCardUserOrderView userOrder;
    public ImageView userVip;
    public TextView userDesc;
    public TextView commentContent;
    public TextView commentExpandMore;
    public ViewGroup wenbaContainer;
    public ImageView wenbaIcon;
    /**
     * These three flags are overwritten by each bindContent call. clickable gates navigation in
     * the card, topic, comment and content handlers, and the two logging flags decide which
     * analytics calls fire.
     */
    private boolean shouldLogPraise;
    private boolean shouldLogForward;
    private boolean clickable;

    /**
     * Views are resolved and listeners attached here, but contObject, topicInfo and userInfo stay
     * null until a bind method runs.
     */
    public PengyouquanWenbaTopicViewHolder(View v) {
        super(v);
        initViews(v);
    }

    /**
     * Reached from taps on cardLayout. CallGuard drops a repeated tap on the same view id. The
     * adapter position is written onto the bound item before it is opened, so the opened page
     * receives the card's current list position.
     */
    public void onCardClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (this.clickable) {
            this.contObject.setShowPosition(getAdapterPosition());
            PageRouter.openListContent(this.contObject);
        }
    }

    /**
     * Reached from the avatar and the user name. Unlike the card handler, this does not check
     * clickable, so it opens the user's home page even for cards bound with bindWithRank. The card
     * click is tracked only with shouldLogPraise, while reportCheckUser fires when either logging
     * flag is set.
     */
    public void onUserClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (this.shouldLogPraise) {
            AnalyticsHelper.trackCardClick("", this.contObject);
        }
        if (this.shouldLogPraise || this.shouldLogForward) {
            LogEvents.reportCheckUser(this.contObject);
        }
        PageRouter.openUserHome(this.userInfo);
    }

    /**
     * Reached from the multi-user avatar strip and its name label; it does nothing when the card
     * was bound as not clickable.
     */
    public void onTopicClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (this.clickable) {
            if (this.shouldLogPraise) {
                this.shareSource = "";
                AnalyticsHelper.trackCardClick("", this.contObject);
            }
            if (this.shouldLogForward) {
                this.shareSource = "";
            }
            AnalyticsHelper.trackSource(this.contObject.getOpenFrom());
            // The second argument is false here; onTopicForwardClick is the only handler that
            // passes true.
            PageRouter.openTopicNormWithHotList(this.topicInfo.getTopicId(), false, false, false, null, this.shareSource, PaperCheckUtils.isTrueString(this.topicInfo.getHaveVideo()) ? "" : "");
        }
    }

    /**
     * The holder does not remove anything itself. It posts a NameCountHolder event carrying the
     * content id and adapter position, and whatever subscribes on the default EventBus acts on it.
     */
    public void onDeleteClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        EventBus.getDefault().post(new NameCountHolder(this.contObject.getContId(), getAdapterPosition()));
    }

    /**
     * Reached from the topic container. It performs the same logging and opening steps as
     * onTopicClick, but without the clickable check, so a rank-style card still opens the topic.
     */
    public void onTopicTitleClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (this.shouldLogPraise) {
            this.shareSource = "";
            AnalyticsHelper.trackCardClick("", this.contObject);
        }
        if (this.shouldLogForward) {
            this.shareSource = "";
        }
        AnalyticsHelper.trackSource(this.contObject.getOpenFrom());
        PageRouter.openTopicNormWithHotList(this.topicInfo.getTopicId(), false, false, false, null, this.shareSource, PaperCheckUtils.isTrueString(this.topicInfo.getHaveVideo()) ? "" : "");
    }

    /**
     * Reached from the topic enter label. It matches onTopicTitleClick except that it passes true
     * as the second argument to openTopicNormWithHotList.
     */
    public void onTopicForwardClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (this.shouldLogPraise) {
            this.shareSource = "";
            AnalyticsHelper.trackCardClick("", this.contObject);
        }
        if (this.shouldLogForward) {
            this.shareSource = "";
        }
        AnalyticsHelper.trackSource(this.contObject.getOpenFrom());
        PageRouter.openTopicNormWithHotList(this.topicInfo.getTopicId(), true, false, false, null, this.shareSource, PaperCheckUtils.isTrueString(this.topicInfo.getHaveVideo()) ? "" : "");
    }

    /**
     * Reached from the comment container. This handler has no CallGuard check. The position is set
     * on the bound item before it is cloned, so the copy carries it. The auto-ask or to-comment
     * flag is set only on the clone, which leaves the bound item unchanged for later taps.
     */
    public void onCommentNumClick(View v) {
        if (this.clickable) {
            if (this.shouldLogPraise) {
                AnalyticsHelper.trackCardClick("", this.contObject);
            }
            this.contObject.setShowPosition(getAdapterPosition());
            ListContObject listContObject = this.contObject.clone();
            // When PaperCheckUtils.isNonZeroNonBlank rejects the interaction count, the page opens
            // with auto-ask set; otherwise it opens positioned at the comments.
            if (!PaperCheckUtils.isNonZeroNonBlank(listContObject.getInteractionNum())) {
                listContObject.setAutoAsk(true);
            } else {
                listContObject.setToComment(true);
            }
            PageRouter.openListContent(listContObject);
        }
    }

    /**
     * This handler passes the view itself to CallGuard rather than its id.
     */
    public void onShareClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        String sourceTag = (String) v.getTag(R.id.tag_pyq_share_source);
        // A missing or empty tag, including null, falls back to an empty source string before the
        // dialog is shown.
        if (TextUtils.isEmpty(sourceTag)) {
            sourceTag = "";
        }
        ShareInfo shareInfo = this.contObject.getShareInfo();
        // The item's share fields are written onto the bound TopicInfo object, so the dialog,
        // which receives topicInfo, shares with the item's picture, link and description. A null
        // ShareInfo leaves the topic's own values in place.
        if (shareInfo != null) {
            this.topicInfo.setSharePic(shareInfo.getSharePic());
            this.topicInfo.setShareUrl(shareInfo.getShareUrl());
            this.topicInfo.setDescription(shareInfo.getDesc());
        }
        new ShareDialog(v.getContext(), this.topicInfo, str -> shareTo(str)).show(v.getContext(), sourceTag);
    }

    /**
     * Called by the dialog with the chosen channel string and reports that share against the
     * current topic id.
     */
    private void shareTo(String str) {
        AccountManager.getInstance().reportShare(str, "", "", this.topicInfo.getTopicId());
    }

    /**
     * Plain feed preset: time bar instead of a user header, no info bar, divider line instead of
     * bottom margin, topic word kept, clickable, with no extra logging.
     */
    public void bindFeedItem(ListContObject listContObject) {
        bindContent(listContObject, false, false, false, true, true, true, false, false, false);
    }

    /**
     * User header, info bar and bottom margin; the topic word is cleared from the item; clickable,
     * with no extra logging.
     */
    public void bindMultiUserItem(ListContObject listContObject) {
        bindContent(listContObject, true, true, true, false, false, true, false, false, false);
    }

    /**
     * Like bindMultiUserItem, but it keeps the topic word and turns on shouldLogForward.
     */
    public void bindWithoutTopicWord(ListContObject listContObject) {
        bindContent(listContObject, true, true, true, true, false, true, false, true, false);
    }

    /**
     * Like bindWithoutTopicWord, but it turns on shouldLogPraise instead of shouldLogForward; that
     * flag also drives the rank-free user binder.
     */
    public void bindWithUser(ListContObject listContObject) {
        bindContent(listContObject, true, true, true, true, false, true, true, false, false);
    }

    /**
     * User header without info bar, bottom margin shown, topic word kept, not clickable, and
     * showRank passed to the single-user binder.
     */
    public void bindWithRank(ListContObject listContObject) {
        bindContent(listContObject, true, false, true, true, false, false, false, false, true);
    }

    /**
     * State fields are assigned first, because listeners created below read them later through the
     * holder. The views are then set in this order: header variant, post text, topic card, info
     * bar, then margins. Every branch explicitly sets the visibility it needs, so a recycled
     * holder does not keep the layout of its previous item.
     */
    public void bindContent(ListContObject listContObject, boolean showUserHeader, boolean showInfoBar, boolean showBottomMargin, boolean shouldKeepTopicWord, boolean unusedFlag, boolean clickable, boolean logPraise, boolean logForward, boolean showRank) {
        if (this.cardExposureLayout != null) {
            this.cardExposureLayout.setListContObject(listContObject);
        }
        this.shouldLogPraise = logPraise;
        this.shouldLogForward = logForward;
        this.clickable = clickable;
        this.contObject = listContObject;
        this.topicInfo = listContObject.getTopicInfo();
        // A null topic counts as single-user, and userList stays null with it.
        this.singleUserTopic = this.topicInfo == null || PaperCheckUtils.isOneCodeAlt(this.topicInfo.getTopicType());
        this.userInfo = listContObject.getUserInfo();
        this.userList = this.topicInfo == null ? null : this.topicInfo.getUserList();
        // The topic word is cleared on the item object itself, so the change persists for anything
        // else holding the same ListContObject.
        if (!shouldKeepTopicWord) {
            this.contObject.setTopicWord(null);
        }
        // Time-bar header: both user layouts are hidden and the publish time, interaction count
        // and praise control are shown instead.
        if (!showUserHeader) {
            this.userLayout.setVisibility(View.GONE);
            this.multiUserLayout.setVisibility(View.GONE);
            this.timeLayout.setVisibility(View.VISIBLE);
            this.pubTime.setText(listContObject.getPubTime());
            // The interaction icon and count are shown only when the count string is non-empty;
            // null or empty hides both.
            if (!StringUtils.isEmpty(listContObject.getInteractionNum()) && !StringUtils.equals(listContObject.getInteractionNum(), "")) {
                this.interactionIcon.setVisibility(View.VISIBLE);
                this.interactionNum.setVisibility(View.VISIBLE);
                this.interactionNum.setText(listContObject.getInteractionNum());
            } else {
                this.interactionIcon.setVisibility(View.GONE);
                this.interactionNum.setVisibility(View.GONE);
            }
            this.timePostPraise.setSubmitBigData(true);
            this.timePostPraise.setHasPraised(false);
            this.timePostPraise.setListContObject(listContObject);
            this.timePostPraise.bindPraiseDataWithIds(listContObject.getContId(), listContObject.getPraiseTimes(), false, 4, this.contObject.getObjectType(), this.contObject.getCommentId());
            // This praise callback only tracks a card click when shouldLogPraise is set;
            // onPraiseChanged does nothing.
            this.timePostPraise.setPraisedChangeListener(new PraiseView2() {
                @Override
                public void onCommentPraised(CommentObject commentObject) {
                    if (PengyouquanWenbaTopicViewHolder.this.shouldLogPraise) {
                        AnalyticsHelper.trackCardClick("", PengyouquanWenbaTopicViewHolder.this.contObject);
                    }
                }

                @Override
                public void onPraiseChanged() {
                }
            });
        } else if (this.singleUserTopic) {
            // Single-user header. The binder receives this holder's views and fills them only when
            // the user exists and has a non-empty sname; otherwise the views are left as they are.
            this.userLayout.setVisibility(View.VISIBLE);
            this.multiUserLayout.setVisibility(View.GONE);
            this.timeLayout.setVisibility(View.GONE);
            PengyouquanUserInfoBinder binder = new PengyouquanUserInfoBinder();
            binder.container = this.userLayout;
            binder.avatar = this.userIcon;
            binder.authIcon = this.userVip;
            binder.nameText = this.userName;
            binder.userLabel = this.userIdentity;
            binder.infoText = this.userDesc;
            binder.orderView = this.userOrder;
            binder.orderStateText = this.deleteView;
            if (this.userInfo != null && !TextUtils.isEmpty(this.userInfo.getSname())) {
                binder.bindUser(listContObject, logPraise, showRank);
            }
        } else {
            // Multi-user header. The avatar strip and names are filled only when the topic has a
            // non-empty user list; the publish time is set either way.
            this.userLayout.setVisibility(View.GONE);
            this.multiUserLayout.setVisibility(View.VISIBLE);
            this.timeLayout.setVisibility(View.GONE);
            this.multiUserTime.setText(listContObject.getPubTime());
            if (this.userList != null && !this.userList.isEmpty()) {
                this.multiUserView.setUsers(this.userList, 35, 15);
                ViewDialogUtils.bindUserNames(this.userList, this.multiUserName);
            }
        }
        this.contentClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PengyouquanWenbaTopicViewHolder.this.onTopicCardClick(view);
            }
        };
        // PyqSpanHelper renders the post text and its expand control, and wires the text to
        // contentClickListener.
        PyqSpanHelper.bindContent(this.itemView.getContext(), this.contentContainer, this.commentContent, this.commentExpandMore, listContObject, this.contentClickListener);
        // The topic card appears only when the topic exists and has a non-empty title.
        if (this.topicInfo != null && !TextUtils.isEmpty(this.topicInfo.getTitle())) {
            this.wenbaContainer.setVisibility(View.VISIBLE);
            PyqSpanHelper.bindTopicCard(this.itemView.getContext(), this.wenbaIcon, this.wenbaText, this.wenbaEnter, this.wenbaEnterArrow, this.topicInfo, false);
        } else {
            this.wenbaContainer.setVisibility(View.GONE);
        }
        // Hidden on every bind so a recycled holder does not show an animation left over from
        // another item.
        this.animationView.setVisibility(View.GONE);
        if (showInfoBar) {
            this.infoContainer.setVisibility(View.VISIBLE);
            // PaperCheckUtils.textOrPostCommentHint turns the interaction count into the comment
            // label text.
            this.commentNum.setText(PaperCheckUtils.textOrPostCommentHint(listContObject.getInteractionNum()));
            this.commentPostPraise.setSubmitBigData(true);
            this.commentPostPraise.setHasPraised(false);
            this.commentPostPraise.setListContObject(listContObject);
            // This is the same praise binding used for the time bar, applied to the info-bar
            // praise control.
            this.commentPostPraise.bindPraiseDataWithIds(listContObject.getContId(), listContObject.getPraiseTimes(), false, 4, this.contObject.getObjectType(), this.contObject.getCommentId());
            this.commentPostPraise.setPraisedChangeListener(new PraiseView2() {
                @Override
                public void onPraiseChanged() {
                }

                @Override
                public void onCommentPraised(CommentObject commentObject) {
                    // A praise plays the Lottie animation once, and the end listener hides the
                    // animation again. Analytics is logged only with shouldLogPraise.
                    PengyouquanWenbaTopicViewHolder.this.animationView.setVisibility(View.VISIBLE);
                    PengyouquanWenbaTopicViewHolder.this.animationView.playAnimation();
                    PengyouquanWenbaTopicViewHolder.this.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            PengyouquanWenbaTopicViewHolder.this.animationView.setVisibility(View.GONE);
                        }
                    });
                    if (PengyouquanWenbaTopicViewHolder.this.shouldLogPraise) {
                        AnalyticsHelper.trackCardClick("", PengyouquanWenbaTopicViewHolder.this.contObject);
                    }
                }
            });
        } else {
            this.infoContainer.setVisibility(View.GONE);
        }
        // The top margin is always hidden. The bottom margin and the divider line are mutually
        // exclusive: showBottomMargin true shows the margin and hides the line, and false does the
        // reverse.
        this.cardTopMargin.setVisibility(View.GONE);
        this.cardBottomMargin.setVisibility(showBottomMargin ? View.VISIBLE : View.GONE);
        this.oneLine.setVisibility(showBottomMargin ? View.GONE : View.VISIBLE);
        // A relayout is requested after the visibility changes so the card resizes to the rows
        // that are still shown.
        this.cardLayout.requestLayout();
    }

    /**
     * Reached through contentClickListener when the post text is tapped. It behaves like
     * onCardClick, but also tracks a card click when shouldLogPraise is set.
     */
    private void onTopicCardClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        if (this.clickable) {
            if (this.shouldLogPraise) {
                AnalyticsHelper.trackCardClick("", this.contObject);
            }
            this.contObject.setShowPosition(getAdapterPosition());
            PageRouter.openListContent(this.contObject);
        }
    }

    /**
     * Every lookup is cast to the type the holder expects, and the listeners are attached here
     * only once. Because they call handlers that read bound fields, their behaviour follows
     * whichever item was bound last.
     */
    public void initViews(View view) {
        this.cardExposureLayout = (CardExposureVerticalLayout) view.findViewById(R.id.card_exposure_layout);
        this.cardTopMargin = view.findViewById(R.id.card_top_margin);
        this.cardLayout = (ViewGroup) view.findViewById(R.id.card_layout);
        this.userLayout = (ViewGroup) view.findViewById(R.id.user_layout);
        this.userIcon = (ImageView) view.findViewById(R.id.user_icon);
        this.userVip = (ImageView) view.findViewById(R.id.user_vip);
        this.userName = (TextView) view.findViewById(R.id.user_name);
        this.userIdentity = (TextView) view.findViewById(R.id.user_identity);
        this.userDesc = (TextView) view.findViewById(R.id.user_desc);
        this.userOrder = (PengPaiHaoCardUserOrderView) view.findViewById(R.id.user_order);
        this.deleteView = (TextView) view.findViewById(R.id.delete);
        this.multiUserLayout = (ViewGroup) view.findViewById(R.id.multi_user_layout);
        this.multiUserView = (TopicCardMultiUserView) view.findViewById(R.id.topic_multi_user);
        this.multiUserName = (TextView) view.findViewById(R.id.multi_user_name);
        this.multiUserTime = (TextView) view.findViewById(R.id.multi_user_time);
        this.timeLayout = (ViewGroup) view.findViewById(R.id.time_layout);
        this.pubTime = (TextView) view.findViewById(R.id.pubtime);
        this.timePostPraise = (PostPraiseView) view.findViewById(R.id.time_post_praise);
        this.interactionIcon = (ImageView) view.findViewById(R.id.interaction_icon);
        this.interactionNum = (TextView) view.findViewById(R.id.interaction_num);
        this.infoContainer = (ViewGroup) view.findViewById(R.id.info_container);
        this.contentContainer = (ViewGroup) view.findViewById(R.id.content_container);
        this.commentContent = (TextView) view.findViewById(R.id.comment_content);
        this.commentExpandMore = (TextView) view.findViewById(R.id.comment_expand_more);
        this.wenbaContainer = (ViewGroup) view.findViewById(R.id.wenba_container);
        this.wenbaIcon = (ImageView) view.findViewById(R.id.wenba_icon);
        this.wenbaText = (TextView) view.findViewById(R.id.wenba_text);
        this.wenbaEnter = (TextView) view.findViewById(R.id.wenba_enter);
        this.wenbaEnterArrow = (ImageView) view.findViewById(R.id.wenba_enter_arrow);
        this.commentContainer = (ViewGroup) view.findViewById(R.id.comment_container);
        this.commentIcon = (ImageView) view.findViewById(R.id.comment_icon);
        this.commentNum = (TextView) view.findViewById(R.id.comment_num);
        this.commentPostPraise = (PostPraiseView) view.findViewById(R.id.comment_post_praise);
        this.oneLine = view.findViewById(R.id.one_line);
        this.cardBottomMargin = view.findViewById(R.id.card_bottom_margin);
        this.animationView = (LottieAnimationView) view.findViewById(R.id.animation_view);
        this.shareContainer = view.findViewById(R.id.piv_share_container);
        // Each listener forwards to a private method that calls one public handler. The avatar and
        // user name share onUserClick, and the multi-user strip and its name share onTopicClick.
        this.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PengyouquanWenbaTopicViewHolder.this.onCardLayoutClicked(view2);
            }
        });
        this.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PengyouquanWenbaTopicViewHolder.this.onUserAvatarClicked(view2);
            }
        });
        this.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PengyouquanWenbaTopicViewHolder.this.onUserNameClicked(view2);
            }
        });
        this.multiUserView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PengyouquanWenbaTopicViewHolder.this.onMultiUserViewClicked(view2);
            }
        });
        this.multiUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PengyouquanWenbaTopicViewHolder.this.onMultiUserNameClicked(view2);
            }
        });
        this.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PengyouquanWenbaTopicViewHolder.this.onDeleteButtonClicked(view2);
            }
        });
        this.wenbaContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PengyouquanWenbaTopicViewHolder.this.onWenbaContainerClicked(view2);
            }
        });
        this.wenbaEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PengyouquanWenbaTopicViewHolder.this.onWenbaEnterClicked(view2);
            }
        });
        this.commentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PengyouquanWenbaTopicViewHolder.this.onCommentContainerClicked(view2);
            }
        });
        this.shareContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PengyouquanWenbaTopicViewHolder.this.onShareContainerClicked(view2);
            }
        });
    }

    /**
     * These private forwarders only delegate, so handler logic is kept in the public methods above
     * and can be triggered directly with a view.
     */
    private void onCardLayoutClicked(View view) {
        onCardClick(view);
    }

    private void onUserAvatarClicked(View view) {
        onUserClick(view);
    }

    private void onUserNameClicked(View view) {
        onUserClick(view);
    }

    private void onMultiUserViewClicked(View view) {
        onTopicClick(view);
    }

    private void onMultiUserNameClicked(View view) {
        onTopicClick(view);
    }

    private void onDeleteButtonClicked(View view) {
        onDeleteClick(view);
    }

    /**
     * The topic container opens the topic normally, while the enter label below uses the forward
     * variant with its second argument set to true.
     */
    private void onWenbaContainerClicked(View view) {
        onTopicTitleClick(view);
    }

    private void onWenbaEnterClicked(View view) {
        onTopicForwardClick(view);
    }

    /**
     * Comment-row taps go to onCommentNumClick, which picks auto-ask or the comment section from
     * the interaction count.
     */
    private void onCommentContainerClicked(View view) {
        onCommentNumClick(view);
    }

    /**
     * Share taps go to onShareClick, which reads the source from this view's tag.
     */
    private void onShareContainerClicked(View view) {
        onShareClick(view);
    }
}
