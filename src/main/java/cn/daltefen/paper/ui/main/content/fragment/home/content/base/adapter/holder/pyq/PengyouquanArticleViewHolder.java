/*
 * Binds one feed post to a recycler row, showing an author header or a time row, expandable text,
 * one image, a grid of up to nine images or a video, a location, an optional comment and praise
 * bar, and a bottom margin or divider. bindViews, called from the constructor, looks up every view
 * once and installs the click handlers. Each later bind stores the post and its display flags in
 * fields, and the handlers read those fields when a tap arrives, so no handler may run before the
 * first bind. Taps pass a CallGuard repeat check, then open pages through PageRouter and report to
 * AnalyticsHelper or LogEvents according to the stored tracking flags. playListener mirrors the
 * inline player's state onto the duration label.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.NameCountHolder;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.netview.NetChangeHelper;
import cn.daltefen.paper.netview.NetVisibilityProxy;
import cn.daltefen.paper.netview.VideoButtonProxy;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.network.ConnectivityUtils;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.lib.video.PaperVideoViewCard;
import cn.daltefen.paper.lib.video.VideoCallback;
import cn.daltefen.paper.lib.video.view.FullscreenVideoImageView;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.praise.PraiseView2;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.ImageViewUtils;
import cn.daltefen.paper.util.ui.PyqSpanHelper;
import cn.daltefen.paper.util.ui.ShareDialogs;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.video.PPVideoView;
import com.sc.framework.component.popup.MenuPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Implements VideoCallback so that this holder can be handed to the portrait video cover as its
 * click callback, and play taps are then reported through onEvent.
 */
