/*
 * Shows a topic live page: the presenter loads the detail for the content id in the arguments and
 * reports it through onStateChanged, after which showLiveDetail fills the header, starts the first
 * video source and builds the pager whose adapter holds the comment and ask fragments. A large
 * player and a compact top player swap through copyStateTo when the expand control toggles between
 * them with animated top margins. Attention, ask and share actions read the cached liveDetail, so
 * they assume it has loaded. While the fragment is visible it listens on EventBus for requests to
 * play an inline content video in a zoomed overlay and to open the author reply dialog.
 */
package cn.daltefen.paper.ui.post.topiclive;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.View;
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
import cn.daltefen.paper.event.CommentPraiseEvent;
import cn.daltefen.paper.event.PlayContentVideoEvent;
import cn.daltefen.paper.event.ReplyCommentEvent;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VideoLivingRoomSrc;
import cn.daltefen.paper.custom.view.anim.FloatTextAnimator;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.utils.DateUtils;
import cn.daltefen.paper.lib.task.DelayedRunner;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.utils.ZoomAnimUtils;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.config.ImageOptions;
import cn.daltefen.paper.ui.dialog.input.comment.InputDialog;
import cn.daltefen.paper.ui.mine.record.ActionRecorder;
import cn.daltefen.paper.ui.post.topiclive.adapter.TopicLivePagerAdapter;
import cn.daltefen.paper.ui.post.topicreply.comment.TopicAskInputFragment;
import cn.daltefen.paper.ui.post.topicreply.comment.TopicAuthorCommentInputFragment;
import cn.daltefen.sharesdk.content.TopicLiveShare;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.VideoManager;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewTiny;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to login-state changes, presenter callbacks, tab events and the playback events of both
 * page players.
 */
