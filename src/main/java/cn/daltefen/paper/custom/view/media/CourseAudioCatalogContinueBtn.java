/*
 * A play-all / continue / stop button for a course's audio catalog that drives the global audio
 * manager and mirrors its state. bind must run first: it stores the voice, the course list, the
 * index and an optional tip view, then sets the label and icon from playState. A course the
 * manager is already playing forces state 3. Clicks on the root layout or the tip go through
 * onClick, which acts on playState and moves it to the next state. While the view is attached, it
 * is registered with the manager, so onVoiceToggled and onVoiceBound keep the state, label, tip
 * and voiceIndex in line with playback.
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
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.audio.global.listener.VoiceActivityView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.audio.PPAudioViewCard;
import com.bratetia.player.util.ContextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 连续播放按钮
 */

public class CourseAudioCatalogContinueBtn extends PPAudioViewCard implements VoiceActivityView {

    /**
     * The course's voices. State 1 plays element 0, and onVoiceBound scans this list to update
     * voiceIndex.
     */
    private ArrayList<VoiceInfo> voiceList;
    private VoiceInfo voiceInfo;
    // 1: play all, 2: continue, 3: playing
    private int playState;
    private TextView msgText;
    private TextView tipView;
    /**
     * Position of voiceInfo within voiceList; it is passed to playVoiceAt in states 2 and 3.
     */
    private int voiceIndex;

    private View rootView;

    /**
     * These maps are reused across clicks. Each put overwrites the previous entry, and nothing
     * clears them.
     */
    private final Map<String, String> openParams = new HashMap<>();
    private final Map<String, String> clickParams = new HashMap<>();

    public CourseAudioCatalogContinueBtn(Context context) {
        super(context);
    }

    public CourseAudioCatalogContinueBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseAudioCatalogContinueBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        msgText = findViewById(R.id.tv_msg);
        rootView = findViewById(R.id.rl_rootview);
        // The root layout sends the clicked view into onClick, so onClick can tell it apart from
        // the tip view.
        rootView.setOnClickListener(this::handleRootClick);
    }

    private void handleRootClick(View view) {
        onClick(view);
    }

    public void bind(VoiceInfo voiceInfo, int playVoiceIndex, ArrayList<VoiceInfo> voiceInfos, int playState, int voiceIndex, TextView tip) {
        if (voiceInfo != null && !TextUtils.isEmpty(voiceInfo.getTitle())) {
            // If voiceInfo or its title is missing, the card is set up with an empty title.
            super.setUp("", voiceInfo.getTitle(), playVoiceIndex);
        } else {
            super.setUp("", "", playVoiceIndex);
        }
        this.voiceInfo = voiceInfo;
        this.voiceList = voiceInfos;
        this.playState = playState;
        this.voiceIndex = voiceIndex;
        this.tipView = tip;
        if (tip != null) {
            tip.setOnClickListener(this::handleOpenClick);
        }

        // The manager's live state overrides the playState passed in. The stop label is shown,
        // state becomes 3, and the switch below is skipped.
        if (this.voiceInfo != null && GlobalAudioManager.getInstance().isCoursePlaying(this.voiceInfo.getCourseId())) {
            msgText.setText(context.getString(R.string.stop_play));
            playButton.setImageResource(R.drawable.icon_course_continue_play_stop);
            this.playState = 3;
            return;
        }

        // Values other than 1, 2 or 3 leave the label and icon as they were.
        switch (this.playState) {
            case 1:
                msgText.setText(context.getString(R.string.play_all));
                playButton.setImageResource(R.drawable.icon_course_continue_play_normal);
                break;
            case 2:
                msgText.setText(context.getString(R.string.tip_4g_continue));
                playButton.setImageResource(R.drawable.icon_course_continue_play_normal);
                this.tipView.setVisibility(View.VISIBLE);
                break;
            case 3:
                msgText.setText(context.getString(R.string.stop_play));
                playButton.setImageResource(R.drawable.icon_course_continue_play_stop);
                break;
        }
    }

    private void handleOpenClick(View view) {
        onClick(view);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Each branch starts playback through the manager and stores the state the button moves
        // to.
        switch (playState) {
            case 2:
                // A click that comes from the visible tip also hides it before playback starts.
                if (v == tipView) {
                    if (tipView.getVisibility() == View.VISIBLE) {
                        tipView.setVisibility(View.GONE);
                    }
                    openParams.put("open_from", "");
                } else {
                    openParams.put("open_from", "");
                }
                // The course's payment check decides which course_pay_type value is tracked.
                if(PaperCheckUtils.isPaymentZero(voiceInfo.getCourseInfo())){
                    openParams.put("course_pay_type","");
                }else {
                    openParams.put("course_pay_type","");
                }
                AnalyticsHelper.trackEventWithMap("", openParams);
                GlobalAudioManager.getInstance().playVoiceAt(getActivity(), voiceInfo.getCourseId(), voiceInfo, voiceIndex);
                this.playState = 3;
                break;
            case 1:
                // This local shadows the field: the purchase check uses the list's first voice,
                // while the course id and the purchase guide come from the field. An empty list
                // makes get(0) throw IndexOutOfBoundsException.
                VoiceInfo voiceInfo = voiceList.get(0);
                if (PaperCheckUtils.needsPurchase(voiceInfo.getPaymentStatus())) {
                    // When a purchase is needed, the state stays 1 and no event is tracked.
                    PageRouter.openPurchaseGuideWithTest(this.voiceInfo.getCourseInfo(),false);
                } else {
                    GlobalAudioManager.getInstance().playVoiceAt(getActivity(), this.voiceInfo.getCourseId(), voiceList.get(0), 0);
                    this.playState = 3;
                    if(PaperCheckUtils.isPaymentZero(this.voiceInfo.getCourseInfo())){
                        openParams.put("course_pay_type","");
                    }else {
                        openParams.put("course_pay_type","");
                    }
                    openParams.put("open_from", "");
                    AnalyticsHelper.trackEventWithMap("", openParams);
                }
                break;
            case 3:
                clickParams.put("click_item", "");
                AnalyticsHelper.trackEventWithMap("", clickParams);
                // From the stop state, the button calls playVoiceAt for the stored voice and
                // index, then moves to state 2.
                GlobalAudioManager.getInstance().playVoiceAt(getActivity(), this.voiceInfo.getCourseId(), this.voiceInfo, voiceIndex);
                this.playState = 2;
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered here and removed in onDetachedFromWindow, so manager callbacks reach the
        // button only while it is attached.
        GlobalAudioManager.getInstance().addActivityListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GlobalAudioManager.getInstance().removeActivityListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_course_continue_audio;
    }

    @Override
    public void onVoiceVisibilityChanged(VoiceInfo voiceInfo, boolean visible) {
        // The indicator changes only for events about this button's course.
        if (isSameCourse(voiceInfo)) {
            playingIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onVoiceStateChanged(VoiceInfo voiceInfo, boolean isPlaying) {
    }

    @Override
    public void onVoiceProgress(VoiceInfo voiceInfo, int progress) {
    }

    @Override
    public Activity getActivity(){
        return  ContextUtils.findActivity(getContext());
    }

    @Override
    public void onVoiceBound(VoiceInfo voiceInfo) {
        //切换节目
        if(voiceInfo != null && this.voiceInfo != null &&
                TextUtils.equals( voiceInfo.getCourseId(),this.voiceInfo.getCourseId())){
            // When the newly bound voice belongs to this course, the tip is hidden and the new
            // voice becomes the current one.
            if(tipView != null && tipView.getVisibility() == View.VISIBLE) {
                tipView.setVisibility(GONE);
            }
            if(voiceInfo  != null) {
                this.voiceInfo = voiceInfo;
                // The loop does not break, so with duplicate content ids the last match wins. If
                // nothing matches, voiceIndex keeps its old value.
                for (int i = 0; i < voiceList.size(); i++) {
                    VoiceInfo info = voiceList.get(i);
                    if(TextUtils.equals(info.getContId(),voiceInfo.getContId())){
                        voiceIndex = i;
                    }
                }

            }

        }
    }

    @Override
    public void onVoiceToggled(VoiceInfo voiceInfo, boolean isPlaying) {
        boolean visible;
        boolean musicState;

        //课程更新，继续播放文字按钮以及icon修改
        visible = isSameCourse(voiceInfo);
        //当前音乐是否正在播放
        musicState = visible && isPlaying;
        // Playing within this course switches to the stop state and hides the tip. Any other
        // course, or a paused one, falls back to the continue label and state 2.
        if (musicState) {
            this.msgText.setText(context.getString(R.string.stop_play));
            playButton.setImageResource(R.drawable.icon_course_continue_play_stop);
            this.playState = 3;
            // 切换播放后隐藏提示
            if (tipView != null && tipView.getVisibility() == VISIBLE) {
                tipView.setVisibility(GONE);
            }
        } else {
            this.msgText.setText(context.getString(R.string.tip_4g_continue));
            playButton.setImageResource(R.drawable.icon_course_continue_play_normal);
            this.playState = 2;
        }

        // The indicator is visible only when the manager reports this button's content as
        // buffering and isPlaying is true.
        boolean inQueue = GlobalAudioManager.getInstance().isContentBuffering(getContId());
        int state = (inQueue && isPlaying) ? View.VISIBLE : View.GONE;
        playingIndicator.setVisibility(state);
    }

    @Override
    public String getContId() {
        // Returns an empty string until a voice has been bound.
        return voiceInfo != null ? voiceInfo.getContId() : "";
    }

    @Override
    public Rect getAudioPosition() {
        // Fills a new Rect with this view's visible bounds in window coordinates.
        Rect rect = new Rect();
        this.getGlobalVisibleRect(rect);
        return rect;
    }

    private boolean isSameCourse(VoiceInfo voiceInfo) {
        boolean visible;
        // True only when both voices are non-null and their course ids are equal.
        visible = this.voiceInfo != null && voiceInfo != null &&
                StringUtils.equals(this.voiceInfo.getCourseId(), voiceInfo.getCourseId());
        return visible;
    }

}
