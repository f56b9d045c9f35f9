/*
 * Drives a seekable audio strip from the shared GlobalAudioManager: taps ask the manager to play
 * the bound voice, and manager callbacks update the play button, indicator, loading view, seek bar
 * and progress. bindVoice must come first, since its VoiceInfo is used for playback requests, seek
 * updates and for matching incoming events by source and content id. The seeking flag links the
 * seek bar's touch callbacks to onVoiceProgress so manager updates don't move the thumb during a
 * drag, and the final position goes to the manager when the drag ends. Listener registration
 * follows attach and detach.
 */
package cn.daltefen.paper.custom.view.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.audio.global.listener.VoiceActivityView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.audio.PPAudioViewCard;
import com.bratetia.player.util.ContextUtils;

public class NormDetailAudioViewCard extends PPAudioViewCard implements VoiceActivityView {

    private VoiceInfo voiceInfo;
    /**
     * True from the start to the end of a seek-bar drag; while set, onVoiceProgress drops updates.
     */
    private boolean seeking;
    private View loadingView;

    public NormDetailAudioViewCard(Context context) {
        super(context);
    }

    public NormDetailAudioViewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NormDetailAudioViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_norm_detail_audio;
    }

    @Override
    protected void initView() {
        super.initView();
        loadingView = findViewById(R.id.nda_loading);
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
        // After buffering, the loading view stays visible only if the base player reports this
        // card as the one playing.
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

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        // Marks a drag in progress so onVoiceProgress stops overwriting the thumb under the user's
        // finger.
        seeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        seeking = false;
        // Sends the seek bar's position to the manager for the bound voice once the finger lifts.
        GlobalAudioManager.getInstance().updateProgress(voiceInfo, seekBar.getProgress());
    }

    public void bindVoice(String src, String title, String contId, ListContObject data,
            int duration) {
        // Here the int duration goes into the base setUp, and the title becomes the second
        // VoiceInfo argument.
        super.setUp(src, title, duration);
        // MD5 hex digest of the source URL, so binding the same src always yields the same voice
        // id.
        String id = EncryptUtils.encryptMD5ToString(src);
        voiceInfo = new VoiceInfo(contId, title, id, src, data);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        // The manager gets the hosting Activity, found by walking the view's context, together
        // with the bound VoiceInfo.
        GlobalAudioManager.getInstance().playVoice(getActivity(), voiceInfo);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On attach, seeking is allowed only if the manager reports this content as playing or
        // paused; otherwise the bar stays locked.
        boolean autoPlayEnabled = GlobalAudioManager.getInstance()
                .isContentPlaying(getContId());
        boolean isMute = GlobalAudioManager.getInstance().isContentPaused(getContId());
        audioSeekBar.setEnabled(autoPlayEnabled || isMute);

        boolean isPlaying = GlobalAudioManager.getInstance().isContentPlaying(getContId());

        playButton.setSelected(isPlaying);

        // Only switches the indicator and loading view on; when not buffering they keep their
        // earlier visibility.
        if (GlobalAudioManager.getInstance().isContentBuffering(getContId())) {
            playingIndicator.setVisibility(VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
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
        // Events for other voices are ignored, so another item's queue state never shows here.
        if (!isSameVoice(voice)) {
            return;
        }
        playingIndicator.setVisibility(inQueue ? VISIBLE : View.GONE);
        loadingView.setVisibility(inQueue ? VISIBLE : View.GONE);
    }

    @Override
    public void onVoiceToggled(VoiceInfo voice, boolean isPlaying) {
        boolean isVoiceEquals = isSameVoice(voice);
        // A toggle for a different voice resets this card's progress to zero and locks its seek
        // bar.
        if (!isVoiceEquals) {
            setProgress(0, totalDuration);
            audioSeekBar.setEnabled(false);
        }

        boolean autoPlayEnabled = GlobalAudioManager.getInstance()
                .isContentPlaying(getContId());
        boolean isMute = GlobalAudioManager.getInstance().isContentPaused(getContId());
        // Example: a toggle for this voice while its content is paused enables the bar, while any
        // event for another voice disables it even if this content is still playing or paused.
        audioSeekBar.setEnabled(isVoiceEquals && (autoPlayEnabled || isMute));
        boolean theVoiceIsPlaying = voice != null && isVoiceEquals && isPlaying;
        playButton.setSelected(theVoiceIsPlaying);
        boolean inQueue = GlobalAudioManager.getInstance().isContentBuffering(getContId());
        // The indicator follows this card's own buffering state and the event's isPlaying flag,
        // whichever voice the event is for.
        playingIndicator.setVisibility(inQueue && isPlaying ? VISIBLE : View.GONE);
        loadingView.setVisibility(inQueue && isPlaying ? VISIBLE : View.GONE);
    }

    @Override
    public void onVoiceStateChanged(VoiceInfo voice, boolean playEnable) {

    }

    @Override
    public void onVoiceProgress(VoiceInfo voice, int progress) {
        // Updates for other voices and any update during a drag are skipped; for example, progress
        // 2500 with totalDuration 180000 moves the position to 45000.
        if (!isSameVoice(voice) || seeking) {
            return;
        }
        // progress arrives in units of 1/10000 of the total duration
        setProgress((int) ((progress * totalDuration) / 10000L),
                totalDuration);
    }

    @Override
    public void onVoiceBound(VoiceInfo voice) {

    }


    @Override
    public Activity getActivity() {
        return ContextUtils.findActivity(getContext());
    }


    @Override
    public String getContId() {
        // Gives the manager's lookups a non-null id even before bindVoice has run.
        return voiceInfo != null ? voiceInfo.getContId() : "";
    }

    @Override
    public Rect getAudioPosition() {
        // Fills the rect with the part of the card currently visible, in global coordinates.
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);
        return rect;
    }

    private boolean isSameVoice(VoiceInfo voice) {
        if (voiceInfo == null || voice == null) {
            return false;
        }
        // A voice matches only when both source and content id are equal.
        return StringUtils.equals(voiceInfo.getSrc(), voice.getSrc()) && StringUtils
                .equals(voiceInfo.getContId(), voice.getContId());
    }

}
