/*
 * Binds one feed item (ListContObject) into a recycled card that shows either an author header or
 * a time-and-praise footer, then the text content, then at most one media block: a single scaled
 * image, a grid of up to nine images, or a landscape inline or portrait video. Location and an
 * optional comment-and-praise bar follow. The preset bind methods all funnel into bindContent,
 * which stores its display flags in fields so the click handlers and bindFromHolder can read them
 * later. Every click handler reads listCont, imageList and those flags, so a bind must come before
 * any click. Image taps open the gallery and, for grids, schedule a delayed pass that clicks
 * images not yet loaded.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.ContDeleteEvent;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.flow.card.ComponentManager;
import cn.daltefen.paper.flow.card.LandscapeVideoFlowCard;
import cn.daltefen.paper.flow.card.PortraitVideoFlowCard;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.lib.video.PaperVideoViewCard;
import cn.daltefen.paper.lib.video.VideoPlayListener;
import cn.daltefen.paper.lib.video.view.FullscreenVideoImageView;
import cn.daltefen.paper.ui.base.order.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.praise.PraiseChangeListener;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.ColorUtils;
import cn.daltefen.paper.util.CardContentBinder;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.ui.ShareDialogs;
import cn.daltefen.paper.util.SimpleImageLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratetia.player.video.PPVideoView;
import com.sc.framework.component.popup.MenuPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Also implements VideoPlayListener, so the holder itself can be handed to the portrait video view
 * as its listener.
 */
