/*
 * Card button that starts, resumes or stops playback of a course's voice list and keeps its label
 * and icon in step with the global audio player. bind stores the current voice, the list, the
 * index and an optional continue bar, then picks the starting state; a course that is already
 * playing forces the stop state. Clicks on the card root or the continue bar go to onClick, which
 * acts on playState, calls GlobalAudioManager and logs a tracking event. While attached to a
 * window the view is a registered listener, so onVoiceBound and onVoiceToggled update courseVoice,
 * currentIndex, playState and the visuals.
 */
package cn.daltefen.paper.custom.view.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.audio.global.listener.VoiceActivityView;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.CardAdUtil;

import com.blankj.utilcode.util.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.audio.PPAudioViewCard;
import com.bratetia.player.util.ContextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Course play-all / continue / stop button. It follows global audio state through
 * VoiceActivityView while it is attached to a window.
 */
public class CourseCatalogContinueBtn extends PPAudioViewCard implements VoiceActivityView {

    private TextView statusText;
    private TextView continueBar;
    private VoiceInfo courseVoice;
    /**
     * Play-all starts at the first element, so the list must be non-empty when playState is 1;
     * currentIndex points into it.
     */
    private ArrayList<VoiceInfo> voiceList;
    //  1播放全部态，2续播态，3停止播放态
    private int playState;
    //标注当前点到第几个
    private int currentIndex;
    /**
     * These tracking maps are kept across clicks and refilled with the same keys on each click.
     */
    private Map<String, String> continueParams = new HashMap<>();
    private Map<String, String> clickParams = new HashMap<>();

    public CourseCatalogContinueBtn(Context context) {
        super(context);
    }

