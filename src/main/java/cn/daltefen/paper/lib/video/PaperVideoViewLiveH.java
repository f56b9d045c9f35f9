/*
 * Horizontal player view on PPVideoViewLive with a thin progress bar mirroring the seek bar and a
 * danmaku toggle button supplied from outside. Seek bar changes are turned into positions and
 * passed to a SeekListener. A position saved by saveProgress is sought to on the next onStart.
 * Danmaku counts as available only when a button is bound and isDanmakuOn is true. bindVideo sets
 * up the button and then refreshDanmaku. setFrom("LIVE") hides the progress bar, and
 * setBottomVisibility applies it again on every call.
 */
package cn.daltefen.paper.lib.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.VideoManager;
import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewLive;
import com.calnolor.paper.R;

public class PaperVideoViewLiveH extends PPVideoViewLive {

  /**
   * True between the start and the stop of a user drag on the seek bar.
   */
  private boolean seeking;
  private String from;
  public ProgressBar progressBar;
  /**
   * Set through bindDanmakuButton; when true, onShow stops danmaku.
   */
  private boolean danmakuEnabled;

  private SeekListener seekListener;
  /**
   * A saved position; 0 means there is nothing to restore.
   */
  private long savedProgress = 0;
  private ImageView danmakuButton;

  public PaperVideoViewLiveH(@NonNull Context context) {
    super(context);
  }