public class PengyouquanArticleViewHolder extends RecyclerView.ViewHolder implements VideoPlayListener {
    /**
     * Lists of the last bound item; imageList also backs every gallery open and the auto-click
     * pass, and bindContent treats a null list the same as an empty one.
     */
    private ArrayList<ImageObject> imageList;
    private ArrayList<VideoObject> videoList;
    /**
     * Item from the most recent bindContent, kept by reference, so the show-position and
     * topic-clearing steps change the model object itself.
     */
    protected ListContObject listCont;
    /**
     * Author of the last bound item, passed to openUserPage when the header is tapped.
     */
    private UserInfo userInfo;
    @BindView(R.id.card_top_margin)
    public View mCardTopMargin;
    @BindView(R.id.card_bottom_margin)
    public View mCardBottomMargin;
    //user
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
    //times
    @BindView(R.id.time_layout)
    public ViewGroup mTimeLayout;
    @BindView(R.id.pubtime)
    public TextView mPubtime;
    @BindView(R.id.interaction_icon)
    public ImageView mInteractionIcon;
    @BindView(R.id.interaction_num)
    public TextView mInteractionNum;
    @BindView(R.id.delete)
    public TextView mDelete;
    @BindView(R.id.time_post_praise)
    public PostPraiseView mTimePostPraise;
    @BindView(R.id.card_exposure_layout)
    public CardExposureVerticalLayout mCardExposureLayout;
    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;
    @BindView(R.id.content_container)
    public ViewGroup mContentContainer;
    @BindView(R.id.single_pic_container)
    public ViewGroup mSinglePicContainer;
    @BindView(R.id.single_image)
    public ImageView mSingleImage;
    @BindView(R.id.multi_pic_container)
    public ViewGroup mMultiPicContainer;
    @BindView(R.id.multi_image1)
    public ImageView mMultiImage1;
    @BindView(R.id.linear_layout_1)
    public ViewGroup mLinearLayout1;
    @BindView(R.id.multi_image2)
    public ImageView mMultiImage2;
    @BindView(R.id.multi_image3)
    public ImageView mMultiImage3;
    @BindView(R.id.linear_layout_2)
    public ViewGroup mLinearLayout2;
    @BindView(R.id.multi_image4)
    public ImageView mMultiImage4;
    @BindView(R.id.multi_image5)
    public ImageView mMultiImage5;
    @BindView(R.id.linear_layout_3)
    public ViewGroup mLinearLayout3;
    @BindView(R.id.multi_image6)
    public ImageView mMultiImage6;
    @BindView(R.id.multi_image7)
    public ImageView mMultiImage7;
    @BindView(R.id.multi_image8)
    public ImageView mMultiImage8;
    @BindView(R.id.multi_image9)
    public ImageView mMultiImage9;
    @BindView(R.id.info_container)
    public ViewGroup mInfoContainer;
    @BindView(R.id.comment_content)
    public TextView mCommentContent;
    @BindView(R.id.comment_expand_more)
    public TextView mCommentExpandMore;
    @BindView(R.id.comment_num)
    public TextView mCommentNum;
    @BindView(R.id.comment_icon)
    public ImageView mCommentIcon;
    @BindView(R.id.comment_container)
    public ViewGroup mCommentContainer;
    @BindView(R.id.comment_post_praise)
    public PostPraiseView mCommentPostPraise;
    @BindView(R.id.animation_view)
    public LottieAnimationView mAnimationView;
    @BindView(R.id.location_container)
    public ViewGroup mLocationContainer;
    @BindView(R.id.location_icon)
    public ImageView mLocationIcon;
    @BindView(R.id.location_address)
    public TextView mLocationAddress;
    /**
     * Optional layout params that bindFromHolder copies onto this holder's user name view; applied
     * only when non-null.
     */
    public LinearLayout.LayoutParams titleLayoutParams;
    @BindView(R.id.ipv_video_layout)
    View layout_video;
    @BindView(R.id.ipv_landscape)
    View layout_video_landscape;
    @BindView(R.id.ipv_portrait)
    View layout_video_portrait;
    /**
     * First entry of videoList, assigned only when the item has no images; it is not reset
     * otherwise, so it is meaningful only while isVideo is true.
     */
    private VideoObject video;
    @BindView(R.id.ipv_flow_landscape)
    LinearLayout flowView_landscape;
    @BindView(R.id.ipv_flow_portrait)
    LinearLayout flowView_portrait;
    @BindView(R.id.ipv_start_landscape)
    ImageView start_landscape;
    @BindView(R.id.ipv_start_portrait)
    ImageView start_portrait;
    @BindView(R.id.ipv_video)
    PaperVideoViewCard videoPlayer;
    @BindView(R.id.ipv_image)
    FullscreenVideoImageView video_image;
    @BindView(R.id.ipv_duration)
    TextView video_duration;
    @BindView(R.id.ipv_duration_portrait)
    TextView video_duration_portrait;
    /**
     * Rebuilt on every bind so the lambda captures that bind's allowDelete, then handed to
     * CardContentBinder for the content text.
     */
    private View.OnClickListener onClickListener;
    /**
     * Kept in a field so onMenuItemClick can dismiss the popup that onContentClick opened.
     */
    private MenuPopup popupMenu;
    /**
     * When false, card and content taps never open the article, and content taps may open the copy
     * menu instead.
     */
    private boolean isClickable;
    /**
     * Gates every EventTracker call in this holder, including the praise listeners created during
     * bind.
     */
    private boolean statEnabled;
    /**
     * One listener instance for the landscape player. VISIBLE and GONE toggle the duration label
     * around playback, while INVISIBLE is reserved for videos with no duration, so those labels
     * stay hidden through every callback.
     */
    private final PPVideoView.PlayListener playListener = new PPVideoView.PlayListener() {
        @Override
        public void onPrepare(PPVideoView ppVideoView) {
            // Checked at prepare time, so the mobile-data prompt is skipped only if the device is
            // on Wi-Fi when playback actually starts.
            videoPlayer.setSkipMobileTip(NetworkUtils.isWifi());
        }

        @Override
        public void onComplete(PPVideoView ppVideoView) {
            if (video_duration.getVisibility() != View.INVISIBLE) {
                video_duration.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPlaying(PPVideoView ppVideoView) {
            if (video_duration.getVisibility() != View.INVISIBLE) {
                video_duration.setVisibility(View.GONE);
            }
        }

        @Override
        public void onStop(PPVideoView ppVideoView) {
            if (video_duration.getVisibility() != View.INVISIBLE) {
                video_duration.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Display flags saved by bindContent so bindFromHolder can replay the same configuration onto
     * another holder.
     */
    boolean userStyle;
    boolean showInfo;
    boolean showCardMargin;
    boolean topicEnabled;
    boolean showLinkFlag;
    boolean allowDelete;
    public PengyouquanArticleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Which media block the current item uses; all three are reset at the start of each bind, and
     * at most one becomes true.
     */
    private boolean isSingleImage = false, isMultiImage = false, isVideo = false;
    /**
     * The nine grid views in display order, so index i matches imageList index i and the tag set
     * on each view.
     */
    private ArrayList<ImageView> multiImageViews = new ArrayList<>();
    /**
     * Bound to the main looper so the delayed auto-click runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Simple mode loads images through SimpleImageLoader and hides the video size tip, the info
     * bar and both card separators; the one-argument constructor leaves it false.
     */
    public PengyouquanArticleViewHolder(View itemView,boolean isSimpleMode) {
        this(itemView);
        this.isSimpleMode = isSimpleMode;
    }

    @OnClick
    protected void onCardLayoutClick(View view) {
        // Fast-click guard keyed on the view id drops repeated taps on the same view.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        if (isClickable) {
            // The adapter position is stored on the item before opening it; when the preset made
            // the card non-clickable, nothing happens.
            listCont.setShowPosition(getAdapterPosition());
            PageJumper.openContent(listCont);
        }
    }

    @OnClick
    void onUserClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        if (statEnabled) {
            EventTracker.track("", listCont);
        }
        PageJumper.openUserPage(userInfo);
    }

    @OnClick
    void onDeleteClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // Only posts a ContDeleteEvent carrying the content id and adapter position; this holder
        // does not change the adapter itself.
        EventBus.getDefault().post(new ContDeleteEvent(listCont.getContId(), getAdapterPosition()));
    }

    @OnClick
    void onSingleImageClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        if (statEnabled) {
            EventTracker.track("", listCont);
        }
        // Index 0 matches the tag 0 set on the single image during bind.
        PageJumper.openImageGallery(0, imageList);
    }

    @OnClick
    void onMultiImageClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        if (statEnabled) {
            EventTracker.track("", listCont);
        }
        // The gallery index comes from the Integer tag 0 to 8 set on each grid view in
        // bindContent, so this handler relies on those tags being present.
        PageJumper.openImageGallery(((Integer) view.getTag()).intValue(), imageList);
    }

