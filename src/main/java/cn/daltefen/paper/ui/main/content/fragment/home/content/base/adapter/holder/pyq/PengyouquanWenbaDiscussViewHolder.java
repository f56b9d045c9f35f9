/*
 * Binds one discussion item into a card and handles every tap on it. Each public bindX entry point
 * fixes a set of ten flags and calls bind. bind stores those flags in fields, hides or shows the
 * user row, the time/praise row, the topic card, the info row and the margins, and binds the body
 * text through PyqSpanHelper. The click handlers read the stored flags and the bound item later,
 * so bind must run before any tap is handled. copyStateFrom replays an old holder's item and flags
 * onto this one.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.event.NameCountHolder;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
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
 * 文爸讨论卡片
 *
 */
public class PengyouquanWenbaDiscussViewHolder extends RecyclerView.ViewHolder {

    public View topMargin;//卡片上方间隔
    public ViewGroup cardLayout;
    public ViewGroup userLayout;
    public ImageView userIcon;
    public ImageView userVip;
    public TextView userName;
    public TextView userIdentity;
    public TextView userDesc;
    public PengPaiHaoCardUserOrderView userOrderView;
    public TextView deleteText;
    public ViewGroup timeLayout;

    public TextView pubTimeText;

    /**
     * Only read by copyStateFrom, where a non-null value from the old holder is applied to
     * userName.
     */
    public LinearLayout.LayoutParams layoutParams;

    public PostPraiseView timePraiseView;
    public ImageView interactionIcon;
    public TextView interactionNum;
    public ViewGroup contentContainer;
    public TextView commentContent;
    public TextView commentExpandMore;
    public ViewGroup wenbaContainer;
    public ImageView wenbaIcon;
    public TextView wenbaText;
    public TextView wenbaEnter;
    public ImageView wenbaEnterArrow;
    public ViewGroup infoContainer;
    public ViewGroup commentContainer;
    public ImageView commentIcon;
    public TextView commentNum;
    public PostPraiseView commentPraiseView;
    public View oneLine;
    public View bottomMargin;//卡片下方间隔
    public LottieAnimationView animationView;
    protected View shareContainer;

    /**
     * Set by bind. The click handlers and praise callbacks read it at tap time, so they always act
     * on the item from the latest bind.
     */
    protected ListContObject listCont;
    /**
     * Copied from the item on each bind. Null means the topic handlers do nothing and the topic
     * card is hidden.
     */
    protected TopicInfo topicInfo;

    private UserInfo userInfo;
    private boolean shareEnabled;
    /**
     * The show/open/track/share/menu flags are all kept in fields so copyStateFrom can pass the
     * same combination to bind again.
     */
    boolean showUserLayout;
    boolean showInfo;
    boolean showBottomMargin;
    boolean showTopicWord;
    boolean showOption;
    private boolean openOnClick;
    boolean showMenu;

    /**
     * Hides the info row, bottom margin and divider whenever it is true. It is also passed on to
     * the user binder and the span helper.
     */
    boolean compactMode;

    private MenuPopup menuPopup;
    private boolean trackEnabled;
    /**
     * Only assigned in some branches of the topic handlers. When neither tracking nor sharing is
     * on, it keeps the value from an earlier tap, or null if none happened.
     */
    private String openSource;

    public PengyouquanWenbaDiscussViewHolder(View itemView) {
        super(itemView);

        initViews(itemView);
    }

    public PengyouquanWenbaDiscussViewHolder(View itemView, boolean compactMode) {
        // Delegating first runs initViews; compactMode is set afterwards and only takes effect at
        // the next bind.
        this(itemView);
        this.compactMode = compactMode;
    }


    /*===-------------------------------------- 点击事件 --------------------------------------===*/

    public void onCardClick(View v) {
        // Repeated taps on the same view id are dropped before any navigation.
        if (CallGuard.isRepeatClick(v.getId())) {
            return;
        }
        if (openOnClick) {
            // Records the adapter position on the item before opening it, so the opened page gets
            // the card's list position.
            listCont.setShowPosition(getAdapterPosition());
            PageRouter.openListContent(listCont);
        }
    }

    public void onUserClick(View v) {
        if (CallGuard.isRepeatClick(v.getId())) {
            return;
        }
        if (trackEnabled) {
            AnalyticsHelper.trackCardClick("", listCont);
        }
        // Unlike card tracking, the user check is reported when either tracking or sharing is
        // enabled.
        if (trackEnabled || shareEnabled) {
            LogEvents.reportCheckUser(listCont);
        }
        PageRouter.openUserHome(userInfo);
    }

