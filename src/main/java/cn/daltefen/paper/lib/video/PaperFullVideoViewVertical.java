/*
 * Vertical card video view on PaperVideoViewCard that adds a thin progress bar mirroring the seek
 * bar, a title, a more button and an optional small-window container. A debounced tap on that
 * container calls the external listener, then opens FloatPlayer with the stored stream body and
 * records the click. Playback needs a stream body. When the view is not active, enterFullScreen
 * goes through VideoHelper. Fullscreen copies are built as this class with isFullscreen true, and
 * onFullscreenViewCreated gives them the title and a more-button handler. setBottomVisibility
 * swaps the thin progress bar and the controls, so the bar shows only while the controls are
 * hidden.
 */
package cn.daltefen.paper.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.network.response.body.home.StreamBody;

import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.activity.ActivityStackManager;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.video.FloatPlayer;

import cn.daltefen.paper.lib.click.ClickUtil;

import cn.daltefen.paper.lib.video.PlayInfo;


import cn.daltefen.paper.lib.json.JsonUtil;

public class PaperFullVideoViewVertical extends PaperVideoViewCard {
   ProgressBar progressBar;
   TextView titleView;
   ImageView moreButton;

  private PlayInfo playInfo;
  private StreamBody streamBody;
  private View.OnClickListener smallClickListener;
  private View smallContainer;
  private boolean showSmall;

  public PaperFullVideoViewVertical(@NonNull Context context) {
    super(context);
  }

  public PaperFullVideoViewVertical(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public PaperFullVideoViewVertical(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public PaperFullVideoViewVertical(Context context, AttributeSet attrs, int defStyleAttr, boolean isFullscreen) {
    super(context, attrs, defStyleAttr, isFullscreen);
  }

  @Override
  protected PPVideoView createFullscreenView() {
    // The fullscreen copy is this same class, so it uses the same layout and overrides.
    return new PaperFullVideoViewVertical(context, null, 0, true);
  }

  @Override
  protected int getLayout() {
    return R.layout.Km;
  }

  @Override
  protected void initViews() {
    super.initViews();
    progressBar = findViewById(R.id.pA);
    titleView = findViewById(R.id.zA);
    moreButton = findViewById(R.id.sA);
    smallContainer = findViewById(R.id.lA);

    // With a max of 10000, updateProgress can copy the seek bar's progress value straight across.
    progressBar.setMax(10000);
    // The small-window container may be absent from the layout, so it is wired only when found.
    if (smallContainer != null) {
      smallContainer.setOnClickListener(this::handleSmallClick);
    }
    moreButton.setOnClickListener(this::onTitleClick);
  }

  private void handleSmallClick(View v) {
    // Fast repeat taps are dropped before any listener runs.
    if (ClickUtil.isFastClick(v)) {
      return;
    }
    // The external listener runs first; without a stream body it is the only thing that happens.
    if (smallClickListener != null) {
      smallClickListener.onClick(v);
    }
    if (streamBody != null) {
      FloatPlayer.getInstance().show(ActivityStackManager.getTopActivity(), streamBody, this);
      ChannelTracker.trackSmallWindowClick(streamBody.getNewLogObject());
    }
  }

  public void setOnSmallClickListener(View.OnClickListener listener) {
    this.smallClickListener = listener;
  }

  public void setStreamBody(StreamBody streamBody) {
    this.streamBody = streamBody;
  }

  @Override
  public void updateProgress(long position, long duration) {
    super.updateProgress(position, duration);
    // Runs after super has moved the seek bar, so the thin bar copies the fresh value.
    progressBar.setProgress(seekBar.getProgress());
  }

  @Override
  public PPVideoView enterFullScreen() {
    // Without fullscreen focus, fullscreen is started through VideoHelper with the stream and play
    // info. Otherwise the base behaviour applies.
    if (!isActive()) {
      return VideoHelper.startFullscreen(this, streamBody, playInfo);
    } else {
      return super.enterFullScreen();
    }
  }

  @Override
  protected void startPlay() {
    // Without a stream body, start requests are ignored silently.
    if (streamBody == null) {
      return;
    }
    super.startPlay();
  }

  @Override
  public void setBottomVisibility(boolean show) {
    super.setBottomVisibility(show);

    // While playing, the hide timer is restarted each time controls are toggled.
    if (isPlaying()) {
      delayHideControls();
    }
    bottomLayout.setVisibility(GONE);
    // The thin progress bar is the inverse of the controls: hidden while controls show.
    progressBar.setVisibility(show ? GONE : VISIBLE);
    moreButton.setVisibility(isFullscreen() ? VISIBLE : GONE);
    if (isPlaying()) {
      // While playing, the start button appears with the controls only when not buffering;
      // otherwise it simply follows show.
      startButton.setVisibility(show && !isBuffering() ? VISIBLE : GONE);
    } else {
      startButton.setVisibility(show ? VISIBLE : GONE);
    }

    // The back button appears only in fullscreen with controls shown; the small container only
    // outside fullscreen, and only when showSmall is set.
    backButton.setVisibility(isFullscreen() && show ? VISIBLE : GONE);
    if (showSmall && smallContainer != null) {
      smallContainer.setVisibility(!isFullscreen() && show ? VISIBLE : GONE);
    }
  }

  @Override
  protected void setFullscreenShrinkButton(PPVideoView toVideoView) {

  }

  @Override
  public void onBufferingEnd() {
    super.onBufferingEnd();
    // After buffering ends the start button comes back once playback has started.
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
    // The start button's selected state tracks playing: onStart sets it, while pause, complete and
    // reset clear it.
    startButton.setSelected(false);
    startButton.setVisibility(GONE);
  }

  private void onTitleClick(View v) {

  }

  private void onShareClick(View v) {

  }

  public void setFullscreenShareListener(PaperVideoViewVertical.FullscreenShareListener listener) {

  }

  @Override
  public void onComplete() {
    super.onComplete();
    startButton.setSelected(false);
  }

  @Override
  public void onStart() {
    super.onStart();
    startButton.setSelected(true);
    // During buffering the start button stays as it is.
    if (!isBuffering()) {
      startButton.setVisibility(VISIBLE);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    startButton.setSelected(false);
  }

  @Override
  public void onFullscreenViewCreated(PPVideoView toVideoView) {
    super.onFullscreenViewCreated(toVideoView);
    if (toVideoView instanceof PaperFullVideoViewVertical) {
      PaperFullVideoViewVertical fullView = (PaperFullVideoViewVertical) toVideoView;
      fullView.getTag();
      // The fullscreen copy shows this view's title, and its more button calls onShareClick on
      // this instance.
      fullView.titleView.setText(titleView.getText());
      fullView.moreButton.setOnClickListener(this::onShareClick);
    }
  }
}