    @OnClick
    void onCommentContainerClick(View view) {
        if (isClickable) {
            if (statEnabled) {
                EventTracker.track("", listCont);
            }
            // The position is recorded on listCont before cloning. The autoAsk or toComment flag
            // is then set on the clone rather than on listCont: with no interaction count the
            // content page is asked to start a question, otherwise to jump to comments.
            listCont.setShowPosition(getAdapterPosition());
            ListContObject contObject = listCont.clone();

            //若没有资讯评论则提问
            if (!CommonUtils.hasInteraction(contObject.getInteractionNum())) {
                contObject.setAutoAsk(true);
            } else {
                contObject.setToComment(true);
            }
            PageJumper.openContent(contObject);
        }
    }

    @OnClick
    public void onShareClick(View view) {
        if (ClickGuard.isFastClick(view)) {
            return;
        }
        // The share source comes from a view tag and falls back to an empty string when absent;
        // the holder itself is passed to the share dialog.
        String shareSource = (String) view.getTag(R.id.tag_pyq_share_source);

        if (TextUtils.isEmpty(shareSource)) {
            shareSource = "";
        }
        ShareDialogs.createListContShare(listCont)
                .shareArticleCard(this, shareSource);
    }

    public void bindDefault(ListContObject listCont) {
        // Argument order is userStyle, showInfo, showCardMargin, topicEnabled, showLinkFlag,
        // isClickable, statEnabled, allowDelete. This preset shows the time footer instead of the
        // user header and keeps topics and link flags; the card stays clickable, with no tracking.
        bindContent(listCont, false, false, false, true, true, true, false, false);
    }

    public void bindWithUser(ListContObject listCont) {
        // User header, info bar and card margin, with topics stripped from the item.
        bindContent(listCont, true, true, true, false, false, true, false, false);
    }

    public void bindWithInfo(ListContObject listCont) {
        // Same as bindWithUser but keeps topics.
        bindContent(listCont, true, true, true, true, false, true, false, false);
    }

    public void bindWithVoting(ListContObject listCont) {
        // Same as bindWithInfo plus tracking events.
        bindContent(listCont, true, true, true, true, false, true, true, false);
    }

    public void bindCompact(ListContObject listCont) {
        // Not clickable but deletable, so tapping the content opens the copy menu instead of the
        // article; there is no info bar and no tracking.
        bindContent(listCont, true, false, true, true, false, false, false, true);
    }