public class TopicLiveFragment extends BaseFragment implements UserStateManager.UserStateListener,
        TopicLiveContract.TopicLiveView, TabLayout.b, PPVideoView.PlayListener {

    @BindView(R.id.state_switch_layout)
    StateSwitchLayout mStateSwitchLayout;
    @BindView(R.id.top_player_small)
    PPVideoViewTiny mVideoTop;
    @BindView(R.id.layout_top_small)
    LinearLayout mLayoutTop;
    @BindView(R.id.top_title_small)
    TextView mTitleTop;
    @BindView(R.id.icon_answerer)
    ImageView mAnswerIcon;
    @BindView(R.id.ala_vip)
    ImageView mAnswerVip;
    @BindView(R.id.name_answerer)
    TextView mAnswerName;
    @BindView(R.id.order_view)
    ImageView mAnswerOrder;
    @BindView(R.id.all_video_view)
    PPVideoView mVideoNormal;
    @BindView(R.id.vlp_layout_title)
    LinearLayout mLayoutTitleNormal;
    @BindView(R.id.vlp_title_normal)
    TextView mTitleNormal;
    @BindView(R.id.fhc_like)
    ImageView mLike;
    @BindView(R.id.fhc_like_num)
    TextView mLikeNum;
    @BindView(R.id.expand)
    ImageView mExpand;
    @BindView(R.id.expand_text)
    TextView mExpandTxt;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.fal_answerer)
    View mLayoutAnswerer;
    @BindView(R.id.fhc_ask)
    ImageView mAsk;
    @BindView(R.id.fhc_ask_text)
    TextView mAskText;
    @BindView(R.id.fhc_edit)
    FancyButton mEdit;
    @BindView(R.id.fal_player_normal)
    View mLayoutNormal;
    @BindView(R.id.layout_content_video)
    View mLayoutContentVideo;
    @BindView(R.id.content_video)
    PPVideoView mVideoContent;
    @BindView(R.id.vlp_back_normal)
    ImageView mBackNormal;
    @BindView(R.id.top_back_small)
    ImageView mBackTop;
    @BindView(R.id.fhc_share)
    ImageView mShare;
    /**
     * Back control over the content video overlay: shown while that player's controls are visible,
     * and after it pauses, fails or completes.
     */
    @BindView
    View mBackContent;

    /**
     * Created in onCreate with the content id and released in onDestroy.
     */
    TopicLivePresenter presenter;

    /**
     * Null until the presenter delivers state 4. It is then replaced by showLiveDetail or
     * onDetailLoaded, and click handlers dereference it directly.
     */
    LiveDetailPage liveDetail;

    /**
     * Built in showLiveDetail, so onActivityResult, tab reselection and onRefreshed depend on the
     * detail having been shown first.
     */
    private TopicLivePagerAdapter pagerAdapter;

    /**
     * Remembers which content player already got the overlay play listener, so repeated
     * playContentVideo events add it only once per view instance.
     */
    private PPVideoView contentListenerView;

    /**
     * true 评论模式
     * false 提问模式
     */
    private boolean commentMode = true;

    /**
     * The id is stored under "key_cont_id", which onCreate, showLiveDetail, performCommit,
     * performAsk and performPraise read back.
     */
    public static TopicLiveFragment newInstance(String contId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", contId);
        TopicLiveFragment fragment = new TopicLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_ask_live;
    }

    /**
     * Forwards a result only when its RESULT extra is true. Request code 1 goes to the comment or
     * ask fragment depending on which input was opened last, and code 2 always goes to the ask
     * fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data.getBooleanExtra("RESULT", false)) {
            if (requestCode == 1) {
                // commentMode is set by performCommit (true) and performAsk (false) just before
                // they open their input dialogs.
                if (commentMode) {
                    pagerAdapter.commentFragment.onActivityResult(requestCode,resultCode,data);
                    // After a comment succeeds the pager moves to index 1 with animation.
                    mViewPager.setCurrentItem(1, true);
                } else {
                    pagerAdapter.askFragment.onActivityResult(requestCode,resultCode,data);
                }
            } else if (requestCode == 2) {
                pagerAdapter.askFragment.onActivityResult(requestCode,resultCode,data);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the view exists and released in onDestroy. The
        // user-state registration is undone there too.
        presenter = new TopicLivePresenter(this, getArguments().getString("key_cont_id"));
        UserStateManager.register(this);
    }

    @Override
    protected void onSetupWindow() {
        super.onSetupWindow();
        // The status bar stays hidden for the whole page.
        ImmersionBar.hideStatusBar(mActivity.getWindow());
    }

    @OnClick
    public void performBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Loading runs asynchronously and comes back through onStateChanged. The error view
        // retries the same call.
        presenter.loadData();
        mStateSwitchLayout.setErrorClickListener(view -> presenter.loadData());
        mStateSwitchLayout.setBackListener(v -> getActivity().onBackPressed());
        // Selected means the large player is showing, so the first click on expand switches to the
        // compact top layout and the label reads the opposite action.
        mExpand.setSelected(true);
        mExpandTxt.setText(R.string.live_shrink);
        // The large player's title follows its control overlay; the PlayListener callbacks below
        // force it back to visible.
        mVideoNormal.setOnControlVisibleListener(show -> mTitleNormal.setVisibility(show ? View.VISIBLE : View.INVISIBLE));
        mVideoNormal.addPlayListener(this);
        mVideoTop.addPlayListener(this);

        // liveDetail is read when playback starts. play is only called from showLiveDetail,
        // after the field is set.
        mVideoNormal.setOnStartListener(video ->
                ActionRecorder.getInstance().recordPlay(liveDetail.getLiveInfo().getContId()));
        // The button's text is left-aligned and vertically centred.
        mEdit.setTextGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
        UserStateManager.unregister(this);
    }

    /**
     * State 5 with a Throwable shows the throwable's message on the error view. State 4 carries
     * the loaded LiveDetailPage, which showLiveDetail renders.
     */
    @Override
    public void onStateChanged(int state, Object o) {
        super.onStateChanged(state, o);
        mStateSwitchLayout.switchState(state);
        if (state == 5 && o instanceof Throwable) {
            mStateSwitchLayout.setSvrMsgContent(((Throwable) o).getMessage());
        }
        if (state == 4) {
            showLiveDetail((LiveDetailPage) o);
        }
    }

    private void showLiveDetail(LiveDetailPage liveDetail) {
        // Stored first because the start listener, click handlers and isCurrentUserAnswerer all
        // read the field rather than the parameter.
        this.liveDetail = liveDetail;

        // 喜欢
        if (liveDetail.getLiveInfo() != null) {
            // Example: if praise is not closed and praise times are reported, the count is shown
            // and the button stays enabled. If praise is closed, the count is blank and the button
            // is disabled.
            boolean closePraise = DateUtils.isPraiseClosed(liveDetail.getLiveInfo().getClosePraise());
            boolean enablePraise = DateUtils.hasPraiseTimes(liveDetail.getLiveInfo().getPraiseTimes());
            mLikeNum.setText(!closePraise && enablePraise ? liveDetail.getLiveInfo().getPraiseTimes() : "");
            mLike.setEnabled(!closePraise);
        }

        //tab
        pagerAdapter = new TopicLivePagerAdapter(getChildFragmentManager(), liveDetail
                , getArguments().getString("key_cont_id"));
        // The adapter is rebuilt whenever a new detail arrives, and this fragment is added again
        // as a tab listener each time.
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(this);

        //标题+视频
        mTitleNormal.setText(liveDetail.getLiveInfo().getName());
        mTitleTop.setText(liveDetail.getLiveInfo().getName());

        // A one-line title is centred vertically. A wrapped title is pinned to the top with a 12
        // dp top margin.
        setTitleGravity(mTitleTop, 12);
        setTitleGravity(mTitleNormal, 12);
        //视频
        ArrayList<VideoLivingRoomSrc> srcs = liveDetail.getLiveInfo().getVideoLivingRoomSrcs();
        // Only the first source is used and the large player starts at once. The top player gets
        // just the cover, and it receives playback state when the layout is collapsed.
        if (srcs != null && srcs.size() > 0) {
            VideoLivingRoomSrc realSrc = srcs.get(0);
            ImageLoader.getInstance().load(liveDetail.getLiveInfo().getVideoLivingRoomNewImage(), mVideoNormal.getThumb(), ImageLoader.videoOptions());
            mVideoNormal.setUp(realSrc.getVideoUrl());
            mVideoNormal.play();
            ImageLoader.getInstance().load(liveDetail.getLiveInfo().getVideoLivingRoomNewImage(), mVideoTop.getThumb(), ImageLoader.videoOptions());
        } else {
            ImageLoader.getInstance().load(liveDetail.getLiveInfo().getVideoLivingRoomNewImage(), mVideoNormal.getThumb(), ImageLoader.videoOptions());
            ImageLoader.getInstance().load(liveDetail.getLiveInfo().getVideoLivingRoomNewImage(), mVideoTop.getThumb(), ImageLoader.videoOptions());
            mVideoNormal.showNoSource();
            mVideoTop.showNoSource();
        }

        //答主
        UserInfo userInfo = liveDetail.getTopicInfo().getUserInfo();
        // The avatar is drawn in a circle with a placeholder and a cross-fade. The VIP badge and
        // the follow toggle come from the topic's flags.
        ImageLoader.getInstance().load(userInfo.getPic(), mAnswerIcon, new ImageOptions().placeholder(R.drawable.touxiang)
                .circle().crossFade(true));
        mAnswerVip.setVisibility(DateUtils.isAuth(userInfo.getIsAuth()) ? View.VISIBLE : View.GONE);
        mAnswerName.setText(userInfo.getSname());
        mAnswerOrder.setSelected(DateUtils.isAttented(liveDetail.getTopicInfo().getIsAttented()));

        //回答按钮
        updateAskButton();
    }

    /**
     * Returns false when the topic info is missing, so the page then behaves as for a visitor.
     */
    private boolean isCurrentUserAnswerer() {
        return liveDetail.getTopicInfo() != null
                && DateUtils.isCurrentUser(liveDetail.getTopicInfo().getUserInfo());
    }

    @OnClick
    public void answererClick() {
        // The fast-click guard is keyed by the view id, so it only debounces repeated taps on this
        // control.
        if (!ClickUtils.isFastClick(R.id.icon_answerer)) {
            ContentJumper.openUserHome(liveDetail.getTopicInfo().getUserInfo().getUserId());
        }
    }

    /**
     * Requires login, pauses any active video, then follows or unfollows based on the button's
     * current selected state. The presenter reports the result through onAttended or onUnattended.
     */
    @OnClick
    public void attentionClick() {
        if (!ClickUtils.isFastClick(R.id.order_view)) {
            if (checkLogin()) {
                VideoManager.getInstance().pauseIfActive();
                String topicId = liveDetail.getTopicInfo().getTopicId();
                if (mAnswerOrder.isSelected()) {
                    presenter.cancelAttention(topicId);
                } else {
                    presenter.attention(topicId);
                }
            }
        }
    }

    /**
     * Example: while selected (large player shown), a click calls showTopLayout, clears the
     * selection and sets the label to live_expand. The next click reverses this.
     */
    @OnClick
    public void performClickExpand() {
        boolean selected = mExpand.isSelected();
        if (selected) {
            showTopLayout();
        } else {
            hideTopLayout();
        }
        mExpand.setSelected(!selected);
        mExpandTxt.setText(selected ? R.string.live_expand : R.string.live_shrink);
    }

    /**
     * Line count is only known after layout, so a one-shot pre-draw listener removes itself and
     * then adjusts margin and gravity. Returning false cancels the current frame so the title is
     * drawn with the new params.
     */
    private void setTitleGravity(TextView title, int line) {
        title.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                title.getViewTreeObserver().removeOnPreDrawListener(this);
                int lineCount = title.getLineCount();
                LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) title.getLayoutParams());
                if (lineCount <= 1) {
                    params.topMargin = SizeUtils.dp2px(0);
                    params.gravity = Gravity.CENTER_VERTICAL;
                } else {
                    params.topMargin = SizeUtils.dp2px(line);
                    params.gravity = Gravity.START | Gravity.TOP;
                }
                title.setLayoutParams(params);
                return false;
            }
        });
    }

    /**
     * Collapses the large layout to the top layout's height, moves playback into the top player,
     * then slides the top layout in from above.
     */
    private void showTopLayout() {
        mLayoutTop.setVisibility(View.VISIBLE);
        animateHeight(mLayoutNormal, mLayoutNormal.getHeight(), mLayoutTop.getHeight());
        mVideoNormal.copyStateTo(mVideoTop);
        animateHeight(mLayoutTop, 0, mLayoutTop.getHeight());
    }

    /**
     * Reverses showTopLayout: the large layout slides back, playback returns to the large player,
     * and the top layout slides out upward.
     */
    private void hideTopLayout() {
        animateHeight(mLayoutNormal, mLayoutTop.getHeight(), mLayoutNormal.getHeight());
        mVideoTop.copyStateTo(mVideoNormal);
        animateHeight(mLayoutTop, mLayoutTop.getHeight(), 0);
    }

    /**
     * Runs a 300 ms decelerating animation of the top margin, set to the value minus the view
     * height. Example: a 600 px view animated from 600 to 200 moves its margin from 0 to -400,
     * hiding 400 px above its parent. A top layout of height h animated from 0 to h moves its
     * margin from -h to 0.
     */
    private void animateHeight(View view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(animation -> {
            int animateValue = (int) animation.getAnimatedValue();
            // slide the view by moving its top margin
            ((FrameLayout.LayoutParams) view.getLayoutParams()).topMargin = animateValue - view.getHeight();
            view.requestLayout();
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300).start();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // EventBus registration matches visibility, so the content video and reply events are
        // handled only while the page is shown.
        EventBus.getDefault().register(this);
        ContextUtils.onPageVisible(this);
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        EventBus.getDefault().unregister(this);
        ContextUtils.onPageHidden(this);
    }

    @Override
    public boolean onBackPressed2() {
        // The calls short-circuit in order: the player utilities get the first chance, then an
        // open content video overlay is closed, and only then does default handling run.
        return ContextUtils.onBackPressed(mContext) || hideContentVideo() || super.onBackPressed2();
    }

    @OnClick
    public void performCommit() {
        if (checkLogin()) {
            // Marks the result as a comment so onActivityResult sends request code 1 to the
            // comment fragment.
            commentMode = true;
            VideoManager.getInstance().pauseIfActive();
            InputDialog.newInstance(getArguments().getString("key_cont_id")
                    , null).show(getChildFragmentManager(), InputDialog.class.getSimpleName());
        }
    }

    /**
     * The answerer is sent to the answer page for this topic. Anyone else gets the ask dialog, and
     * commentMode is cleared so request code 1 results reach the ask fragment.
     */
    @OnClick
    public void performAsk(View view) {
        if (!ClickUtils.isFastClick(R.id.fhc_ask)) {
            if (checkLogin()) {
                if (isCurrentUserAnswerer()) {
                    ContentJumper.openTopicAnswer(getArguments().getString("key_cont_id")
                            , liveDetail.getTopicInfo().getTopicId());
                } else {
                    commentMode = false;
                    VideoManager.getInstance().pauseIfActive();
                    TopicAskInputFragment dialog = TopicAskInputFragment.newInstance(liveDetail.getLiveInfo().getContId(), "", 1);
                    dialog.setType("5");
                    dialog.show(getChildFragmentManager(), TopicAskInputFragment.class.getSimpleName());
                }
            }
        }
    }

    /**
     * No request is made here. A CommentPraiseEvent with the content id and a callback is posted,
     * and the callback updates the UI with the result.
     */
    @OnClick
    public void performPraise() {
        if (!ClickUtils.isFastClick(R.id.fhc_like)) {
            io.reactivex.functions.Consumer<PraiseResult> callback = praiseResult -> {
                // Result code "1" is success: the icon, count and colour change, a floating "+1"
                // plays, and the button stops taking clicks. Any other code shows the server
                // message, or a generic failure if there is none.
                if (praiseResult.getResultCode().equals("1")) {
                    mLike.setImageResource(R.drawable.tab_praise_day_s);
                    mLikeNum.setText(praiseResult.getVoteTimes());
                    mLikeNum.setTextColor(getColorInt(R.color.color_comment_username_blue));
                    FloatTextAnimator floatText = new FloatTextAnimator(mContext);
                    floatText.setText("+1", getColorInt(R.color.color_comment_username_blue));
                    floatText.start(mLike);
                    ToastUtils.showShort(R.string.praise_success);
                    mLike.setClickable(false);
                } else if (praiseResult.getResultMsg() != null) {
                    ToastUtils.showShort(praiseResult.getResultMsg());
                } else {
                    ToastUtils.showShort(R.string.praise_fail);
                }
            };
            EventBus.getDefault().post(new CommentPraiseEvent(0, getArguments().getString("key_cont_id"), callback));
        }
    }

    /**
     * Pauses playback and opens the share sheet. A share result is recorded against this content
     * id.
     */
    @OnClick
    public void performShare(View view) {
        VideoManager.getInstance().pauseIfActive();
        new TopicLiveShare(mContext, liveDetail
                , shareResult -> ActionRecorder.getInstance().recordShare(shareResult, "3", "2", liveDetail.getLiveInfo().getContId()))
                .showInActivity(mContext);
    }

    /**
     * On both page players, the title is forced visible on play, pause, error and complete. The
     * other callbacks do nothing.
     */
    @Override
    public void onPrepare(PPVideoView v) {

    }

    @Override
    public void onPlaying(PPVideoView v) {
        mTitleNormal.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause(PPVideoView v) {
        mTitleNormal.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop(PPVideoView v) {

    }

    @Override
    public void onBufferStart(PPVideoView v) {

    }

    @Override
    public void onBufferEnd(PPVideoView v) {

    }

    @Override
    public void onError(PPVideoView v) {
        mTitleNormal.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete(PPVideoView v) {
        mTitleNormal.setVisibility(View.VISIBLE);
    }

    /**
     * Handled on the main thread. The anchor view is kept in the overlay's tag so hideContentVideo
     * can zoom back into it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playContentVideo(PlayContentVideoEvent event) {
        mLayoutContentVideo.setTag(event.anchor);
        mVideoContent.setOnControlVisibleListener(show -> mBackContent.setVisibility(show ? View.VISIBLE : View.GONE));
        if (contentListenerView != mVideoContent) {
            contentListenerView = mVideoContent;
            mVideoContent.addPlayListener(new PPVideoView.PlayListener() {
                @Override
                public void onPause(PPVideoView v) {
                    mBackContent.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(PPVideoView v) {
                    mBackContent.setVisibility(View.VISIBLE);
                }

                @Override
                public void onComplete(PPVideoView v) {
                    mBackContent.setVisibility(View.VISIBLE);
                    // After completion the overlay closes itself following a 100 ms delay.
                    DelayedRunner.runDelayed(100, () -> hideContentVideo());
                }
            });
        }
        // Both page players receive a focus loss while the overlay plays, and regain focus once it
        // closes.
        updateVideoFocus(false);
        mLayoutContentVideo.setVisibility(View.VISIBLE);
        mVideoContent.setUp(event.video.getUrl());
        mVideoContent.play();
        ZoomAnimUtils.zoomIn((View) event.anchor, mLayoutContentVideo);
    }

    /**
     * Returns true only if the overlay was visible and a zoom-out started, which lets
     * onBackPressed2 consume the back press. The player is released and focus restored only when
     * the animation ends.
     */
    public boolean hideContentVideo() {
        if (mLayoutContentVideo.getVisibility() == View.VISIBLE) {
            ZoomAnimUtils.zoomOut((View) mLayoutContentVideo.getTag(), mLayoutContentVideo, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    mVideoContent.release();
                    updateVideoFocus(true);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            return true;
        }
        return false;
    }

    /**
     * Passes the same focus flag to the large and top players.
     */
    public void updateVideoFocus(boolean focus) {
        mVideoNormal.onWindowFocusChanged(focus);
        mVideoTop.onWindowFocusChanged(focus);
    }

    @OnClick
    public void clickBackContentVideo() {
        hideContentVideo();
    }

    /**
     * Of the three tab callbacks, only c does anything: it forwards to
     * pagerAdapter.onTabReselected.
     */
    @Override
    public void a(TabLayout.e tab) {

    }

    @Override
    public void b(TabLayout.e tab) {

    }

    @Override
    public void c(TabLayout.e tab) {
        pagerAdapter.onTabReselected();
    }

    /**
     * The presenter reports attention results here, and the toggle's selected state drives the
     * next attentionClick.
     */
    @Override
    public void onAttended() {
        mAnswerOrder.setSelected(true);
    }

    @Override
    public void onUnattended() {
        mAnswerOrder.setSelected(false);
    }

    /**
     * Replaces the cached detail but refreshes only the follow state; the rest of the page keeps
     * what showLiveDetail drew.
     */
    @Override
    public void onDetailLoaded(LiveDetailPage detail) {
        this.liveDetail = detail;
        //答主
        mAnswerOrder.setSelected(DateUtils.isAttented(detail.getTopicInfo().getIsAttented()));
    }

    /**
     * Opens the author reply dialog for the comment in the event, with type "5" as in performAsk,
     * and raises the keyboard right away.
     */
    @Subscribe
    public void onReplyEvent(ReplyCommentEvent event) {
        TopicAuthorCommentInputFragment fragment = TopicAuthorCommentInputFragment.newInstance(event.contId,
                event.comment.getCommentId(),
                2);
        fragment.setType("5");
        fragment.show(getChildFragmentManager(), TopicAuthorCommentInputFragment.class.getSimpleName());
        fragment.showKeyboard();
    }

    /**
     * Runs whether or not the refresh succeeded. Attention is re-fetched only for visitors, since
     * the answerer has no follow toggle.
     */
    @Override
    public void onRefreshed(boolean success) {
        updateAskButton();
        pagerAdapter.askFragment.refresh();
        if (!isCurrentUserAnswerer()) {
            presenter.refreshAttention();
        }
    }

    /**
     * The answerer sees a selected publish button and no answerer block. Everyone else sees the
     * ask button and the answerer's details.
     */
    private void updateAskButton() {
        if (isCurrentUserAnswerer()) {
            mAsk.setSelected(true);
            mAskText.setText(R.string.publish);
            mLayoutAnswerer.setVisibility(View.GONE);
        } else {
            mAsk.setSelected(false);
            mAskText.setText(R.string.ask);
            mLayoutAnswerer.setVisibility(View.VISIBLE);
        }
    }
}
