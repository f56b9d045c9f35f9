/*
 * Shows one government-affairs live room, as a text-live or a video-live layout chosen from the
 * type argument. onCreate builds the presenter from the content id and initView asks it for data.
 * The presenter answers through switchState and showLiveDetail, which fill the header, praise
 * count, tab pager and players. Playback moves between the main player and a small top-bar player
 * by copying player state when the user expands or shrinks the video. A separate content-video
 * overlay opens on a PlayContentVideoEvent, received only while the fragment is visible, and
 * closes through back, its back button or playback completion.
 */
package cn.daltefen.paper.ui.post.gov.live;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.bean.VideoLivingRoomSrc;
import cn.daltefen.paper.custom.view.praise.PraiseTextAnimator;
import cn.daltefen.paper.event.CommentPraiseEvent;
import cn.daltefen.paper.event.PlayContentVideoEvent;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.GovOrderView;
import cn.daltefen.paper.ui.base.touch.OnTouchEventListener;
import cn.daltefen.paper.ui.dialog.input.comment.InputDialog;
import cn.daltefen.paper.ui.mine.record.BehaviorRecorder;
import cn.daltefen.paper.ui.post.gov.live.adapter.GovLivePagerAdapter;
import cn.daltefen.paper.util.ContentVideoAnimUtils;
import cn.daltefen.paper.util.DateUtils;
import cn.daltefen.paper.util.ScaleUtils;
import cn.daltefen.paper.util.TimerUtils;
import cn.daltefen.paper.util.TipToastUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.sharesdk.content.GovLiveShare;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.VideoManager;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewTiny;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as a tab listener that only reacts to reselection, and as the
 * PlayListener for both the main and the small top player, so top-bar callbacks fire for whichever
 * of them is playing.
 */
public class GovLiveFragment extends BaseFragment implements GovLiveContract.LiveView, TabLayout.OnTabSelectedListener, PPVideoView.PlayListener {

