/*
 * Base screen for a tabbed live text page. onCreate reads the content id and builds the subclass
 * presenter, and onLazyInitView starts it. The presenter answers through switchState for loading
 * and error states, or through showComments, which builds the pager from the comment list and
 * fills the banner, title and ad. An inline video panel opens on a VideoHolder event and collapses
 * on back, on completion or on its back button. Comments are typed in one reused input launcher
 * and sent through CommonPresenter when a CommentRequest event arrives on the default EventBus.
 */
package cn.daltefen.paper.ui.post.live.text.base;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.VideoHolder;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.network.ConnectivityUtils;
import cn.daltefen.paper.ui.advertise.base.BaseAdvertiseFragment;
import cn.daltefen.paper.ui.advertise.home.supernatant.FloatAdvertiseFragment;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputLauncher;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.post.live.tab.adpter.LivePagerAdapter;
import cn.daltefen.paper.util.ui.ImageViewUtils;
import cn.daltefen.paper.util.ui.ViewAnimUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.listener.PlayerViewListener;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses choose P and A through createPresenter and createPagerAdapter. pagerAdapter is null
 * until the first showComments call.
 */
public abstract class BaseTextFragment<P extends LiveTextPresenter, A extends LivePagerAdapter> extends BaseAdvertiseFragment implements LiveTextContract.LiveTextView,
        BetterTabLayout.OnTabSelectedListener {

    public View fakeStatusBar;
    public StateSwitchLayout stateSwitchLayout;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public View expand;
    public View expandDivider;
    public View govLiveTypeText;
    public ImageView bannerImage;
    public TextView titleText;
    public FrameLayout contentVideoLayout;
    public PPVideoView contentVideo;
    public View videoPlayerBack;
    protected View backNormal;
    protected View editButton;
    /**
     * Built on first use and then reused, with its settings reapplied for each new comment or
     * reply.
     */
    private CommentInputLauncher commentDialog;
    protected P presenter;
    protected A pagerAdapter;
    protected CommonPresenter commonPresenter;
    protected String contId;
    /**
     * Taken from the comment list in showComments, not from the arguments. onCreate reads only the
     * content id.
     */
    protected LiveDetailPage liveDetailPage;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a RESULT extra of true is handled. The result goes to the
        // adapter's comment fragment, and the pager then moves to page 1 with smooth scrolling.
        if (requestCode == 1 && data != null && data.getBooleanExtra("RESULT", false)) {
            pagerAdapter.getCommentFragment().onActivityResult(requestCode, resultCode, data);
            viewPager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, contId stays null. That null then reaches createPagerAdapter and the
        // comment input launcher.
        if (getArguments() != null) {
            contId = getArguments().getString("key_cont_id");
        }
        // createPresenter runs after contId is set, so a subclass implementation can read the
        // field.
        presenter = createPresenter();
        commonPresenter = new CommonPresenter(hostContext);
    }

    @Override
    protected void initImmersionBar() {
        // Dark status bar text is requested only when the app theme is not dark.
        immersionBar.statusBarView(fakeStatusBar)
                .statusBarDarkFont(PaperApp.getThemeDark() ? false : true, 0.2f)
                .init();
    }

    public void goBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading starts at lazy view init, not in onCreate. The error retry handler starts the
        // same presenter again.
        presenter.start();
        expand.setVisibility(View.GONE);
        expandDivider.setVisibility(View.GONE);
        stateSwitchLayout.setErrorClickListener(this::onErrorRetry);
        stateSwitchLayout.setBackListener(this::onStateBack);
    }

    private void onErrorRetry(View view) {
        presenter.start();
    }

    private void onStateBack(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending work of both presenters is released together with the view.
        presenter.dispose();
        commonPresenter.cancelAll();
    }

    /**
     * Back is consumed first when the player leaves full screen, then by collapsing an open inline
     * video. Normal back handling runs only when neither applies.
     */
    @Override
    public boolean onBackPressedSupport() {
        //判断全屏状态
        if (ContextUtils.onBackPressed(hostContext)) {
            return true;
        } else if (hideContentVideo()) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void switchState(int state, Object o) {
        // The base class handles the state first, then the layout switches to the same state code.
        super.switchState(state, o);
        stateSwitchLayout.switchState(state);
        // 5: server error, show its message
        if (state == 5 && o instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) o).getMessage());
        }
    }

    @Override
    public void showComments(CommentList commentList) {
        // This must come first, because the banner, title and ad below all read liveDetailPage.
        liveDetailPage = commentList.getLiveDetailPage();
        // Each call builds and sets a new pager adapter, then links the tab layout to the pager
        // and listens for tab changes.
        pagerAdapter = createPagerAdapter(contId, commentList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
        // 顶部图片
        ImageObject pTopImage = liveDetailPage.getLiveInfo().getTopPic();
        if (pTopImage != null && !StringUtils.isTrimEmpty(pTopImage.getPic())) {
            // The banner is resized only when both width and height are given. Its width becomes
            // the screen width, and its height comes from scaleToRatio of that width and the
            // image's size strings. Otherwise the banner keeps its layout size.
            if (!StringUtils.isTrimEmpty(pTopImage.getWidth())
                    && !StringUtils.isTrimEmpty(pTopImage.getHeight())) {
                int imageW = ScreenUtils.getScreenWidth();
                int imageH = ImageViewUtils.scaleToRatio(imageW, pTopImage.getWidth(), pTopImage.getHeight());
                ViewGroup.LayoutParams layoutParams = bannerImage.getLayoutParams();
                layoutParams.width = imageW;
                layoutParams.height = imageH;
            }
            bannerImage.setVisibility(View.VISIBLE);
            // The picture is loaded whether or not the banner was resized.
            ImageLoader.getInstance().loadUrl(pTopImage.getPic(), bannerImage, ImageLoader.videoOptions().setLoadImage(true));
        } else {
            bannerImage.setVisibility(View.GONE);
        }
        // findViewById returns null when a layout lacks these ids, so both views are checked
        // before use.
        if (govLiveTypeText != null) {
            govLiveTypeText.setVisibility(View.VISIBLE);
        }
        if (titleText != null) {
            titleText.setText(liveDetailPage.getLiveInfo().getName());
        }
        /*切换广告*/
        showAd(toNodeObject(liveDetailPage));
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        // Registration lets postComment, inputComment and playContentVideo receive events. It must
        // pair with unregisterEvents, since EventBus throws when the same subscriber is registered
        // twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    public void openCommentInput() {
        showCommentInput();
    }

    /*提交评论*/
    @Subscribe
    public void postComment(CommentRequest map) {
        // No thread mode is given, so EventBus delivers this on the posting thread, and
        // CommonPresenter sends the request.
        commonPresenter.sendComment(map);
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        // Tapping the current tab again refreshes that page. The null check covers taps that come
        // before showComments has built an adapter.
        if (pagerAdapter != null) {
            pagerAdapter.refreshCurrent();
        }
    }

    /**
     * This runs on the main thread because it changes views. The event's extra is the view the
     * panel expands from, and it is stored as the layout tag so hideContentVideo can collapse back
     * into it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playContentVideo(VideoHolder temp) {
        // The mobile data tip is skipped unless the current connection is mobile.
        contentVideo.setSkipMobileTip(!ConnectivityUtils.isMobile());
        contentVideoLayout.setTag(temp.extra);
        // The back overlay follows the player controls' visibility. Stop, error and completion all
        // leave the overlay shown.
        contentVideo.setOnControlVisibleListener(this::setVideoPlayerBackVisible);
        contentVideo.setPlayerViewListener(new PlayerViewListener<IPlayerView>() {
            @Override
            public void onPlayerComplete(IPlayerView ip) {
                handlePlayComplete((PPVideoView) ip);
            }

            @Override
            public void onPlayerError(IPlayerView ip) {
                handlePlayError((PPVideoView) ip);
            }

            @Override
            public void onPlayerStop(IPlayerView ip) {
                handlePlayStop((PPVideoView) ip);
            }

            public void handlePlayStop(PPVideoView player) {
                videoPlayerBack.setVisibility(View.VISIBLE);
            }

            public void handlePlayError(PPVideoView player) {
                videoPlayerBack.setVisibility(View.VISIBLE);
            }

            public void handlePlayComplete(PPVideoView player) {
                videoPlayerBack.setVisibility(View.VISIBLE);
                // After completion the panel is closed through a delayed task posted on the
                // presenter, not right away.
                presenter.postDelayed(100L, () -> closeVideo());
            }

            private void closeVideo() {
                hideContentVideo();
            }

        });
        // hideContentVideo reads this visibility to decide whether the panel is open.
        contentVideoLayout.setVisibility(View.VISIBLE);
        contentVideo.setUp(temp.video);
        contentVideo.prepareView();
        ViewAnimUtils.expandView((View) temp.extra, contentVideoLayout);
    }

    private void setVideoPlayerBackVisible(boolean visibility) {
        videoPlayerBack.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 影藏视频播放
     */
    public boolean hideContentVideo() {
        // Returns true only when an open panel was collapsed, which lets onBackPressedSupport
        // consume back. The player is reset only when the collapse animation ends.
        if (contentVideoLayout.getVisibility() == View.VISIBLE) {
            ViewAnimUtils.collapseView((View) contentVideoLayout.getTag(), contentVideoLayout,
                    new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            contentVideo.onReset();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
            return true;
        }
        return false;
    }

    public void onVideoBackClick() {
        // 关闭嵌入视频播放
        hideContentVideo();
    }

    @Subscribe
    public void inputComment(CommentInputRequest request) {
        // Replies arrive as events that carry the comment being answered and a callback for the
        // sent comment.
        showCommentInput(request.comment, request.callback);
    }

    @Override
    protected int getFloatAdDisplayMode() {
        return FloatAdvertiseFragment.MODE_IMMERSIVE;
    }

    private void showCommentInput() {
        showCommentInput(null, null);
    }

    /**
     * A null reply means a new comment and passes true as the last argument, while a reply passes
     * false. The callback is replaced on every call, so opening a plain new comment clears any
     * earlier reply callback.
     */
    private void showCommentInput(CommentObject reply, Consumer<CommentObject> commentCallback) {
        if (commentDialog == null) {
            if (reply != null) {
                commentDialog = new CommentInputLauncher(contId, reply, "1",
                        "1", false);
            } else {
                commentDialog = new CommentInputLauncher(contId, null, "1",
                        "1", true);
            }
        } else {
            if (reply != null) {
                commentDialog.configure(contId, reply, "1",
                        "1", false);
            } else {
                commentDialog.configure(contId, null, "1",
                        "1", true);
            }
        }
        commentDialog.setCommentCallback(commentCallback);
        // Shown with the child fragment manager, which ties the dialog to this fragment.
        commentDialog.show(getChildFragmentManager());
    }

    @Override
    public void bindView(View view) {
        // The base class binds its views first. backNormal, editButton and videoPlayerBack must
        // exist in the layout, because their click listeners are set without null checks.
        super.bindView(view);
        fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
        stateSwitchLayout = view.findViewById(R.id.state_switch_layout);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        expand = view.findViewById(R.id.expand);
        expandDivider = view.findViewById(R.id.expand_diver);
        govLiveTypeText = view.findViewById(R.id.gov_live_type_text);
        bannerImage = view.findViewById(R.id.gltt_banner);
        titleText = view.findViewById(R.id.gltt_title);
        contentVideoLayout = view.findViewById(R.id.layout_content_video);
        contentVideo = view.findViewById(R.id.content_video);
        videoPlayerBack = view.findViewById(R.id.video_player_back);
        backNormal = view.findViewById(R.id.vlp_back_normal);
        editButton = view.findViewById(R.id.fhc_edit);
        backNormal.setOnClickListener(view1 -> goBack());
        editButton.setOnClickListener(view1 -> openCommentInput());
        videoPlayerBack.setOnClickListener(view1 -> onVideoBackClick());
    }

    /**
     * Called from onCreate after contId has been read.
     */
    protected abstract P createPresenter();

    /**
     * Called on every showComments with contId and the loaded comment list.
     */
    protected abstract A createPagerAdapter(String topicId, CommentList commentList);
}