    /**
     * Applies one configuration to the views. Each view group it touches is first reset to hidden,
     * because the holder is recycled and would otherwise keep the previous item's images, video or
     * bars.
     */
    public void bindContent(ListContObject listCont,
                            boolean userStyle,
                            boolean showInfo,
                            boolean showCardMargin,
                            boolean topicEnabled,
                            boolean showLinkFlag,
                            boolean isClickable,
                            boolean statEnabled,
                            boolean allowDelete) {
        if (mCardExposureLayout != null) {
            mCardExposureLayout.setListContObject(listCont);
        }
        this.statEnabled = statEnabled;
        this.isClickable = isClickable;
        this.listCont = listCont;
        this.userStyle = userStyle;
        this.showInfo = showInfo;
        this.showCardMargin = showCardMargin;
        this.topicEnabled = topicEnabled;
        this.showLinkFlag = showLinkFlag;
        this.allowDelete = allowDelete;
        imageList = listCont.getImageList();
        videoList = listCont.getVideoList();
        if (!topicEnabled) {
            // Clears the topic through the model's setter on the object still referenced by
            // listCont, not on a copy.
            this.listCont.setTopicWord(null);
        }

        userInfo = listCont.getUserInfo();

        // 绑定用户信息
        PengyouquanUserBinder binder = new PengyouquanUserBinder();
        binder.userLayout = mUserLayout;
        binder.userIcon = mUserIcon;
        binder.userVip = mUserVip;
        binder.userName = mUserName;
        binder.userIdentity = mUserIdentity;
        binder.userDesc = mUserDesc;
        binder.userOrder = mUserOrder;
        binder.deleteView = mDelete;
        binder.bind(listCont, statEnabled, allowDelete, isSimpleMode);

        // Hidden on every bind, so a praise animation left over from the previous item does not
        // stay on the recycled card.
        mAnimationView.setVisibility(View.GONE);
        // 绑定评论数和评论点赞
        if (!userStyle) {
            // 隐藏用户信息
            mUserLayout.setVisibility(View.GONE);

            //显示底部信息
            mTimeLayout.setVisibility(View.VISIBLE);
            mPubtime.setText(listCont.getPubTime());
            // Icon and count are hidden together when the interaction text is empty, so the icon
            // never appears without a number.
            if (StringUtils.isEmpty(listCont.getInteractionNum()) || StringUtils.equals(listCont.getInteractionNum(), "")) {
                mInteractionIcon.setVisibility(View.GONE);
                mInteractionNum.setVisibility(View.GONE);
            } else {
                mInteractionIcon.setVisibility(View.VISIBLE);
                mInteractionNum.setVisibility(View.VISIBLE);
                mInteractionNum.setText(listCont.getInteractionNum());

            }

            // 绑定赞
            mTimePostPraise.setHasPraised(false);
            mTimePostPraise.setListContObject(listCont);
            // The praised state is reset first so the recycled view drops the previous item's
            // state; the new listener replaces any earlier one.
            mTimePostPraise.bindPraise(listCont.getContId(), listCont.getPraiseTimes(), false, 4, listCont.getObjectType(), listCont.getCommentId());
            mTimePostPraise.setPraisedChangeListener(new PraiseChangeListener() {
                @Override
                public void onPraised(CommentObject praiseModel) {
                    // Reads the field through the outer instance, so the flag in force when the
                    // praise happens is the one used.
                    if (PengyouquanArticleViewHolder.this.statEnabled) {
                        EventTracker.track("", PengyouquanArticleViewHolder.this.listCont);
                    }
                }

                @Override
                public void onPraiseCancel() {

                }
            });
        } else {
            //显示用户信息
            mUserLayout.setVisibility(View.VISIBLE);

            //隐藏底部信息
            mTimeLayout.setVisibility(View.GONE);
        }

        // onContentClick reads isClickable and statEnabled from the fields at tap time; only
        // allowDelete is captured here.
        onClickListener = v -> onContentClick(allowDelete, v);

        // 绑定内容和资讯标题
        CardContentBinder.bind(itemView.getContext(), mContentContainer, mCommentContent, mCommentExpandMore, listCont,
                onClickListener, isSimpleMode);

        // 绑定图片信息
        isSingleImage = false;
        isMultiImage = false;
        isVideo = false;
        // Images take priority over video. A video is considered only when the image list is null
        // or empty, and it counts only when its URL is non-empty.
        if (imageList != null && !imageList.isEmpty()) {
            if (imageList.size() == 1) {
                isSingleImage = true;
            } else {
                isMultiImage = true;
            }
        } else if (videoList != null && !videoList.isEmpty()) {
            video = videoList.get(0);
            if (video != null && !TextUtils.isEmpty(video.getUrl())) {
                isVideo = true;
            }
        }

        // 绑定单张图片
        mSinglePicContainer.setVisibility(View.GONE);
        mSingleImage.setVisibility(View.GONE);
        if (isSingleImage) {
            mSinglePicContainer.setVisibility(View.VISIBLE);
            mSingleImage.setVisibility(View.VISIBLE);
            ImageObject image = imageList.get(0);
            mSingleImage.setTag(0);

            int imageWidth = ColorUtils.parseInt(image.getWidth());
            int imageHeight = ColorUtils.parseInt(image.getHeight());
            // Both sizes zero would leave the ratio below undefined, so they become 1×1 and the
            // image is laid out as a 232dp square.
            if (imageWidth == 0 && imageHeight == 0) {
                imageWidth = 1;
                imageHeight = 1;
            }
            // 较长的一边固定为232dp，另一边按比例缩放
            if (imageWidth > imageHeight) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mSingleImage.getLayoutParams();
                params.width = SizeUtils.dp2px(232);
                params.height = (int) ((float) params.width * imageHeight / imageWidth);
                mSingleImage.setLayoutParams(params);
                loadImage(mSingleImage, image);

            } else {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mSingleImage.getLayoutParams();
                params.height = SizeUtils.dp2px(232);
                params.width = (int) ((float) params.height * imageWidth / imageHeight);
                mSingleImage.setLayoutParams(params);
                loadImage(mSingleImage, image);
            }
        }

