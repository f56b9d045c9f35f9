/*
 * Renders one lesson row of a course catalog as an audio card, and keeps its play icon and plain
 * or bold text in step with global playback and purchase state. bindCourse stores the lesson and
 * builds the VoiceInfo that supplies the card's content id. It must run before the card is
 * attached or clicked, because onAttachedToWindow and onClick read courseInfo with no null check.
 * While attached, the card is registered with the global audio manager and the user-state manager,
 * so their callbacks can repaint it. Taps either open a purchase guide, open the lesson page, or
 * start playback at this row.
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
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.audio.global.listener.VoiceActivityView;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.lib.userstate.UserStateObserver;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.CardAdUtil;

import com.blankj.utilcode.util.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.audio.PPAudioViewCard;
import com.bratetia.player.util.ContextUtils;

import java.util.HashMap;
import java.util.Map;

public class CourseDetailCatalogViewCard extends PPAudioViewCard

        implements VoiceActivityView, UserStateObserver {

    /**
     * Built in bindCourse and used for playback and for content comparisons; until the first bind
     * it is null and getContId returns an empty string.
     */
    private VoiceInfo voiceInfo;
    private CourseInfo courseInfo;
    /**
     * Row index handed to playVoiceAt so that playback starts at this lesson within the course.
     */
    private int position;
    /**
     * Course that owns the lesson; it gates the last-listened badge and is passed to the purchase
     * guide.
     */
    private CourseInfo parentCourse;
    /**
     * Plain and bold copies of the index and title come in pairs, and each repaint shows exactly
     * one of each pair: the bold ones while this content is playing or current, the plain ones
     * otherwise.
     */
    private TextView tvNumber;
    private TextView tvNumberBold;
    private TextView ppAudioTitleBold;
    private TextView tvLastSign;
    /**
     * Copied from the lesson in bindCourse; together with isBoughtCourse it decides the locked
     * state in onClick and in every repaint.
     */
    private String paymentStatus;
    /**
     * Set once the player binds a voice from this course; after that, bindCourse keeps the badge
     * hidden on every later bind, even if the lesson still carries a last-listen value.
     */
    private boolean lastListenCleared;

    public CourseDetailCatalogViewCard(Context context) {
        super(context);
    }

    public CourseDetailCatalogViewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseDetailCatalogViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        tvNumber = findViewById(R.id.tv_number);
        tvNumberBold = findViewById(R.id.tv_number_blod);
        ppAudioTitleBold = findViewById(R.id.pp_audio_title_bold);
        tvLastSign = findViewById(R.id.tv_last_sign);
        // All three tap areas route to onClick, which tells them apart by view id.
        findViewById(R.id.rl_left_index).setOnClickListener(this::onLeftIndexClick);
        findViewById(R.id.rl_center_title).setOnClickListener(this::onTitleClick);
        findViewById(R.id.fl_play).setOnClickListener(this::onPlayClick);
    }

    private void onLeftIndexClick(View v) {
        onClick(v);
    }

    private void onTitleClick(View v) {
        onClick(v);
    }

    private void onPlayClick(View v) {
        onClick(v);
    }

    /**
     * The VoiceInfo built here, from the lesson's picture, title and chapter id plus the list
     * object, is what getContId reports and what playVoiceAt receives.
     */
    public void bindCourse(CourseInfo courseInfo,
            ListContObject listContObject,
            int channelId,
            int position,
            CourseInfo parentCourse) {
        super.setUp("", courseInfo.getTitle(), channelId);
        this.voiceInfo = new VoiceInfo(courseInfo.getPic(),
                courseInfo.getTitle(),
                courseInfo.getChapterId(),
                "",
                listContObject);
        this.courseInfo = courseInfo;
        this.position = position;
        this.parentCourse = parentCourse;
        // An empty title leaves the bold title's previous text in place.
        if (!TextUtils.isEmpty(courseInfo.getTitle())) {
            ppAudioTitleBold.setText(courseInfo.getTitle());
        }
        // The badge shows only when it has not been cleared, the parent course passes the
        // availability check and the lesson has last-listen text; every other case hides it, so
        // each bind resets its visibility.
        if (!lastListenCleared
                && CardAdUtil.isCourseAvailable(parentCourse)
                && !TextUtils.isEmpty(courseInfo.getLastListen())) {
            tvLastSign.setText(courseInfo.getLastListen());
            tvLastSign.setVisibility(VISIBLE);
        } else {
            tvLastSign.setVisibility(GONE);
        }
        paymentStatus = courseInfo.getPaymentStatus();
        // Indexes below 10 get a leading zero, so "7" shows as "07" and "12" stays "12". A
        // non-numeric index makes parseInt throw NumberFormatException. An empty index leaves both
        // number views unchanged.
        if (!TextUtils.isEmpty(courseInfo.getIndex())) {
            if (Integer.parseInt(courseInfo.getIndex()) < 10) {
                tvNumber.setText("0" + courseInfo.getIndex());
                tvNumberBold.setText("0" + courseInfo.getIndex());
            } else {
                tvNumber.setText(courseInfo.getIndex());
                tvNumberBold.setText(courseInfo.getIndex());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Enter and exit calls bracket the whole handler, so an early return added between them
        // would skip the exit call.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // A locked lesson, meaning paid and not bought, opens the purchase guide for the parent
        // course no matter which area was tapped.
        if (CardAdUtil.isPaidContent(paymentStatus) && !courseInfo.isBoughtCourse()) {
            PageRouter.openPurchaseGuideFrom(parentCourse, false, "课程详情页_点击锁定单曲");
        } else {
            // The index and title areas open the lesson page; any other id, here the play area,
            // falls through to playback.
            if (v.getId() == R.id.rl_left_index
                    || v.getId() == R.id.rl_center_title) {
                PageRouter.openCourseVoice(courseInfo.getCourseId(), voiceInfo.getContId(),
                        "详情页-单曲卡片-按钮以外热区");
            } else {
                // This only affects analytics: which event is sent depends on whether this course
                // is already playing, but playVoiceAt below runs in both cases.
                if (GlobalAudioManager.getInstance().isCoursePlaying(courseInfo.getCourseId())) {
                    Map<String, String> map = new HashMap<>();
                    map.put("click_item", "详情页-单曲卡片-播放中按钮");
                    EventTracker.trackEvent("492", "", map);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("open_from", "详情页-单曲卡片-播放按钮");
                    // The pay-type tag follows CardAdUtil.isFreeCourse on the lesson, not
                    // paymentStatus.
                    if (CardAdUtil.isFreeCourse(courseInfo)) {
                        map.put("course_pay_type", "免费");
                    } else {
                        map.put("course_pay_type", "付费");
                    }
                    EventTracker.trackEvent("491", "", map);
                }
                GlobalAudioManager.getInstance().playVoiceAt(getActivity(),
                        courseInfo.getCourseId(),
                        voiceInfo,
                        position);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Callbacks stop while the card is detached, so the card repaints here from the global
        // player's current state before it registers again.
        boolean isCurrentAudio = GlobalAudioManager.getInstance().isCurrentContId(getContId());
        boolean isAudioPlaying = GlobalAudioManager.getInstance().isContentPlaying(getContId());
        // Branch order is a rule: a lock beats play state, and a playing item beats merely being
        // the current one. The same four-way choice is repeated in onVoiceToggled and
        // refreshPlayState; keep all three the same.
        if (CardAdUtil.isPaidContent(paymentStatus) && !courseInfo.isBoughtCourse()) {
            setImageResource(R.drawable.icon_course_play_lock);
            titleView.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.VISIBLE);
            ppAudioTitleBold.setVisibility(View.GONE);
            tvNumberBold.setVisibility(GONE);
        } else if (isAudioPlaying) {
            setImageResource(R.drawable.icon_course_play_start);
            ppAudioTitleBold.setVisibility(View.VISIBLE);
            tvNumberBold.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            tvNumber.setVisibility(GONE);
        } else if (isCurrentAudio) {
            setImageResource(R.drawable.icon_course_play_normal);
            ppAudioTitleBold.setVisibility(View.VISIBLE);
            tvNumberBold.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            tvNumber.setVisibility(GONE);
        } else {
            setImageResource(R.drawable.icon_course_play_normal);
            titleView.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.VISIBLE);
            ppAudioTitleBold.setVisibility(GONE);
            tvNumberBold.setVisibility(GONE);
        }
        // These registrations are paired with the removals in onDetachedFromWindow, so callbacks
        // reach the card only while it is attached.
        GlobalAudioManager.getInstance().addActivityListener(this);
        UserStateManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GlobalAudioManager.getInstance().removeActivityListener(this);
        UserStateManager.getInstance().removeListener(this);
    }

    /**
     * 布局id.
     *
     * @return int id..
     */
    @Override
    public int getLayout() {
        return R.layout.layout_course_catalog_audio;
    }

    @Override
    public Activity getActivity() {
        // Resolves the hosting activity from the view's context; onClick passes it to playVoiceAt.
        return ContextUtils.findActivity(getContext());
    }

    @Override
    protected void updateAudioNotification(boolean b) {
        super.updateAudioNotification(b);
    }

    public void onPlayerClosed(boolean b) {

    }

    @Override
    public void onVoiceVisibilityChanged(VoiceInfo voiceInfo, boolean b) {

    }

    @Override
    public void onVoiceBound(VoiceInfo voiceInfo) {
        // When the player binds a voice from this same course while the badge is showing, the
        // badge is hidden and lastListenCleared keeps it hidden on later binds; a null voice or
        // one from another course changes nothing.
        if (voiceInfo != null
                && tvLastSign.getVisibility() == View.VISIBLE
                && isSameCourse(voiceInfo)) {
            lastListenCleared = true;
            tvLastSign.setVisibility(GONE);
        }
    }

    @Override
    public void onVoiceStateChanged(VoiceInfo voiceInfo, boolean b) {

    }

    @Override
    public void onVoiceProgress(VoiceInfo voiceInfo, int i) {

    }

    @Override
    public void onVoiceToggled(VoiceInfo voiceInfo, boolean isPlaying) {
        // Unlike the other two repaint paths, playing is judged here from the callback's own
        // voice. It counts only if that voice's content id matches this card's and isPlaying is
        // true. For example, a toggle for another card's content with isPlaying true paints this
        // card as current or normal.
        boolean isCurrentInfo = isSameContent(voiceInfo);
        boolean isCurrentAudio = GlobalAudioManager.getInstance().isCurrentContId(getContId());
        final boolean isAudioPlaying = voiceInfo != null && isCurrentInfo && isPlaying;
        if (CardAdUtil.isPaidContent(paymentStatus) && !courseInfo.isBoughtCourse()) {
            setImageResource(R.drawable.icon_course_play_lock);
            titleView.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.VISIBLE);
            ppAudioTitleBold.setVisibility(View.GONE);
            tvNumberBold.setVisibility(GONE);
        } else if (isAudioPlaying) {
            setImageResource(R.drawable.icon_course_play_start);
            ppAudioTitleBold.setVisibility(View.VISIBLE);
            tvNumberBold.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            tvNumber.setVisibility(GONE);
        } else if (isCurrentAudio) {
            setImageResource(R.drawable.icon_course_play_normal);
            ppAudioTitleBold.setVisibility(View.VISIBLE);
            tvNumberBold.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            tvNumber.setVisibility(GONE);
        } else {
            setImageResource(R.drawable.icon_course_play_normal);
            titleView.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.VISIBLE);
            ppAudioTitleBold.setVisibility(GONE);
            tvNumberBold.setVisibility(GONE);
        }
    }

    @Override
    public String getContId() {
        // Falls back to an empty string before the first bind, so the manager lookups get a
        // non-null id.
        return voiceInfo != null ? voiceInfo.getContId() : "";
    }

    @Override
    public Rect getAudioPosition() {
        // Reports the card's visible bounds in screen coordinates, as filled in by
        // getGlobalVisibleRect.
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);
        return rect;
    }

    /**
     * Both voices must be non-null, and their content ids are compared with StringUtils.equals.
     */
    private boolean isSameContent(VoiceInfo info) {
        return voiceInfo != null
                && info != null
                && StringUtils.equals(voiceInfo.getContId(), info.getContId());
    }

    /**
     * Compares course ids rather than content ids, so any lesson of the same course matches.
     */
    private boolean isSameCourse(VoiceInfo info) {
        return courseInfo != null
                && info != null
                && StringUtils.equals(courseInfo.getCourseId(), info.getCourseId());
    }

    @Override
    public void onLoginChanged(boolean isLogin) {
    }

    @Override
    public void onKeyChanged(String courseId, boolean isInit, boolean subSuccess) {
        // When a purchase succeeds for this card's course, the lesson is marked bought and
        // repainted so the lock drops; failed results and other courses are ignored.
        if (subSuccess && TextUtils.equals(courseId, courseInfo.getCourseId())) {
            courseInfo.setBoughtCourse(true);
            refreshPlayState();
        }
    }

    /**
     * Uses the same global-player queries as onAttachedToWindow, both keyed by this card's content
     * id.
     */
    void refreshPlayState() {
        boolean isCurrentAudio = GlobalAudioManager.getInstance().isCurrentContId(getContId());
        boolean isAudioPlaying = GlobalAudioManager.getInstance().isContentPlaying(getContId());
        if (CardAdUtil.isPaidContent(paymentStatus) && !courseInfo.isBoughtCourse()) {
            setImageResource(R.drawable.icon_course_play_lock);
            titleView.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.VISIBLE);
            ppAudioTitleBold.setVisibility(View.GONE);
            tvNumberBold.setVisibility(GONE);
        } else if (isAudioPlaying) {
            setImageResource(R.drawable.icon_course_play_start);
            ppAudioTitleBold.setVisibility(View.VISIBLE);
            tvNumberBold.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            tvNumber.setVisibility(GONE);
        } else if (isCurrentAudio) {
            setImageResource(R.drawable.icon_course_play_normal);
            ppAudioTitleBold.setVisibility(View.VISIBLE);
            tvNumberBold.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            tvNumber.setVisibility(GONE);
        } else {
            setImageResource(R.drawable.icon_course_play_normal);
            titleView.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.VISIBLE);
            ppAudioTitleBold.setVisibility(GONE);
            tvNumberBold.setVisibility(GONE);
        }
    }

    /**
     * Icons go through ImageLoader into playButton rather than a direct setImageResource on the
     * view.
     */
    public void setImageResource(int resId) {
        ImageLoader.getInstance().loadResourceDefault(resId, playButton);
    }
}