    @BindView(R.id.state_switch_layout)
    StateSwitchLayout stateSwitchLayout;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.fhc_ask)
    ImageView mAsk;
    @BindView(R.id.fhc_share)
    ImageView mShare;
    @BindView(R.id.top_gov_icon)
    ImageView mIcon;
    /**
     * The full-size player; its state is copied into mPPVideoViewTiny on expand and copied back on
     * shrink.
     */
    @BindView(R.id.video_player)
    PPVideoView mPPVideoView;
    /**
     * The small player in the collapsed top bar; showLiveDetail gives it only a cover image, and
     * it gets its playing state through copyStateTo.
     */
    @BindView(R.id.top_player_small)
    PPVideoViewTiny mPPVideoViewTiny;

    @BindView(R.id.top_line)
    View mTopLine;
    @BindView(R.id.top_back_)
    ImageView mTopBack;

    @BindView(R.id.layout_container_hot)
    View mContainerHot;
    @BindView(R.id.video_hot)
    TextView hotMessage;

    @BindView(R.id.fhc_edit)
    FancyButton mEdit;
    @BindView(R.id.top_order_view)
    GovOrderView mGovOrderView;
    @BindView(R.id.fhc_like)
    ImageView mLike;
    @BindView(R.id.fhc_like_num)
    TextView mLikeNum;

    /**
     * Container for the content-video overlay; its tag holds the anchor view that the overlay
     * zooms in from and back out to.
     */
    @BindView(R.id.layout_content_video)
    FrameLayout mLayoutContentVideo;
    @BindView(R.id.content_video)
    PPVideoView mContentVideoView;
    @BindView(R.id.video_player_back)
    View mBackContentVideo;

    @BindView(R.id.layout_container_top)
    View mContainerTopBar;
    @BindView(R.id.video_title)
    TextView mVideoTitleNormal;
    @BindView(R.id.top_title_small)
    TextView mVideoTitleTop;
    @BindView(R.id.video_title_center)
    TextView mVideoTitleCenter;
    /**
     * Marked nullable and checked for null before each use, since it may be absent from the
     * inflated layout.
     */
    @Nullable
    @BindView
    View mLayoutText;

    // Text live room header
    @Nullable
    @BindView(R.id.gltt_banner)
    ImageView mTextBanner;
    @Nullable
    @BindView(R.id.gltt_title)
    TextView mTextTitle;

    // bottom bar
    @BindView(R.id.layout_bottom_option)
    View mLayoutBottom;

    @Nullable
    @BindView
    View mToolbar;

    // video top expand
    @BindView(R.id.layout_top_small)
    View mContainerVideoTop;
    @BindView(R.id.expand)
    View mExpand;
    @BindView(R.id.expand_text)
    TextView mExpandTxt;
    @BindView(R.id.expand_diver)
    View mExpandDiver;
    @BindView(R.id.layout_container_video)
    View mContainerVideoNormal;
    @BindView(R.id.tip_toast)
    TextView mTipToast;

    /**
     * Created in onCreate and unsubscribed in onDestroyView.
     */
    protected GovLiveContract.Presenter presenter;
    /**
     * Null until showLiveDetail runs; the play-start listeners, performAsk and the content-video
     * start listener read it, so those paths expect the data to have loaded.
     */
    protected LiveDetailPage liveDetail;
    /**
     * Built in showLiveDetail; onActivityResult and onTabReselected use it afterwards.
     */
    protected GovLivePagerAdapter pagerAdapter;

    // Hides the tip toast on the first touch down.
    final OnTouchEventListener helper = event -> {
        // Once the toast is GONE the check fails, so later touches change nothing until
        // TipToastUtils shows it again.
        if (event.getAction() == MotionEvent.ACTION_DOWN && mTipToast.getVisibility() == View.VISIBLE) {
            mTipToast.setVisibility(View.GONE);
        }
        return true;
    };

    /**
     * Both values go into the arguments under the keys that onCreate, getLayoutId, showLiveDetail,
     * performCommit, performPraise and performShare's siblings read back.
     */
    public static GovLiveFragment newInstance(String contId, String liveType) {
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", contId);
        bundle.putString("key_gov_live_type", liveType);
        GovLiveFragment fragment = new GovLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a non-null result whose RESULT extra is true reaches the ask
        // page and then scrolls the pager to index 1, the second page, with animation.
        if (requestCode == 1 && data != null) {
            boolean success = data.getBooleanExtra("RESULT", false);
            if (success) {
                pagerAdapter.askFragment.onActivityResult(requestCode, resultCode, data);
                viewPager.setCurrentItem(1, true);
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments without a null check, unlike isTextLive, so the fragment should be
        // created through newInstance.
        presenter = new GovLivePresenter(this, this.getArguments().getString("key_cont_id"));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base setup so that hiding the status bar is the last change applied to
        // the window.
        ImmersionBar.hideStatusBar(mActivity.getWindow());
    }

    @Override
    protected int getLayoutId() {
        // Called when the view is inflated, so the text or video layout is fixed for this view;
        // applyLayoutForType later checks the same type to toggle parts.
        return isTextLive() ? R.layout.layout_gov_text_live_fragment : R.layout.layout_gov_live_fragment;
    }

    protected boolean isTextLive() {
        if (getArguments() != null) {
            // With no arguments this falls back to false, which means the video layout and the
            // video branch in showLiveDetail.
            return DateUtils.isTextLive(getArguments().getString("key_gov_live_type"));
        }
        return false;
    }

    @OnClick
    public void performBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The request starts at once; its outcome comes back through switchState and
        // showLiveDetail.
        presenter.requestData();

        // The error retry reissues the same request instead of rebuilding the fragment.
        stateSwitchLayout.setErrorClickListener(v -> presenter.requestData());
        stateSwitchLayout.setBackListener(v -> getActivity().onBackPressed());

        // The expand control starts selected with the shrink label; performClickExpand reads this
        // selected flag to choose a direction, so the two must stay in step.
        mExpand.setSelected(true);
        mExpandTxt.setText(R.string.live_shrink);

        // Title, icon and order view follow the controls together, while the centered title is
        // always hidden here; resetTopBarLayout shows it again on play, pause and completion.
        mPPVideoView.setOnControlVisibleListener(visible -> {
            mVideoTitleNormal.setVisibility(visible ? View.VISIBLE : View.GONE);
            mIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
            mGovOrderView.setVisibility(visible ? View.VISIBLE : View.GONE);
            mVideoTitleCenter.setVisibility(View.GONE);
            if (visible) {
                mIcon.setVisibility(View.VISIBLE);
                mGovOrderView.setVisibility(View.VISIBLE);
            }
        });
        mPPVideoView.addPlayListener(this);
        mPPVideoViewTiny.addPlayListener(this);

        mEdit.setTextGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        // Both start listeners record a play for the live room's content id, read from liveDetail
        // at the moment playback starts.
        mPPVideoViewTiny.setOnStartListener(view ->
                BehaviorRecorder.getInstance().recordVideoPlay(liveDetail.getLiveInfo().getContId()));
        mPPVideoView.setOnStartListener(view ->
                BehaviorRecorder.getInstance().recordVideoPlay(liveDetail.getLiveInfo().getContId()));

    }

    @Override
    protected OnTouchEventListener getOnTouchEventListener() {
        return helper;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released together with the view, which pairs with requestData in
        // initView.
        presenter.unsubscribe();
    }

    @Override
    public void switchState(int code, Object data) {
        super.switchState(code, data);
        // The layout switches on the raw code; only code 5 with a Throwable puts the throwable's
        // message into the server-message area, and only code 4 asks the presenter to load its
        // deferred data.
        stateSwitchLayout.switchState(code);
        if (code == 5 && data instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) data).getMessage());
        }

        if (code == 4) {
            presenter.loadDeferred();
        }

    }

    @Override
    public void showLiveDetail(LiveDetailPage detail) {
        liveDetail = detail;
        // Tags carry data to click handlers: performClickIcon casts the icon's tag to NodeObject
        // and performShare casts the share tag to LiveDetailPage, so until this runs both clicks
        // do nothing.
        mIcon.setTag(detail.getGovAffairsNum());
        mShare.setTag(detail);

        ImageLoader.getInstance().load(
                detail.getGovAffairsNum().getFacePic(),
                mIcon,
                ImageLoader.avatarOptions());
        // The count shows only when praise is open and a count exists; otherwise the text is
        // empty, and a closed praise also disables the like button.
        if (detail.getLiveInfo() != null) {
            boolean closePraise = DateUtils.isClosePraise(detail.getLiveInfo().getClosePraise());
            boolean isHasNum = DateUtils.hasPraiseTimes(detail.getLiveInfo().getPraiseTimes());
            mLikeNum.setText(!closePraise && isHasNum ? detail.getLiveInfo().getPraiseTimes() : "");
            mLike.setEnabled(!closePraise);
        }
        mGovOrderView.setAttentionState(detail.getGovAffairsNum());
        mGovOrderView.setVisibility(View.VISIBLE);

        // The child fragment manager makes the page fragments nested in this fragment, and the
        // content id is passed on to them.
        pagerAdapter =
                new GovLivePagerAdapter(
                        getChildFragmentManager(),
                        detail,
                        getArguments().getString("key_cont_id"));

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);

        if (detail.getLiveInfo() != null) {
            mVideoTitleNormal.setText(detail.getLiveInfo().getName());
            mVideoTitleCenter.setText(detail.getLiveInfo().getName());
            mVideoTitleTop.setText(detail.getLiveInfo().getName());
        }
        // Runs once before the next draw, when the top title's line count is known after its text
        // was just set.
        adjustTopMarginByLines(mVideoTitleTop, 12);

        // Video setup applies only to video live with room info; just the first source is used,
        // and the main player starts playing at once.
        if (!isTextLive() && detail.getLiveInfo() != null) {
            ArrayList<VideoLivingRoomSrc> videoLivingRoomSrcs = detail.getLiveInfo().getVideoLivingRoomSrcs();
            if (videoLivingRoomSrcs != null && videoLivingRoomSrcs.size() > 0) {
                VideoLivingRoomSrc src = videoLivingRoomSrcs.get(0);
                ImageLoader.getInstance().load(detail.getLiveInfo().getVideoLivingRoomNewImage(), mPPVideoView.getThumb(),
                        ImageLoader.coverOptions());
                mPPVideoView.setUp(src.getVideoUrl());
                mPPVideoView.play();

                ImageLoader.getInstance().load(detail.getLiveInfo().getVideoLivingRoomNewImage(), mPPVideoViewTiny.getThumb(),
                        ImageLoader.coverOptions());
            } else {
                ImageLoader.getInstance().load(detail.getLiveInfo().getVideoLivingRoomNewImage(), mPPVideoView.getThumb(),
                        ImageLoader.coverOptions());
                ImageLoader.getInstance().load(detail.getLiveInfo().getVideoLivingRoomNewImage(), mPPVideoViewTiny.getThumb(),
                        ImageLoader.coverOptions());
                // With no source both players show their no-source state over the same cover
                // image.
                mPPVideoView.showNoSource();
                mPPVideoViewTiny.showNoSource();
            }
        }
        // Runs after the content is filled so the text-live header can use the room name and top
        // picture.
        applyLayoutForType(detail);

        // The tip stays until the next touch-down, which the helper listener turns into GONE.
        TipToastUtils.showTip(mTipToast);
    }

    protected void applyLayoutForType(LiveDetailPage detail) {
        // The text branch hides the video area and expand controls, uses the dark back icon, shows
        // the top line and whites the toolbar; the video branch shows the video area and controls
        // with the white back icon and no line.
        if (isTextLive()) {
            if (mLayoutText != null) {
                mLayoutText.setVisibility(View.VISIBLE);
            }
            mContainerVideoNormal.setVisibility(View.GONE);

            mExpand.setVisibility(View.GONE);
            mExpandTxt.setVisibility(View.GONE);
            mExpandDiver.setVisibility(View.GONE);

            mTopBack.setImageResource(R.drawable.ic_back_black_10_18);
            mTopLine.setVisibility(View.VISIBLE);
            if (mToolbar != null) {
                mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
            }
            if (mTextTitle != null && detail.getLiveInfo() != null) mTextTitle.setText(detail.getLiveInfo().getName());

            ImageObject topPic = detail.getLiveInfo() != null ? detail.getLiveInfo().getTopPic() : null;
            if (mTextBanner != null) {
                if (topPic != null && !StringUtils.isTrimEmpty(topPic.getPic())) {
                    // The banner spans the screen width and its height comes from ScaleUtils given
                    // that width and the picture's own width and height; without a picture path
                    // the banner is hidden.
                    int screenWidthPx = ScreenUtils.getScreenWidth();
                    int height = ScaleUtils.getScaledHeight(screenWidthPx, topPic.getWidth(), topPic.getHeight());
                    ViewGroup.LayoutParams params = mTextBanner.getLayoutParams();
                    params.width = screenWidthPx;
                    params.height = height;

                    mTextBanner.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().load(
                            topPic.getPic(),
                            mTextBanner,
                            ImageLoader.bannerOptions().setFitWidth(true));
                } else {
                    mTextBanner.setVisibility(View.GONE);
                }
            }
        } else {
            mContainerVideoNormal.setVisibility(View.VISIBLE);

            mExpand.setVisibility(View.VISIBLE);
            mExpandTxt.setVisibility(View.VISIBLE);

            mTopBack.setImageResource(R.drawable.ic_back_white_10_18);
            mTopLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHotMessage(NodeObject nodeObject) {
        // Only the first item's name is shown; an empty or null list hides the whole hot
        // container.
        if (nodeObject.getContList() != null
                && nodeObject.getContList().size() > 0) {
            hotMessage.setText(nodeObject.getContList().get(0).getName());
            // A marquee only scrolls on a single-line TextView that is selected or focused, hence
            // the extra setters.
            hotMessage.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            hotMessage.setSingleLine(true);
            hotMessage.setSelected(true);
            hotMessage.setFocusable(true);
            hotMessage.setFocusableInTouchMode(true);
            mContainerHot.setVisibility(View.VISIBLE);
        } else {
            mContainerHot.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void performClickIcon(View touch) {
        // ClickUtils debounces by view id, so a quick second tap on the icon is dropped.
        if (ClickUtils.isFastClick(R.id.top_gov_icon)) {
            return;
        }
        if (touch.getTag() != null) {
            ContentJumper.openGovAffairs((NodeObject) touch.getTag());
        }
    }

    @OnClick
    public void performClickExpand() {
        // Trace: at start selected is true, so the first click expands the top bar, clears the
        // flag and shows the expand label; the next click sees false and shrinks again.
        boolean isSelected = mExpand.isSelected();
        if (isSelected) {
            expandVideoTop();
        } else {
            collapseVideoTop();
        }
        mExpand.setSelected(!isSelected);
        mExpandTxt.setText(isSelected ? R.string.live_expand : R.string.live_shrink);
    }

    /**
     * The line count is only valid after layout, so a one-shot pre-draw listener reads it and
     * removes itself first so it runs only once. The cast needs the view's parent to be a
     * LinearLayout. One line gives zero margin and vertical centering; with 12 dp and two lines
     * the margin is dp2px(12) with start-top gravity. Returning false cancels this draw so the
     * next frame uses the new params.
     */
    private void adjustTopMarginByLines(TextView textView, int topMarginDp) {
        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                textView.getViewTreeObserver().removeOnPreDrawListener(this);

                int lineCount = textView.getLineCount();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                if (lineCount <= 1) {
                    params.topMargin = SizeUtils.dp2px(0);
                    params.gravity = Gravity.CENTER_VERTICAL;
                } else {
                    params.topMargin = SizeUtils.dp2px(topMarginDp);
                    params.gravity = Gravity.START | Gravity.TOP;
                }
                textView.setLayoutParams(params);
                return false;
            }
        });
    }

    /**
     * Example with a 600 px main container and 150 px top bar: the main container's margin goes
     * from 0 to -450, sliding its bottom up to 150, while the top bar's margin goes from -150 to
     * 0, sliding it down into view. Player state is copied to the small player in between.
     */
    private void expandVideoTop() {
        mContainerVideoTop.setVisibility(View.VISIBLE);
        animateTopMargin(mContainerVideoNormal, mContainerVideoNormal.getHeight(), mContainerVideoTop.getHeight());
        mPPVideoView.copyStateTo(mPPVideoViewTiny);
        animateTopMargin(mContainerVideoTop, 0, mContainerVideoTop.getHeight());
    }

    /**
     * The reverse of expandVideoTop: the main container's margin returns to 0, the top bar slides
     * back up to a margin of minus its height, and state is copied back to the main player. The
     * top bar stays VISIBLE but sits above the visible area.
     */
    private void collapseVideoTop() {
        animateTopMargin(mContainerVideoNormal, mContainerVideoTop.getHeight(), mContainerVideoNormal.getHeight());
        mPPVideoViewTiny.copyStateTo(mPPVideoView);
        animateTopMargin(mContainerVideoTop, mContainerVideoTop.getHeight(), 0);
    }

    /**
     * start and end are bottom-edge positions, so topMargin is the value minus the target's
     * height. The target must have FrameLayout.LayoutParams, and each frame requests a layout over
     * 300 ms with deceleration.
     */
    private void animateTopMargin(View target, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        // The animated value is where the bottom edge of the view should end up.
        animator.addUpdateListener(valueAnimator -> {
            int value = (Integer) valueAnimator.getAnimatedValue();
            ((FrameLayout.LayoutParams) target.getLayoutParams()).topMargin = value - target.getHeight();
            target.requestLayout();
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300L).start();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registration is tied to visibility, so PlayContentVideoEvent is handled only while this
        // fragment is visible, and each register pairs with the unregister in onSupportInvisible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean handleBackPressed() {
        // Back is offered in order to the player utility, then the content-video overlay, then the
        // base class; the first to return true consumes it.
        return ContextUtils.onBackPressed(mContext)
                || closeContentVideo()
                || super.handleBackPressed();
    }

    @OnClick
    public void performCommit() {
        // A login is required, and any active video pauses before the comment dialog opens for
        // this content id.
        if (!checkLogin()) return;
        VideoManager.getInstance().pauseIfActive();
        InputDialog.newInstance(getArguments().getString("key_cont_id"), null)
                .show(getChildFragmentManager(), InputDialog.class.getSimpleName());
    }

    @OnClick
    public void performAsk() {
        if (ClickUtils.isFastClick(R.id.fhc_ask)) return;

        if (!checkLogin()) return;
        // This sets the live content id as govId on the NodeObject held in liveDetail itself,
        // which is also the icon's tag, then opens the ask screen.
        NodeObject govAffair = liveDetail.getGovAffairsNum();
        govAffair.setGovId(liveDetail.getLiveInfo().getContId());
        ContentJumper.openGovAsk(govAffair, true);
    }

    @OnClick
    public void performPraise() {
        if (ClickUtils.isFastClick(R.id.fhc_like)) return;
        // The callback runs when whoever handles the posted CommentPraiseEvent answers. Only
        // result code "1" takes the success branch, which updates icon, count and colour, plays a
        // "+1" animation and makes the button unclickable; otherwise the server message or a
        // generic failure text is shown.
        Consumer<PraiseResult> callback = result -> {
            if (result.getResultCode().equals("1")) {
                mLike.setImageResource(R.drawable.tab_praise_day_s);
                mLikeNum.setText(result.getVoteTimes());
                mLikeNum.setTextColor(getColorCompat(R.color.color_comment_username_blue));
                PraiseTextAnimator praiseAnimator = new PraiseTextAnimator(mContext);
                praiseAnimator.setText("+1", getColorCompat(R.color.color_comment_username_blue));
                praiseAnimator.show(mLike);
                ToastUtils.showShort(R.string.praise_success);
                mLike.setClickable(false);
            } else if (result.getResultMsg() != null) {
                ToastUtils.showShort(result.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.praise_fail);
            }
        };
        EventBus.getDefault().post(new CommentPraiseEvent(
                0,
                getArguments().getString("key_cont_id"),
                callback
        ));

    }

    @OnClick
    public void performShare(View touch) {
        if (ClickUtils.isFastClick(R.id.fhc_share)) return;
        VideoManager.getInstance().pauseIfActive();
        // The hide-video flag is changed on the object returned by clone(), not on the stored tag.
        // Text live always sets it to "1"; video live sets "0" unless DateUtils.isHideVideo
        // already reports the current flag as hidden.
        LiveDetailPage copy = touch.getTag() != null ? ((LiveDetailPage) touch.getTag()).clone() : null;
        if (copy != null) {
            if (isTextLive()) {
                LivingRoomInfo info = copy.getLiveInfo();
                if (info != null) {
                    info.setHideVideoFlag("1");
                }
            } else {
                LivingRoomInfo info = copy.getLiveInfo();
                if (info != null) {
                    if (!DateUtils.isHideVideo(info.getHideVideoFlag())) {
                        info.setHideVideoFlag("0");
                    }
                }
            }
            // After a share, the chosen channel is recorded with the fixed arguments "3" and "2"
            // and the room's content id.
            new GovLiveShare(mContext, copy, channel ->
                    BehaviorRecorder.getInstance().recordShare(channel, "3", "2", copy.getLiveInfo().getContId())
            ).showInActivity(mContext);
        }
    }

    /**
     * Swaps the normal title for the centered one and makes the top bar, icon and order view
     * visible again, undoing what the control-visibility listener and onError hid.
     */
    protected void resetTopBarLayout() {
        mVideoTitleNormal.setVisibility(View.GONE);
        mVideoTitleCenter.setVisibility(View.VISIBLE);
        mContainerTopBar.setVisibility(View.VISIBLE);
        mIcon.setVisibility(View.VISIBLE);
        mGovOrderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepare(PPVideoView surfaceVideoView) {

    }

    @Override
    public void onPlaying(PPVideoView surfaceVideoView) {
        resetTopBarLayout();
    }

    @Override
    public void onPause(PPVideoView surfaceVideoView) {
        resetTopBarLayout();
    }

    @Override
    public void onBufferStart(PPVideoView surfaceVideoView) {

    }

    @Override
    public void onBufferEnd(PPVideoView surfaceVideoView) {

    }

    @Override
    public void onStop(PPVideoView surfaceVideoView) {

    }

    @Override
    public void onError(PPVideoView surfaceVideoView) {
        // On a playback error the top bar stays up but the icon and order view are hidden; a later
        // play, pause or completion restores them.
        mContainerTopBar.setVisibility(View.VISIBLE);
        mIcon.setVisibility(View.GONE);
        mGovOrderView.setVisibility(View.GONE);
    }

    @Override
    public void onComplete(PPVideoView surfaceVideoView) {
        resetTopBarLayout();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playContentVideo(PlayContentVideoEvent event) {
        // The anchor view is kept as a tag so closeContentVideo can zoom back to it. The back
        // button shows with the controls and on pause, error or completion, and completion closes
        // the overlay after 100 ms.
        mLayoutContentVideo.setTag(event.anchorView);
        mContentVideoView.setOnControlVisibleListener(visible ->
                mBackContentVideo.setVisibility(visible ? View.VISIBLE : View.GONE));
        mContentVideoView.setOnStartListener(view ->
                BehaviorRecorder.getInstance().recordVideoPlay(liveDetail.getLiveInfo().getContId()));
        mContentVideoView.addPlayListener(new PPVideoView.PlayListener() {
            @Override
            public void onPause(PPVideoView surfaceVideoView) {
                mBackContentVideo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(PPVideoView surfaceVideoView) {
                mBackContentVideo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete(PPVideoView surfaceVideoView) {
                mBackContentVideo.setVisibility(View.VISIBLE);
                TimerUtils.delay(100L, () -> closeContentVideo());
            }
        });
        // The top players are told their window lost focus before the overlay appears; focus is
        // given back only after the zoom-out ends.
        setVideoWindowFocus(false);
        mLayoutContentVideo.setVisibility(View.VISIBLE);
        mContentVideoView.setUp(event.videoObject.getUrl());
        mContentVideoView.play();
        ContentVideoAnimUtils.zoomIn((View) event.anchorView, mLayoutContentVideo);
    }

    public boolean closeContentVideo() {
        boolean showing = false;
        // Returns true only if the overlay was visible, which lets handleBackPressed consume back
        // just in that case. The player is released and top-player focus restored when the
        // zoom-out animation ends, not when it starts.
        if (mLayoutContentVideo.getVisibility() == View.VISIBLE) {
            showing = true;
            ContentVideoAnimUtils.zoomOut(((View) mLayoutContentVideo.getTag()), mLayoutContentVideo, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mContentVideoView.release();
                    setVideoWindowFocus(true);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        return showing;
    }

    public void setVideoWindowFocus(boolean focus) {
        // Passes the same focus state to both top players so the main and small players stay in
        // agreement.
        mPPVideoView.onWindowFocusChanged(focus);
        mPPVideoViewTiny.onWindowFocusChanged(focus);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting the current tab is passed on to the pager adapter.
        pagerAdapter.onTabReselected();
    }

    @OnClick
    public void clickBackContentVideo() {
        // Debounced by view id like the other buttons before closing the overlay.
        if (ClickUtils.isFastClick(R.id.video_player_back)) {
            return;
        }

        closeContentVideo();
    }
}
