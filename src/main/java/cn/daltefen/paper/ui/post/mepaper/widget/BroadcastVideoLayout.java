/*
 * Hosts a full-screen video player with a top bar that holds back and share buttons.
 * showFullscreen loads a video, hides the action bar and expands the player area from an origin
 * view. hideFullscreen collapses it back to that view, resets the player and restores the action
 * bar. Player events arrive through PlayerViewListener and are passed to overridable hooks. Most
 * hooks show the top bar, and the completion hook also sends a back press after 100 ms.
 */
package cn.daltefen.paper.ui.post.mepaper.widget;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.ui.ViewAnimUtils;
import cn.daltefen.paper.ui.post.mepaper.MorningEveningFragment;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.listener.PlayerViewListener;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

public class BroadcastVideoLayout extends FrameLayout implements PlayerViewListener  {

    /**
     * These are assigned in bindViews during construction, so they are non-null once the
     * constructor returns, provided the layout holds these ids.
     */
    public PPVideoView videoPlayer;
    public View topBar;
    public ImageView startButton;
    public View contentLayout;

    protected View backButton;
    protected View shareButton;

    public BroadcastVideoLayout(Context context) {
        this(context, null);
    }

    public BroadcastVideoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BroadcastVideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    private void setupViews(Context context) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_broadcast_video, this, false);
        addView(view);

        // Must run before the player calls below, because they use videoPlayer and startButton.
        bindViews(view);
        videoPlayer.setFullscreen(true);
        videoPlayer.initFullscreenStyle();
        // The top bar is shown and hidden together with the player's own controls.
        videoPlayer.setOnControlVisibleListener(this::setTopBarVisible);
        videoPlayer.addPlayerViewListener(this);

        videoPlayer.setStartButton(startButton);
    }

    private void setTopBarVisible(boolean show) {
        topBar.setVisibility(show ? VISIBLE : GONE);
    }

    public void onBackClick(View view) {
        // CallGuard stops repeated calls for the same view, so a quick double tap does not send
        // two back presses.
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }

        // Goes through the activity's back handling, the same path the system back key takes.
        ContextUtils
                .findActivity(getContext())
                .onBackPressed();
    }

    public void onShareClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        // A broadcast video has no share info of its own: the paper it belongs to is shared.
        Activity activity = ContextUtils.findActivity(getContext());
        // If the activity is not a SupportActivity, or its top fragment is not a
        // MorningEveningFragment, the tap does nothing.
        if (activity instanceof SupportActivity) {
            ISupportFragment top = ((SupportActivity) activity).getTopFragment();
            if (top instanceof MorningEveningFragment) {
                ((MorningEveningFragment) top).showShareDialog();
            }
        }
    }


    /**
     * Each listener callback casts the player to PPVideoView and passes it to a hook below; any
     * other IPlayerView type here would throw ClassCastException.
     */
    @Override
    public void onPlayerComplete(IPlayerView player) {
        showTopBarThenHide((PPVideoView) player);
    }

    @Override
    public void onPlayerStart(IPlayerView player) {
        showTopBarOnResume((PPVideoView) player);
    }

    @Override
    public void onPlayerStop(IPlayerView player) {
        // A stop is passed to the onPlayerCompleted hook, not to onPlayerRelease.
        onPlayerCompleted((PPVideoView) player);
    }

    @Override
    public void onPlayerRelease(IPlayerView player) {
        // The cast picks the PPVideoView overload, so this call does not recurse into itself.
        onPlayerRelease((PPVideoView) player);
    }

    @Override
    public void onPlayerIdle(IPlayerView player) {
        onPlayerReset((PPVideoView) player);
    }

    @Override
    public void onPlayerError(IPlayerView player) {
        onPlayerError((PPVideoView) player);
    }

    @Override
    public void onPlayerPause(IPlayerView player) {
        showTopBarOnPause((PPVideoView) player);
    }

    @Override
    public void onPlayerPrepared(IPlayerView player) {
        showTopBarOnPrepared((PPVideoView) player);
    }

    @Override
    public void onPlayerReady(IPlayerView player) {
        onPlayerReady((PPVideoView) player);
    }




    /**
     * Empty hooks kept public so a subclass can react to these player states.
     */
    public void onPlayerReady(PPVideoView player) {

    }

    public void onPlayerError(PPVideoView player) {

    }

    public void onPlayerCompleted(PPVideoView player) {

    }

    public void onPlayerReset(PPVideoView player) {
    }

    public void onPlayerRelease(PPVideoView player) {
    }

    public void showTopBarOnPrepared(PPVideoView player) {
        topBar.setVisibility(View.VISIBLE);
    }

    public void showTopBarOnPause(PPVideoView player) {
        topBar.setVisibility(View.VISIBLE);
    }

    public void showTopBarOnResume(PPVideoView player) {
        topBar.setVisibility(View.VISIBLE);
    }

    /**
     * On completion the top bar is shown, and 100 ms later exitFullscreen sends a back press to
     * the activity.
     */
    public void showTopBarThenHide(PPVideoView player) {
        topBar.setVisibility(View.VISIBLE);
        postDelayed(this::exitFullscreen, 100);
    }

    private void exitFullscreen() {
        ContextUtils.findActivity(getContext()).onBackPressed();
    }

    /**
     * 以 origin 为起点展开视频播放区域
     *
     * @param origin 展开动画的起始视图
     * @param videoObject 播放视频
     */
    public void showFullscreen(View origin, VideoObject videoObject) {
        // Works only while the area is hidden; a call while it is already shown does nothing and
        // does not set up the player again.
        if (contentLayout.getVisibility() == GONE) {
            // Stores the result of hideActionBar under tag_hide_actionbar; hideFullscreen reads it
            // to decide whether to show the action bar again.
            contentLayout.setTag(R.id.tag_hide_actionbar, ContextUtils.hideActionBar(getContext()));
            contentLayout.setVisibility(VISIBLE);
            // The plain tag keeps the origin view so that hideFullscreen can collapse the area
            // back onto it.
            contentLayout.setTag(origin);

            videoPlayer.setUp(videoObject);
            // The cover image is loaded only when the player asks its thumb loader for it.
            videoPlayer.setThumbLoader(imageView -> loadCover(videoObject, imageView));
            videoPlayer.prepareView();

            ViewAnimUtils.expandView(origin, contentLayout, new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Once the expansion ends, the area is set to fill this layout in both
                    // dimensions, and requestLayout applies the new size.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    requestLayout();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    private static void loadCover(VideoObject videoObject, ImageView imageView) {
        ImageLoader.getInstance().loadUrl(
                videoObject.getVideoPic(),
                imageView,
                ImageLoader.videoDefaultOptions()
        );
    }

    public boolean hideFullscreen() {
        if (contentLayout.getVisibility() == VISIBLE) {
            // Collapses toward the origin view stored in showFullscreen.
            ViewAnimUtils.collapseView((View) contentLayout.getTag(), contentLayout, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The player is reset only after the collapse ends, not before the animation
                    // starts.
                    videoPlayer.onReset();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            // The action bar is shown again at once, without waiting for the collapse to finish.
            if ((Boolean) contentLayout.getTag(R.id.tag_hide_actionbar)) {
                ContextUtils.showActionBar(getContext());
            }
            // true means a collapse was started; false means the area was already hidden and
            // nothing happened.
            return true;
        } else {
            return false;
        }
    }

    private static void trackEvent(String value) {
    }



    public void bindViews(final View view) {
        videoPlayer = view.findViewById(R.id.content_video);
        topBar = view.findViewById(R.id.video_player_top);
        startButton = view.findViewById(R.id.video_player_start);

        contentLayout = view.findViewById(R.id.layout_content_video);
        backButton = view.findViewById(R.id.video_player_back);
        shareButton = view.findViewById(R.id.video_player_share);
        // Clicks pass through handleBack and handleShare to the public onBackClick and
        // onShareClick.
        backButton.setOnClickListener(this::handleBack);
        shareButton.setOnClickListener(this::handleShare);
    }

    void handleBack(View view) {
        onBackClick(view);
    }

    void handleShare(View view) {
        onShareClick(view);
    }
}
