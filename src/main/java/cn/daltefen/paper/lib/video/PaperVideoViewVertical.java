/*
 * A vertical video player view built on PPVideoView. It drives a separately supplied
 * SeekProgressBar on a 0–10000 scale and maps the player's state callbacks (prepare, start, pause,
 * buffer, complete, normal) onto the visibility of the start button, loading spinner, thumbnail
 * and control bars. It also records play info just before each playback start. Touches on the
 * texture container pass through a GestureDetector, and a confirmed single tap reaches
 * onSurfaceClick. While the user drags the seek bar, every view in hiddenViews is faded out and
 * then restored. When VideoStreamInfo marks a video as live, the buffering spinner and disconnect
 * errors are suppressed.
 */
package cn.daltefen.paper.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import cn.daltefen.paper.lib.log.Logger;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.network.response.body.home.VideoBody;
import cn.daltefen.paper.custom.view.progress.SeekProgressBar;

import cn.daltefen.paper.lib.click.ClickUtil;

import com.bratetia.player.VideoManager;
import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.ContentUtils;

import com.bratetia.player.IPlayerView.PlayState;

import cn.daltefen.paper.lib.video.PlaybackStats;

import java.util.List;

import cn.daltefen.paper.lib.video.VideoInfoUtils;

import cn.daltefen.paper.lib.video.VideoStreamInfo;

import cn.daltefen.paper.lib.activity.ActivityUtils;

import cn.daltefen.paper.lib.json.JsonUtil;

public class PaperVideoViewVertical extends PPVideoView implements SeekProgressBar.SeekProgressListener {
    public View topBar;
    public View bottomBar;
    public ImageView fullscreenButton;
    public ImageView shareButton;
    protected StreamBody streamBody;
    protected VideoBody videoBody;
    /**
     * Progress captured when a drag starts; at drag end it decides whether a seek is needed, then
     * it is reset to 0.
     */
    private int lastProgress;
    private Context context;
    private GestureDetector gestureDetector;
    private SeekProgressBar seekBar;
    private LinearLayout seekInfoLayout;
    private TextView currentTimeView;
    private TextView durationView;
    private ImageView closeButton;
    /**
     * Raw list whose elements are cast to View when used; null means nothing is faded during a
     * seek drag.
     */
    List hiddenViews;

    public void setOnClickListener(ClickListener listener) {
    }


    public interface ClickListener {
    }


    public void setFullscreenShareListener(FullscreenShareListener l) {
    }


    public interface FullscreenShareListener {

    }


    private void onFullscreenClick(View v) {
    }