    public void onWenbaClick(View v) {
        if (CallGuard.isRepeatClick(v.getId())) {
            return;
        }
        // With no topic attached the tap does nothing, not even analytics.
        if (topicInfo != null) {
            if (shareEnabled) {
                // In this handler the trackEnabled branches below run later, so when both flags
                // are set the tracking value of openSource wins.
                openSource = "";
            }
            AnalyticsHelper.trackSource(listCont.getOpenFrom());
            // The topic type picks between the discussion page and the normal topic page; both get
            // the same id, source and video-dependent argument.
            if (PaperCheckUtils.isCodeThree(topicInfo.getTopicType())) {
                if (trackEnabled) {
                    openSource = "";
                    AnalyticsHelper.trackCardClick("", listCont);
                }
                PageRouter.openTopicDiscussFull(topicInfo.getTopicId(),
                        false, false, null, openSource, PaperCheckUtils.isTrueString(topicInfo.getHaveVideo()) ? "" : ""
                );
            } else {
                if (trackEnabled) {
                    openSource = "";
                    AnalyticsHelper.trackCardClick("", listCont);
                }
                PageRouter.openTopicNormFull(topicInfo.getTopicId(), false, false,
                        null, openSource, PaperCheckUtils.isTrueString(topicInfo.getHaveVideo()) ? "" : ""
                );

            }
        }
    }

    public void onCommentClick(View v) {
        if (CallGuard.isRepeatClick(v.getId())) {
            return;
        }
        // Wired to the deleteText view. It posts the item id and adapter position on the default
        // EventBus and leaves the handling to subscribers.
        EventBus.getDefault().post(new NameCountHolder(listCont.getContId(), getAdapterPosition()));
    }

    public void onWenbaEnterClick(View v) {
        if (CallGuard.isRepeatClick(v.getId())) {
            return;
        }
        // Here tracking runs before the sharing check, so when both are set the sharing value of
        // openSource wins, the opposite of onWenbaClick. The second argument to both page openers
        // is true, where onWenbaClick passes false.
        if (trackEnabled) {
            openSource = "";
            AnalyticsHelper.trackCardClick("", listCont);
        }
        if (shareEnabled) {
            openSource = "";
        }
        if (topicInfo != null) {
            AnalyticsHelper.trackSource(listCont.getOpenFrom());
            if (PaperCheckUtils.isCodeThree(topicInfo.getTopicType())) {
                AnalyticsHelper.trackSource(listCont.getOpenFrom());
                PageRouter.openTopicDiscussFull(topicInfo.getTopicId(),
                        true, false, null, openSource,
                        PaperCheckUtils.isTrueString(topicInfo.getHaveVideo()) ? "" : ""
                );
            } else {
                PageRouter.openTopicNormFull(topicInfo.getTopicId(),
                        true, false, null, openSource, PaperCheckUtils.isTrueString(topicInfo.getHaveVideo()) ? "" : ""
                );

            }
        }
    }

    /**
     * Has no repeat-click guard, unlike the other handlers, and does nothing unless the bind
     * enabled openOnClick.
     */
    public void onCommentAreaClick(View v) {
        if (openOnClick) {
            if (trackEnabled) {
                AnalyticsHelper.trackCardClick("", listCont);
            }
            listCont.setShowPosition(getAdapterPosition());
            // The comment flags are set on the object returned by clone(), not on the bound item,
            // so later taps on the card do not carry them.
            ListContObject toCont = listCont.clone();
            // Example: an interaction count of "12" jumps to the comments; an empty or zero count
            // asks the page to bring up the comment input.
            if (PaperCheckUtils.isNonZeroNonBlank(toCont.getInteractionNum())) {//有评论
                //定位到评论框
                toCont.setToComment(true);
            } else {//无评论
                //唤出评论框
                toCont.setAutoAsk(true);
            }
            PageRouter.openListContent(toCont);
        }
    }

    public void onShareClick(View v) {
        // Guards on the view itself, not its id.
        if (CallGuard.isRepeatViewClick(v)) {
            return;
        }
        // The source comes from a tag set on the view elsewhere; a missing or empty tag falls back
        // to the default string.
        String source = (String) v.getTag(R.id.tag_pyq_share_source);
        if (TextUtils.isEmpty(source)) {
            source = "";
        }
        ShareDialogs.createListContShare(listCont).shareWenbaDiscussCard(this, source);
    }