    public CourseCatalogContinueBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseCatalogContinueBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        // bind and onVoiceToggled write to statusText, so this lookup must have run before them.
        statusText = findViewById(R.id.tv_msg);
        View rootView = findViewById(R.id.rl_rootview);
        rootView.setOnClickListener(this::onRootClick);
    }

    private void onRootClick(View view) {
        onClick(view);
    }

    /**
     * The title falls back to an empty string when the voice or its title is missing. A course
     * that is already playing wins over the passed playState and forces state 3. Otherwise state 2
     * also reveals the continue bar, so continueBar must be non-null in that case. An unknown
     * state leaves the text and icon unchanged.
     */
    public void bind(VoiceInfo courseVoice, int currentVoicePosition, ArrayList<VoiceInfo> voiceList, int playState, int courseVoiceIndex, TextView continueBar) {
        if (null == courseVoice || TextUtils.isEmpty(courseVoice.getTitle())) {
            super.setUp("", "", currentVoicePosition);
        } else {
            super.setUp("", courseVoice.getTitle(), currentVoicePosition);
        }

        this.courseVoice = courseVoice;
        this.voiceList = voiceList;
        this.playState = playState;
        currentIndex = courseVoiceIndex;
        this.continueBar = continueBar;
        // Replaces any earlier listener on the bar, so a tap there reaches onClick with the bar
        // itself as the view.
        if (null != continueBar) {
            continueBar.setOnClickListener(this::onContinueBarClick);
        }

        if (null != this.courseVoice && GlobalAudioManager.getInstance().isCoursePlaying(this.courseVoice.getCourseId())) {
            statusText.setText(context.getString(R.string.stop_play));
            playButton.setImageResource(R.drawable.icon_course_continue_play_stop);
            this.playState = 3;
        } else {
            switch (this.playState) {
                case 1:
                    statusText.setText(context.getString(R.string.play_all));
                    playButton.setImageResource(R.drawable.icon_course_continue_play_normal);
                    break;
                case 2:
                    statusText.setText(context.getString(R.string.tip_4g_continue));
                    playButton.setImageResource(R.drawable.icon_course_continue_play_normal);
                    this.continueBar.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    statusText.setText(context.getString(R.string.stop_play));
                    playButton.setImageResource(R.drawable.icon_course_continue_play_stop);
                    break;
                default:
                    break;
            }
        }
    }

    private void onContinueBarClick(View view) {
        onClick(view);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // onClick only changes playState; the text and icon are updated later, in bind or
        // onVoiceToggled.
        switch (playState) {
            case 1:
                // If the first voice needs payment, the purchase guide opens and playState stays
                // 1. Otherwise playback starts at the first voice with index 0.
                if (CardAdUtil.needPay(voiceList.get(0).getPaymentStatus())) {
                    PageRouter.openPurchaseGuideWithTest(courseVoice.getCourseInfo(), false);
                } else {
                    GlobalAudioManager.getInstance().playVoiceAt(getActivity(), courseVoice.getCourseId(), voiceList.get(0), 0);
                    // The state is set locally before playback confirms. onVoiceToggled later
                    // overwrites it.
                    playState = 3;
                    if (CardAdUtil.isFree(courseVoice.getCourseInfo())) {
                        continueParams.put("course_pay_type", "免费");
                    } else {
                        continueParams.put("course_pay_type", "付费");
                    }
                    continueParams.put("open_from", "详情页-播放全部");
                    EventTracker.onEvent("491", "", continueParams);
                }
                break;
            case 2:
                // Tapping the bar hides it, and open_from records which control was used. Playback
                // then resumes at courseVoice and currentIndex, and the state becomes 3.
                if (v == continueBar) {
                    if (continueBar.getVisibility() == View.VISIBLE) {
                        continueBar.setVisibility(View.GONE);
                    }
                    continueParams.put("open_from", "详情页-续播条");
                } else {
                    continueParams.put("open_from", "详情页-继续播放");
                }
                if (CardAdUtil.isFree(courseVoice.getCourseInfo())) {
                    continueParams.put("course_pay_type", "免费");
                } else {
                    continueParams.put("course_pay_type", "付费");
                }
                EventTracker.onEvent("491", "", continueParams);
                GlobalAudioManager.getInstance().playVoiceAt(getActivity(), courseVoice.getCourseId(), courseVoice, currentIndex);
                playState = 3;
                break;
            case 3:
                // Logs the pause event, calls playVoiceAt with the current voice and index, and
                // switches to state 2 so the next tap resumes.
                clickParams.put("click_item", "详情页-暂停播放");
                EventTracker.onEvent("492", "", clickParams);
                GlobalAudioManager.getInstance().playVoiceAt(getActivity(), courseVoice.getCourseId(), courseVoice, currentIndex);
                playState = 2;
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts from attach to detach, so the callbacks below reach this view only
        // while it is on screen.
        GlobalAudioManager.getInstance().addActivityListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GlobalAudioManager.getInstance().removeActivityListener(this);
    }

    @Override
    public void onVoiceVisibilityChanged(VoiceInfo audioInfo, boolean isPlaying) {
        // Only voices of this card's course change the indicator; other courses leave it as it is.
        if (isSameCourse(audioInfo)) {
            playingIndicator.setVisibility(isPlaying ? VISIBLE : GONE);
        }
    }

    @Override
    public Activity getActivity() {
        return ContextUtils.findActivity(getContext());
    }

    public void onError(VoiceInfo audioInfo, int errorCode) {
        // ignore
    }

    @Override
    public void onVoiceStateChanged(VoiceInfo audioInfo, boolean isLoading) {
    }

    @Override
    public void onVoiceProgress(VoiceInfo audioInfo, int progress) {
    }

    @Override
    public void onVoiceBound(VoiceInfo audioInfo) {
        // When a voice of this course is bound, the continue bar is hidden and courseVoice moves
        // to that voice, so a later continue or stop tap targets it. The loop keeps the last list
        // position with a matching content id. If none matches, currentIndex keeps its old value.
        // voiceList must already be set by bind.
        if (null != audioInfo && courseVoice != null && TextUtils.equals(audioInfo.getCourseId(), courseVoice.getCourseId())) {
            if (continueBar != null && continueBar.getVisibility() == View.VISIBLE) {
                continueBar.setVisibility(View.GONE);
            }
            if (null != audioInfo) {
                courseVoice = audioInfo;
                for (int i = 0; i < voiceList.size(); i++) {
                    if (TextUtils.equals(voiceList.get(i).getContId(), audioInfo.getContId())) {
                        currentIndex = i;
                    }
                }
            }
        }
    }

    @Override
    public void onVoiceToggled(VoiceInfo audioInfo, boolean isSuccess) {
        // Only a successful toggle for this course shows the stop state. Any other toggle,
        // including one for another course, switches this card to continue (state 2).
        boolean sameCourse = isSameCourse(audioInfo);
        boolean shouldPlayAnim = sameCourse && isSuccess;
        if (shouldPlayAnim) {
            statusText.setText(context.getString(R.string.stop_play));
            playButton.setImageResource(R.drawable.icon_course_continue_play_stop);
            playState = 3;
            if (continueBar != null && continueBar.getVisibility() == View.VISIBLE) {
                continueBar.setVisibility(View.GONE);
            }
        } else {
            statusText.setText(context.getString(R.string.tip_4g_continue));
            playButton.setImageResource(R.drawable.icon_course_continue_play_normal);
            playState = 2;
        }

        // The indicator follows whether the content of courseVoice is playing, and it is hidden
        // after any failed toggle.
        boolean playing = GlobalAudioManager.getInstance().isContentPlaying(getContId());
        playingIndicator.setVisibility(playing && isSuccess ? VISIBLE : GONE);
    }

    @Override
    public String getContId() {
        // An empty string when nothing is bound, so callers such as isContentPlaying always get a
        // non-null id.
        return courseVoice != null ? courseVoice.getContId() : "";
    }

    @Override
    public Rect getAudioPosition() {
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);
        return rect;
    }

    private boolean isSameCourse(VoiceInfo voiceInfo) {
        // A null voice on either side counts as a different course; the course ids are compared
        // with StringUtils.equals.
        return courseVoice != null && voiceInfo != null &&
                StringUtils.equals(courseVoice.getCourseId(), voiceInfo.getCourseId());
    }

    @Override
    public int getLayout() {
        return R.layout.layout_course_continue_audio;
    }

}