    /**
     * Feeds the gesture detector first so taps are still recognised, then forwards the event to
     * the touched view's parent; the listener consumes the event only if that parent does.
     */
    private boolean onViewTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return ((View) v.getParent()).onTouchEvent(event);
    }

    /**
     * Runs 300 ms after onPause; the bottom bar appears only if the player is still paused by
     * then, so a quick pause-and-resume does not flash the controls.
     */
    private void hideControlsIfNeeded() {
        if (isPaused()) {
            setBottomVisibility(true);
        }
    }

    /**
     * Needs streamBody to be set; the local videoBody taken from it shadows the field of the same
     * name, and the same derived key feeds both the play URL and the recorded JSON.
     */
    private void reportPlayInfo() {
        VideoBody videoBody = streamBody.getVideos();

        String videoKey = ActivityUtils.toKey(ContentUtils.toVideoObject(videoBody));
        PlaybackStats.getInstance().setPlayUrl(VideoInfoUtils.getPlayUrl(videoKey));

        String jsonContent = JsonUtil.toJson(videoBody);
        PlaybackStats.getInstance().recordPlay(videoKey, jsonContent);
    }

    @Override
    protected PPVideoView createFullscreenView() {
        // The full-screen view receives this view's video object and vertical flag, and its share
        // listener is cleared to null.
        PaperFullVideoViewVertical fullPlayer = new PaperFullVideoViewVertical(getContext(), null, 0, true);
        fullPlayer.setFullscreenShareListener(null);
        fullPlayer.setVideoObject(getVideoObject());
        fullPlayer.setVertical(isVertical());
        return fullPlayer;
    }

    @Override
    public void onStartTrackingTouch(SeekProgressBar bar) {
        lastProgress = bar.getProgress();
        seekInfoLayout.setVisibility(VISIBLE);
        setSeekTouching(true);
        // 手动显示ctrlbar
        setBottomVisibility(true);
        if (hiddenViews != null) {
            for (View v : (List<View>) hiddenViews) {
                v.setAlpha(0);
            }
        }
    }

    @Override
    public void updateProgress(long currentPosition, long duration) {
        // Position is scaled to the seek bar's 0–10000 range, e.g. 30 of 120 gives 10000*30/120 =
        // 2500; a zero duration is divided as 1, and any duration <= 0 forces the bar to 0.
        long curPosition = 10000 * currentPosition / (duration == 0 ? 1 : duration);
        if (seekBar != null) {
            seekBar.setProgress(duration <= 0 ? 0 : (int) curPosition);
        }
        currentTimeView.setText(ActivityUtils.formatTime(currentPosition));
        durationView.setText(ActivityUtils.formatTime(duration));
    }

    @Override
    public void onStopTrackingTouch(SeekProgressBar bar) {
        seekInfoLayout.setVisibility(GONE);
        setSeekTouching(false);
        // 手动关闭ctrlbar
        setBottomVisibility(false);

        // Seeks only if the drag actually moved the bar, e.g. progress 5000 with duration 60000
        // gives 30000; a drag to 10000 is clamped to duration - 1 so it lands just before the end.
        if (lastProgress != bar.getProgress()) {
            int progress = bar.getProgress();
            long duration = getDuration();
            long nextPosition = progress * duration / 10000L;
            if (nextPosition >= duration) {
                nextPosition = duration - 1;
            }
            VideoHelper.seekTo(this, nextPosition);
        }
        // 复位
        lastProgress = 0;
        if (hiddenViews != null) {
            for (View v : (List<View>) hiddenViews) {
                v.setAlpha(1);
            }
        }
    }

    @Override
    protected void startPlay() {
        // Reported before the base starts playback, so the play URL and record are in place first.
        reportPlayInfo();
        super.startPlay();
    }

    @Override
    public void onSurfaceClick() {
        // Surface taps act only in full screen.
        if (VideoHelper.isFullScreen(this)) {
            onStartClick();
        }
    }

    @Override
    public void onBufferStart() {
        Logger.d("PaperVideoViewVertical", "onBuffering()");
        startButton.setVisibility(GONE);

        // 直播屏蔽buffering转菊花
        VideoStreamInfo videoInfo = VideoInfoUtils.getVideoInfo(ActivityUtils.toKey(ContentUtils.toVideoObject(videoBody)));
        if (videoInfo != null && !videoInfo.isLive()) {
            loadingView.setVisibility(VISIBLE);
        }
        playState = PlayState.BUFFER;
    }

    protected void updateViews() {
    }

    @Override
    protected int getLayout() {
        return R.layout.Im;
    }

    @Override
    public void onPrepare() {
        // Ignores prepare events unless VideoManager currently tracks this view, so other views'
        // playback does not change this one's widgets.
        if (VideoManager.getInstance().isCurrentView(this)) {
            Logger.d("PaperVideoViewVertical", "onPrepare()");
            hideAllWidgets();
            thumbView.setVisibility(VISIBLE);
            playState = PlayState.PREPARE;
        }
    }

    /**
     * Called from initViews with this view; fullscreenButton and closeButton must be found,
     * because listeners are attached to them without null checks.
     */
    public void bindViews(View itemView) {
        topBar = itemView.findViewById(R.id.EX);
        bottomBar = itemView.findViewById(R.id.GX);
        shareButton = itemView.findViewById(R.id.iI);
        fullscreenButton = itemView.findViewById(R.id.jA);
        currentTimeView = itemView.findViewById(R.id.OO);
        durationView = itemView.findViewById(R.id.yR);
        seekInfoLayout = itemView.findViewById(R.id.Ms);
        closeButton = itemView.findViewById(R.id.um);

        fullscreenButton.setOnClickListener(this::onFullscreenClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    public void onCloseClick(View v) {
        // Rapid repeated clicks are dropped by ClickUtil before the player is released.
        if (ClickUtil.isFastClick(v)) {
            return;
        }
        release();
    }

    @Override
    protected String resolveUrl(PPVideoObject pPVideoObject) {
        // The play URL comes from VideoInfoUtils, keyed by ActivityUtils.toKey of the video
        // object.
        return VideoInfoUtils.getUrl(ActivityUtils.toKey(pPVideoObject));
    }

    @Override
    public void hideAllWidgets() {
        topLayout.setVisibility(GONE);
        setVisible(tipLayout, false);
        startButton.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        thumbView.setVisibility(GONE);
    }

    @Override
    public void onNormal() {
        Logger.d("PaperVideoViewVertical", "onNormal()");
        hideAllWidgets();
        thumbView.setVisibility(VISIBLE);
        startButton.setSelected(false);
        startButton.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.bratetia.player.R.id.J) {
            // The manual-click flag is true only while onStartClick runs, and that call happens
            // only in full screen.
            setManualClick(true);
            if (VideoHelper.isFullScreen(this)) {
                onStartClick();
            }
            setManualClick(false);
        } else if (v.getId() == com.bratetia.player.R.id.v) {
            togglePlay();
        } else {
            v.getId();
        }
    }

    @Override
    public void onComplete() {
        Logger.d("PaperVideoViewVertical", "onComplete()");
        hideAllWidgets();
        playState = PlayState.COMPLETE;
    }

    @Override
    protected void onNetDisconnect() {
        Logger.d("PaperVideoViewVertical", "onNetDisconnect()");
        // 直播屏蔽网络切换错误
        VideoStreamInfo videoInfo = VideoInfoUtils.getVideoInfo(ActivityUtils.toKey(ContentUtils.toVideoObject(videoBody)));
        if (videoInfo != null && !videoInfo.isLive()) {
            if (VideoHelper.isStreamPlaying(this) || VideoHelper.isDownloading(this)) {
                VideoHelper.markDisconnected(this);
                super.onError();
            }
        }
    }

    @Override
    public void onPause() {
        Logger.d("PaperVideoViewVertical", "onPause()");
        hideAllWidgets();
        // Unselected start button shows the paused look; control bars are decided 300 ms later by
        // hideControlsIfNeeded.
        startButton.setSelected(false);
        startButton.setVisibility(VISIBLE);
        playState = PlayState.PAUSE;
        postDelayed(this::hideControlsIfNeeded, 300);
    }

    @Override
    public void onStart() {
        Logger.d("PaperVideoViewVertical", "onStart()");
        hideAllWidgets();
        // 直播屏蔽buffering转菊花
        VideoStreamInfo videoInfo = VideoInfoUtils.getVideoInfo(ActivityUtils.toKey(ContentUtils.toVideoObject(videoBody)));
        // The spinner reappears only when buffering is still in progress and the video is known
        // and not live.
        if (isBuffering() && videoInfo != null && !videoInfo.isLive()) {
            loadingView.setVisibility(VISIBLE);
        }
        playState = PlayState.START;
        startButton.setSelected(true);
        setBottomVisibility(false);
        if (seekBar != null) {
            seekBar.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // This class declares its own fullscreenButton field, which hides the base one, so super.
        // is needed to hide the base button.
        super.fullscreenButton.setVisibility(GONE);
        bindViews(this);

        // Only confirmed single taps, reported after the double-tap timeout, reach onSurfaceClick;
        // double taps keep the default handling.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                PaperVideoViewVertical.this.onSurfaceClick();
                return super.onSingleTapConfirmed(e);
            }
        });

        textureContainer.setOnTouchListener(this::onViewTouch);
    }

    @Override
    public void setBottomVisibility(boolean isVisible) {
        // Bottom layout, base full-screen button and top layout always switch together; the
        // listener is told only while the view is attached to a window.
        bottomLayout.setVisibility(isVisible ? VISIBLE : GONE);
        super.fullscreenButton.setVisibility(isVisible ? VISIBLE : GONE);
        topLayout.setVisibility(isVisible ? VISIBLE : GONE);
        if (ViewCompat.isAttachedToWindow(this) && controlVisibleListener != null) {
            controlVisibleListener.onControlVisible(isVisible);
        }
    }

    /**
     * The bar must be non-null; its max of 10000 matches the scale used by updateProgress and
     * onStopTrackingTouch.
     */
    public void setSeekBar(SeekProgressBar mSeekBar) {
        this.seekBar = mSeekBar;
        seekBar.setMax(10000);
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekProgressBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the labels, e.g. progress 2500 with duration 120000 shows 30000,
        // while the actual seek waits for onStopTrackingTouch.
        if (!fromUser) {
            return;
        }
        long position = getDuration();
        long curPosition = progress * position / 10000;
        updateProgress(curPosition, position);
    }

    public PaperVideoViewVertical(@NonNull Context context) {
        this(context, null);
    }

    public PaperVideoViewVertical(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaperVideoViewVertical(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, false);
    }


    @Override
    protected void setFullscreenShrinkButton(PPVideoView videoView) {

    }


}