    /*===-------------------------------------- 不同入口bind接口 --------------------------------------===*/

    public void bindBasic(ListContObject listCont) {
        // Flags: no user row, no info row, no bottom margin; topic word kept; opens on click; no
        // tracking, sharing or menu. Non-compact, this shows the divider line instead of the
        // bottom margin.
        bind(listCont, false, false, false,
                true, true, true, false, false, false);
    }

    public void bindUser(ListContObject listCont) {
        // Shows the user row, info row and bottom margin, but clears the item's topic word. Opens
        // on click.
        bind(listCont, true, true, true,
                false, false, true, false, false, false);
    }

    public void bindTopic(ListContObject listCont) {
        // Same as bindUser except that the topic word is kept and sharing is enabled.
        bind(listCont, true, true, true,
                true, false, true, false, true, false
        );
    }

    public void bindFull(ListContObject listCont) {
        // Same as bindTopic except that tracking is enabled instead of sharing.
        bind(listCont, true, true, true,
                true, false, true, true, false, false);
    }

    public void bindMinimal(ListContObject listCont){
        // The only variant with openOnClick false and showMenu true. A body tap here opens the
        // copy menu instead of the content page.
        bind(listCont, true, false, true,
                true, false, false, false, false, true
        );
    }

    public void bind(ListContObject listCont, boolean showUserLayout, boolean showInfo, boolean showBottomMargin,
                     boolean showTopicWord, boolean showOption, boolean openOnClick,
                     boolean trackEnabled, boolean shareEnabled, boolean showMenu) {


        // The exposure layout comes from findViewById and is only used when present.
        if(exposureLayout!=null){
            exposureLayout.setListContObject(listCont);
        }
        // All fields are assigned before the sub-views are bound, because the listeners created
        // below read them through the outer instance.
        this.trackEnabled = trackEnabled;
        this.shareEnabled = shareEnabled;


        this.openOnClick = openOnClick;

        this.listCont = listCont;
        this.showUserLayout = showUserLayout;
        this.showInfo = showInfo;
        this.showBottomMargin = showBottomMargin;
        this.showTopicWord = showTopicWord;
        this.showOption = showOption;
        this.showMenu = showMenu;

        this.topicInfo = listCont.getTopicInfo();
        // This clears the topic word on the item itself. A later bind of the same object with
        // showTopicWord true cannot bring it back, and copyContent then skips the word prefix.
        if (!showTopicWord) {
            listCont.setTopicWord(null);
        }

        userInfo = listCont.getUserInfo();

        // 用户信息栏
        PengyouquanUserInfoBinder userBinder = new PengyouquanUserInfoBinder();
        userBinder.container = userLayout;
        userBinder.avatar = userIcon;
        userBinder.authIcon = userVip;
        userBinder.nameText = userName;
        userBinder.userLabel = userIdentity;
        userBinder.infoText = userDesc;
        userBinder.orderView = userOrderView;
        userBinder.orderStateText = deleteText;
        userBinder.bindUserInfo(listCont, trackEnabled, showMenu, this.compactMode);

        
        //根据是否展示用户栏信息，决定是否展示用户赞和交互数据的layout
        if (!showUserLayout) {
            // Without the user row, the time row takes its place and shows the publish time,
            // interaction count and a praise control.
            userLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.VISIBLE);
            timePraiseView.setSubmitBigData(true);
            pubTimeText.setText(listCont.getPubTime());
            // The count and its icon are hidden together when the count string is empty.
            if (StringUtils.isEmpty(listCont.getInteractionNum())||StringUtils.equals(listCont.getInteractionNum(),"")) {
                interactionIcon.setVisibility(View.GONE);
                interactionNum.setVisibility(View.GONE);
            } else {
                interactionIcon.setVisibility(View.VISIBLE);
                interactionNum.setVisibility(View.VISIBLE);
                interactionNum.setText(listCont.getInteractionNum());
            }
            // The praised state is reset before binding, because a recycled holder may still show
            // the previous item's state.
            timePraiseView.setHasPraised(false);
            timePraiseView.setListContObject(listCont);
            timePraiseView.bindPraiseDataWithIds(
                    listCont.getContId(), listCont.getPraiseTimes(), false,
                    4, listCont.getObjectType(),
                    listCont.getCommentId()
            );
            timePraiseView.setPraisedChangeListener(new PraiseView2() {

                @Override
                public void onCommentPraised(CommentObject commentObject) {
                    // Reads the holder's field when the praise happens, not a value captured at
                    // bind time.
                    if (PengyouquanWenbaDiscussViewHolder.this.trackEnabled) {
                        AnalyticsHelper.trackCardClick("", PengyouquanWenbaDiscussViewHolder.this.listCont);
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

        // 更新正文部分
        clickListener = v -> onBodyClick(showMenu, v);
        PyqSpanHelper.bindContentWithMode(
                itemView.getContext(),
                contentContainer,
                commentContent,
                commentExpandMore,
                listCont,
                clickListener,
                compactMode
        );


        // 根据是否包含话题信息
        if (topicInfo != null && !TextUtils.isEmpty(topicInfo.getTitle())) {
            // 问吧容器可见
            wenbaContainer.setVisibility(View.VISIBLE);
            // The topic card is shown only when a topic exists and has a non-empty title;
            // otherwise the whole container is gone.
            PyqSpanHelper.bindTopicCard(itemView.getContext(), wenbaIcon, wenbaText, wenbaEnter, wenbaEnterArrow, topicInfo, compactMode);
        } else {
            wenbaContainer.setVisibility(View.GONE);
        }

        // 隐藏点赞动画
        animationView.setVisibility(View.GONE);
 
        // Compact mode hides the info row even for bind variants that request it.
        if (showInfo && !compactMode) {  
            infoContainer.setVisibility(View.VISIBLE);
            // The helper turns the raw interaction count into the text shown; the empty case is
            // left to it.
            commentNum.setText(PaperCheckUtils.textOrPostCommentHint(listCont.getInteractionNum()));
            commentPraiseView.setSubmitBigData(true);
            commentPraiseView.setHasPraised(false);
            commentPraiseView.setListContObject(listCont);
            commentPraiseView.bindPraiseDataWithIds(
                    listCont.getContId(), listCont.getPraiseTimes(), false,
                    4, listCont.getObjectType(),
                    listCont.getCommentId());
            commentPraiseView.setPraisedChangeListener(new PraiseView2() {
                @Override
                public void onCommentPraised(CommentObject commentObject) {
                    // The praise animation is made visible only for its run and hidden again when
                    // it ends.
                    animationView.setVisibility(View.VISIBLE);
                    animationView.playAnimation();
                    animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);

                            animationView.setVisibility(View.GONE);
                        }
                    });
                    if (PengyouquanWenbaDiscussViewHolder.this.trackEnabled) {
                        AnalyticsHelper.trackCardClick("", PengyouquanWenbaDiscussViewHolder.this.listCont);
                    }

                }

                @Override
                public void onPraiseChanged() {

                }
            });
        } else {
            infoContainer.setVisibility(View.GONE);
        }


        // The top margin is hidden on every bind. The bottom margin and the divider line are
        // mutually exclusive, and compact mode hides both: for example showBottomMargin false and
        // non-compact shows only the line.
        topMargin.setVisibility(View.GONE);
        bottomMargin.setVisibility((showBottomMargin && !compactMode) ? View.VISIBLE : View.GONE);
        oneLine.setVisibility((!showBottomMargin && !compactMode) ? View.VISIBLE : View.GONE);

        // Asks for a new layout pass because the visibility changes above can alter the card's
        // height.
        cardLayout.requestLayout();
    }

