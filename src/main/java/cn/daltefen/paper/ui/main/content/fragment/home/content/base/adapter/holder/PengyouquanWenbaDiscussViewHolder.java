/*
 * Renders one discussion card in a RecyclerView list and routes its taps to navigation, deletion,
 * sharing and a copy-text menu. bind() takes a content object plus eight flags and stores them in
 * fields, which the click handlers and bindFrom read later. It hands the user header to
 * PengyouquanUserBinder and the text and topic block to CardContentBinder, then toggles the time
 * row, info row, margins and praise animation itself. The bindDefault, bindTime, bindInfo,
 * bindInfoDelete and bindCardBottom presets are fixed flag combinations. Click handlers read
 * contObject, so bind() must run before any tap.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.ContDeleteEvent;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.tracker.EventTracker;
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

/**
 * isWenbaPage is fixed at construction and, when true, hides the info row, the bottom margin and
 * the divider line whatever flags bind() receives.
 */
public class PengyouquanWenbaDiscussViewHolder extends RecyclerView.ViewHolder {
    /**
     * Filled by ButterKnife.bind in the constructor; this view is looked up as optional, so it can
     * be null, and bind() checks it before use.
     */
    @BindView(R.id.card_exposure_layout)
    public CardExposureVerticalLayout mCardExposureLayout;
    @BindView(R.id.card_top_margin)
    public View mCardTopMargin;
    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;
    @BindView(R.id.user_layout)
    public ViewGroup mUserLayout;
    @BindView(R.id.user_icon)
    public ImageView mUserIcon;
    @BindView(R.id.user_vip)
    public ImageView mUserVip;
    @BindView(R.id.user_name)
    public TextView mUserName;
    @BindView(R.id.user_identity)
    public TextView mUserIdentity;
    @BindView(R.id.user_desc)
    public TextView mUserDesc;
    @BindView(R.id.user_order)
    public PengPaiHaoCardUserOrderView mUserOrder;
    //日期、点赞
    @BindView(R.id.time_layout)
    public ViewGroup mTimeLayout;
    @BindView(R.id.pubtime)
    public TextView mPubtime;
    @BindView(R.id.time_post_praise)
    public PostPraiseView mTimePostPraise;
    @BindView(R.id.interaction_icon)
    public ImageView mInteractionIcon;
    @BindView(R.id.interaction_num)
    public TextView mInteractionNum;
    // 文字
    @BindView(R.id.content_container)
    public ViewGroup mContentContainer;
    @BindView(R.id.comment_content)
    public TextView mCommentContent;
    @BindView(R.id.comment_expand_more)
    public TextView mCommentExpandMore;
    // 话题
    @BindView(R.id.wenba_container)
    public ViewGroup mWenbaContainer;
    @BindView(R.id.wenba_icon)
    public ImageView mWenbaIcon;
    @BindView(R.id.wenba_text)
    public TextView mWenbaText;
    @BindView(R.id.wenba_enter)
    public TextView mWenbaEnter;
    @BindView(R.id.wenba_enter_arrow)
    public ImageView mWenbaEnterArrow;
    // 评论 点赞
    @BindView(R.id.info_container)
    public ViewGroup mInfoContainer;
    @BindView(R.id.comment_container)
    public ViewGroup mCommentContainer;
    @BindView(R.id.comment_icon)
    public ImageView mCommentIcon;
    @BindView(R.id.comment_num)
    public TextView mCommentNum;
    @BindView(R.id.comment_post_praise)
    public PostPraiseView mCommentPostPraise;
    // 底部留白
    @BindView(R.id.one_line)
    public View mOneLine;
    @BindView(R.id.card_bottom_margin)
    public View mCardBottomMargin;

    @BindView(R.id.animation_view)
    public LottieAnimationView mAnimationView;
    /**
     * Read only by bindFrom, which applies it to the user name view of the receiving holder when
     * it is non-null.
     */
    public LinearLayout.LayoutParams userLayoutParams;
    //bind时使用
    boolean showUser;
    boolean showInfo;
    boolean showBottomMargin;
    boolean showTopic;
    boolean showTopicWord;
    boolean showDelete;
    @BindView(R.id.delete)
    public TextView mDelete;
    protected ListContObject contObject;
    protected TopicInfo topicInfo;
    private UserInfo userInfo;
    /**
     * When true, taps on the card, comment row and text open the content page; when false, a text
     * tap opens the copy menu instead, and only if showDelete is set.
     */
    private boolean isClickable;
    /**
     * Gates every EventTracker call in this class and is also passed to the user binder.
     */
    private boolean showUserClick;
    //set from outside
    boolean isWenbaPage;
    private View.OnClickListener contentClickListener;

