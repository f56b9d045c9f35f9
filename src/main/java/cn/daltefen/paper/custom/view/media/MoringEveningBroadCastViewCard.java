/*
 * Shows one audio item as a tappable cover card and keeps its play button, indicator and loading
 * view in step with the app-wide GlobalAudioManager. bindVoice must run before the card is useful,
 * since it builds the VoiceInfo that taps pass to playVoice and that isSameVoice checks incoming
 * events against. The base player's onState callbacks switch the loading view. The
 * VoiceActivityView callbacks are registered on attach and removed on detach, and they filter
 * manager events by source and content id. useLongBg picks which built-in background the cover
 * gets each time the card attaches.
 */
package cn.daltefen.paper.custom.view.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.audio.global.listener.VoiceActivityView;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.audio.PPAudioViewCard;
import com.bratetia.player.util.ContextUtils;

import java.util.HashMap;

public class MoringEveningBroadCastViewCard extends PPAudioViewCard
    implements VoiceActivityView {

  private ViewGroup clickContainer;
  private ImageView coverImage;
  private View loadingView;
  private ImageOptions imageOptions;
  /**
   * Set in bindVoice but read only in onAttachedToWindow, so a change shows the next time the card
   * is attached.
   */
  private boolean useLongBg;
  /**
   * Null until bindVoice runs; until then getContId yields an empty string and isSameVoice rejects
   * every voice, so manager events change nothing.
   */
  private VoiceInfo voiceInfo;

  public MoringEveningBroadCastViewCard(Context context) {
    super(context);
  }

  public MoringEveningBroadCastViewCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MoringEveningBroadCastViewCard(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void initView() {
    super.initView();
    coverImage = findViewById(R.id.iv_both_voice_bg);
    clickContainer = findViewById(R.id.rl_moringevening_broadcast);
    loadingView = findViewById(R.id.nda_loading);

    // Cross-fades in, with the default picture set as both placeholder and default image; both
    // setImageResource overloads share these options.
    imageOptions = new ImageOptions().setCrossFade(true)
        .setPlaceholder(R.drawable.image_default_pic).setDefaultImage(R.drawable.image_default_pic);
    // A tap anywhere on the container is routed into onClick with the container as the view, so it
    // requests playback the same way.
    clickContainer.setOnClickListener(this::onBroadcastClick);

  }

  private void onBroadcastClick(View view) {
    onClick(clickContainer);
  }

  @Override
  public void setUp(String progressText, String durationText, int progress) {
    super.setUp(progressText, durationText, progress);
  }

  @Override
  public void onStateNormal() {
    super.onStateNormal();
    loadingView.setVisibility(View.GONE);
  }

  @Override
  public void onStatePreparing() {
    super.onStatePreparing();
    loadingView.setVisibility(View.VISIBLE);
    playButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void onStateBufferingEnd() {
    super.onStateBufferingEnd();
    // After buffering, the loading view stays visible only if the base player reports this card as
    // the one playing.
    loadingView.setVisibility(player.isViewPlaying(this)?View.VISIBLE:View.GONE);
  }

  @Override
  public void onStatePause() {
    super.onStatePause();
    loadingView.setVisibility(View.GONE);
  }

  @Override
  public void onStateError() {
    super.onStateError();
    loadingView.setVisibility(View.GONE);
  }

  @Override
  public void onStateComplete() {
    super.onStateComplete();
    loadingView.setVisibility(View.GONE);
  }

  @Override
  public void onStatePlaying() {
    super.onStatePlaying();
    loadingView.setVisibility(View.VISIBLE);
    playButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void onStateStop() {
    super.onStateStop();
    loadingView.setVisibility(View.GONE);
  }

  @Override
  public void onStateRelease() {
    super.onStateRelease();
    loadingView.setVisibility(View.GONE);
  }

  public void bindVoice(String src, String title, String duration, String contId,
      ListContObject data, boolean useLongBg) {
    // The base setUp receives src and title with progress 0; the duration string is not passed
    // there and only ends up in the VoiceInfo.
    super.setUp(src, title, 0);
    this.useLongBg = useLongBg;
    // MD5 hex digest of the source URL, so binding the same src always yields the same voice id.
    String id = EncryptUtils.encryptMD5ToString(src);
    voiceInfo = new VoiceInfo(contId, duration, id, src, data);
  }

  public void setImageResource(String imageUrl) {
    ImageLoader.getInstance().loadUrl(imageUrl, coverImage, imageOptions);
  }

  public void setImageResource(int imageRes) {
    ImageLoader.getInstance().loadResource(imageRes, coverImage, imageOptions);
  }

  @Override
  public void onClick(View v) {
    NBSActionInstrumentation.onClickEventEnter(v, this);
    // The manager gets the hosting Activity, found by walking the view's context, together with
    // the bound VoiceInfo.
    GlobalAudioManager.getInstance().playVoice(getActivity(), voiceInfo);
    HashMap<String, String> map = new HashMap<>();
    map.put("click_item", "");
    AnalyticsHelper.trackEventWithMap("", map);
    NBSActionInstrumentation.onClickEventExit();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // State is read back from the manager on attach, because events sent while the card was
    // detached never reached it.
    boolean isPlaying = GlobalAudioManager.getInstance()
        .isContentPlaying(getContId());

    boolean inQueue = GlobalAudioManager.getInstance().isContentBuffering(getContId());

    // The background is set again on every attach, replacing whatever the cover shows at that
    // moment, including an image from setImageResource.
    if(useLongBg) {
      coverImage.setImageResource(R.drawable.ai_anchor_bg_long);
    } else {
      coverImage.setImageResource(R.drawable.ai_anchor_bg_short);
    }

    playButton.setSelected(isPlaying);

    // Only switches the indicator and loading view on; when not buffering nothing here hides them,
    // so they keep their earlier visibility.
    if (inQueue) {
      playingIndicator.setVisibility(VISIBLE);
      loadingView.setVisibility(VISIBLE);
    }

    // Paired with the removal in onDetachedFromWindow so the manager stops calling back into a
    // detached card.
    GlobalAudioManager.getInstance().addActivityListener(this);

  }



  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    GlobalAudioManager.getInstance().removeActivityListener(this);
  }

  @Override
  public void onVoiceVisibilityChanged(VoiceInfo voice, boolean inQueue) {
    // Events for other voices are ignored, so another item's queue state never shows on this card.
    if (!isSameVoice(voice)) {
      return;
    }
    playingIndicator.setVisibility(inQueue ? VISIBLE : View.GONE);
    loadingView.setVisibility(inQueue ? VISIBLE : View.GONE);
  }

  @Override
  public Activity getActivity() {
    return ContextUtils.findActivity(getContext());
  }

  @Override
  public void onVoiceToggled(VoiceInfo voice, boolean isPlaying) {
    // A toggle for a different voice resets this card's progress to zero and locks its seek bar.
    boolean isVoiceEquals = isSameVoice(voice);
    if (!isVoiceEquals) {
      setProgress(0, totalDuration);
      audioSeekBar.setEnabled(false);
    }

    // Example: a playing event for another voice gives false, so the button is unselected, while
    // the indicator still follows this card's own buffering state combined with the event's
    // isPlaying flag.
    boolean theVoiceIsPlaying = voice != null && isVoiceEquals && isPlaying;
    boolean inQueue = GlobalAudioManager.getInstance().isContentBuffering(getContId());
    playButton.setSelected(theVoiceIsPlaying);
    playingIndicator.setVisibility(inQueue && isPlaying ? VISIBLE : View.GONE);
    loadingView.setVisibility(inQueue &&isPlaying ? VISIBLE : View.GONE);

  }

  @Override
  public void onVoiceStateChanged(VoiceInfo voice, boolean playEnable) {

  }

  @Override
  public void onVoiceProgress(VoiceInfo voice, int progress) {

  }

  @Override
  public void onVoiceBound(VoiceInfo voice) {

  }

  @Override
  public String getContId() {
    // Gives the manager's lookups a non-null id even before bindVoice has run.
    return voiceInfo != null ? voiceInfo.getContId() : "";
  }

  @Override
  public Rect getAudioPosition() {
    Rect rect = new Rect();
    // Fills the rect with the part of the card currently visible, in global coordinates.
    getGlobalVisibleRect(rect);
    return rect;
  }

  private boolean isSameVoice(VoiceInfo voice) {
    if (voiceInfo == null || voice == null) {
      return false;
    }
    // A voice matches only when both source and content id are equal; sharing just one of them is
    // not enough.
    return StringUtils.equals(voiceInfo.getSrc(), voice.getSrc()) && StringUtils
        .equals(voiceInfo.getContId(), voice.getContId());
  }

  @Override
  public int getLayout() {
    return R.layout.layout_moring_evening_broadcast;
  }

}
