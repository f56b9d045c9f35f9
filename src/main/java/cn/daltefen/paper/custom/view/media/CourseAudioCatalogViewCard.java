/*
 * Renders one audio entry of a course catalog list and routes taps on it to a purchase guide, a
 * course voice page or global playback. bindCourse fills the fields that every later step reads,
 * so it must run before the card is attached or clicked. While attached, the card is registered
 * with GlobalAudioManager and UserStateManager, and their callbacks repaint it. Three routines
 * (attach, onVoiceToggled, refreshPlayState) each pick the play icon and show either the regular
 * title and index pair or the bold pair, using slightly different player queries.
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
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.audio.global.listener.VoiceActivityView;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.userstate.UserStateObserver;
import cn.daltefen.paper.lib.userstate.UserStateManager;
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
 * 音频cell
 */
public class CourseAudioCatalogViewCard extends PPAudioViewCard implements VoiceActivityView, UserStateObserver {

    /**
     * indexText and boldIndexText hold the same index text; the state routines keep exactly one of
     * the regular (titleView, indexText) or bold (boldTitleText, boldIndexText) pairs visible.
     */
    private TextView indexText;
    private TextView boldTitleText;
    private TextView boldIndexText;
    private TextView lastListenText;
    private VoiceInfo voiceInfo;
    private CourseInfo courseInfo;

    /**
     * Set to true only by onVoiceBound and never cleared here, so once set, every later bindCourse
     * keeps the last-listen label hidden.
     */
    private boolean lastListenHidden;
    /**
     * Copied from the course in bindCourse; together with courseInfo.isBoughtCourse it decides the
     * locked state in onClick and in all three display routines.
     */
    private String paymentStatus;
    private CourseInfo extraCourse;
    /**
     * Play position from bindCourse: passed to playVoiceAt, compared with playlist size minus one,
     * and compared with getPlayMode.
     */
    private int position;

    @Override
    protected void initView() {
        // The base class sets up its own views first; titleView and playButton, used below, are
        // inherited from it.
        super.initView();
        indexText = findViewById(R.id.tv_number);
        boldIndexText = findViewById(R.id.tv_number_blod);
        boldTitleText = findViewById(R.id.pp_audio_title_bold);
        lastListenText = findViewById(R.id.tv_last_sign);
        // All three regions call the same onClick, which tells them apart by view id; anything
        // that is not the index or title region, here fl_play, takes the playback branch.
        this.findViewById(R.id.rl_left_index).setOnClickListener(v -> this.onLeftIndexClick(v));
        this.findViewById(R.id.rl_center_title).setOnClickListener(v -> this.onCenterTitleClick(v));
        this.findViewById(R.id.fl_play).setOnClickListener(v -> this.onPlayClick(v));
    }

    public CourseAudioCatalogViewCard(Context context) {
        super(context);
    }