    public PengyouquanWenbaDiscussViewHolder(View itemView) {
        super(itemView);
        // Wires all @BindView fields and @OnClick handlers through the matching _ViewBinding
        // class.
        ButterKnife.bind(this, itemView);
    }

    public PengyouquanWenbaDiscussViewHolder(View itemView, boolean isWenbaPage) {
        this(itemView);
        this.isWenbaPage = isWenbaPage;
    }

    /**
     * Fast taps are filtered per view id; the adapter position is stored on the object before the
     * jump and may be RecyclerView.NO_POSITION (-1) while a layout is pending.
     */
    @OnClick
    protected void onCardLayoutClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        if (isClickable) {
            contObject.setShowPosition(getAdapterPosition());
            PageJumper.toCont(contObject);
        }
    }

    /**
     * Opens the user page for the userInfo captured by the last bind; showUserClick only adds
     * tracking and never blocks navigation.
     */
    @OnClick
    void onUserClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        if (showUserClick) {
            EventTracker.track("", contObject);
        }
        PageJumper.toUser(userInfo);
    }

    /**
     * The topic type picks between the wenba page and the plain topic page; nothing happens when
     * the bound content has no topicInfo.
     */
    @OnClick
    void onWenbaClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        if (topicInfo != null) {
            if (CommonUtils.isWenbaType(topicInfo.getTopicType())) {
                if (showUserClick) {
                    EventTracker.track("", contObject);
                }
                PageJumper.toWenba(topicInfo.getTopicId());
            } else {
                if (showUserClick) {
                    EventTracker.track("", contObject);
                }
                PageJumper.toTopic(topicInfo.getTopicId());
            }
        }
    }

    /**
     * Deletion is only announced here: the event carries the content id and current adapter
     * position, and the subscriber removes the item.
     */
    @OnClick
    void onDeleteClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        EventBus.getDefault().post(new ContDeleteEvent(contObject.getContId(), getAdapterPosition()));
    }

    /**
     * Unlike onWenbaClick, tracking runs before the topicInfo check, so a tap is tracked even when
     * no page opens.
     */
    @OnClick
    void onWenbaEnterClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        if (showUserClick) {
            EventTracker.track("", contObject);
        }
        if (topicInfo != null) {
            if (CommonUtils.isWenbaType(topicInfo.getTopicType())) {
                PageJumper.toWenbaEnter(topicInfo.getTopicId(), true);
            } else {
                PageJumper.toTopicEnter(topicInfo.getTopicId(), true);
            }
        }
    }

    /**
     * There is no ClickGuard check here; only the debouncing listener in the binding class filters
     * repeats.
     */
    @OnClick
    void onCommentContainerClick(View view) {
        if (isClickable) {
            if (showUserClick) {
                EventTracker.track("", contObject);
            }
            contObject.setShowPosition(getAdapterPosition());
            // The jump flags are set on the clone instead of on contObject, so they do not stick
            // to the bound item; the position is set on contObject before cloning.
            ListContObject toContObject = contObject.clone();
            // A count that isZeroNum does not treat as zero makes the page open with auto-ask; a
            // zero count sets toComment instead.
            if (!CommonUtils.isZeroNum(toContObject.getInteractionNum())) {
                toContObject.setAutoAsk(true);
            } else {
                toContObject.setToComment(true);
            }
            PageJumper.toCont(toContObject);
        }
    }

    @OnClick
    public void onShareClick(View view) {
        if (ClickGuard.isFastClick(view)) {
            return;
        }
        // The source page comes from a String tag on the tapped view, and a missing or empty tag
        // becomes "".
        String sourcePage = (String) view.getTag(R.id.tag_pyq_share_source);
        if (TextUtils.isEmpty(sourcePage)) {
            sourcePage = "";
        }
        ShareDialogs.createListContShare(contObject).shareWenbaDiscussCard(this, sourcePage);
    }

    /**
     * The argument order is showUser, showInfo, showBottomMargin, showTopic, showTopicWord,
     * isClickable, showUserClick, showDelete; this preset hides the user header, shows the time
     * row and the divider line, and leaves the card clickable.
     */
    public void bindDefault(ListContObject listContObject) {
        bind(listContObject, false, false, false, true, true, true, false, false);
    }

    public void bindTime(ListContObject listContObject) {
        bind(listContObject, true, true, true, false, false, true, false, false);
    }

    public void bindInfo(ListContObject listContObject) {
        bind(listContObject, true, true, true, true, false, true, false, false);
    }

    /**
     * Same as bindInfo with delete on, but still clickable, so a text tap navigates.
     * bindCardBottom is the only preset that pairs non-clickable with delete, so it alone lets a
     * text tap open the copy menu.
     */
    public void bindInfoDelete(ListContObject listContObject) {
        bind(listContObject, true, true, true, true, false, true, true, false);
    }

    public void bindCardBottom(ListContObject listContObject) {
        bind(listContObject, true, false, true, true, false, false, false, true);
    }

    public void bind(
            ListContObject contObject,
            boolean showUser,
            boolean showInfo,
            boolean showBottomMargin,
            boolean showTopic,
            boolean showTopicWord,
            boolean isClickable,
            boolean showUserClick,
            boolean showDelete) {
        if (mCardExposureLayout != null) {
            mCardExposureLayout.setListContObject(contObject);
        }
        //set member
        this.showUserClick = showUserClick;
        this.isClickable = isClickable;
        this.contObject = contObject;
        this.showUser = showUser;
        this.showInfo = showInfo;
        this.showBottomMargin = showBottomMargin;
        this.showTopic = showTopic;
        this.showTopicWord = showTopicWord;
        this.showDelete = showDelete;

        // Cached so the topic click handlers can read it without going back to contObject.
        topicInfo = contObject.getTopicInfo();
        // This clears the topic word on the shared content object itself, so copyContent and any
        // later bind of the same object will not see it.
        if (!showTopic) {
            contObject.setTopicWord(null);
        }
        userInfo = contObject.getUserInfo();
        // 用户信息
        PengyouquanUserBinder userBinder = new PengyouquanUserBinder();
        userBinder.userLayout = mUserLayout;
        userBinder.userIcon = mUserIcon;
        userBinder.userVip = mUserVip;
        userBinder.userName = mUserName;
        userBinder.userIdentity = mUserIdentity;
        userBinder.userDesc = mUserDesc;
        userBinder.userOrder = mUserOrder;
        userBinder.delete = mDelete;
        userBinder.bind(contObject, showUserClick, showDelete, isWenbaPage);
        // Without the user header, the time row stands in: publish time, an optional interaction
        // count, and a second praise view.
        if (!showUser) {
            mUserLayout.setVisibility(View.GONE);
            mTimeLayout.setVisibility(View.VISIBLE);
            mPubtime.setText(contObject.getPubTime());
            // The count and its icon are shown only for a non-empty value; both are hidden
            // otherwise, so a recycled holder cannot keep an old count.
            if (!StringUtils.isEmpty(contObject.getInteractionNum()) &&
                    !StringUtils.equals(contObject.getInteractionNum(), "")) {
                mInteractionIcon.setVisibility(View.VISIBLE);
                mInteractionNum.setVisibility(View.VISIBLE);
                mInteractionNum.setText(contObject.getInteractionNum());
            } else {
                mInteractionIcon.setVisibility(View.GONE);
                mInteractionNum.setVisibility(View.GONE);
            }
            // The praised state is reset and the listener replaced on every bind, because recycled
            // holders keep the previous item's praise view state.
            mTimePostPraise.setHasPraised(false);
            mTimePostPraise.setListContObject(contObject);
            mTimePostPraise.setPraiseInfo(contObject.getContId(), contObject.getPraiseTimes(), false, 4, this.contObject.getObjectType(), this.contObject.getCommentId());
            mTimePostPraise.setPraisedChangeListener(new PraiseChangeListener() {
                @Override
                public void onPraise(CommentObject commentObject) {
                    if (PengyouquanWenbaDiscussViewHolder.this.showUserClick) {
                        EventTracker.track("", PengyouquanWenbaDiscussViewHolder.this.contObject);
                    }

                }

                @Override
                public void onCancelPraise() {

                }
            });
        } else {
            mUserLayout.setVisibility(View.VISIBLE);
            mTimeLayout.setVisibility(View.GONE);
        }
        // 文字和话题
        contentClickListener = view -> showMenuOrEnter(showDelete, view);
        CardContentBinder.bindContent(itemView.getContext(), mContentContainer, mCommentContent, mCommentExpandMore, contObject, contentClickListener, isWenbaPage);
        // The topic block needs a topicInfo with a non-empty title; otherwise the whole container
        // is hidden.
        if (topicInfo != null && !TextUtils.isEmpty(topicInfo.getTitle())) {
            mWenbaContainer.setVisibility(View.VISIBLE);
            CardContentBinder.bindWenba(itemView.getContext(), mWenbaIcon, mWenbaText, mWenbaEnter, mWenbaEnterArrow, topicInfo, isWenbaPage);
        } else {
            mWenbaContainer.setVisibility(View.GONE);
        }
        // Hidden on every bind so a recycled holder does not show an animation left over from a
        // previous praise.
        mAnimationView.setVisibility(View.GONE);
        if (showInfo && !isWenbaPage) {
            mInfoContainer.setVisibility(View.VISIBLE);
            mCommentNum.setText(CommonUtils.formatNum(contObject.getInteractionNum()));
            mCommentPostPraise.setHasPraised(false);
            mCommentPostPraise.setListContObject(contObject);
            mCommentPostPraise.setPraiseInfo(contObject.getContId(), contObject.getPraiseTimes(), false, 4, this.contObject.getObjectType(), this.contObject.getCommentId());
            mCommentPostPraise.setPraisedChangeListener(new PraiseChangeListener() {
                @Override
                public void onPraise(CommentObject commentObject) {
                    // Shows the overlay only while it plays, and the end callback hides it again.
                    mAnimationView.setVisibility(View.VISIBLE);
                    mAnimationView.playAnimation();
                    mAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mAnimationView.setVisibility(View.GONE);
                        }
                    });
                    if (PengyouquanWenbaDiscussViewHolder.this.showUserClick) {
                        EventTracker.track("", PengyouquanWenbaDiscussViewHolder.this.contObject);
                    }
                }

                @Override
                public void onCancelPraise() {

                }
            });
        } else {
            mInfoContainer.setVisibility(View.GONE);
        }
        // padding
        // 上边距
        mCardTopMargin.setVisibility(View.GONE);
        // 下间距
        mCardBottomMargin.setVisibility((showBottomMargin && !isWenbaPage) ? View.VISIBLE : View.GONE);
        mOneLine.setVisibility((!showBottomMargin && !isWenbaPage) ? View.VISIBLE : View.GONE);
        // Requests a new layout because the visibility changes above can change the card's height.
        mCardLayout.requestLayout();
    }

    /**
     * Kept in a field so onMenuItemClick can dismiss the popup it belongs to.
     */
    private MenuPopup moreMenu;

    /**
     * Shared by all text taps; navigation wins when isClickable, and the menu needs showDelete, so
     * with neither flag a tap does nothing.
     */
    private void showMenuOrEnter(boolean showDelete, View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        if (isClickable) {
            //cont onclick
            contObject.setShowPosition(getAdapterPosition());
            PageJumper.toCont(contObject);
        } else {
            if (showDelete) {
                //menu to copy
                moreMenu = new MenuPopup(itemView.getContext(), R.menu.menu_pengyouquan_article, new MenuBuilder(itemView.getContext()));
                moreMenu.setOnItemClickListener((menuItem, position) -> onMenuItemClick(view, menuItem, position));
                moreMenu.showAnchored(view);
            }
        }
    }

    /**
     * Every menu item runs the same copy; the item and position arguments are not consulted.
     */
    private void onMenuItemClick(View anchor, View item, int position) {
        copyContent((TextView) anchor);
        moreMenu.dismiss();
    }

    /**
     * Re-renders another holder's last bound state here, copying its name layout params first if
     * it has any.
     */
    public void bindFrom(PengyouquanWenbaDiscussViewHolder holder) {
        if (holder.userLayoutParams != null) {
            mUserName.setLayoutParams(holder.userLayoutParams);
        }
        bind(holder.contObject, holder.showUser,
                holder.showInfo, holder.showBottomMargin, holder.showTopic, holder.showTopicWord,
                holder.isClickable, holder.showUserClick, holder.showDelete);
    }

    /**
     * Text is built from contObject fields: topic word plus a space, the content, then a space and
     * the linked content's name. For example, word "#A", content "hi" and link "B" give "#A hi B".
     */
    private void copyContent(TextView target) {
        // topic
        String text = "";
        PyqTopicWord topicWord = contObject.getTopicWord();
        if (topicWord != null) {
            if (!TextUtils.isEmpty(topicWord.getWord())) {
                text = topicWord.getWord() + " ";
            }
        }
        // cont
        text += contObject.getContent();
        // link
        ListContObject linkContObject = contObject.getLinkCont();
        if (linkContObject != null) {
            if (!TextUtils.isEmpty(linkContObject.getName())) {
                text += " " + linkContObject.getName();
            }
        }
        ClipboardUtils.copyText(text);
        ToastUtils.showShort(R.string.copy_already);
    }
}