        // 绑定多张图片，最多显示9张
        mMultiPicContainer.setVisibility(View.GONE);
        mLinearLayout1.setVisibility(View.GONE);
        mLinearLayout2.setVisibility(View.GONE);
        mLinearLayout3.setVisibility(View.GONE);
        mMultiImage1.setVisibility(View.INVISIBLE);
        mMultiImage2.setVisibility(View.INVISIBLE);
        mMultiImage3.setVisibility(View.INVISIBLE);
        mMultiImage4.setVisibility(View.INVISIBLE);
        mMultiImage5.setVisibility(View.INVISIBLE);
        mMultiImage6.setVisibility(View.INVISIBLE);
        mMultiImage7.setVisibility(View.INVISIBLE);
        mMultiImage8.setVisibility(View.INVISIBLE);
        mMultiImage9.setVisibility(View.INVISIBLE);
        // Rows hold three cells each: row 1 holds images 1–3, row 2 holds 4–6 and row 3 holds 7–9.
        // With 5 images, rows 1 and 2 show, cells 1–5 load and cell 6 stays invisible; images
        // after the ninth are ignored.
        if (isMultiImage) {
            multiImageViews.clear();
            multiImageViews.add(mMultiImage1);
            multiImageViews.add(mMultiImage2);
            multiImageViews.add(mMultiImage3);
            multiImageViews.add(mMultiImage4);
            multiImageViews.add(mMultiImage5);
            multiImageViews.add(mMultiImage6);
            multiImageViews.add(mMultiImage7);
            multiImageViews.add(mMultiImage8);
            multiImageViews.add(mMultiImage9);
            // Tags equal the gallery index and are read by onMultiImageClick and
            // onVideoImageClick.
            mMultiImage1.setTag(0);
            mMultiImage2.setTag(1);
            mMultiImage3.setTag(2);
            mMultiImage4.setTag(3);
            mMultiImage5.setTag(4);
            mMultiImage6.setTag(5);
            mMultiImage7.setTag(6);
            mMultiImage8.setTag(7);
            mMultiImage9.setTag(8);
            mMultiPicContainer.setVisibility(View.VISIBLE);
            mLinearLayout1.setVisibility(View.VISIBLE);
            mMultiImage1.setVisibility(View.VISIBLE);
            // The first two cells load unconditionally, because this branch is reached only with
            // at least two images.
            loadImage(mMultiImage1, imageList.get(0));
            mMultiImage2.setVisibility(View.VISIBLE);
            loadImage(mMultiImage2, imageList.get(1));
            if (imageList.size() > 2) {
                mMultiImage3.setVisibility(View.VISIBLE);
                loadImage(mMultiImage3, imageList.get(2));
            }
            if (imageList.size() > 3) {
                mLinearLayout2.setVisibility(View.VISIBLE);
                mMultiImage4.setVisibility(View.VISIBLE);
                loadImage(mMultiImage4, imageList.get(3));
            }
            if (imageList.size() > 4) {
                mMultiImage5.setVisibility(View.VISIBLE);
                loadImage(mMultiImage5, imageList.get(4));
            }
            if (imageList.size() > 5) {
                mMultiImage6.setVisibility(View.VISIBLE);
                loadImage(mMultiImage6, imageList.get(5));
            }
            if (imageList.size() > 6) {
                mLinearLayout3.setVisibility(View.VISIBLE);
                mMultiImage7.setVisibility(View.VISIBLE);
                loadImage(mMultiImage7, imageList.get(6));
            }
            if (imageList.size() > 7) {
                mMultiImage8.setVisibility(View.VISIBLE);
                loadImage(mMultiImage8, imageList.get(7));
            }
            if (imageList.size() > 8) {
                mMultiImage9.setVisibility(View.VISIBLE);
                loadImage(mMultiImage9, imageList.get(8));
            }
        }

