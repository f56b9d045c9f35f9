/*
 * An image view that, when tapped, opens a fullscreen video layer by scaling it out from its own
 * bounds and then plays the video given to setUp. On creation it looks for that layer by id in the
 * window's content view and builds and adds it only if none is there, so every instance in the
 * same window shares one layer and one player. The close button and the play listeners are wired
 * once, when the layer is built. A tap opens the layer and then notifies the optional callback;
 * without setUp, a tap only tags the layer and shows nothing.
 */
package cn.daltefen.paper.lib.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.network.ConnectivityUtils;
import cn.daltefen.paper.lib.video.VideoCallback;
import cn.daltefen.paper.util.ui.ViewAnimUtils;
import cn.daltefen.paper.util.ui.VideoViewUtils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

/**
 * 全屏播放 原布局播放 相互切换
 */
public class FullscreenVideoImageView extends AppCompatImageView implements View.OnClickListener {
    /**
     * The shared fullscreen layer; its tag holds the view that last opened it.
     */
    private View fullscreenLayout;
    private PPVideoView videoView;
    /**
     * Null until setUp is called; enterFullscreen does nothing visible while it is null.
     */
    private VideoObject videoObject;
    /**
     * Set through setClickListener and notified after every tap, whether or not the video opened.
     */
    VideoCallback callback;

    public FullscreenVideoImageView(Context context) {
        this(context, null);
    }

    public FullscreenVideoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullscreenVideoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from each constructor, so the lookup happens once per instance.
     */
    private void init() {
        setOnClickListener(this);

        ViewGroup decor = ContextUtils.getContentView(getContext());
        fullscreenLayout = decor.findViewById(R.id.layout_fullscreen_video);
        // The id set in createFullscreenView is what the findViewById above matches, so later
        // instances reuse this layer instead of adding another one.
        if (fullscreenLayout == null) {
            fullscreenLayout = createFullscreenView(getContext(), decor);
            decor.addView(fullscreenLayout);
        }
        videoView = fullscreenLayout.findViewById(R.id.fullscreen_video);
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the whole click handling and must stay paired.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        enterFullscreen();
        if (callback != null) {
            callback.onEvent();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Inflated with attachToRoot false because init adds it itself. The listeners here capture the
     * close button and the creating instance's context, which the shared layer then keeps for its
     * lifetime.
     */
    private View createFullscreenView(Context context, ViewGroup parent) {
        View fullscreen = LayoutInflater.from(context).inflate(R.layout.layout_fullscreen_content_video, parent, false);
        fullscreen.setId(R.id.layout_fullscreen_video);
        PPVideoView videoView = fullscreen.findViewById(R.id.fullscreen_video);
        View fullscreenClose = fullscreen.findViewById(R.id.fullscreen_close);
        // The close button follows the player controls: visible with them, GONE when they hide.
        videoView.setOnControlVisibleListener(visible -> setViewVisible(fullscreenClose, visible));
        videoView.addPlayListener(new PPVideoView.PlayListener() {
            // These three untyped callbacks cast the player and forward to the typed handlers
            // below.
            public void onPlayerComplete(IPlayerView player) {
                onComplete((PPVideoView) player);
            }

            public void onPlayerError(IPlayerView player) {
                onError((PPVideoView) player);
            }

            public void onPlayerPause(IPlayerView player) {
                onPause((PPVideoView) player);
            }

            @Override
            public void onPause(PPVideoView player) {
                // Pause and error force the close button visible, even if the controls have hidden
                // it.
                fullscreenClose.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(PPVideoView player) {
                fullscreenClose.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete(PPVideoView player) {
                fullscreenClose.setVisibility(View.VISIBLE);
                // After completion, leaving fullscreen is posted on the player 100 ms later rather
                // than done inside the callback.
                player.postDelayed(this::exitFullscreen, 100);
            }

            private void exitFullscreen() {
                VideoViewUtils.exitFullscreenVideo(FullscreenVideoImageView.this.getContext());
            }
        });

        fullscreenClose.setOnClickListener(v -> FullscreenVideoImageView.closeFullscreen(context, v));
        return fullscreen;
    }

    private static void setViewVisible(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Leaves fullscreen through VideoViewUtils for the given context; the clicked view plays no
     * part.
     */
    private static void closeFullscreen(Context context, View thatView) {
        VideoViewUtils.exitFullscreenVideo(context);
    }

    public void setUp(VideoObject videoObject) {
        this.videoObject = videoObject;
    }

    private void enterFullscreen() {
        // The tag is set before the null check, so it changes even when nothing opens.
        fullscreenLayout.setTag(this);
        if (videoObject != null) {

            fullscreenLayout.setVisibility(View.VISIBLE);

            // Playback starts on its own only when the connection is not mobile.
            videoView.setAutoPlay(!ConnectivityUtils.isMobile());
            videoView.setUp(ContentUtils.toVideoObject(videoObject));
            // The cover is loaded lazily and reads videoObject at the time the player asks for it.
            videoView.setThumbLoader(this::loadCover);

            ViewAnimUtils.expandWithScale(this, fullscreenLayout, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The player is prepared only when the expand animation ends, not while the
                    // layer is still scaling.
                    videoView.prepareView();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            ContextUtils.notifyEnterFullScreen(getContext());
        }
    }

    private void loadCover(ImageView cover) {
        ImageOptions options = ImageLoader.coverOptions();
        ImageLoader.getInstance().load(videoObject.getCoverPic(), cover, options);
    }

    public void setClickListener(VideoCallback callback) {
        this.callback = callback;
    }
}