public class PengyouquanArticleViewHolder extends RecyclerView.ViewHolder implements VideoCallback {
    public CardExposureVerticalLayout cardExposureLayout;
    public ViewGroup cardLayout;
    public View cardTopMargin;
    public ViewGroup userLayout;
    public ImageView userIcon;
    public ImageView userVip;
    public TextView userName;
    public TextView userIdentity;
    public TextView userDesc;
    public PengPaiHaoCardUserOrderView userOrder;
    public ViewGroup timeLayout;
    public TextView pubTime;
    public PostPraiseView timePostPraise;
    public ImageView interactionIcon;
    public TextView interactionNum;
    public ViewGroup contentContainer;
    public TextView commentContent;
    public TextView commentExpandMore;
    public ViewGroup singlePicContainer;
    public ImageView singleImage;
    public ViewGroup multiPicContainer;
    public ViewGroup linearLayout1;
    public ImageView multiImage1;
    public ImageView multiImage2;
    public ImageView multiImage3;
    public ViewGroup linearLayout2;
    public ImageView multiImage4;
    public ImageView multiImage5;
    public ImageView multiImage6;
    public ViewGroup linearLayout3;
    public ImageView multiImage7;
    public ImageView multiImage8;
    public ImageView multiImage9;
    public View ipvVideoLayout;
    public View ipvLandscape;
    public View ipvPortrait;
    public PaperVideoViewCard ipvVideo;
    public ImageView ipvStartLandscape;
    public TextView ipvDuration;
    public FullscreenVideoImageView ipvImage;
    public TextView ipvDurationPortrait;
    public ImageView ipvStartPortrait;
    public LinearLayout ipvFlowLandscape;
    public LinearLayout ipvFlowPortrait;
    public ViewGroup locationContainer;
    public ImageView locationIcon;
    public TextView locationAddress;
    public ViewGroup infoContainer;
    public ViewGroup commentContainer;
    public ImageView commentIcon;
    public TextView commentNum;
    public PostPraiseView commentPostPraise;
    public View oneLine;
    public View cardBottomMargin;
    public LottieAnimationView animationView;
    public TextView deleteButton;
    protected View shareContainer;
    /**
     * Main-looper handler, so the delayed clicks posted by scheduleAutoPreview run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Post currently shown, replaced on every bind and read by every handler; rebind reads it from
     * another holder, which is why it is not private.
     */
    protected ListContObject listContObject;
    /**
     * Set only by the two-argument constructor and never by bind, so it stays fixed for the
     * holder's life; it switches image loading, hides the info bar and margins, and skips the
     * network helpers on videos.
     */
    boolean isDetailMode;
    /**
     * These display flags are kept only so that rebind can replay the same bind call on another
     * holder.
     */
    boolean showUserHeader;
    boolean showInfoBar;
    boolean showBottomMargin;
    boolean showTopicWord;
    boolean showFooter;
    boolean showPopupMenu;
    /**
     * rebind applies this to userName only when the source holder has it set (non-null).
     */
    public LinearLayout.LayoutParams userNameLayoutParams;
    /**
     * Media kind for the current bind; bind resets all three, and then at most one becomes true.
     */
    private boolean isSinglePic = false;
    private boolean isMultiPic = false;
    private boolean isVideo = false;
    /**
     * Filled in the multi-image branch of bind, in slot order, so indices 0 to 8 refer to
     * multiImage1 to multiImage9; clickUnshownImages looks up slots by image index here.
     */
    private final ArrayList<ImageView> multiImageViews = new ArrayList<>();
    private ArrayList<ImageObject> imageList;
    private ArrayList<VideoObject> videoList;
    /**
     * First entry of the video list, assigned in bind only when there are no images, and read by
     * the video branch and loadVideoCover.
     */
    private VideoObject video;
    private UserInfo userInfo;
    /**
     * Gates the AnalyticsHelper card-click reports; LogEvents reports run when either this or
     * shareTrackingEnabled is set.
     */
    private boolean trackingEnabled;
    private boolean shareTrackingEnabled;
    /**
     * When false, tapping the card, body or comment area opens nothing; a body tap may then show
     * the popup menu instead.
     */
    private boolean detailEnabled;
    /**
     * Rebuilt on every bind so that it captures that bind's showPopupMenu value, and handed to
     * PyqSpanHelper for taps on the text.
     */
    private View.OnClickListener clickListener;
    /**
     * Kept in a field so that onMenuItemClick can dismiss the popup that showed it.
     */
    private MenuPopup menuPopup;
    /**
     * One listener per holder, added to the inline player in each landscape bind. An INVISIBLE
     * duration label means the video has no duration text, so every callback leaves it alone;
     * otherwise the label is hidden while playing and shown again on pause or stop.
     */
    private final PPVideoView.PlayListener playListener = new PPVideoView.PlayListener() {
        @Override
        public void onStop(PPVideoView iPlayerView) {
            onVideoNormal(iPlayerView);
        }

        // Reports a play when either tracking flag is set, then sets warnedOnMobile to the
        // opposite of ConnectivityUtils.isMobile().
        public void onVideoStart(PPVideoView ppVideoView) {
            if (PengyouquanArticleViewHolder.this.trackingEnabled || PengyouquanArticleViewHolder.this.shareTrackingEnabled) {
                LogEvents.reportActionWithType(PengyouquanArticleViewHolder.this.listContObject, "click", "player_play");
            }
            ipvVideo.warnedOnMobile = !ConnectivityUtils.isMobile();
        }

        public void onVideoPause(PPVideoView ppVideoView) {
            // Only a label that bind made VISIBLE, or that an earlier callback hid with GONE, is
            // toggled; INVISIBLE is left as the marker for no duration.
            if (!(ipvDuration.getVisibility() == View.INVISIBLE)) {
                ipvDuration.setVisibility(View.VISIBLE);
            }
        }

        public void onVideoPlaying(PPVideoView ppVideoView) {
            if (!(ipvDuration.getVisibility() == View.INVISIBLE)) {
                ipvDuration.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPause(PPVideoView iPlayerView) {
            onVideoPause(iPlayerView);
        }

        @Override
        public void onPlaying(PPVideoView iPlayerView) {
            // Every onPlaying callback goes through onVideoStart as well, so a play is logged each
            // time the player reports playing while tracking is on.
            onVideoStart(iPlayerView);
            onVideoPlaying(iPlayerView);
        }

        public void onVideoNormal(PPVideoView ppVideoView) {
            if (!(ipvDuration.getVisibility() == View.INVISIBLE)) {
                ipvDuration.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Views are looked up and listeners installed here, once per holder; isDetailMode stays false
     * on this path.
     */
    public PengyouquanArticleViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    /**
     * isDetailMode is set after bindViews has run, which works because bindViews never reads it.
     */
    public PengyouquanArticleViewHolder(View itemView, boolean isDetailMode) {
        this(itemView);
        this.isDetailMode = isDetailMode;
    }

    /**
     * Reached from a card tap and from a tap on the landscape player. The tapped view's id is used
     * for the repeat check. When detail is enabled, the adapter position is saved on the post
     * before the content page opens, so that page receives the row's position.
     */
    public void onContentClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (detailEnabled) {
            listContObject.setShowPosition(getAdapterPosition());
            PageRouter.openListContent(listContObject);
        }
    }

    /**
     * Opens the author's home page from the avatar or name; the analytics report needs
     * trackingEnabled, and the user-check log needs either tracking flag.
     */
    public void onUserClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (trackingEnabled) {
            AnalyticsHelper.trackCardClick("发表用户", listContObject);
        }
        if (trackingEnabled || shareTrackingEnabled) {
            LogEvents.reportCheckUser(listContObject);
        }
        PageRouter.openUserHome(userInfo);
    }

    /**
     * Does not remove anything itself; it posts a NameCountHolder event carrying the post id and
     * the adapter position for a subscriber to act on.
     */
    public void onDeleteClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        EventBus.getDefault().post(new NameCountHolder(listContObject.getContId(), getAdapterPosition()));
    }

    /**
     * Reads index 0 without checking the list size, which holds because single-image mode is
     * chosen only when the image list has exactly one entry. The tapped view is recorded with that
     * image before the preview opens at index 0.
     */
    public void onSingleImageClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (trackingEnabled) {
            AnalyticsHelper.trackCardClick("图片", listContObject);
        }
        ViewDialogUtils.saveImageOrigin((ImageView) v, imageList.get(0));
        if (trackingEnabled || shareTrackingEnabled) {
            LogEvents.reportActionWithType(listContObject, "click", "preview_img");
        }
        PageRouter.openImagePreview(v.getContext(), 0, imageList);
    }

    /**
     * Records every filled grid slot against its image so that the preview can refer back to any
     * slot, not only the tapped one. Example: with five images and a tap on the fourth slot, slots
     * 1 to 5 are recorded, the tag is 3, and the preview opens at index 3.
     */
    public void onMultiImageClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (trackingEnabled) {
            AnalyticsHelper.trackCardClick("图片", listContObject);
        }
        int size = imageList.size();
        if (size > 0) {
            ViewDialogUtils.saveImageOriginWithScale(multiImage1, imageList.get(0), ImageView.ScaleType.CENTER_CROP);
        }
        if (size > 1) {
            ViewDialogUtils.saveImageOriginWithScale(multiImage2, imageList.get(1), ImageView.ScaleType.CENTER_CROP);
        }
        if (size > 2) {
            ViewDialogUtils.saveImageOriginWithScale(multiImage3, imageList.get(2), ImageView.ScaleType.CENTER_CROP);
        }
        if (size > 3) {
            ViewDialogUtils.saveImageOriginWithScale(multiImage4, imageList.get(3), ImageView.ScaleType.CENTER_CROP);
        }
        if (size > 4) {
            ViewDialogUtils.saveImageOriginWithScale(multiImage5, imageList.get(4), ImageView.ScaleType.CENTER_CROP);
        }
        if (size > 5) {
            ViewDialogUtils.saveImageOriginWithScale(multiImage6, imageList.get(5), ImageView.ScaleType.CENTER_CROP);
        }
        if (size > 6) {
            ViewDialogUtils.saveImageOriginWithScale(multiImage7, imageList.get(6), ImageView.ScaleType.CENTER_CROP);
        }
        if (size > 7) {
            ViewDialogUtils.saveImageOriginWithScale(multiImage8, imageList.get(7), ImageView.ScaleType.CENTER_CROP);
        }
        if (size > 8) {
            ViewDialogUtils.saveImageOriginWithScale(multiImage9, imageList.get(8), ImageView.ScaleType.CENTER_CROP);
        }
        // The tag must be an Integer; bind sets tags 0 to 8 on the grid slots only in the
        // multi-image branch, and unboxing a missing tag would throw.
        int position = (int) v.getTag();
        if (trackingEnabled || shareTrackingEnabled) {
            LogEvents.reportActionWithType(listContObject, "click", "preview_img");
        }
        PageRouter.openImagePreview(v.getContext(), position, imageList);
    }