        // 绑定视频
        layout_video.setVisibility(View.GONE);
        if (isVideo) {
            layout_video.setVisibility(View.VISIBLE);
            // Width greater than or equal to height counts as landscape, so a square video plays
            // inline; for example, 1280×720 is landscape and 720×1280 is portrait.
            boolean isLandscape = ColorUtils.parseInt(video.getWidth()) >=  ColorUtils.parseInt(video.getHeight());
            layout_video_landscape.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
            layout_video_portrait.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
            if(isLandscape){
                videoPlayer.setUp(video);
                // A view keeps only one click listener, so bindVideoClick below replaces this one,
                // and the thumbnail ends up starting playback.
                videoPlayer.getThumb().setOnClickListener(v -> {
                    onVideoImageClick(v);
                });
                videoPlayer.setStartButton(start_landscape);
                videoPlayer.addPlayListener(playListener);

                // 显示视频大小提示
                if (!isSimpleMode) {
                    ComponentManager.INSTANCE.create(LandscapeVideoFlowCard.class)
                            .attach(videoPlayer, flowView_landscape.getChildAt(0))
                            .setVideoSize(video.getVideoSize())
                            .show(flowView_landscape.getChildAt(0));
                }

                video_duration.setText(video.getDuration());
                // INVISIBLE rather than GONE marks a missing duration, which playListener checks
                // before toggling the label.
                video_duration.setVisibility(TextUtils.isEmpty(video.getDuration()) ? View.INVISIBLE : View.VISIBLE);

                bindVideoClick();
            }else{
                if (isSimpleMode) {
                    // Portrait videos show a cover image in video_image, and the holder is passed
                    // to video_image as its listener.
                    SimpleImageLoader.load(video_image, video.getCoverPic());
                } else {
                    ImageOptions options = ImageLoader.coverOptions();
                    ImageLoader.getInstance().load(video.getCoverPic(), video_image, options);
                }
                video_image.setUp(video);
                video_image.setClickListener(this);

                // 显示视频大小提示
                if (!isSimpleMode) {
                    ComponentManager.INSTANCE.create(PortraitVideoFlowCard.class)
                            .attach(start_portrait, flowView_portrait.getChildAt(0))
                            .setVideoSize(video.getVideoSize())
                            .show(flowView_portrait.getChildAt(0));
                }

                video_duration_portrait.setText(video.getDuration());
                // A missing duration uses GONE here, since no play listener toggles this label.
                video_duration_portrait.setVisibility(TextUtils.isEmpty(video.getDuration()) ? View.GONE : View.VISIBLE);
            }
        }

        //绑定位置信息
        if (TextUtils.isEmpty(listCont.getLocation())) {
            mLocationContainer.setVisibility(View.GONE);
        } else {
            mLocationContainer.setVisibility(View.VISIBLE);
            mLocationAddress.setText(listCont.getLocation());
        }

