/*
 * Live-stream player view on PPVideoViewLive that adds automatic retries after errors, danmaku
 * handling and a thumbnail image. setUp prepares danmaku and resets the retry budget, onPrepared
 * starts danmaku, and detaching from the window releases it. onError shows the state layout and,
 * while retries remain, schedules retryPlay through TimerScheduler with a delay of 5. retryPlay
 * spends one retry and goes back through onStartClick. The thumbnail is switched once the player
 * reports it is ready, and seeking is turned off.
 */
package cn.daltefen.paper.lib.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.daltefen.paper.lib.image.ImageLoader;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.video.PPVideoViewLive;
import com.calnolor.paper.R;

import com.bratetia.player.util.ContextUtils;

import master.flame.danmaku.ui.widget.DanmakuView;

import com.bratetia.player.listener.PlayerViewListener;
import com.bratetia.player.video.PPVideoView;

import cn.daltefen.paper.lib.task.TimerScheduler;

public class LiveVideoView extends PPVideoViewLive {
  private String title = null;
  private String thumbUrl = null;
  private ImageView thumbImage;
  /**
   * Remaining automatic retries; setUp sets it to 20, so this starting value only counts if
   * onError fires before any setUp.
   */
  private int retryCount = 200;

  public LiveVideoView(@NonNull Context context) {
    this(context, null);
  }

  public LiveVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LiveVideoView(
      @NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Override
  public void onStartClick() {
    // With no network a message is shown and nothing is started or resumed.
    if (!ContextUtils.isNetworkAvailable(context)) {
      showMessageRes(com.bratetia.player.R.string.b);
      return;
    }
    // An inactive player starts and shows its state, bottom and loading views; an active paused
    // one resumes; an active playing one is left alone.
    if (!isActive()) {
      play();
      prepareView();
      stateLayout.setVisibility(VISIBLE);
      bottomLayout.setVisibility(VISIBLE);
      loadingView.setVisibility(VISIBLE);
    } else if (isPaused()) {
      resume();
    }
  }

  private void retryPlay() {
    // One retry is spent before the same checks a tap on start would run.
    retryCount--;
    onStartClick();
  }

  public void setThumbUrl(String thumbUrl) {
    this.thumbUrl = thumbUrl;
  }

  private void loadThumb(ImageView image) {
    ImageLoader.getInstance().load(thumbUrl, image);
  }

  @Override
  public void onStateNormal() {
    super.onStateNormal();
    if (stateLayout != null) {
      stateLayout.setVisibility(GONE);
    }
  }

  @Override
  public void onPrepared() {
    super.onPrepared();
    startDanmaku();
  }

  @Override
  public void onClick(View v) {
    // Clicks on the danmaku container view are swallowed here; all other clicks go to the base
    // handler.
    if (v.getId() != R.id.Zz) {
      super.onClick(v);
    }
  }

  @Override
  public void setUp(String url) {
    super.setUp(url);
    prepareDanmaku();
    // Each new source gets a fresh budget of 20 retries.
    retryCount = 20;
  }

  @Override
  protected void onDetachedFromWindow() {
    // Danmaku is cleared and stopped before the base detach runs.
    releaseDanmaku();
    super.onDetachedFromWindow();
  }

  @Override
  public void onError() {
    super.onError();
    stateLayout.setVisibility(VISIBLE);
    // Each scheduled retry decrements the budget once, so a budget of 20 allows at most 20 retries
    // before errors stop rescheduling.
    if (retryCount > 0) {
      TimerScheduler.schedule(5L, this::retryPlay);
    }
  }

  @Override
  protected int getLayout() {
    return R.layout.Fb;
  }

  @Override
  protected void initViews() {
    super.initViews();
    // Inserted at child index 0 with match_parent size (-1, -1), so it sits behind the other
    // children; it stays hidden here.
    thumbImage = new ImageView(getContext());
    addView(thumbImage, 0, new ViewGroup.LayoutParams(-1, -1));
    thumbImage.setVisibility(GONE);

    // The loading spinner is shrunk to wrap its content and given its own drawable.
    ViewGroup.LayoutParams progressParams = loadingView.getLayoutParams();
    progressParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    progressParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    loadingView.setLayoutParams(progressParams);
    loadingView.setIndeterminateDrawable(
        ResourcesCompat.getDrawable(getResources(), R.drawable.D8, null));

    ViewGroup mDanmakuContainer = findViewById(R.id.Zz);
    if (mDanmakuContainer != null) {
      mDanmakuContainer.setBackgroundColor(Color.TRANSPARENT);
    }
    // Once the stream is ready, the thumbnail is updated.
    addPlayerViewListener(
        new PlayerViewListener<PPVideoView>() {

          @Override
          public void onPlayerReady(PPVideoView view) {
            updateThumbVisibility();
          }
        });
  }

  private void releaseDanmaku() {
    DanmakuView mDanmakuView = findViewById(R.id.bA);
    if (mDanmakuView != null) {
      mDanmakuView.removeAllDanmakus(true);
    }
    stopDanmaku();
  }

  @Override
  public void setBottomVisibility(boolean visible) {
    super.setBottomVisibility(visible);
    // Time, bottom and start views are hidden whatever the argument, after the base has applied
    // it.
    timeView.setVisibility(GONE);
    bottomLayout.setVisibility(GONE);
    startButton.setVisibility(GONE);
  }

  private void updateThumbVisibility() {
    // A thumb that is already visible falls through to the second branch and is hidden, as is any
    // thumb when thumbUrl is empty.
    if (!TextUtils.isEmpty(thumbUrl) && getThumb() != null
        && getThumb().getVisibility() != View.VISIBLE) {
      setThumbLoader(this::loadThumb);
      getThumb().setVisibility(View.VISIBLE);
    } else if (getThumb() != null && getThumb().getVisibility() != View.GONE) {
      getThumb().setVisibility(View.GONE);
    }
  }

  @Override
  public boolean isSeekable() {
    // Live streams report themselves as not seekable.
    return false;
  }

  @Override
  public void onDanmakuSwitch(boolean visible) {

  }
}