    /**
     * The adapter position is stored on the held post first, then the post is cloned. When
     * PaperCheckUtils.isNonZeroNonBlank rejects the interaction count, the clone is marked
     * autoAsk; otherwise it is marked toComment. Example: a count of "0" gives autoAsk, and "12"
     * gives toComment.
     */
    public void onCommentClick(View v) {
        if (detailEnabled) {
            if (trackingEnabled) {
                AnalyticsHelper.trackCardClick("评论按钮", listContObject);
            }
            listContObject.setShowPosition(getAdapterPosition());

            // The autoAsk or toComment flag is set on the clone only, never on the held post.
            ListContObject clone = listContObject.clone();
            if (!PaperCheckUtils.isNonZeroNonBlank(clone.getInteractionNum())) {
                clone.setAutoAsk(true);
            } else {
                clone.setToComment(true);
            }
            PageRouter.openListContent(clone);
        }
    }

    /**
     * The share source label comes from the view's tag_pyq_share_source tag; when the tag is
     * missing or empty, TextUtils.isEmpty returns true and the default card label is used.
     */
    public void onShareClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        String function = (String) v.getTag(R.id.tag_pyq_share_source);
        if (TextUtils.isEmpty(function)) {
            function = "卡片";
        }
        ShareDialogs.createListContShare(listContObject).shareArticleCard(this, function);
    }

    /**
     * Feed preset: time row instead of the author header, no info bar, divider line instead of
     * bottom margin, topic word kept, detail pages enabled, and no tracking or popup menu.
     */
    public void bindListCard(ListContObject listContObject) {
        bind(listContObject, false, false, false, true, true, true, false, false, false);
    }

    /**
     * Author header, info bar and bottom margin; passing showTopicWord false makes bind clear the
     * topic word on the post itself.
     */
    public void bindDetailCard(ListContObject listContObject) {
        bind(listContObject, true, true, true, false, false, true, false, false, false);
    }

    /**
     * Same layout as bindDetailCard but keeps the topic word and enables shareTrackingEnabled, so
     * only the LogEvents reports fire, not AnalyticsHelper.
     */
    public void bindCommentCard(ListContObject listContObject) {
        bind(listContObject, true, true, true, true, false, true, false, true, false);
    }

    /**
     * Same as bindCommentCard except that trackingEnabled is on instead, so both the
     * AnalyticsHelper and LogEvents reports fire.
     */
    public void bindPraiseCard(ListContObject listContObject) {
        bind(listContObject, true, true, true, true, false, true, true, false, false);
    }

    /**
     * Detail pages are disabled and the popup menu is enabled, so a body tap shows the copy menu
     * instead of opening the post; the info bar is hidden.
     */
    public void bindTopicCard(ListContObject listContObject) {
        bind(listContObject, true, false, true, true, false, false, false, false, true);
    }

    /**
     * Stores the flags and the post, then refreshes each section in a fixed order: user header or
     * time row, text, media, location, info bar and margins. Each section first resets its views
     * to the hidden state before showing what the post needs, because a recycled holder still
     * carries the previous post's state.
     */
    public void bind(ListContObject listContObject,
                     boolean showUserHeader,
                     boolean showInfoBar,
                     boolean showBottomMargin,
                     boolean showTopicWord,
                     boolean showFooter,
                     boolean detailEnabled,
                     boolean trackingEnabled,
                     boolean shareTrackingEnabled,
                     boolean showPopupMenu) {
        // The layout may not contain the exposure container, so findViewById can have returned
        // null here.
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(listContObject);
        }
        this.trackingEnabled = trackingEnabled;
        this.shareTrackingEnabled = shareTrackingEnabled;
        this.detailEnabled = detailEnabled;
        this.listContObject = listContObject;
        this.showUserHeader = showUserHeader;
        this.showInfoBar = showInfoBar;
        this.showBottomMargin = showBottomMargin;
        this.showTopicWord = showTopicWord;
        this.showFooter = showFooter;
        this.showPopupMenu = showPopupMenu;

        imageList = listContObject.getImageList();
        videoList = listContObject.getVideoList();

        // This clears the topic on the shared post object itself, so copyContent and any later
        // bind of the same object also see no topic.
        if (!showTopicWord) {
            this.listContObject.setTopicWord(null);
        }

        userInfo = listContObject.getUserInfo();

        // A new binder is filled with this holder's views on every bind; deleteButton is passed in
        // as orderStateText.
        PengyouquanUserInfoBinder binder = new PengyouquanUserInfoBinder();
        binder.container = userLayout;
        binder.avatar = userIcon;
        binder.authIcon = userVip;
        binder.nameText = userName;
        binder.userLabel = userIdentity;
        binder.infoText = userDesc;
        binder.orderView = userOrder;
        binder.orderStateText = deleteButton;
        binder.bindUserInfo(listContObject, trackingEnabled, showPopupMenu, isDetailMode);

        // Hidden on every bind so that a praise animation started for the previous post does not
        // carry over to this row.
        animationView.setVisibility(View.GONE);
        // Without the author header, the time row shows the publish time and the interaction
        // count. The count is hidden only when it is empty or exactly "0", so "00" would still
        // show; this check differs from the one in onCommentClick.
        if (!showUserHeader) {
            userLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.VISIBLE);
            pubTime.setText(listContObject.getPubTime());
            if (StringUtils.isEmpty(listContObject.getInteractionNum()) || StringUtils.equals(listContObject.getInteractionNum(), "0")) {
                interactionIcon.setVisibility(View.GONE);
                interactionNum.setVisibility(View.GONE);
            } else {
                interactionIcon.setVisibility(View.VISIBLE);
                interactionNum.setVisibility(View.VISIBLE);
                interactionNum.setText(listContObject.getInteractionNum());
            }
            timePostPraise.setSubmitBigData(true);
            timePostPraise.setHasPraised(false);
            timePostPraise.setListContObject(listContObject);
            timePostPraise.bindPraiseDataWithIds(listContObject.getContId(), listContObject.getPraiseTimes(), false, 4, this.listContObject.getObjectType(), this.listContObject.getCommentId());
            // The listener is replaced on each bind and reads the holder's fields through the
            // outer instance, so it always reports the post currently bound.
            timePostPraise.setPraisedChangeListener(new PraiseView2() {
                @Override
                public void onCommentPraised(CommentObject comment) {
                    if (PengyouquanArticleViewHolder.this.trackingEnabled) {
                        AnalyticsHelper.trackCardClick("点赞按钮", PengyouquanArticleViewHolder.this.listContObject);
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

        // Captures this bind's showPopupMenu argument; onBodyClick then reads the other flags from
        // the fields when the tap happens.
        this.clickListener = v -> onBodyClick(showPopupMenu, v);
        PyqSpanHelper.bindContentWithMode(itemView.getContext(), contentContainer, commentContent, commentExpandMore, listContObject, clickListener, isDetailMode);

        // 重置图片状态
        isSinglePic = false;
        isMultiPic = false;
        isVideo = false;

        // 选择展示单图、多图或者视频
        if (imageList != null && !imageList.isEmpty()) {
            // Images take priority over video. Exactly one image selects single mode, and two or
            // more select the grid. Video is used only when there are no images and the first
            // video has a non-empty URL.
            if (imageList.size() == 1) {
                isSinglePic = true;
            } else {
                isMultiPic = true;
            }
        } else if (videoList != null && !videoList.isEmpty()) {
            // The first video is stored even when its URL is empty; in that case isVideo stays
            // false and no video is shown.
            video = videoList.get(0);
            if (video != null && !TextUtils.isEmpty(video.getUrl())) {
                isVideo = true;
            }
        }

        // 单张图片
        singlePicContainer.setVisibility(View.GONE);
        singleImage.setVisibility(View.GONE);
        // The image size arrives as text; only the case where both width and height parse to 0 is
        // replaced, with a square, to avoid dividing by zero.
        if (isSinglePic) {
            singlePicContainer.setVisibility(View.VISIBLE);
            singleImage.setVisibility(View.VISIBLE);
            ImageObject imageObject = imageList.get(0);
            singleImage.setTag(0);
            int width = NumberParser.toInt(imageObject.getWidth());
            int height = NumberParser.toInt(imageObject.getHeight());
            if (width == 0 && height == 0) {
                width = 1;
                height = 1;
            }
            // A wider image gets a fixed 232dp width and a scaled height. Squares and taller
            // images take the other branch and get a fixed 232dp height. Example at a density of 3
            // (696px): 800x600 gives a height of 696*600/800 = 522px, and 600x900 gives a width of
            // 696*600/900 = 464px.
            if (width > height) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) singleImage.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(232);
                // The float multiplication keeps the fraction until the final int cast, which
                // truncates; with integer math, 696*600 would be fine but the ratio order would
                // matter.
                layoutParams.height = (int) (((float) layoutParams.width) * height / width);
                singleImage.setLayoutParams(layoutParams);

                loadImage(singleImage, imageObject);
            } else {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) singleImage.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(232);
                layoutParams.width = (int) (((float) layoutParams.height) * width / height);
                singleImage.setLayoutParams(layoutParams);

                loadImage(singleImage, imageObject);
            }
        }

        // 多张图片
        multiPicContainer.setVisibility(View.GONE);
        // Slots are reset to INVISIBLE rather than GONE, so unused slots in a row that is shown
        // still take up their space in that row.
        linearLayout1.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.GONE);
        linearLayout3.setVisibility(View.GONE);
        multiImage1.setVisibility(View.INVISIBLE);
        multiImage2.setVisibility(View.INVISIBLE);
        multiImage3.setVisibility(View.INVISIBLE);
        multiImage4.setVisibility(View.INVISIBLE);
        multiImage5.setVisibility(View.INVISIBLE);
        multiImage6.setVisibility(View.INVISIBLE);
        multiImage7.setVisibility(View.INVISIBLE);
        multiImage8.setVisibility(View.INVISIBLE);
        multiImage9.setVisibility(View.INVISIBLE);
        // At least two images are guaranteed here, so slots 1 and 2 load without a size check.
        // Rows 2 and 3 appear when the count exceeds 3 and 6. Example: five images show row 1
        // full, row 2 with slots 4 and 5 while slot 6 stays invisible, and row 3 gone. Images past
        // the ninth are not drawn, but the preview still receives the whole list.
        if (isMultiPic) {
            // 依次添加图片
            multiImageViews.add(multiImage1);
            multiImageViews.add(multiImage2);
            multiImageViews.add(multiImage3);
            multiImageViews.add(multiImage4);
            multiImageViews.add(multiImage5);
            multiImageViews.add(multiImage6);
            multiImageViews.add(multiImage7);
            multiImageViews.add(multiImage8);
            multiImageViews.add(multiImage9);
            // 设置当前图片为第几张
            multiImage1.setTag(0);
            multiImage2.setTag(1);
            multiImage3.setTag(2);
            multiImage4.setTag(3);
            multiImage5.setTag(4);
            multiImage6.setTag(5);
            multiImage7.setTag(6);
            multiImage8.setTag(7);
            multiImage9.setTag(8);
            // 绑定多图
            multiPicContainer.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            multiImage1.setVisibility(View.VISIBLE);
            loadImage(multiImage1, imageList.get(0));
            multiImage2.setVisibility(View.VISIBLE);
            loadImage(multiImage2, imageList.get(1));
            if (imageList.size() > 2) {
                multiImage3.setVisibility(View.VISIBLE);
                loadImage(multiImage3, imageList.get(2));
            }
            if (imageList.size() > 3) {
                linearLayout2.setVisibility(View.VISIBLE);
                multiImage4.setVisibility(View.VISIBLE);
                loadImage(multiImage4, imageList.get(3));
            }
            if (imageList.size() > 4) {
                multiImage5.setVisibility(View.VISIBLE);
                loadImage(multiImage5, imageList.get(4));
            }
            if (imageList.size() > 5) {
                multiImage6.setVisibility(View.VISIBLE);
                loadImage(multiImage6, imageList.get(5));
            }
            if (imageList.size() > 6) {
                linearLayout3.setVisibility(View.VISIBLE);
                multiImage7.setVisibility(View.VISIBLE);
                loadImage(multiImage7, imageList.get(6));
            }
            if (imageList.size() > 7) {
                multiImage8.setVisibility(View.VISIBLE);
                loadImage(multiImage8, imageList.get(7));
            }
            if (imageList.size() > 8) {
                multiImage9.setVisibility(View.VISIBLE);
                loadImage(multiImage9, imageList.get(8));
            }
        }

        // 视频
        ipvVideoLayout.setVisibility(View.GONE);
        if (isVideo) {
            ipvVideoLayout.setVisibility(View.VISIBLE);
            // A video counts as landscape when its width is greater than or equal to its height,
            // so a square video uses the inline player. A portrait video shows only a cover image
            // with its own start button.
            boolean isVideoSizeLandscape = NumberParser.toInt(video.getWidth()) >= NumberParser.toInt(video.getHeight());
            ipvLandscape.setVisibility(isVideoSizeLandscape ? View.VISIBLE : View.GONE);
            ipvPortrait.setVisibility(isVideoSizeLandscape ? View.GONE : View.VISIBLE);

            if (isVideoSizeLandscape) {
                ipvVideo.setUp(ContentUtils.toVideoObject(video));
                // bindVideoClick, called below, replaces this start-button listener, so taps on
                // the landscape start button end up in onVideoPlayClick.
                ipvVideo.setOnClickListener(view -> onContentClick(view));
                ipvStartLandscape.setOnClickListener(view -> ipvVideo.onStartClick());
                ipvVideo.addPlayListener(playListener);
                // Outside detail mode, a NetChangeHelper built with VideoButtonProxy is tied to
                // the player and to the first child of ipvFlowLandscape, with the video's size
                // passed as the data flow.
                if (!isDetailMode) {
                    NetChangeHelper.Builder
                            .of(VideoButtonProxy.class)
                            .create(ipvVideo, ipvFlowLandscape.getChildAt(0))
                            .setDataFlow(video.getVideoSize())
                            .attachTo(ipvFlowLandscape.getChildAt(0))
                    ;
                }
                ipvDuration.setText(video.getDuration());
                // INVISIBLE is chosen for a missing duration because playListener treats INVISIBLE
                // as do-not-touch; the portrait label uses GONE instead, since no listener manages
                // it.
                ipvDuration.setVisibility(TextUtils.isEmpty(video.getDuration()) ? View.INVISIBLE : View.VISIBLE);
                bindVideoClick();
            } else {
                // The cover is loaded before setUp, and this holder is passed as the cover view's
                // click callback.
                loadVideoCover(ipvImage);
                ipvImage.setUp(video);
                ipvImage.setClickListener(this);
                if (!isDetailMode) {
                    NetChangeHelper.Builder.of(NetVisibilityProxy.class).create(ipvStartPortrait, ipvFlowPortrait.getChildAt(0)).setDataFlow(video.getVideoSize()).attachTo(ipvFlowPortrait.getChildAt(0));
                }
                ipvDurationPortrait.setText(video.getDuration());
                ipvDurationPortrait.setVisibility(TextUtils.isEmpty(video.getDuration()) ? View.GONE : View.VISIBLE);
            }
        }

        // 位置
        if (!TextUtils.isEmpty(listContObject.getLocation())) {
            locationContainer.setVisibility(View.VISIBLE);
            locationAddress.setText(listContObject.getLocation());
        } else {
            locationContainer.setVisibility(View.GONE);
        }

        // 信息
        if (!showInfoBar || isDetailMode) {
            infoContainer.setVisibility(View.GONE);
        } else {
            // The comment count goes through textOrPostCommentHint, and the praise view is rebound
            // with this post's id, praise count, object type and comment id.
            infoContainer.setVisibility(View.VISIBLE);
            commentNum.setText(PaperCheckUtils.textOrPostCommentHint(listContObject.getInteractionNum()));
            commentPostPraise.setSubmitBigData(true);
            commentPostPraise.setHasPraised(false);
            commentPostPraise.setListContObject(listContObject);
            commentPostPraise.bindPraiseDataWithIds(listContObject.getContId(), listContObject.getPraiseTimes(), false, 4, this.listContObject.getObjectType(), this.listContObject.getCommentId());
            commentPostPraise.setPraisedChangeListener(new PraiseView2() {
                @Override
                public void onCommentPraised(CommentObject comment) {
                    animationView.setVisibility(View.VISIBLE);
                    animationView.playAnimation();
                    // Old listeners are removed before the new one is added; otherwise each praise
                    // would stack another end listener on the same animation view.
                    animationView.removeAllAnimatorListeners();
                    animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // The animation view is hidden again once a praise animation ends,
                            // matching its hidden state at bind.
                            animationView.setVisibility(View.GONE);
                        }
                    });
                    if (PengyouquanArticleViewHolder.this.trackingEnabled) {
                        AnalyticsHelper.trackCardClick("点赞按钮", PengyouquanArticleViewHolder.this.listContObject);
                    }
                }

                @Override
                public void onPraiseChanged() {
                }
            });
        }

        // 底部
        cardTopMargin.setVisibility(View.GONE);
        // Outside detail mode exactly one of the bottom margin and the divider line is shown; in
        // detail mode both are hidden. Example: bindListCard passes showBottomMargin false, so the
        // divider shows.
        cardBottomMargin.setVisibility(showBottomMargin && !isDetailMode ? View.VISIBLE : View.GONE);
        oneLine.setVisibility(!showBottomMargin && !isDetailMode ? View.VISIBLE : View.GONE);

        // Asks for a new layout pass, since this bind may have changed the single image's layout
        // params and many visibilities.
        cardLayout.requestLayout();
    }

    /**
     * The repeat check is by view id. Detail mode takes priority and opens the post. Otherwise,
     * when the popup menu is enabled, a new popup is anchored to the tapped view. With both off,
     * the tap does nothing.
     */
    private void onBodyClick(boolean showPopupMenu, View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (detailEnabled) {
            if (trackingEnabled) {
                AnalyticsHelper.trackCardClick("正文", listContObject);
            }
            listContObject.setShowPosition(getAdapterPosition());
            PageRouter.openListContent(listContObject);
        } else if (showPopupMenu) {
            menuPopup = new MenuPopup(itemView.getContext(), R.menu.menu_pengyouquan_article, new MenuBuilder(itemView.getContext()));
            menuPopup.setOnItemClickListener((view, pos) -> onMenuItemClick(v, view, pos));
            menuPopup.showAnchored(v);
        }
    }

    /**
     * Any menu item copies the post text, since pos is not read; the anchor is cast to TextView,
     * so the view that received the body tap must be a TextView.
     */
    private void onMenuItemClick(View anchor, View view, int pos) {
        copyContent((TextView) anchor);
        menuPopup.dismiss();
    }

    /**
     * Mirrors loadImage: a plain load in detail mode, and a fade-in load of the cover picture
     * elsewhere.
     */
    private void loadVideoCover(ImageView imageView) {
        if (isDetailMode) {
            ImageViewUtils.loadImage(imageView, video.getCoverPic());
        } else {
            ImageOptions options = ImageLoader.pictureFadeOptions();
            ImageLoader.getInstance().loadUrl(video.getCoverPic(), imageView, options);
        }
    }

    /**
     * Replays another holder's last bind on this one, using its post and all its flags, after
     * copying its userName layout params when it has any. isDetailMode is not copied, so this
     * holder keeps its own mode.
     */
    public void rebind(PengyouquanArticleViewHolder pengyouquanArticleViewHolder) {
        if (pengyouquanArticleViewHolder.userNameLayoutParams != null) {
            userName.setLayoutParams(pengyouquanArticleViewHolder.userNameLayoutParams);
        }
        bind(pengyouquanArticleViewHolder.listContObject, pengyouquanArticleViewHolder.showUserHeader, pengyouquanArticleViewHolder.showInfoBar, pengyouquanArticleViewHolder.showBottomMargin, pengyouquanArticleViewHolder.showTopicWord, pengyouquanArticleViewHolder.showFooter, pengyouquanArticleViewHolder.detailEnabled, pengyouquanArticleViewHolder.trackingEnabled, pengyouquanArticleViewHolder.shareTrackingEnabled, pengyouquanArticleViewHolder.showPopupMenu);
    }

    /**
     * The start button and the player thumbnail share one listener, so both follow the same
     * prepare, resume or start rules.
     */
    private void bindVideoClick() {
        View.OnClickListener onClickListener = v -> onVideoPlayClick(v);
        ipvStartLandscape.setOnClickListener(onClickListener);
        ipvVideo.getThumb().setOnClickListener(onClickListener);
    }

    /**
     * A full-screen or finished video is prepared again, and a paused one resumes. Any other state
     * is handed to onStartClick.
     */
    private void onVideoPlayClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        // Only the re-prepare path reports the video click to analytics; resuming or starting does
        // not report here.
        if (ipvVideo.isFullScreen() || ipvVideo.isCompleted()) {
            ipvVideo.prepareView();
            if (trackingEnabled) {
                AnalyticsHelper.trackCardClick("视频", listContObject);
            }
        } else if (ipvVideo.isPaused()) {
            ipvVideo.onResume();
        } else {
            ipvVideo.onStartClick();
        }
    }

    /**
     * Detail mode uses a plain loader. Elsewhere the options pass in whether the image was shown
     * before, route taps to onImageTap, retry on click and show placeholder drawables, and once
     * the load completes they mark the image as shown.
     */
    private void loadImage(ImageView imageView, ImageObject imageObject) {
        if (isDetailMode) {
            ImageViewUtils.loadImage(imageView, imageObject.getPreviewPic());
        } else {
            ImageOptions options = new ImageOptions()
                    .setLoadImage(imageObject.isHasShowed())
                    .setFitXY(true)
                    .setHidden(false)
                    .setClickListener(v -> onImageTap(v))
                    .setCompletedListener(new ImageOptions.CompletedListener() {
                        @Override
                        public void onCompleted() {
                            // The flag is set on the image bean, so later binds and
                            // clickUnshownImages see the image as shown.
                            markShowed(imageObject);
                        }
                    })
                    .setRetryOnClick(true)
                    .setDefaultImage(R.drawable.image_default_pic_click)
                    .setPlaceholder(R.drawable.image_default_pic_loading)
                    .asBitmap();

            ImageLoader.getInstance().loadUrl(imageObject.getPreviewPic(), imageView, options);
        }
    }

    /**
     * This guard checks the view itself, while the handlers it calls check the view id. The
     * single-image view is told apart by its id, and any other view is treated as a grid slot.
     */
    private void onImageTap(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        if (v.getId() == R.id.single_image) {
            onSingleImageClick(v);
        } else {
            onMultiImageClick(v);
        }
        scheduleAutoPreview();
    }

    private static void markShowed(ImageObject imageObject) {
        imageObject.setHasShowed(true);
    }

    /**
     * Runs only for a grid and only when PaperCheckUtils.isReadingModelOne() is true; the clicks
     * are posted 200ms later on the main thread.
     */
    private void scheduleAutoPreview() {
        if (!isMultiPic || !PaperCheckUtils.isReadingModelOne()) {
            return;
        }
        handler.postDelayed(() -> clickUnshownImages(), 200L);
    }

    /**
     * For each image index i whose bean is non-null and not yet shown, fires the click listener of
     * multiImageViews.get(i); images that finished loading have been marked shown and are skipped.
     */
    private void clickUnshownImages() {
        for (int i = 0; i < imageList.size(); i++) {
            ImageObject item = imageList.get(i);
            if (item == null || item.isHasShowed()) {
                continue;
            }
            multiImageViews.get(i).performClick();
        }
    }

    /**
     * Called through the VideoCallback that the portrait cover receives; it logs a play when
     * either tracking flag is set and sends the analytics video click when trackingEnabled is set.
     */
    @Override
    public void onEvent() {
        if (trackingEnabled || shareTrackingEnabled) {
            LogEvents.reportActionWithType(listContObject, "click", "player_play");
        }
        if (trackingEnabled) {
            AnalyticsHelper.trackCardClick("视频", listContObject);
        }
    }

    /**
     * Builds the copied text as topic, space, content, then space and linked title. Example: topic
     * "#A", content "hi" and link name "B" give "#A hi B". A topic cleared by bind is left out.
     */
    private void copyContent(TextView title) {
        PyqTopicWord topicWord = listContObject.getTopicWord();
        String topicContent = "";
        if (topicWord != null && !TextUtils.isEmpty(topicWord.getWord())) {
            topicContent = topicWord.getWord() + " ";
        }
        String content = topicContent + listContObject.getContent();
        ListContObject linkCont = listContObject.getLinkCont();
        if (linkCont != null && !TextUtils.isEmpty(linkCont.getName())) {
            content += " " + linkCont.getName();
        }
        ClipboardUtils.copyText(content);
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * Runs once per holder from the constructor. The listeners installed here outlive every bind,
     * so they read the current post and flags from fields instead of capturing bind arguments.
     */
    public void bindViews(View itemView) {
        cardExposureLayout = (CardExposureVerticalLayout) itemView.findViewById(R.id.card_exposure_layout);
        cardTopMargin = itemView.findViewById(R.id.card_top_margin);
        cardLayout = (ViewGroup) itemView.findViewById(R.id.card_layout);
        userLayout = (ViewGroup) itemView.findViewById(R.id.user_layout);
        userIcon = (ImageView) itemView.findViewById(R.id.user_icon);
        userVip = (ImageView) itemView.findViewById(R.id.user_vip);
        userName = (TextView) itemView.findViewById(R.id.user_name);
        userIdentity = (TextView) itemView.findViewById(R.id.user_identity);
        userDesc = (TextView) itemView.findViewById(R.id.user_desc);
        userOrder = (PengPaiHaoCardUserOrderView) itemView.findViewById(R.id.user_order);
        deleteButton = (TextView) itemView.findViewById(R.id.delete);
        timeLayout = (ViewGroup) itemView.findViewById(R.id.time_layout);
        pubTime = (TextView) itemView.findViewById(R.id.pubtime);
        timePostPraise = (PostPraiseView) itemView.findViewById(R.id.time_post_praise);
        interactionIcon = (ImageView) itemView.findViewById(R.id.interaction_icon);
        interactionNum = (TextView) itemView.findViewById(R.id.interaction_num);
        contentContainer = (ViewGroup) itemView.findViewById(R.id.content_container);
        commentContent = (TextView) itemView.findViewById(R.id.comment_content);
        commentExpandMore = (TextView) itemView.findViewById(R.id.comment_expand_more);
        singlePicContainer = (ViewGroup) itemView.findViewById(R.id.single_pic_container);
        singleImage = (ImageView) itemView.findViewById(R.id.single_image);
        multiPicContainer = (ViewGroup) itemView.findViewById(R.id.multi_pic_container);
        linearLayout1 = (ViewGroup) itemView.findViewById(R.id.linear_layout_1);
        multiImage1 = (ImageView) itemView.findViewById(R.id.multi_image1);
        multiImage2 = (ImageView) itemView.findViewById(R.id.multi_image2);
        multiImage3 = (ImageView) itemView.findViewById(R.id.multi_image3);
        linearLayout2 = (ViewGroup) itemView.findViewById(R.id.linear_layout_2);
        multiImage4 = (ImageView) itemView.findViewById(R.id.multi_image4);
        multiImage5 = (ImageView) itemView.findViewById(R.id.multi_image5);
        multiImage6 = (ImageView) itemView.findViewById(R.id.multi_image6);
        linearLayout3 = (ViewGroup) itemView.findViewById(R.id.linear_layout_3);
        multiImage7 = (ImageView) itemView.findViewById(R.id.multi_image7);
        multiImage8 = (ImageView) itemView.findViewById(R.id.multi_image8);
        multiImage9 = (ImageView) itemView.findViewById(R.id.multi_image9);
        ipvVideoLayout = itemView.findViewById(R.id.ipv_video_layout);
        ipvLandscape = itemView.findViewById(R.id.ipv_landscape);
        ipvPortrait = itemView.findViewById(R.id.ipv_portrait);
        ipvVideo = (PaperVideoViewCard) itemView.findViewById(R.id.ipv_video);
        ipvStartLandscape = (ImageView) itemView.findViewById(R.id.ipv_start_landscape);
        ipvDuration = (TextView) itemView.findViewById(R.id.ipv_duration);
        ipvImage = (FullscreenVideoImageView) itemView.findViewById(R.id.ipv_image);
        ipvDurationPortrait = (TextView) itemView.findViewById(R.id.ipv_duration_portrait);
        ipvStartPortrait = (ImageView) itemView.findViewById(R.id.ipv_start_portrait);
        ipvFlowLandscape = (LinearLayout) itemView.findViewById(R.id.ipv_flow_landscape);
        ipvFlowPortrait = (LinearLayout) itemView.findViewById(R.id.ipv_flow_portrait);
        locationContainer = (ViewGroup) itemView.findViewById(R.id.location_container);
        locationIcon = (ImageView) itemView.findViewById(R.id.location_icon);
        locationAddress = (TextView) itemView.findViewById(R.id.location_address);
        infoContainer = (ViewGroup) itemView.findViewById(R.id.info_container);
        commentContainer = (ViewGroup) itemView.findViewById(R.id.comment_container);
        commentIcon = (ImageView) itemView.findViewById(R.id.comment_icon);
        commentNum = (TextView) itemView.findViewById(R.id.comment_num);
        commentPostPraise = (PostPraiseView) itemView.findViewById(R.id.comment_post_praise);
        oneLine = itemView.findViewById(R.id.one_line);
        cardBottomMargin = itemView.findViewById(R.id.card_bottom_margin);
        animationView = (LottieAnimationView) itemView.findViewById(R.id.animation_view);
        shareContainer = itemView.findViewById(R.id.piv_share_container);

        // Each tap goes through a small private method that forwards to a public handler, so
        // subclasses or callers can reuse those handlers directly.
        cardLayout.setOnClickListener(v -> onCardTap(v));
        userIcon.setOnClickListener(v -> onAvatarTap(v));
        userName.setOnClickListener(v -> onNameTap(v));
        deleteButton.setOnClickListener(v -> onDeleteTap(v));
        singleImage.setOnClickListener(v -> onSingleImageTap(v));
        multiImage1.setOnClickListener(v -> onImage1Tap(v));
        multiImage2.setOnClickListener(v -> onImage2Tap(v));
        multiImage3.setOnClickListener(v -> onImage3Tap(v));
        multiImage4.setOnClickListener(v -> onImage4Tap(v));
        multiImage5.setOnClickListener(v -> onImage5Tap(v));
        multiImage6.setOnClickListener(v -> onImage6Tap(v));
        multiImage7.setOnClickListener(v -> onImage7Tap(v));
        multiImage8.setOnClickListener(v -> onImage8Tap(v));
        multiImage9.setOnClickListener(v -> onImage9Tap(v));
        commentContainer.setOnClickListener(v -> onCommentTap(v));
        shareContainer.setOnClickListener(v -> onShareTap(v));
    }

    private void onCardTap(View v) {
        onContentClick(v);
    }

    private void onAvatarTap(View v) {
        onUserClick(v);
    }

    private void onNameTap(View v) {
        onUserClick(v);
    }

    private void onDeleteTap(View v) {
        onDeleteClick(v);
    }

    private void onSingleImageTap(View v) {
        onSingleImageClick(v);
    }

    /**
     * All nine slot helpers call the same handler; the preview position comes from the slot's tag,
     * not from which helper ran.
     */
    private void onImage1Tap(View v) {
        onMultiImageClick(v);
    }

    private void onImage2Tap(View v) {
        onMultiImageClick(v);
    }

    private void onImage3Tap(View v) {
        onMultiImageClick(v);
    }

    private void onImage4Tap(View v) {
        onMultiImageClick(v);
    }

    private void onImage5Tap(View v) {
        onMultiImageClick(v);
    }

    private void onImage6Tap(View v) {
        onMultiImageClick(v);
    }

    private void onImage7Tap(View v) {
        onMultiImageClick(v);
    }

    private void onImage8Tap(View v) {
        onMultiImageClick(v);
    }

    private void onImage9Tap(View v) {
        onMultiImageClick(v);
    }

    /**
     * A tap on the comment container goes to onCommentClick, which has no repeat check of its own.
     */
    private void onCommentTap(View v) {
        onCommentClick(v);
    }

    /**
     * A tap on the share container goes to onShareClick, whose repeat check is by view rather than
     * by id.
     */
    private void onShareTap(View v) {
        onShareClick(v);
    }
}