        // 绑定底部信息和按钮
        if (showInfo && !isSimpleMode) {
            mInfoContainer.setVisibility(View.VISIBLE);
            mCommentNum.setText(CommonUtils.formatCommentNum( listCont.getInteractionNum()));

            // 绑定赞
            mCommentPostPraise.setHasPraised(false);
            mCommentPostPraise.setListContObject(listCont);
            mCommentPostPraise.bindPraise(listCont.getContId(), listCont.getPraiseTimes(), false, 4, listCont.getObjectType(), listCont.getCommentId());
            mCommentPostPraise.setPraisedChangeListener(new PraiseChangeListener() {
                @Override
                public void onPraised(CommentObject praiseModel) {
                    // The Lottie overlay plays once per praise. Earlier listeners are removed
                    // before adding a new one so repeated praises do not stack end listeners, and
                    // the end listener hides the overlay again.
                    mAnimationView.setVisibility(View.VISIBLE);
                    mAnimationView.playAnimation();
                    mAnimationView.removeAllAnimatorListeners();
                    mAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mAnimationView.setVisibility(View.GONE);
                        }
                    });
                    if (PengyouquanArticleViewHolder.this.statEnabled) {
                        EventTracker.track("", PengyouquanArticleViewHolder.this.listCont);
                    }
                }

