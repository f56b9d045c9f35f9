/*
 * Binds one social-feed card, either a comment or a post with its user, body, parent content
 * title, topic and praise controls, and routes taps on it to menus, pages and bus events. One of
 * the bind methods calls bindContent with a fixed set of flags, and bindContent stores the item
 * and every flag in fields. The click handlers later read those fields: the flags decide whether a
 * tap opens the detail page, shows a comment menu or shows an article menu. Deletes and comment
 * actions are not done here; they are posted as EventBus events for subscribers to handle.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.CommentActionEvent;
import cn.daltefen.paper.event.CommentDeleteEvent;
import cn.daltefen.paper.event.ContDeleteEvent;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.praise.PraiseChangeListener;
import cn.daltefen.paper.util.CardContentBinder;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.ui.ShareDialogs;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import org.greenrobot.eventbus.EventBus;

public class PengyouquanCommentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.animation_view)
    public LottieAnimationView mAnimationView;

    @BindView(R.id.card_bottom_margin)
    public View mCardBottomMargin;

    @BindView(R.id.card_exposure_layout)
    public CardExposureVerticalLayout mCardExposureLayout;

    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;

    @BindView(R.id.card_top_margin)
    public View mCardTopMargin;

    @BindView(R.id.comment_container)
    public ViewGroup mCommentContainer;

    @BindView(R.id.comment_content)
    public TextView mCommentContent;

    @BindView(R.id.comment_expand_more)
    public TextView mCommentExpandMore;

    @BindView(R.id.comment_icon)
    public ImageView mCommentIcon;

    @BindView(R.id.comment_num)
    public TextView mCommentNum;

    @BindView(R.id.comment_post_praise)
    public PostPraiseView mCommentPostPraise;

    @BindView(R.id.content_container)
    public ViewGroup mContentContainer;

    @BindView(R.id.delete)
    public TextView mDelete;

    @BindView(R.id.info_container)
    public ViewGroup mInfoContainer;

    @BindView(R.id.interaction_icon)
    public ImageView mInteractionIcon;

    @BindView(R.id.interaction_num)
    public TextView mInteractionNum;

    @BindView(R.id.one_line)
    public View mOneLine;

    @BindView(R.id.pubtime)
    public TextView mPubtime;

    @BindView(R.id.time_layout)
    public ViewGroup mTimeLayout;

    @BindView(R.id.time_post_praise)
    public PostPraiseView mTimePostPraise;

    @BindView(R.id.title_container)
    public ViewGroup mTitleContainer;

    @BindView(R.id.title_icon)
    public ImageView mTitleIcon;

    @BindView(R.id.title_text)
    public TextView mTitleText;

    @BindView(R.id.user_desc)
    public TextView mUserDesc;

    @BindView(R.id.user_icon)
    public ImageView mUserIcon;

    @BindView(R.id.user_identity)
    public TextView mUserIdentity;

    @BindView(R.id.user_layout)
    public ViewGroup mUserLayout;

    @BindView(R.id.user_name)
    public TextView mUserName;

    @BindView(R.id.user_order)
    public PengPaiHaoCardUserOrderView mUserOrder;

    @BindView(R.id.user_vip)
    public ImageView mUserVip;

    @BindView(R.id.wenba_container)
    public ViewGroup mWenbaContainer;

    @BindView(R.id.wenba_enter)
    public TextView mWenbaEnter;

    @BindView(R.id.wenba_enter_arrow)
    public ImageView mWenbaEnterArrow;

    @BindView(R.id.wenba_icon)
    public ImageView mWenbaIcon;

    @BindView(R.id.wenba_text)
    public TextView mWenbaText;

    /**
     * Set by each bindContent call and read back by bindFrom, as are the other show flags below.
     */
    boolean showArticleMenu;

    /**
     * Holds the popup most recently shown, so that its item listener can dismiss that same popup.
     */
    private MenuPopup popupMenu;

    /**
     * Topic of the bound item, refreshed on every bind; both topic click handlers do nothing while
     * it is null.
     */
    protected TopicInfo topicInfo;

    private boolean openDetailOnClick;

    public LinearLayout.LayoutParams userNameLayoutParams;

    /**
     * The card's own item, the source of share, copy, delete and detail-page data.
     */
    private ListContObject listContObject;

    private UserInfo userInfo;

    /**
     * Rebuilt each time the comment menu opens, then read by the menu item handlers and the delete
     * dialog.
     */
    private CommentObject commentObject;

    /**
     * Parent content the card refers to; its type picks the title icon and whether the comment
     * menu applies.
     */
    private ListContObject contObject;

    private boolean trackEnabled;

    /**
     * Rebuilt on every bind so the listener captures that bind's menu flags and item.
     */
    private View.OnClickListener contentClickListener;

    boolean showUserLayout;

    boolean showCommentMenu;

    boolean showInfoContainer;

    boolean showTopicWord;

    boolean showBottomMargin;

    /** Reduced card: hides the topic, info bar and margins. */
    boolean compactMode;

    public PengyouquanCommentViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * compactMode must be set before the first bind, since bindContent reads it to pick which
     * parts to show.
     */
    public PengyouquanCommentViewHolder(View view, boolean compactMode) {
        this(view);
        this.compactMode = compactMode;
    }

    /**
     * Shows a comment menu for comment-type content; otherwise opens the detail page
     * or shows the article menu.
     */
    private void onContentClick(boolean commentMenuEnabled, ListContObject object, boolean articleMenuEnabled, View view) {
        // Fast repeat taps on the same view id are dropped before any menu or page is opened.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // The comment menu applies only when it was enabled at bind time and the parent content is
        // a comment or reply type; any other case falls through to the detail or article branch.
        if (commentMenuEnabled && this.contObject != null && (CommonUtils.isCommentContType(this.contObject.getContType()) || CommonUtils.isReplyContType(this.contObject.getContType()))) {
            if (this.trackEnabled) {
                EventTracker.trackEvent("", this.listContObject);
            }
            // A new CommentObject is built on each tap: the tapped item's id becomes the comment
            // id and the parent content's id becomes the parent id.
            this.commentObject = new CommentObject();
            this.commentObject.setCommentId(object.getContId());
            this.commentObject.setParentId(this.contObject.getContId());
            UserInfo userInfo = this.userInfo;
            if (userInfo != null) {
                this.commentObject.setUserInfo(userInfo);
            }
            if (!TextUtils.isEmpty(object.getObjectType())) {
                this.commentObject.setObjectType(object.getObjectType());
            }
            // The user's own comment gets a menu with delete, and others' comments get one with
            // report; the item handlers below depend on the item order of each menu resource.
            if (CommonUtils.isCurrentUser(this.commentObject.getUserInfo())) {
                this.popupMenu = new MenuPopup(this.itemView.getContext(), R.menu.menu_pengyouquan_comment_own, new MenuBuilder(this.itemView.getContext()));
                this.popupMenu.setOnItemClickListener((menuView, position) -> onOwnCommentMenuItemClick(view, menuView, position));
            } else {
                this.popupMenu = new MenuPopup(this.itemView.getContext(), R.menu.menu_pengyouquan_comment_other, new MenuBuilder(this.itemView.getContext()));
                this.popupMenu.setOnItemClickListener((menuView, position) -> onOtherCommentMenuItemClick(view, object, menuView, position));
            }
            this.popupMenu.showAnchored(view);
            return;
        }
        // Opening the detail page wins over the article menu, so the article menu only appears
        // when openDetailOnClick is false, as in bindTopicMode.
        if (this.openDetailOnClick) {
            if (this.trackEnabled) {
                EventTracker.trackEvent("", this.listContObject);
            }
            // The adapter position is stored on the item before the page opens, so the page
            // receives where the card sat in the list.
            this.listContObject.setShowPosition(getAdapterPosition());
            PageJumper.openContent(this.listContObject);
        } else if (articleMenuEnabled) {
            this.popupMenu = new MenuPopup(this.itemView.getContext(), R.menu.menu_pengyouquan_article, new MenuBuilder(this.itemView.getContext()));
            this.popupMenu.setOnItemClickListener((menuView, position) -> onArticleMenuItemClick(view, menuView, position));
            this.popupMenu.showAnchored(view);
        }
    }

    /**
     * Own-comment menu, by position: 0 asks to confirm a delete, 1 posts a comment action event, 2
     * copies the text; the popup is dismissed after any item.
     */
    private void onOwnCommentMenuItemClick(View view, View menuView, int position) {
        if (position == 0) {
            showDeleteDialog(this.commentObject);
        } else if (position == 1) {
            EventBus.getDefault().post(new CommentActionEvent(this.commentObject));
        } else if (position == 2) {
            // The anchor view is cast, so the content listener must be attached to a TextView; the
            // copied text itself is built from listContObject.
            copyContent((TextView) view);
        }
        this.popupMenu.dismiss();
    }

    /**
     * Every item of the article menu copies the text, whatever its position.
     */
    private void onArticleMenuItemClick(View view, View menuView, int position) {
        copyContent((TextView) view);
        this.popupMenu.dismiss();
    }

    /**
     * Others' comment menu, by position: 0 posts a comment action event, 1 copies the text, 2
     * opens the report page for the tapped item's id.
     */
    private void onOtherCommentMenuItemClick(View view, ListContObject object, View menuView, int position) {
        if (position == 0) {
            EventBus.getDefault().post(new CommentActionEvent(this.commentObject));
        } else if (position == 1) {
            copyContent((TextView) view);
        } else if (position == 2) {
            PageJumper.openReport(object.getContId(), "");
        }
        this.popupMenu.dismiss();
    }

    /**
     * The dialog closes first, then only the comment id is posted; removing the comment is left to
     * whatever subscribes to the event.
     */
    private static void onDeleteConfirmClick(Dialog dialog, CommentObject commentObject, View view) {
        dialog.dismiss();
        EventBus.getDefault().post(new CommentDeleteEvent(commentObject.getCommentId()));
    }

    private static void onDeleteCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Builds the copied text as optional topic word, a space, the body, then a space and the
     * linked content's name when present. Example: word "#A", body "hi", link name "L" gives "#A
     * hi L"; with no word and no link it is just "hi".
     */
    private void copyContent(TextView textView) {
        String str;
        // Reads the topic word from the bound item, which bindContent clears when showTopicWord
        // was false, so the copy then omits it.
        PyqTopicWord topicWord = this.listContObject.getTopicWord();
        if (topicWord != null && !TextUtils.isEmpty(topicWord.getWord())) {
            str = topicWord.getWord() + " ";
        } else {
            str = "";
        }
        ListContObject linkCont = this.listContObject.getLinkCont();
        String content = this.listContObject.getContent();
        if (linkCont != null && !TextUtils.isEmpty(linkCont.getName())) {
            content = content + " " + linkCont.getName();
        }
        ClipboardUtils.copyText(str + content);
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * The confirm button captures the CommentObject passed in, so a later menu tap that rebuilds
     * the field does not change what this dialog deletes.
     */
    private void showDeleteDialog(CommentObject commentObject) {
        final Dialog dialog = new PaperDialog(this.itemView.getContext(), R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);
        dialog.findViewById(R.id.cancel).setOnClickListener(view -> onDeleteCancelClick(dialog, view));
        dialog.findViewById(R.id.ok).setOnClickListener(view -> onDeleteConfirmClick(dialog, commentObject, view));
        dialog.show();
    }

    @OnClick
    public void onShareClick(View view) {
        // This handler uses the view-based fast-click check rather than the id-based one used by
        // the others.
        if (ClickGuard.isFastViewClick(view)) {
            return;
        }
        // The share source is read from a view tag; a missing or empty tag is sent as an empty
        // source, and a tag that is not a String would fail the cast.
        String tag = (String) view.getTag(R.id.tag_pyq_share_source);
        ShareDialogs.createListContShare(this.listContObject).shareCommentCard(this, TextUtils.isEmpty(tag) ? "" : tag);
    }

    @OnClick
    void onCommentContainerClick(View view) {
        // Unlike the other handlers this one has no fast-click guard, and it does nothing unless
        // detail opening is enabled.
        if (this.openDetailOnClick) {
            if (this.trackEnabled) {
                EventTracker.trackEvent("", this.listContObject);
            }
            // The position is set on the bound item before cloning, and the open flags are then
            // set on the clone only, so the bound item is not marked.
            this.listContObject.setShowPosition(getAdapterPosition());
            ListContObject clone = this.listContObject.clone();
            // With no interactions yet the page is asked to start a question automatically;
            // otherwise it jumps to the comments.
            if (!CommonUtils.hasInteraction(clone.getInteractionNum())) {
                clone.setAutoAsk(true);
            } else {
                clone.setToComment(true);
            }
            PageJumper.openContent(clone);
        }
    }

    @OnClick
    void onDeleteClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // Posts the content id with the adapter position so a subscriber can remove the row; the
        // holder itself removes nothing.
        EventBus.getDefault().post(new ContDeleteEvent(this.listContObject.getContId(), getAdapterPosition()));
    }

    @OnClick
    void onTitleClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // Tracking runs even when no page opens below.
        if (this.trackEnabled) {
            EventTracker.trackEvent("", this.listContObject);
        }
        // The parent page opens only when the parent exists and has a non-empty id.
        if (this.contObject != null && !TextUtils.isEmpty(this.contObject.getContId())) {
            PageJumper.openContent(this.contObject);
        }
    }

    @OnClick
    void onUserClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        if (this.trackEnabled) {
            EventTracker.trackEvent("", this.listContObject);
        }
        PageJumper.openUserHome(this.userInfo);
    }

    /**
     * Card taps open the detail page without a tracking event, unlike the content and comment
     * container taps.
     */
    @OnClick
    protected void onCardLayoutClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        if (this.openDetailOnClick) {
            this.listContObject.setShowPosition(getAdapterPosition());
            PageJumper.openContent(this.listContObject);
        }
    }

    /**
     * The enter link opens the topic's entry page (with a true flag), choosing the ask-topic or
     * normal form by topic type.
     */
    @OnClick
    void onWenbaEnterClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        if (this.trackEnabled) {
            EventTracker.trackEvent("", this.listContObject);
        }
        if (this.topicInfo != null) {
            if (CommonUtils.isAskTopic(this.topicInfo.getTopicType())) {
                PageJumper.openAskTopicEntry(this.topicInfo.getTopicId(), true);
            } else {
                PageJumper.openTopicEntry(this.topicInfo.getTopicId(), true);
            }
        }
    }

    /**
     * Tapping the topic block opens the topic page itself rather than its entry page, again split
     * by ask-topic type.
     */
    @OnClick
    void onWenbaClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        if (this.topicInfo != null) {
            if (CommonUtils.isAskTopic(this.topicInfo.getTopicType())) {
                if (this.trackEnabled) {
                    EventTracker.trackEvent("", this.listContObject);
                }
                PageJumper.openAskTopic(this.topicInfo.getTopicId());
            } else {
                if (this.trackEnabled) {
                    EventTracker.trackEvent("", this.listContObject);
                }
                PageJumper.openTopic(this.topicInfo.getTopicId());
            }
        }
    }

    /**
     * Comment mode: user layout, info bar, bottom margin and topic word shown, no menus, taps open
     * details, no tracking.
     */
    public void bindCommentMode(ListContObject listContObject) {
        bindContent(listContObject, true, true, true, true, false, true, false, false);
    }

    /**
     * Stores the item and all flags in fields, then shows or hides each part of the card;
     * visibility 0 shows a view and 8 hides it (View.VISIBLE and View.GONE). Every part is set on
     * each call so a recycled holder shows nothing left from its previous item.
     */
    public void bindContent(final ListContObject listContObject, boolean showUserLayout, boolean showInfoContainer, boolean showBottomMargin, boolean showTopicWord, final boolean showCommentMenu, boolean openDetailOnClick, boolean trackEnabled, final boolean showArticleMenu) {
        if (this.mCardExposureLayout != null) {
            this.mCardExposureLayout.setListContObject(listContObject);
        }
        this.trackEnabled = trackEnabled;
        this.openDetailOnClick = openDetailOnClick;
        this.listContObject = listContObject;
        this.showUserLayout = showUserLayout;
        this.showInfoContainer = showInfoContainer;
        this.showBottomMargin = showBottomMargin;
        this.showTopicWord = showTopicWord;
        this.showCommentMenu = showCommentMenu;
        this.showArticleMenu = showArticleMenu;
        this.userInfo = listContObject.getUserInfo();
        this.contObject = listContObject.getContObject();
        PaperApp.getThemeDark();
        // Clears the topic word on the passed item itself, not on a copy, so copyContent and
        // anything else reading this item afterwards no longer see it.
        if (!showTopicWord) {
            this.listContObject.setTopicWord(null);
        }
        this.userInfo = listContObject.getUserInfo();
        // User row views are handed to a separate binder, which is given the same item, tracking
        // flag, article-menu flag and compact mode.
        PengyouquanUserBinder userBinder = new PengyouquanUserBinder();
        userBinder.userLayout = this.mUserLayout;
        userBinder.userIcon = this.mUserIcon;
        userBinder.userVip = this.mUserVip;
        userBinder.userName = this.mUserName;
        userBinder.userIdentity = this.mUserIdentity;
        userBinder.userDesc = this.mUserDesc;
        userBinder.userOrder = this.mUserOrder;
        userBinder.delete = this.mDelete;
        userBinder.bind(listContObject, trackEnabled, showArticleMenu, this.compactMode);
        // Without the user row, a time row takes its place showing publish time, interaction count
        // and its own praise control.
        if (!showUserLayout) {
            this.mUserLayout.setVisibility(8);
            this.mTimeLayout.setVisibility(0);
            this.mPubtime.setText(listContObject.getPubTime());
            // The interaction icon and count are hidden together when the item has no interaction
            // count.
            if (StringUtils.isEmpty(listContObject.getInteractionNum()) || StringUtils.equals(listContObject.getInteractionNum(), "")) {
                this.mInteractionIcon.setVisibility(8);
                this.mInteractionNum.setVisibility(8);
            } else {
                this.mInteractionIcon.setVisibility(0);
                this.mInteractionNum.setVisibility(0);
                this.mInteractionNum.setText(listContObject.getInteractionNum());
            }
            // The praise control is reset to not-praised before the item's praise data is applied,
            // so a recycled holder never keeps the previous item's state.
            this.mTimePostPraise.setHasPraised(false);
            this.mTimePostPraise.setListContObject(listContObject);
            this.mTimePostPraise.setPraiseInfo(listContObject.getContId(), listContObject.getPraiseTimes(), false, 4, this.listContObject.getObjectType(), this.listContObject.getCommentId());
            this.mTimePostPraise.setPraisedChangeListener(new PraiseChangeListener() {
                @Override
                public void onPraiseSuccess(CommentObject commentObject) {
                    if (PengyouquanCommentViewHolder.this.trackEnabled) {
                        EventTracker.trackEvent("", PengyouquanCommentViewHolder.this.listContObject);
                    }
                }

                @Override
                public void onPraiseCancel() {
                }
            });
        } else {
            this.mUserLayout.setVisibility(0);
            this.mTimeLayout.setVisibility(8);
        }
        // The content listener captures this call's comment and article menu flags, so a later
        // bind with other flags replaces it.
        this.contentClickListener = view -> onContentClick(showCommentMenu, listContObject, showArticleMenu, view);
        CardContentBinder.bindCommentContent(this.itemView.getContext(), this.mContentContainer, this.mCommentContent, this.mCommentExpandMore, listContObject, this.contentClickListener, this.compactMode);
        // Title icon and text are set only when the parent content has a type.
        if (this.contObject != null && !TextUtils.isEmpty(this.contObject.getContType())) {
            String contType = this.contObject.getContType();
            int typeIndex = -1;
            // Maps the parent type to an icon: "1" and any unlisted type keep the content icon,
            // "2" gives the ask icon, "3" the article icon. Example: "2" sets typeIndex 1, which
            // selects the ask icon.
            switch (contType) {
                case "1":
                    typeIndex = 0;
                    break;
                case "2":
                    typeIndex = 1;
                    break;
                case "3":
                    typeIndex = 2;
                    break;
                default:
                    break;
            }
            int iconRes = R.drawable.pengyouquan_content_icon;
            if (typeIndex != 0) {
                if (typeIndex != 1) {
                    if (typeIndex == 2) {
                        iconRes = R.drawable.pengyouquan_article_icon;
                    }
                } else {
                    iconRes = R.drawable.pengyouquan_ask_icon;
                }
            }
            // Compact cards set the drawable directly from app resources; others go through
            // ImageLoader with its default icon options.
            if (this.compactMode) {
                this.mTitleIcon.setImageDrawable(PaperApp.appContext.getResources().getDrawable(iconRes));
            } else {
                ImageLoader.getInstance().load(iconRes, this.mTitleIcon, ImageLoader.defaultIconOptions());
            }
            this.mTitleText.setText(this.contObject.getName());
        }
        this.topicInfo = listContObject.getTopicInfo();
        // The topic block needs a topic with a non-empty title and is always hidden in compact
        // mode.
        if (this.topicInfo != null && !TextUtils.isEmpty(this.topicInfo.getTitle()) && !this.compactMode) {
            this.mWenbaContainer.setVisibility(0);
            CardContentBinder.bindTopicInfo(this.itemView.getContext(), this.mWenbaIcon, this.mWenbaText, this.mWenbaEnter, this.mWenbaEnterArrow, this.topicInfo, false);
        } else {
            this.mWenbaContainer.setVisibility(8);
        }
        // The praise animation starts hidden and is only shown while playing after a successful
        // praise in the info bar.
        this.mAnimationView.setVisibility(8);
        if (showInfoContainer && !this.compactMode) {
            this.mInfoContainer.setVisibility(0);
            this.mCommentNum.setText(CommonUtils.formatInteractionNum(listContObject.getInteractionNum()));
            this.mCommentPostPraise.setHasPraised(false);
            this.mCommentPostPraise.setListContObject(listContObject);
            this.mCommentPostPraise.setPraiseInfo(listContObject.getContId(), listContObject.getPraiseTimes(), false, 4, this.listContObject.getObjectType(), this.listContObject.getCommentId());
            this.mCommentPostPraise.setPraisedChangeListener(new PraiseChangeListener() {
                @Override
                public void onPraiseSuccess(CommentObject commentObject) {
                    PengyouquanCommentViewHolder.this.mAnimationView.setVisibility(0);
                    PengyouquanCommentViewHolder.this.mAnimationView.playAnimation();
                    // When the animation ends the view is hidden again, so it only shows while
                    // playing.
                    PengyouquanCommentViewHolder.this.mAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            PengyouquanCommentViewHolder.this.mAnimationView.setVisibility(8);
                        }
                    });
                    if (PengyouquanCommentViewHolder.this.trackEnabled) {
                        EventTracker.trackEvent("", PengyouquanCommentViewHolder.this.listContObject);
                    }
                }

                @Override
                public void onPraiseCancel() {
                }
            });
        } else {
            this.mInfoContainer.setVisibility(8);
        }
        // The top margin is always hidden; the bottom margin and the divider line are mutually
        // exclusive when not compact, and compact hides both. Example: showBottomMargin false
        // outside compact shows only the line.
        this.mCardTopMargin.setVisibility(8);
        this.mCardBottomMargin.setVisibility((showBottomMargin && !this.compactMode) ? 0 : 8);
        this.mOneLine.setVisibility((!showBottomMargin && !this.compactMode) ? 0 : 8);
        // Visibility changes above alter the card's size, so a new layout pass is requested.
        this.mCardLayout.requestLayout();
    }

    /**
     * Default mode: time row instead of user row, no info bar, divider line instead of bottom
     * margin, comment menu on, taps open details, no tracking.
     */
    public void bindDefault(ListContObject listContObject) {
        bindContent(listContObject, false, false, false, true, true, true, false, false);
    }

    /**
     * Rebinds this holder with another holder's item and flags, copying its user name layout
     * params first when that holder has them; this holder keeps its own compactMode.
     */
    public void bindFrom(PengyouquanCommentViewHolder holder) {
        LinearLayout.LayoutParams layoutParams = holder.userNameLayoutParams;
        if (layoutParams != null) {
            this.mUserName.setLayoutParams(layoutParams);
        }
        bindContent(holder.listContObject, holder.showUserLayout, holder.showInfoContainer, holder.showBottomMargin, holder.showTopicWord, holder.showCommentMenu, holder.openDetailOnClick, holder.trackEnabled, holder.showArticleMenu);
    }

    /**
     * Time mode matches comment mode except that the topic word is cleared from the item.
     */
    public void bindTimeMode(ListContObject listContObject) {
        bindContent(listContObject, true, true, true, false, false, true, false, false);
    }

    /**
     * Topic mode: no info bar and no detail opening, so content taps show the article menu
     * instead.
     */
    public void bindTopicMode(ListContObject listContObject) {
        bindContent(listContObject, true, false, true, true, false, false, false, true);
    }

    /**
     * Same as comment mode but with tracking enabled, so the click and praise handlers send
     * tracking events.
     */
    public void bindWithBottomMargin(ListContObject listContObject) {
        bindContent(listContObject, true, true, true, true, false, true, true, false);
    }
}