    private void onBodyClick(boolean showMenu, View view) {
        if (CallGuard.isRepeatClick(view.getId())) {
            return;
        }
        // Opening the content takes priority; the menu is shown only when openOnClick is off and
        // showMenu is on.
        if (openOnClick) {
            listCont.setShowPosition(getAdapterPosition());
            PageRouter.openListContent(listCont);
        } else if (showMenu) {
            // 其中展示菜单条
            menuPopup = new MenuPopup(itemView.getContext(), R.menu.menu_pengyouquan_article, new MenuBuilder(itemView.getContext()));
            menuPopup.setOnItemClickListener((v1, position1) -> onMenuItemClick(view, v1, position1));
            menuPopup.showAnchored(view);
        }
    }

    private void onMenuItemClick(View v, View view, int position) {
        // Every menu item copies the text, whatever its position. The tapped body view is cast to
        // TextView here.
        copyContent((TextView) v);
        menuPopup.dismiss();
    }

    public void copyStateFrom(PengyouquanWenbaDiscussViewHolder oldHolder) {
        if (oldHolder.layoutParams != null) {
            userName.setLayoutParams(oldHolder.layoutParams);
        }
        // Rebinds with the old holder's item and flags, but keeps this holder's own compactMode.
        bind(oldHolder.listCont,
                oldHolder.showUserLayout, oldHolder.showInfo, oldHolder.showBottomMargin,
                oldHolder.showTopicWord, oldHolder.showOption, oldHolder.openOnClick,
                oldHolder.trackEnabled, oldHolder.shareEnabled, oldHolder.showMenu);
    }