                @Override
                public void onPraiseCancel() {

                }
            });
        } else {
            mInfoContainer.setVisibility(View.GONE);
        }

        // The top margin is always hidden. In normal mode exactly one of the bottom margin and the
        // one-line divider shows, chosen by showCardMargin; in simple mode neither shows.
        mCardTopMargin.setVisibility(View.GONE);
        mCardBottomMargin.setVisibility(showCardMargin && !isSimpleMode ? View.VISIBLE : View.GONE);
        mOneLine.setVisibility(!showCardMargin && !isSimpleMode? View.VISIBLE : View.GONE);

        // Requests a layout pass so the visibility and size changes above, such as the resized
        // single image, are applied.
        mCardLayout.requestLayout();
    }
    /**
     * Divider shown in place of the bottom margin when showCardMargin is false.
     */
    @BindView(R.id.one_line)
    public View mOneLine;

    private void onContentClick(boolean allowDelete, View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }

        // A clickable card opens the article, as a card tap does. Otherwise, if deletion is
        // allowed, a popup menu is anchored to the tapped view; with neither flag the tap does
        // nothing.
        if (isClickable) {
            if (statEnabled) {
                EventTracker.track("", listCont);
            }
            listCont.setShowPosition(getAdapterPosition());
            PageJumper.openContent(listCont);
        } else if (allowDelete) {
            popupMenu = new MenuPopup(itemView.getContext(), R.menu.menu_pengyouquan_article, new MenuBuilder(itemView.getContext()));
            popupMenu.setOnItemClickListener((item, position) -> onMenuItemClick(view, item, position));
            popupMenu.showAnchored(view);
        }
    }

    /**
     * Copies the text whichever menu item was picked, then dismisses the popup. The tapped content
     * view is cast to TextView, so only text views should route here.
     */
    private void onMenuItemClick(View v, View view, int position) {
        copyTopicAndContent((TextView) v);
        popupMenu.dismiss();

    }

    /**
     * Assigned only by the two-argument constructor; bindContent and loadImage read it on every
     * bind.
     */
    boolean isSimpleMode;

    /**
     * Replays another holder's last configuration onto this one. The source holder must already
     * have been bound, because its listCont and flags are reused directly.
     */
    public void bindFromHolder(PengyouquanArticleViewHolder holder) {
        if(holder.titleLayoutParams != null){
            this.mUserName.setLayoutParams(holder.titleLayoutParams);
        }
        bindContent(holder.listCont, holder.userStyle, holder.showInfo, holder.showCardMargin, holder.topicEnabled, holder.showLinkFlag, holder.isClickable, holder.statEnabled, holder.allowDelete);
    }

    private void loadImage(ImageView view, ImageObject image){
        // Simple mode loads the preview directly. Otherwise the loader gets the image's hasShowed
        // flag, click-to-load and separate click and loading placeholders. Its loaded callback
        // marks the image shown, and its click callback routes to onVideoImageClick, which uses
        // the view's tag as the gallery index.
        if (isSimpleMode) {
            SimpleImageLoader.load(view, image.getPreviewPic());
        } else {
            ImageOptions imageOptions = new ImageOptions()
                    .hasShowed(image.isHasShowed())
                    .clickToLoad(true)
                    .crossFade(false)
                    .clickListener(clickedView -> onVideoImageClick((View) clickedView))
                    .loadedListener(() -> markShowed(image))
                    .keepPlaceholder(true)
                    .clickPlaceholder(R.drawable.image_default_pic_click)
                    .loadingPlaceholder(R.drawable.image_default_pic_loading)
                    .build();
            ImageLoader.getInstance()
                    .load(image.getPreviewPic(),
                            view,
                            imageOptions);
        }
    }

    private void bindVideoClick() {
        // The start button and the thumbnail share one handler, so either one starts or resumes
        // the inline player.
        View.OnClickListener clickListener = v -> onVideoClick(v);
        start_landscape.setOnClickListener(clickListener);
        videoPlayer.getThumb().setOnClickListener(clickListener);
    }

    private void onVideoClick(View v) {
        if (ClickGuard.isFastClick(v)) {
            return;
        }
        // Idle or completed starts playback again, and only this case is tracked; paused resumes;
        // any other state, such as playing, is ignored.
        if (videoPlayer.isIdle() || videoPlayer.isCompleted()) {
            videoPlayer.play();
            if (statEnabled) {
                EventTracker.track("", listCont);
            }
        } else if (videoPlayer.isPaused()) {
            videoPlayer.resume();
        }
    }

    private void loadVideoCover(ImageView imageView) {
        if (isSimpleMode) {
            SimpleImageLoader.load(imageView, video.getCoverPic());
        } else {
            ImageOptions imageOptions = ImageLoader.coverOptions();
            ImageLoader.getInstance()
                    .load(video.getCoverPic(),
                            imageView,
                            imageOptions);
        }
    }
    private void onVideoImageClick(View view) {
        // Opens the gallery at the view's Integer tag, as set on the single and grid views during
        // bind, then schedules the auto-click pass.
        if (ClickGuard.isFastClick(view)) {
            return;
        }
        if (statEnabled) {
            EventTracker.track( "", listCont);
        }
        PageJumper.openImageGallery(((Integer) view.getTag()).intValue(), imageList);
        scheduleAutoClick();
    }

    private static void markShowed(ImageObject image) {
        // The flag set here is read by clickUnshownImages and passed back into ImageOptions on the
        // next bind of the same item.
        image.setHasShowed(true);
    }

    /**
     * 点击图片后，延迟200ms再处理列表中未展示过的图片
     */
    private void scheduleAutoClick() {
        // Only grids qualify, and only when CommonUtils reports auto-load enabled; the post runs
        // 200 ms later on the main handler, after this click handler has returned.
        if (isMultiImage && CommonUtils.isImageAutoLoadEnabled()) {
            handler.postDelayed(this::clickUnshownImages, 200);
        }
    }

    /**
     * 点开后，列表页里面的所有没展示过的图片，点一下，让页面加载这些图片
     */
    private void clickUnshownImages() {
        // The loop is bounded by both lists: with 4 images only indices 0–3 are visited, and with
        // 12 only the nine grid views. performClick fires whatever click listener the view
        // currently holds.
        for (int i = 0; i < imageList.size() && i < multiImageViews.size(); i++) {
            ImageObject image = imageList.get(i);
            if (image != null && !image.isHasShowed()) {
                multiImageViews.get(i).performClick();
            }
        }
    }

    @Override
    public void onPlayStart() {
        if (statEnabled) {
            EventTracker.track("", listCont);
        }
    }
    private void copyTopicAndContent(TextView tvTopic) {
        // Builds "topic content linkName" with single spaces and skips the topic or link name when
        // empty; for example, topic T, content C and link L give "T C L", and without a topic the
        // result is "C L".
        String content = "";
        PyqTopicWord topicWord = listCont.getTopicWord();
        if (topicWord != null && !TextUtils.isEmpty(topicWord.getWord())) {
            content += topicWord.getWord() + " ";
        }
        content += listCont.getContent();

        ListContObject linkCont = listCont.getLinkCont();
        if (linkCont != null && !TextUtils.isEmpty(linkCont.getName())) {
            content += " " + linkCont.getName();
        }

        ClipboardUtils.copy(content);
        ToastUtils.showShort(R.string.copy_already);
    }


}