  public PaperVideoViewLiveH(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public PaperVideoViewLiveH(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setSeekListener(SeekListener seekListener) {
    this.seekListener = seekListener;
  }

  @Override
  protected int getLayout() {
    return R.layout.tm;
  }

  @Override
  protected void initViews() {
    super.initViews();
    initProgressBar(this);
    progressBar.setMax(10000);
  }

  /**
   * Public so the bar can be looked up in a view other than this one.
   */
  public void initProgressBar(View v) {
    progressBar = v.findViewById(R.id.pA);
  }

  @Override
  public void updateProgress(long position, long duration) {
    super.updateProgress(position, duration);
    progressBar.setProgress(seekBar.getProgress());
  }

  @Override
  public void onBufferingEnd() {
    super.onBufferingEnd();
    if (isStarted()) {
      startButton.setVisibility(VISIBLE);
    }
  }

  @Override
  public void prepareView() {
    super.prepareView();
    progressBar.setVisibility(GONE);
  }

  @Override
  public void onStateNormal() {
    super.onStateNormal();
    startButton.setSelected(false);
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    // Both click ids flip the same bound button: show and resume, or stop and hide, then store the
    // choice with setDanmakuDisplay. super.onClick has already run for every click.
    if (view.getId() == R.id.mI) {
      if (danmakuButton == null) {
        return;
      }
      boolean selected = !danmakuButton.isSelected();
      danmakuButton.setSelected(selected);
      if (selected) {
        showDanmaku();
        resumeDanmaku();
      } else {
        stopDanmaku();
        hideDanmaku();
      }
      setDanmakuDisplay(selected);
    }
    if (view.getId() == R.id.Ke) {
      if (danmakuButton == null) {
        return;
      }
      boolean selected = !danmakuButton.isSelected();
      danmakuButton.setSelected(selected);
      if (selected) {
        showDanmaku();
        resumeDanmaku();
      } else {
        stopDanmaku();
        hideDanmaku();
      }
      setDanmakuDisplay(selected);
    }
  }

  @Override
  protected void onShow() {
    super.onShow();
    // When danmaku is available the button is shown as on, and stopped when danmakuEnabled is set.
    if (isDanmakuAvailable()) {
      if (danmakuButton != null) {
        danmakuButton.setSelected(true);
      }
      if (danmakuEnabled) {
        stopDanmaku();
      }
    }
  }

  @Override
  public void onComplete() {
    super.onComplete();
    startButton.setSelected(false);
  }

  @Override
  public void onError() {
    super.onError();
    // After an error in fullscreen the back button is forced visible; otherwise it keeps its
    // visibility.
    backButton.setVisibility(isFullscreen() ? VISIBLE : backButton.getVisibility());
  }

  @Override
  public void onPause() {
    super.onPause();
    startButton.setSelected(false);
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (seekListener != null) {
      // Progress is on a 0 to 10000 scale and fromUser is not checked. Example: duration 600000
      // and progress 2500 give 150000; a zero duration becomes 1, so the result is 0 or 1.
      long duration = getDuration();
      duration = duration == 0 ? 1 : duration;
      long mNewPosition = duration * progress / 10000L;
      seekListener.onSeek(mNewPosition);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    startButton.setSelected(true);
    if (!isBuffering()) {
      startButton.setVisibility(VISIBLE);
    }

    // The saved position is applied once and then cleared. It needs this view to be playing, and 0
    // means there is nothing to restore.
    if (savedProgress > 0 && isActive()) {
      seekTo(savedProgress);
      savedProgress = 0;
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    super.onStartTrackingTouch(seekBar);
    seeking = true;
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    super.onStopTrackingTouch(seekBar);
    seeking = false;
  }

  public boolean isSeeking() {
    return seeking;
  }

  public void saveProgress() {
    // Captures the position for the next onStart to restore.
    savedProgress = getCurrentPosition();
  }

  @Override
  public void setBottomVisibility(boolean show) {
    super.setBottomVisibility(show);

    if (isPlaying()) {
      delayHideControls();
    }

    // Controls shown means the thin bar is hidden, and the reverse.
    progressBar.setVisibility(show ? GONE : VISIBLE);

    if (isPlaying()) {
      startButton.setVisibility(show && !isBuffering() ? VISIBLE : GONE);
    } else {
      startButton.setVisibility(show ? VISIBLE : GONE);
    }
    backButton.setVisibility(isFullscreen() && show ? VISIBLE : GONE);
    // Reapplying from after the bar is set keeps a LIVE view's bar hidden.
    setFrom(from);
  }

  @Override
  protected boolean isDanmakuAvailable() {
    // Without a bound button, danmaku is never reported as available.
    if (danmakuButton == null) {
      return false;
    }
    return isDanmakuOn();
  }


  @Override
  protected void setFullscreenShrinkButton(PPVideoView toVideoView) {
    // Fullscreen and normal modes use different icons on the same button.
    fullscreenButton.setImageResource(R.drawable.W1);
  }

  @Override
  protected void setNormalExpandButton(PPVideoView toVideoView) {
    fullscreenButton.setImageResource(R.drawable.V1);
  }

  public void bindDanmakuButton(ImageView danmakuButton, boolean danmakuEnabled) {
    this.danmakuButton = danmakuButton;
    this.danmakuEnabled = danmakuEnabled;
  }

  @Override
  public void bindVideo(PPVideoObject detailObj, int itemState, boolean sameSourceId) {
    super.bindVideo(detailObj, itemState, sameSourceId);
    // The button is updated for the new item before danmaku is refreshed.
    updateDanmakuButton(itemState == 0, sameSourceId);
    refreshDanmaku();
  }

  private void updateDanmakuButton(boolean idle, boolean sameSourceId) {
    if (danmakuButton != null) {
      // For the same source id the button is hidden; otherwise this view takes its clicks, marks
      // it on when available and shows it.
      if (sameSourceId) {
        danmakuButton.setVisibility(GONE);
      } else {
        danmakuButton.setOnClickListener(this);
        if (isDanmakuAvailable()) {
          danmakuButton.setSelected(true);
        }
        danmakuButton.setVisibility(VISIBLE);
      }
    }

  }

  public void refreshDanmaku() {
    // The long-click view is always hidden first; danmaku starts only when it is supported,
    // available and prepared.
    longClick.setVisibility(GONE);

    if (isDanmakuSupported()) {
      boolean enable = isDanmakuAvailable();
      if (!enable) {
        return;
      }
      longClick.setSelected(true);
      prepareDanmaku();
      if (isDanmakuPrepared()) {
        startDanmaku();
      }
    }
  }

  public void setFrom(String from) {
    this.from = from;
    // TextUtils.equals accepts null, so a null from leaves the bar untouched.
    if (TextUtils.equals(from, "LIVE")) {
      progressBar.setVisibility(GONE);
    }
  }

  public interface SeekListener {

    /**
     * Receives the position worked out from the seek bar progress and the duration.
     */
    void onSeek(long newPosition);
  }
}