    private void copyContent(TextView v) {
        // Built as topic word plus a space, then the body, then the linked item's name. Each
        // optional part is skipped when null or empty.
        String content = "";
        PyqTopicWord topicWord = listCont.getTopicWord();
        if (topicWord != null && !TextUtils.isEmpty(topicWord.getWord())) {
            content = topicWord.getWord() + " ";
        }
        content += listCont.getContent();
        ListContObject linkObject = listCont.getLinkCont();
        if (linkObject != null && !TextUtils.isEmpty(linkObject.getName())) {
            content += "" + linkObject.getName();
        }
        ClipboardUtils.copyText(content);
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * Set on each bind and handed to the span helper as the body's tap handler.
     */
    private View.OnClickListener clickListener;

    /*===-------------------------------------- initViews --------------------------------------===*/

    public CardExposureVerticalLayout exposureLayout;

    public void initViews(View itemView) {
        exposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        topMargin = itemView.findViewById(R.id.card_top_margin);
        cardLayout = itemView.findViewById(R.id.card_layout);

        userLayout = itemView.findViewById(R.id.user_layout);
        userIcon = itemView.findViewById(R.id.user_icon);
        userVip = itemView.findViewById(R.id.user_vip);
        userName = itemView.findViewById(R.id.user_name);
        userIdentity = itemView.findViewById(R.id.user_identity);
        userDesc = itemView.findViewById(R.id.user_desc);
        userOrderView = itemView.findViewById(R.id.user_order);

        deleteText = itemView.findViewById(R.id.delete);
        timeLayout = itemView.findViewById(R.id.time_layout);
        pubTimeText = itemView.findViewById(R.id.pubtime);
        timePraiseView = itemView.findViewById(R.id.time_post_praise);
        interactionIcon=itemView.findViewById(R.id.interaction_icon);
        interactionNum=itemView.findViewById(R.id.interaction_num);
        contentContainer = itemView.findViewById(R.id.content_container);
        commentContent = itemView.findViewById(R.id.comment_content);
        commentExpandMore = itemView.findViewById(R.id.comment_expand_more);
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
        bottomMargin = itemView.findViewById(R.id.card_bottom_margin);
        animationView = itemView.findViewById(R.id.animation_view);
        shareContainer = itemView.findViewById(R.id.piv_share_container);

        // Each view gets a private forwarder to the matching public handler. The user icon and
        // user name share onUserClick, and the delete view routes to onCommentClick.
        cardLayout.setOnClickListener(this::onCardLayoutClick);
        userIcon.setOnClickListener(this::onUserIconClick);
        userName.setOnClickListener(this::onUserNameClick);
        wenbaContainer.setOnClickListener(this::onWenbaContainerClick);
        deleteText.setOnClickListener(this::onDeleteClick);
        wenbaEnter.setOnClickListener(this::onWenbaEnterButtonClick);
        commentContainer.setOnClickListener(this::onCommentContainerClick);
        shareContainer.setOnClickListener(this::onShareContainerClick);
    }

    private void onCardLayoutClick(View v) {
        onCardClick(v);
    }

    private void onUserIconClick(View v) {
        onUserClick(v);
    }

    private void onUserNameClick(View v) {
        onUserClick(v);
    }

    private void onWenbaContainerClick(View v) {
        onWenbaClick(v);
    }

    private void onDeleteClick(View v) {
        onCommentClick(v);
    }

    private void onWenbaEnterButtonClick(View v) {
        onWenbaEnterClick(v);
    }

    private void onCommentContainerClick(View v) {
        onCommentAreaClick(v);
    }

    private void onShareContainerClick(View v) {
        onShareClick(v);
    }

}
