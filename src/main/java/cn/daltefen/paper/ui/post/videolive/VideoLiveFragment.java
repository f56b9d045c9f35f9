/*
 * Shows a live video room: a main player that can hand over to a compact top player through a
 * slide animation, a tabbed pager of room content, an info list, and a bottom bar for comment,
 * praise, collect and share. VideoLivePresenter loads the detail for the content id from the
 * arguments and answers through showState and showDetail; only after showDetail are liveDetailPage
 * and pagerAdapter set for the bottom bar and tabs. Praise, collect and comment go through
 * CommentPresenter with callbacks that update the views. EventBus events switch the camera stream,
 * post replies and open an overlay player.
 */
package cn.daltefen.paper.ui.post.videolive;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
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
import cn.daltefen.paper.event.CollectEvent;
import cn.daltefen.paper.event.CommentPraiseEvent;
import cn.daltefen.paper.event.CommentReplyEvent;
import cn.daltefen.paper.event.ContentVideoEvent;
import cn.daltefen.paper.event.PlayCameraEvent;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.bean.VideoLivingRoomSrc;
import com.scwang.smart.refresh.footer.EmptyFooterView;
import com.scwang.smart.refresh.header.EmptyHeaderView;
import cn.daltefen.paper.util.AnimUtils;
import cn.daltefen.paper.lib.task.DelayedRunner;
import cn.daltefen.paper.util.DateUtils;
import cn.daltefen.paper.util.ViewUtils;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.collect.CollectUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.presenter.BasePresenter;
import cn.daltefen.paper.ui.dialog.input.comment.InputDialog;
import cn.daltefen.paper.ui.main.presenter.CommentPresenter;
import cn.daltefen.paper.ui.mine.statistics.MineStatistics;
import cn.daltefen.paper.ui.post.videolive.adapter.LivePagerAdapter;
import cn.daltefen.paper.ui.post.videolive.adapter.LiveRoomAdapter;
import cn.daltefen.paper.custom.view.praise.PraiseFloater;
import cn.daltefen.sharesdk.content.LivingRoomShare;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewTiny;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoLiveFragment extends BaseFragment implements VideoLiveContract.View, TabLayout.b_2 {

    /**
     * Stores the content id and comment flag as arguments. onCreate reads them back, and without
     * arguments no presenter is created, so initViews and onDestroyView rely on the fragment being
     * built here.
     */
    public static VideoLiveFragment newInstance(@NonNull String contId, boolean fromComment) {
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", contId);
        bundle.putBoolean("key_video_from_comment", fromComment);

        VideoLiveFragment fragment = new VideoLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.edit)
    FancyButton mEdit;

    @BindView(R.id.layout_title_top)
    View layout_title_top;
    @BindView(R.id.layout_title)
    View layout_title;
    @BindView(R.id.tip_toast)
    TextView mTipToast;

    //下拉刷新
    @BindView(R.id.refresh_room)
    SmartRefreshLayout refresh_room;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.post_praise_txt)
    TextView mPostPraiseTxt;
    @BindView(R.id.post_praise_img)
    ImageView mPostPraiseImg;
    @BindView(R.id.post_collect_img)
    ImageView mPostCollectImg;
    @BindView(R.id.post_share)
    ImageView mPostShare;

    @BindView(R.id.state_switch_layout)
    StateSwitchLayout mStateSwitchLayout;

    @BindView(R.id.layout_content_video)
    FrameLayout mLayoutContentVideo;
    @BindView(R.id.fullscreen_content_video)
    PPVideoView mContentVideoView;
    @BindView(R.id.back_content_video)
    View mBackContentVideo;

    @BindView(R.id.layout_normal)
    View layout_normal;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;

    @BindView(R.id.player_normal)
    PPVideoView player_normal;
    @BindView(R.id.player_top)
    PPVideoViewTiny player_top;
    @BindView(R.id.back_top)
    ImageView back_top;
    @BindView(R.id.back_normal)
    ImageView back_normal;

    @BindView(R.id.title_normal)
    TextView title_normal;
    @BindView(R.id.title_top)
    TextView title_top;

    @BindView(R.id.expand)
    View expand;
    @BindView(R.id.expand_txt)
    TextView expand_txt;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_live;
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return basePresenter;
    }

    /**
     * Built at field initialisation with this fragment and handed to the base class through
     * getBasePresenter.
     */
    final BasePresenter basePresenter = BasePresenter.create(this);

    private CommentPresenter actionPresenter;
    protected VideoLivePresenter presenter;

    /**
     * Content id from the arguments; the praise, collect, comment and statistics calls all key on
     * it.
     */
    String contId;
    /**
     * Null until showDetail runs; share, collect and the collect callbacks read its live info, so
     * they rely on the detail having loaded.
     */
    LiveDetailPage liveDetailPage;
    /**
     * Stays null until showDetail, which is why the reselect callback checks it.
     */
    protected LivePagerAdapter pagerAdapter;
    /**
     * One-shot: showDetail jumps to page 1 once and clears it, so a later reload keeps the tab the
     * user is on.
     */
    private boolean fromComment;
    PraiseFloater praiseFloater;
    /**
     * Set only after a praise request succeeds; until then rejected or failed attempts can be
     * retried, after that taps send nothing.
     */
    boolean praised = false;
    /**
     * The overlay player that already carries the play listener, so repeated overlay events attach
     * it only once.
     */
    private PPVideoView listenedContentVideoView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenters and the praise floater exist only when arguments were supplied.
        if (getArguments() != null) {
            contId = getArguments().getString("key_cont_id");
            fromComment = getArguments().getBoolean("key_video_from_comment", false);

            presenter = new VideoLivePresenter(this,contId);
            actionPresenter = new CommentPresenter(getContext());
            praiseFloater = new PraiseFloater(getContext());
        }
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Starts selected with the shrink label; clickExpand reads this flag to choose the next
        // animation.
        expand.setSelected(true);
        expand_txt.setText(R.string.live_shrink);

        // Loading starts here, and the error view's click retries the same load.
        presenter.loadData();

        mStateSwitchLayout.setErrorClickListener(v -> presenter.loadData());
        mStateSwitchLayout.setBackListener(v -> getActivity().onBackPressed());

        // Empty header and footer with pure scroll mode give the list an overscroll bounce without
        // refresh or load-more.
        refresh_room.setRefreshHeader(new EmptyHeaderView(refresh_room));
        refresh_room.setRefreshFooter(new EmptyFooterView(refresh_room));
        refresh_room.setReboundInterpolator(new DecelerateInterpolator());
        refresh_room.setEnablePureScrollMode(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // While the player's controls are visible the room list and title show with them; hiding
        // the controls hides both.
        player_normal.setOnControlVisibleListener((boolean show) -> {
            refresh_room.setVisibility(show ? View.VISIBLE : View.GONE);
            title_normal.setVisibility(!show ? View.GONE : View.VISIBLE);
        });

        player_normal.addPlayListener(new PPVideoView.PlayListener() {

            @Override
            public void onPrepare(PPVideoView videoViewHolder) {

            }

            @Override
            public void onPlaying(PPVideoView videoViewHolder) {
                title_normal.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the list's layout space during playback; pause, error and
                // completion below make it visible again.
                refresh_room.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPause(PPVideoView videoViewHolder) {
                title_normal.setVisibility(View.VISIBLE);
                refresh_room.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(PPVideoView videoViewHolder) {
                title_normal.setVisibility(View.VISIBLE);
                refresh_room.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete(PPVideoView videoViewHolder) {
                title_normal.setVisibility(View.VISIBLE);
                refresh_room.setVisibility(View.VISIBLE);
            }
        });

        // Every playback start is reported to statistics with the content id read again from the
        // arguments.
        player_normal.setOnStartListener((PPVideoView videoView) ->
                MineStatistics.getInstance().onVideoPlay(getArguments().getString("key_cont_id")));

        mEdit.setTextGravity(Gravity.CENTER_VERTICAL | GravityCompat.START);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Runs on every show, so the status bar is hidden again after returning to this screen.
        ImmersionBar.hideStatusBar(getActivity().getWindow());
    }

    @Override
    public void registerBus() {
        super.registerBus();
        // Registration follows the base class's bus hooks, so the @Subscribe handlers below
        // receive events only between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterBus() {
        super.unregisterBus();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both presenters are unsubscribed with the view, since their callbacks update views bound
        // to it.
        presenter.unsubscribe();
        actionPresenter.unsubscribe();
    }

    @Override
    public boolean interceptBack() {
        // Short-circuit order: the player library's check runs first, then an open overlay video
        // is closed, and only if neither consumed the press does the base class decide.
        return com.bratetia.player.c.b_2.c(mContext) || closeContentVideo() || super.interceptBack();
    }

    @OnClick
    void clickBack(View v){
        getActivity().onBackPressed();
    }

    @OnClick
    void clickExpand(View v) {
        // Trace: the first click has shrink true, runs expandTopLayout, clears the selection and
        // shows the expand label; the next click runs shrinkTopLayout and restores the shrink
        // label.
        boolean shrink = expand.isSelected();
        if (shrink) {
            expandTopLayout();
        } else {
            shrinkTopLayout();
        }
        expand.setSelected(!shrink);
        expand_txt.setText(shrink ? R.string.live_expand : R.string.live_shrink);
    }

    @Override
    public void showState(int state, Object msg) {
        super.showState(state, msg);
        mStateSwitchLayout.switchState(state);
        // For state 5 a Throwable's message is shown as the server message text; any other message
        // object is ignored.
        if (5 == state) {
            if (msg instanceof Throwable) {
                mStateSwitchLayout.setSvrMsgContent(((Throwable) msg).getMessage());
            }
        }
    }


    @Override
    public void showDetail(CommentList t) {
        // Called by the presenter with loaded data; stores liveDetailPage and rebuilds player,
        // pager, bottom bar and info list from it.
        liveDetailPage = t.getLiveDetailPage();

        //设置视频链接
        if (null != liveDetailPage.getLiveInfo()) {
            // Only the first stream source plays at first, so the source list must not be empty;
            // other cameras are switched to through PlayCameraEvent.
            VideoLivingRoomSrc videoLivingRoomSrc = liveDetailPage.getLiveInfo().getVideoLivingRoomSrcs().get(0);
            player_normal.setUp(videoLivingRoomSrc.getVideoUrl());
            player_normal.play();
            // Both players get the same cover image so the top player shows it after an expand.
            ImageLoader.getInstance().load(liveDetailPage.getLiveInfo().getVideoLivingRoomNewImage(), player_normal.getThumb(), ImageLoader.videoThumbOptions());
            ImageLoader.getInstance().load(liveDetailPage.getLiveInfo().getVideoLivingRoomNewImage(), player_top.getThumb(), ImageLoader.videoThumbOptions());

            title_normal.setText(liveDetailPage.getLiveInfo().getName());
            title_top.setText(liveDetailPage.getLiveInfo().getName());
            // Titles that wrap get a 12dp top margin; single-line titles are centered, see
            // adjustTitleMargin.
            adjustTitleMargin(title_normal, 12);
            adjustTitleMargin(title_top, 12);
        }

        //设置直播间内容
        pagerAdapter = new LivePagerAdapter(getChildFragmentManager(), contId, t);
        // A new adapter built on the child fragment manager, with the content id and the full
        // loaded data, replaces any previous one.
        mViewPager.setAdapter(pagerAdapter);

        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(this);

        // Page 1 is the comment page, the same one onActivityResult selects.
        if (fromComment) {
            fromComment = false;
            mViewPager.setCurrentItem(1);
        }

        if (null != liveDetailPage.getLiveInfo()) {

            // The count text is blank when praise is closed or the count is not to be shown; the
            // button is disabled only when praise is closed.
            boolean closePraise = DateUtils.isClosePraise(liveDetailPage.getLiveInfo().getClosePraise());
            boolean hasPraise = DateUtils.showPraiseTimes(liveDetailPage.getLiveInfo().getPraiseTimes());

            mPostPraiseTxt.setText((closePraise || !hasPraise) ? "" : liveDetailPage.getLiveInfo().getPraiseTimes());
            mPostPraiseImg.setEnabled(!closePraise);
            // The tag carries the live info to postPraiseClick.
            mPostPraiseImg.setTag(liveDetailPage.getLiveInfo());
        }
        // Only the string "1" counts as favorited; any other value, or missing live info, shows
        // the thin icon.
        if (null != liveDetailPage.getLiveInfo() && TextUtils.equals(liveDetailPage.getLiveInfo().getIsFavorited(), "1")) {
            mPostCollectImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tab_collect_day_s));
        } else {
            mPostCollectImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tab_collect_day_thin));
        }

        recyclerView.setAdapter(new LiveRoomAdapter(liveDetailPage.getLiveInfo()));

        ViewUtils.showTip(mTipToast);
    }

    /**
     * Waits for the first pre-draw, when the text is laid out and its line count known, and
     * removes itself so it runs once. One line gives no top margin and vertical centering; two or
     * more give marginTopDp of top margin at the top-start corner. Returning false cancels this
     * frame so it is redrawn with the new params. The parent must use LinearLayout params.
     */
    private void adjustTitleMargin(final TextView textView, final int marginTopDp) {
        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                textView.getViewTreeObserver().removeOnPreDrawListener(this);

                int lineCount = textView.getLineCount();

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                if (lineCount <= 1) {
                    layoutParams.topMargin = SizeUtils.dp2px(0);
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                } else {
                    layoutParams.topMargin = SizeUtils.dp2px(marginTopDp);
                    layoutParams.gravity = GravityCompat.START | Gravity.TOP;
                }
                textView.setLayoutParams(layoutParams);

                return false;
            }
        });
    }

    /**
     * Makes the top bar visible, then slides both views. With layout_normal 600 px and layout_top
     * 200 px tall, layout_normal's values run 600 to 200, so its margin goes 0 to -400, while
     * layout_top runs 0 to 200, margin -200 to 0. Playback state is copied to the top player
     * between the two animations.
     */
    private void expandTopLayout() {
        layout_top.setVisibility(View.VISIBLE);
        animateHeight(layout_normal, layout_normal.getHeight(), layout_top.getHeight());
        player_normal.copyStateTo(player_top);
        animateHeight(layout_top, 0, layout_top.getHeight());
    }

    /**
     * Reverse of expandTopLayout: with the same 600 and 200 px, layout_normal's margin goes -400
     * back to 0 and layout_top's 0 to -200, moving it above view; playback state moves back to the
     * normal player.
     */
    private void shrinkTopLayout() {
        animateHeight(layout_normal, layout_top.getHeight(), layout_normal.getHeight());
        player_top.copyStateTo(player_normal);
        animateHeight(layout_top, layout_top.getHeight(), 0);
    }

    /**
     * Animates a position, not a size: each frame sets topMargin to the value minus the view's own
     * height, so a value equal to the height means margin 0 and a value of 0 means the view sits
     * fully above. The view must be in a FrameLayout. Lasts 300 ms with deceleration.
     */
    private void animateHeight(View v, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin = value - v.getHeight();
            v.requestLayout();
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300).start();
    }

    /**
     * Selection and unselection need no handling; only reselect is forwarded.
     */
    @Override
    public void a(TabLayout.e tab) {
    }

    @Override
    public void b(TabLayout.e tab) {
    }

    @Override
    public void c(TabLayout.e tab) {
        // Before showDetail there is no adapter, so a reselect then does nothing.
        if (null != pagerAdapter) {
            pagerAdapter.onTabReselected();
        }
    }

    @OnClick
    void postShareClick(View view) {
        // The player library call comes first, then the share panel opens; the callback reports
        // the chosen platform with the live info's content id.
        com.bratetia.player.c.b_2.e();
        new LivingRoomShare(mContext, liveDetailPage.getLiveInfo(), platform ->
                MineStatistics.getInstance().onShare(platform, "3", "2", liveDetailPage.getLiveInfo().getContId()))
                .showInActivity(mContext);
    }

    @OnClick
    public void performCommit() {
        // Nothing happens unless checkLogin passes; the dialog is added to the child fragment
        // manager under its class name.
        if (checkLogin()) {
            com.bratetia.player.c.b_2.e();
            InputDialog.newInstance(contId, null).show(getChildFragmentManager(), InputDialog.class.getSimpleName());
        }
    }

    @OnClick
    void postPraiseClick(final View view) {
        // Taps inside the fast-click window are dropped; the live info comes from the tag set in
        // showDetail.
        if (!ClickUtils.isFastClick(R.id.post_praise_img)) {
            requestPraise((LivingRoomInfo) view.getTag());
        }
    }

    @OnClick
    void postCollectClick(final View view) {
        // The fast-click guard runs first, so a dropped tap never reaches checkLogin.
        if (!ClickUtils.isFastClick(R.id.post_collect_img) && checkLogin()) {
            toggleCollect();
        }
    }

    void requestPraise(final LivingRoomInfo livingRoomInfo) {

        if (!praised) {

            // Result code "1" means success: filled icon, floating +1, the server's vote count,
            // and praised set. Otherwise the server message is shown, or the default failure text
            // when it is empty.
            Consumer<PraiseResult> consumer = result -> {
                if (TextUtils.equals(result.getResultCode(), "1")) {
                    mPostPraiseImg.setImageResource(R.drawable.tab_praise_day_s);
                    praiseFloater.setText("+1");
                    praiseFloater.show(mPostPraiseImg);
                    mPostPraiseTxt.setText(result.getVoteTimes());
                    praised = true;
                    ToastUtils.showShort(R.string.praise_success);
                } else if (!StringUtils.isEmpty(result.getResultMsg())) {
                    ToastUtils.showShort(result.getResultMsg());
                } else {
                    ToastUtils.showShort(R.string.praise_fail);
                }
            };
            // Sent with the fragment's contId; the callback above handles the response.
            CommentPraiseEvent actionEvent=new CommentPraiseEvent(0, contId, consumer);
            actionPresenter.praise(actionEvent);
        }
    }

    void toggleCollect() {

        // The cached favorite flag picks cancel or add; each success flips the flag so the next
        // tap does the opposite, while a failure leaves it unchanged.
        if (TextUtils.equals(liveDetailPage.getLiveInfo().getIsFavorited(), "1")) {
            Consumer<BaseInfo> consumer = info -> {
                if (TextUtils.equals(info.getResultCode(), "1")) {
                    mPostCollectImg.setImageResource(R.drawable.tab_collect_day_thin);
                    liveDetailPage.getLiveInfo().setIsFavorited("0");
                    ToastUtils.showShort(R.string.uncollect_success);
                } else if (!StringUtils.isEmpty(info.getResultMsg())) {
                    ToastUtils.showShort(info.getResultMsg());
                } else {
                    ToastUtils.showShort(R.string.uncollect_fail);
                }
            };
            CollectEvent actionEvent=new CollectEvent(contId, consumer);
            actionPresenter.cancelCollect(actionEvent);
        } else {
            Consumer<BaseInfo> consumer = info -> {
                if (TextUtils.equals(info.getResultCode(), "1")) {
                    mPostCollectImg.setImageResource(R.drawable.tab_collect_day_s);
                    liveDetailPage.getLiveInfo().setIsFavorited("1");
                    ToastUtils.showShort(R.string.collect_success);
                    // A successful add also records the loaded detail through CollectUtils with
                    // the content id.
                    CollectUtils.saveCollect(mContext, liveDetailPage, "9", contId);
                } else if (!StringUtils.isEmpty(info.getResultMsg())) {
                    ToastUtils.showShort(info.getResultMsg());
                } else {
                    ToastUtils.showShort(R.string.collect_fail);
                }
            };
            CollectEvent actionEvent=new CollectEvent(contId, consumer);
            actionPresenter.collect(actionEvent);
        }
    }

    /**
     * Delivered on EventBus's default posting thread and forwarded to the presenter to send.
     */
    @Subscribe
    public void postComment(CommentReplyEvent replyEvent) {
        actionPresenter.postComment(replyEvent);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a true RESULT extra switches pages and passes the result on;
        // pagerAdapter must exist by then.
        if (requestCode == 1 && data != null && data.getBooleanExtra("RESULT", false)) {
            //选中评论
            mViewPager.setCurrentItem(1);
            //通知回复页
            pagerAdapter.getCommentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void playOtherCamera(PlayCameraEvent playCameraEvent) {
        // The same URL means that camera is already playing, so it is not restarted.
        if (!StringUtils.equals(player_normal.getUrl(), playCameraEvent.roomSrc.getVideoUrl())) {
            player_normal.setUp(playCameraEvent.roomSrc.getVideoUrl());
            player_normal.play();
        }
    }

    /**
     * Handled on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playContentVideo(ContentVideoEvent contentVideoEvent) {
        // The tapped thumbnail is kept as the tag so closeContentVideo can animate back into it.
        this.mLayoutContentVideo.setTag(contentVideoEvent.view);

        // The control listener is replaced on every event, while the play listener below is added
        // only once.
        this.mContentVideoView.setOnControlVisibleListener((boolean show) ->
                mBackContentVideo.setVisibility(show ? View.VISIBLE : View.GONE));
        // Guarded per view instance so repeat events do not stack play listeners.
        if (listenedContentVideoView != this.mContentVideoView) {
            listenedContentVideoView = this.mContentVideoView;
            this.mContentVideoView.addPlayListener(new PPVideoView.PlayListener() {
                @Override
                public void onPause(PPVideoView videoViewHolder) {
                    mBackContentVideo.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(PPVideoView videoViewHolder) {
                    mBackContentVideo.setVisibility(View.VISIBLE);
                }

                @Override
                public void onComplete(PPVideoView videoViewHolder) {
                    mBackContentVideo.setVisibility(View.VISIBLE);

                    // Closes the overlay 100 ms after playback completes.
                    DelayedRunner.postDelayed(100L, () -> closeContentVideo());
                }
            });
        }
        // Both live players are told focus is lost before the overlay opens; the close animation's
        // end gives it back.
        this.notifyWindowFocus(false);
        this.mLayoutContentVideo.setVisibility(View.VISIBLE);
        this.mContentVideoView.setUp(contentVideoEvent.video.getUrl());
        this.mContentVideoView.play();
        AnimUtils.openFromView((View) contentVideoEvent.view, this.mLayoutContentVideo);
    }

    /**
     * Returns true when the overlay was visible and its close animation started, which lets
     * interceptBack consume the back press; otherwise false. Release and focus restore wait for
     * the animation end.
     */
    public boolean closeContentVideo() {
        boolean ret = false;
        if (this.mLayoutContentVideo.getVisibility() == View.VISIBLE) {
            View thumbView = (View) this.mLayoutContentVideo.getTag();
            AnimUtils.closeToView(thumbView, mLayoutContentVideo, new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animation) {
                }

                public void onAnimationEnd(Animator animation) {
                    mContentVideoView.release();
                    notifyWindowFocus(true);
                }

                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationRepeat(Animator animation) {
                }
            });
            ret = true;
        }
        return ret;
    }

    @OnClick
    public void clickBackContentVideo() {
        this.closeContentVideo();
    }

    /**
     * Passes the same focus change to the normal and top live players.
     */
    public void notifyWindowFocus(boolean hasFocus) {
        player_normal.onWindowFocusChanged(hasFocus);
        player_top.onWindowFocusChanged(hasFocus);
    }
}