    public CourseAudioCatalogViewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseAudioCatalogViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_course_catalog_audio;
    }

    public void bindCourse(CourseInfo course, ListContObject member,int assemblyPosition, int playPosition, CourseInfo extraCourse) {
        // assemblyPosition goes only to the base class, while playPosition is kept for playback.
        super.setUp("",course.getTitle(), assemblyPosition);

        // getContId and playVoiceAt rely on this VoiceInfo, built from the course picture, title,
        // chapter id and the list member.
        this.voiceInfo = new VoiceInfo(course.getPic(),course.getTitle(), course.getChapterId(),"",member);
        this.courseInfo = course;
        this.position = playPosition;
        this.extraCourse = extraCourse;

        // With a null or empty title, the bold title keeps whatever text it already had.
        if (!TextUtils.isEmpty(course.getTitle())) {
            boldTitleText.setText(course.getTitle());
        }
        // The label needs all three conditions: not hidden earlier, extraCourse (not course)
        // passing the payment check, and non-empty last-listen text; if any one fails it becomes
        // GONE.
        if (!lastListenHidden && PaperCheckUtils.isPaymentZeroOrTwo(extraCourse) && !TextUtils.isEmpty(course.getLastListen())) {


            lastListenText.setText(course.getLastListen());
            lastListenText.setVisibility(VISIBLE);
        } else {
            lastListenText.setVisibility(GONE);
        }

        paymentStatus = course.getPaymentStatus();
        // A non-empty index is parsed as an int, so non-numeric text throws NumberFormatException;
        // "7" takes the first branch and "12" the second, and both show the text unchanged.
        if (!TextUtils.isEmpty(course.getIndex())) {
            if (Integer.parseInt(course.getIndex()) < 10) {
                indexText.setText("" + course.getIndex());
                boldIndexText.setText("" + course.getIndex());
            } else {
                indexText.setText(course.getIndex());
                boldIndexText.setText(course.getIndex());
            }
        }
    }

    /**
     * The three private handlers only forward to onClick, keeping the tapped view so its id can be
     * checked.
     */
    private void onLeftIndexClick(View v) {
        onClick(v);
    }

    private void onCenterTitleClick(View v) {
        onClick(v);
    }

    private void onPlayClick(View v) {
        onClick(v);
    }

    @Override
    public void onClick(View v) {
        // Enter and exit hooks wrap the whole handler; there is no early return, so exit runs on
        // every path.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Paid content that is not yet bought opens the purchase guide whichever region was
        // tapped.
        if (PaperCheckUtils.isPaidContent(paymentStatus) && !courseInfo.isBoughtCourse()) {
            PageRouter.openPurchaseGuideFrom(extraCourse, false, "");
        } else {
            // The index or title region opens the course voice page for this course and content
            // id; it does not start playback.
            if (v.getId() == R.id.rl_left_index || v.getId() == R.id.rl_center_title) {
                String ifNeedShowLastListen = "";
                PageRouter.openCourseVoice(courseInfo.getCourseId(), voiceInfo.getContId(), ifNeedShowLastListen);
            } else {
                // Which analytics map is sent depends on whether this course is already playing,
                // but playVoiceAt runs in both cases.
                if (GlobalAudioManager.getInstance().isCoursePlaying(courseInfo.getCourseId())) {
                    Map<String, String> params = new HashMap<>();
                    params.put("click_item", "");
                    AnalyticsHelper.trackEventWithMap("", params);
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("open_from", "");
                    if (PaperCheckUtils.isPaymentZero(courseInfo)) {
                        params.put("course_pay_type", "");
                    } else {
                        params.put("course_pay_type", "");
                    }
                    AnalyticsHelper.trackEventWithMap("", params);
                }
                // The Activity is found from the view context through ContextUtils.findActivity.
                GlobalAudioManager.getInstance().playVoiceAt(getActivity(), courseInfo.getCourseId(), voiceInfo, position);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Order of checks: locked, then content playing, then content paused, then this card being
        // the last playlist entry while not buffering, else regular. Example: playlist of 5 with
        // position 4 and no buffering shows the bold pair.
        boolean playerViewYn = GlobalAudioManager.getInstance().isContentPaused(getContId());
        boolean isAdded = GlobalAudioManager.getInstance().isContentPlaying(getContId());
        ArrayList<VoiceInfo> voices = GlobalAudioManager.getInstance().getPlaylistSnapshot();
        boolean isLoading = GlobalAudioManager.getInstance().isBuffering();
        if (PaperCheckUtils.isPaidContent(paymentStatus) && !courseInfo.isBoughtCourse()) {
            setImageResource(R.drawable.icon_course_play_lock);
            titleView.setVisibility(VISIBLE);
            indexText.setVisibility(VISIBLE);
            boldTitleText.setVisibility(GONE);
            boldIndexText.setVisibility(GONE);
        } else if (isAdded) {
            setImageResource(R.drawable.icon_course_play_start);
            boldTitleText.setVisibility(VISIBLE);
            boldIndexText.setVisibility(VISIBLE);
            titleView.setVisibility(GONE);
            indexText.setVisibility(GONE);
        } else {
            setImageResource(R.drawable.icon_course_play_normal);
            if (playerViewYn) {
                boldTitleText.setVisibility(VISIBLE);
                boldIndexText.setVisibility(VISIBLE);
                titleView.setVisibility(GONE);
                indexText.setVisibility(GONE);
            } else {
                if (voices != null && voices.size() == position + 1 && !isLoading) {
                    boldTitleText.setVisibility(VISIBLE);
                    boldIndexText.setVisibility(VISIBLE);
                    titleView.setVisibility(GONE);
                    indexText.setVisibility(GONE);
                } else {
                    titleView.setVisibility(VISIBLE);
                    indexText.setVisibility(VISIBLE);
                    boldTitleText.setVisibility(GONE);
                    boldIndexText.setVisibility(GONE);
                }
            }
        }

        // Registration happens after the first paint; onDetachedFromWindow removes both listeners,
        // so each attach is matched by one removal.
        GlobalAudioManager.getInstance().addActivityListener(this);
        UserStateManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        GlobalAudioManager.getInstance().removeActivityListener(this);
        UserStateManager.getInstance().removeListener(this);
    }

    @Override
    public Activity getActivity() {
        return ContextUtils.findActivity(getContext());
    }

    /**
     * Adds nothing to the base behaviour.
     */
    @Override
    protected void updateAudioNotification(boolean playing) {
        super.updateAudioNotification(playing);
    }

    @Override
    public void onVoiceBound(VoiceInfo voiceInfo) {
        // Hides the label only if it is currently visible and the bound voice belongs to this
        // course; the flag keeps a later bindCourse from showing it again.
        if (voiceInfo != null && lastListenText.getVisibility() == VISIBLE && isSameCourse(voiceInfo)) {
            lastListenHidden = true;
            lastListenText.setVisibility(GONE);
        }
    }

    @Override
    public void onVoiceStateChanged(VoiceInfo voiceInfo, boolean isWorking) {

    }

    @Override
    public void onVoiceToggled(VoiceInfo playVoice, boolean isPlaying) {
        // Matches by content id, so any other voice that toggles falls through to the paused,
        // last-entry and play-mode checks.
        boolean isSameVoice = isSameVoice(playVoice);

        GlobalAudioManager.getInstance().isContentPlaying(getContId());
        boolean playerViewYn = GlobalAudioManager.getInstance().isContentPaused(getContId());
        ArrayList<VoiceInfo> voices = GlobalAudioManager.getInstance().getPlaylistSnapshot();
        boolean isLoading = GlobalAudioManager.getInstance().isBuffering();
        // True only when the toggled voice is this card's and it is now playing; it takes the
        // start icon, like the playing branch at attach.
        boolean isPause = playVoice != null && isSameVoice && isPlaying;
        boolean hasPlayerView = GlobalAudioManager.getInstance().isServiceBound();
        int playMode = GlobalAudioManager.getInstance().getPlayMode();
        if (PaperCheckUtils.isPaidContent(paymentStatus) && !courseInfo.isBoughtCourse()) {
            setImageResource(R.drawable.icon_course_play_lock);
            titleView.setVisibility(VISIBLE);
            indexText.setVisibility(VISIBLE);
            boldTitleText.setVisibility(GONE);
            boldIndexText.setVisibility(GONE);
        } else if (isPause) {
            setImageResource(R.drawable.icon_course_play_start);
            boldTitleText.setVisibility(VISIBLE);
            boldIndexText.setVisibility(VISIBLE);
            titleView.setVisibility(GONE);
            indexText.setVisibility(GONE);
        } else {
            setImageResource(R.drawable.icon_course_play_normal);
            if (playerViewYn) {
                boldTitleText.setVisibility(VISIBLE);
                boldIndexText.setVisibility(VISIBLE);
                titleView.setVisibility(GONE);
                indexText.setVisibility(GONE);
            } else {
                // Same last-entry check as at attach: playlist size equal to position + 1 and not
                // buffering.
                if (voices != null && voices.size() == position + 1 && !isLoading) {
                    boldTitleText.setVisibility(VISIBLE);
                    boldIndexText.setVisibility(VISIBLE);
                    titleView.setVisibility(GONE);
                    indexText.setVisibility(GONE);
                } else {
                    // Extra check not made at attach: the bold pair also shows when the service is
                    // bound and getPlayMode equals this card's position.
                    if (hasPlayerView && playMode == position) {
                        boldTitleText.setVisibility(VISIBLE);
                        boldIndexText.setVisibility(VISIBLE);
                        titleView.setVisibility(GONE);
                        indexText.setVisibility(GONE);
                    } else {
                        titleView.setVisibility(VISIBLE);
                        indexText.setVisibility(VISIBLE);
                        boldTitleText.setVisibility(GONE);
                        boldIndexText.setVisibility(GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onVoiceProgress(VoiceInfo voiceInfo, int currentTimeMills) {

    }

    @Override
    public void onVoiceVisibilityChanged(VoiceInfo voiceInfo, boolean isOnTop) {

    }

    @Override
    public void onLoginChanged(boolean isLogged) {

    }

    @Override
    public String getContId() {
        // Returns an empty string until bindCourse has created voiceInfo.
        return voiceInfo != null ? voiceInfo.getContId() : "";
    }

    @Override
    public Rect getAudioPosition() {
        // Gives the on-screen visible bounds of the whole card, not only the play button.
        Rect playPoint = new Rect();
        this.getGlobalVisibleRect(playPoint);
        return playPoint;
    }

    /**
     * Null-safe: false when either VoiceInfo is null; the content ids are compared with a
     * null-tolerant equals.
     */
    private boolean isSameVoice(VoiceInfo voiceInfo) {
        return this.voiceInfo != null && voiceInfo != null
                && StringUtils.equals(this.voiceInfo.getContId(), voiceInfo.getContId());
    }

    /**
     * Compares this card's course id with the voice's course id; false when either object is null.
     */
    private boolean isSameCourse(VoiceInfo voiceInfo) {
        return this.courseInfo != null && voiceInfo != null
                && StringUtils.equals(this.courseInfo.getCourseId(), voiceInfo.getCourseId());
    }

    @Override
    public void onKeyChanged(String s, boolean moneyPay, boolean userChange) {
        // Only a money-pay change for this exact course id unlocks the card; it marks the course
        // bought locally and repaints at once, without rebinding.
        if (moneyPay && TextUtils.equals(s, courseInfo.getCourseId())) {
            courseInfo.setBoughtCourse(true);
            refreshPlayState();
        }
    }

    /**
     * Unlike the attach and toggle routines, it skips the playlist last-entry check; priority is
     * locked, playing, paused, then bound service with getPlayMode equal to position.
     */
    void refreshPlayState() {
        boolean playerViewYn = GlobalAudioManager.getInstance().isContentPaused(getContId());
        boolean isAdded = GlobalAudioManager.getInstance().isContentPlaying(getContId());
        boolean hasPlayerView = GlobalAudioManager.getInstance().isServiceBound();
        int playMode = GlobalAudioManager.getInstance().getPlayMode();
        if (PaperCheckUtils.isPaidContent(paymentStatus) && !courseInfo.isBoughtCourse()) {
            setImageResource(R.drawable.icon_course_play_lock);
            titleView.setVisibility(VISIBLE);
            indexText.setVisibility(VISIBLE);
            boldTitleText.setVisibility(GONE);
            boldIndexText.setVisibility(GONE);
        } else if (isAdded) {
            setImageResource(R.drawable.icon_course_play_start);
            boldTitleText.setVisibility(VISIBLE);
            boldIndexText.setVisibility(VISIBLE);
            titleView.setVisibility(GONE);
            indexText.setVisibility(GONE);
        } else if (playerViewYn) {
            setImageResource(R.drawable.icon_course_play_normal);
            boldTitleText.setVisibility(VISIBLE);
            boldIndexText.setVisibility(VISIBLE);
            titleView.setVisibility(GONE);
            indexText.setVisibility(GONE);
        } else {
            setImageResource(R.drawable.icon_course_play_normal);
            if (hasPlayerView && playMode == position) {
                boldTitleText.setVisibility(VISIBLE);
                boldIndexText.setVisibility(VISIBLE);
                titleView.setVisibility(GONE);
                indexText.setVisibility(GONE);
            } else {
                titleView.setVisibility(VISIBLE);
                indexText.setVisibility(VISIBLE);
                boldTitleText.setVisibility(GONE);
                boldIndexText.setVisibility(GONE);
            }
        }
    }

    /**
     * Loads the given drawable resource into the inherited playButton through ImageLoader.
     */
    public void setImageResource(int rod) {
        ImageLoader.getInstance().loadResourceDefault(rod, playButton);
    }
}
