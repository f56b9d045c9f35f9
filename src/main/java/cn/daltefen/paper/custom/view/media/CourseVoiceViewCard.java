/*
 * A card that shows one course audio item from a list, with its cover and course title, and keeps
 * its seek bar and its play, previous and next buttons in step with the shared GlobalAudioManager.
 * bindVoice must run before any click or manager callback, because those read currentVoiceInfo,
 * courseInfo and voiceInfoList, which it sets. While attached, the card registers itself with
 * GlobalAudioManager as a VoiceActivityView, and the manager then drives onVoiceBound,
 * onVoiceToggled, onVoiceProgress and the loading callbacks. Most of these callbacks compare
 * content or course ids, so a card only reacts to its own item. Clicks all go through onClick,
 * which reports analytics events and asks the manager to play, go back or go forward.
 */
package cn.daltefen.paper.custom.view.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.audio.global.listener.VoiceActivityView;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.post.course.util.CourseHelper;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bratetia.player.audio.PPAudioViewCard;
import com.bratetia.player.util.ContextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CourseVoiceViewCard extends PPAudioViewCard implements VoiceActivityView {
    /**
     * The voice item shown now. It is null until bindVoice runs, and getContId then returns "".
     * onVoiceBound replaces it when the manager binds another voice of the same course.
     */
    private VoiceInfo currentVoiceInfo;
    /**
     * Position of currentVoiceInfo in voiceInfoList. onVoiceBound recomputes it with indexOf, so
     * it is -1 when the bound voice is not found in the list.
     */
    private int index;
    private VoiceActionListener listener;
    private ArrayList<VoiceInfo> voiceInfoList;
    private CourseInfo courseInfo;

    private ImageView prevButton;
    private ImageView nextButton;
    private ImageView coverView;
    private TextView descView;
    private View loadingView;
    /**
     * True while the user drags the seek bar. onVoiceProgress skips updates during that time so
     * the thumb is not pulled away from the finger.
     */
    private boolean isTrackingTouch;

    public CourseVoiceViewCard(@NonNull Context context) {
        super(context);
    }

    public CourseVoiceViewCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseVoiceViewCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        prevButton = findViewById(R.id.pp_audio_prev);
        nextButton = findViewById(R.id.pp_audio_next);
        coverView = findViewById(R.id.iv_cover);
        descView = findViewById(R.id.tv_desc);
        loadingView = findViewById(R.id.avg_loading);
        // All three listeners go into onClick, so the repeat-call guard and the id dispatch there
        // apply to each of them.
        prevButton.setOnClickListener(view -> onClick(prevButton));
        nextButton.setOnClickListener(view -> onClick(nextButton));
        descView.setOnClickListener(view -> onClick(descView));
    }

    public VoiceInfo getVoiceInfo() {
        return currentVoiceInfo;
    }

    /**
     * 为播放器绑定数据源,初始化播放器显示信息
     *
     * @param voiceInfo     音频信息
     * @param extra         传递给播放器的附加参数
     * @param voiceInfoList 音频信息列表
     * @param index         当前音频在列表中的索引
     * @param listener      音频操作回调
     */
    public void bindVoice(VoiceInfo voiceInfo, int extra, ArrayList<VoiceInfo> voiceInfoList, int index, VoiceActionListener listener) {
        // setUp gets an empty URL and the voice title. Playing is started in onClick through
        // GlobalAudioManager.
        super.setUp("", voiceInfo.getTitle(), extra);
        // courseInfo is used right away for the cover and the title, so a voice without course
        // info fails here.
        courseInfo = voiceInfo.getCourseInfo();
        currentVoiceInfo = voiceInfo;
        this.index = index;
        this.listener = listener;
        this.voiceInfoList = voiceInfoList;
        // The cover is centre-cropped first and then given 3dp rounded corners, so the corners
        // fall on the cropped image.
        ImageOptions options = ImageLoader.pictureFadeOptions()
                .setTransformation(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(3.0F))));
        ImageLoader.getInstance().loadUrl(courseInfo.getPic(), coverView, options);
        descView.setText(courseInfo.getTitle());
        // The seek bar is enabled only when the manager reports this content id as playing or
        // paused. onAttachedToWindow repeats this block so that a reattached card picks up any
        // state that changed while it was detached.
        boolean isAutoPlayEnabled = GlobalAudioManager.getInstance().isContentPlaying(getContId());
        boolean isMuted = GlobalAudioManager.getInstance().isContentPaused(getContId());
        audioSeekBar.setEnabled(isAutoPlayEnabled || isMuted);
        boolean playing = GlobalAudioManager.getInstance().isContentPlaying(getContId());
        boolean buffering = GlobalAudioManager.getInstance().isBuffering();
        boolean hasNext = GlobalAudioManager.getInstance().hasNext();
        // Each button's selected state copies a manager flag: play uses isContentPlaying, next
        // uses isBuffering and previous uses hasNext. The previous and next branches of onClick
        // read these states to decide whether to act.
        playButton.setSelected(playing);
        nextButton.setSelected(buffering);
        prevButton.setSelected(hasNext);
        // The listener is told that this voice is now the card's current one (true). onVoiceBound
        // later sends false.
        if (this.listener != null) {
            this.listener.onVoiceStateChanged(voiceInfo, true);
        }
    }


    /**
     * 处理各类点击事件
     *
     * @param v 点击的视图
     */
    @Override
    public void onClick(@NonNull View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_desc) {
            // Tapping the description opens the course page for the bound course.
            PageRouter.openCourse(courseInfo, true, "", "");
        } else if (id == R.id.pp_audio_start) {
            // Payment gate: when CourseHelper rejects the payment status, the listener is asked to
            // handle payment and nothing is played.
            if (!CourseHelper.isPlayableUrl(currentVoiceInfo.getPaymentStatus())) {
                if (listener != null) {
                    listener.onPaymentRequired();
                }
                return;
            }
            // If this course is already playing, one plain event is sent. Otherwise an event goes
            // out with a map of parameters. A status other than "0", "1" or "3" adds no
            // audio_pay_type entry, and a null status makes the String switch throw
            // NullPointerException.
            if (GlobalAudioManager.getInstance().isCoursePlaying(courseInfo.getCourseId())) {
                AnalyticsHelper.trackEvent("");
            } else {
                String trackEventStr = "";
                Map<String, String> paramNames = new HashMap<>();
                paramNames.put("open_from", trackEventStr);
                String paymentStatus = currentVoiceInfo.getPaymentStatus();
                switch (paymentStatus) {
                    case "0":
                        paramNames.put("audio_pay_type", "");
                        break;
                    case "1":
                        paramNames.put("audio_pay_type", "");
                        break;
                    case "3":
                        paramNames.put("audio_pay_type", "");
                        break;
                }
                AnalyticsHelper.trackEventWithMap("", paramNames);
            }
            // With the service bound, play() resumes the manager. Without it, playVoiceAt starts
            // the course at this card's index, using the activity, the course id and the voice.
            if (GlobalAudioManager.getInstance().isServiceBound()) {
                GlobalAudioManager.getInstance().play();
            } else {
                GlobalAudioManager.getInstance().playVoiceAt(getActivity(), courseInfo.getCourseId(), currentVoiceInfo, index);
            }
        } else if (id == R.id.pp_audio_prev) {
            // Previous acts only when the button is selected and the manager's current content is
            // this card's voice. When unselected, a toast appears at index 0, and at any other
            // index the tap does nothing.
            if (prevButton.isSelected()) {
                if (GlobalAudioManager.getInstance().isCurrentContId(currentVoiceInfo.getContId())) {
                    String trackEventStr = "播放页-上一首";
                    Map<String, String> paramNames = new HashMap<>();
                    paramNames.put("open_from", trackEventStr);
                    String paymentStatus = currentVoiceInfo.getPaymentStatus();
                    switch (paymentStatus) {
                        case "0":
                            paramNames.put("audio_pay_type", "");
                            break;
                        case "1":
                            paramNames.put("audio_pay_type", "");
                            break;
                        case "3":
                            paramNames.put("audio_pay_type", "");
                            break;
                    }
                    AnalyticsHelper.trackEventWithMap("", paramNames);
                    GlobalAudioManager.getInstance().playPrevious();
                }
            } else {
                if (index == 0) {
                    ToastUtils.showShort(R.string.this_is_first_voice);
                }
            }
        } else if (id == R.id.pp_audio_next) {
            // Next follows the same checks as previous, but payment status "2" also gets a
            // pay-type entry here.
            if (nextButton.isSelected()) {
                if (GlobalAudioManager.getInstance().isCurrentContId(currentVoiceInfo.getContId())) {
                    String trackEventStr = "播放页-下一首";
                    Map<String, String> paramNames = new HashMap<>();
                    paramNames.put("open_from", trackEventStr);
                    String paymentStatus = currentVoiceInfo.getPaymentStatus();
                    switch (paymentStatus) {
                        case "0":
                            paramNames.put("audio_pay_type", "");
                            break;
                        case "1":
                            paramNames.put("audio_pay_type", "");
                            break;
                        case "3":
                            paramNames.put("audio_pay_type", "");
                            break;
                        case "2":
                            paramNames.put("audio_pay_type", "");
                            break;
                    }
                    AnalyticsHelper.trackEventWithMap("", paramNames);
                    GlobalAudioManager.getInstance().playNext();
                }
            } else {
                // voiceInfoList must be non-null here. For example, with 5 items and index 4 the
                // last-voice toast shows, while index 2 with the button unselected does nothing.
                int size = voiceInfoList.size();
                if (index == size - 1) {
                    ToastUtils.showShort(R.string.this_is_last_voice);
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        isTrackingTouch = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        isTrackingTouch = false;
        // On release, the final seek bar progress is sent to the manager for the current voice.
        // During the drag, only the flag above stopped the progress updates.
        GlobalAudioManager.getInstance().updateProgress(currentVoiceInfo, seekBar.getProgress());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        boolean isAutoPlayEnabled = GlobalAudioManager.getInstance().isContentPlaying(getContId());
        boolean isMuted = GlobalAudioManager.getInstance().isContentPaused(getContId());
        audioSeekBar.setEnabled(isAutoPlayEnabled || isMuted);
        boolean playing = GlobalAudioManager.getInstance().isContentPlaying(getContId());
        boolean buffering = GlobalAudioManager.getInstance().isBuffering();
        boolean hasNext = GlobalAudioManager.getInstance().hasNext();
        playButton.setSelected(playing);
        nextButton.setSelected(buffering);
        prevButton.setSelected(hasNext);
        // The card is registered only after its UI has been synced. The removal in
        // onDetachedFromWindow balances this registration.
        GlobalAudioManager.getInstance().addActivityListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GlobalAudioManager.getInstance().removeActivityListener(this);
    }

    /**
     * 更新音频加载状态
     *
     * @param voiceInfo 音频信息
     * @param isLoading 是否正在加载
     */
    @Override
    public void onVoiceStateChanged(@Nullable VoiceInfo voiceInfo, boolean isLoading) {
        // Only the bound voice toggles the loading view. Events for other voices are ignored.
        if (isCurrentVoice(voiceInfo)) {
            loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 更新加载视图的显示状态
     *
     * @param voiceInfo   音频信息
     * @param isDisplayed 是否显示加载视图
     */
    @Override
    public void onVoiceVisibilityChanged(@Nullable VoiceInfo voiceInfo, boolean isDisplayed) {
        if (isCurrentVoice(voiceInfo)) {
            loadingView.setVisibility(isDisplayed ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 更新播放进度
     *
     * @param voiceInfo 音频信息
     * @param position  播放进度（万分比）
     */
    @Override
    public void onVoiceProgress(@Nullable VoiceInfo voiceInfo, int position) {
        if (isCurrentVoice(voiceInfo) && !isTrackingTouch) {
            // position is in ten-thousandths of the whole track. For example, position 2500 with
            // totalDuration 180000 gives 45000, a quarter of the way. The multiplication comes
            // before the division so the fraction is not truncated to zero.
            setProgress((int) (position * totalDuration / 10000L), totalDuration);
        }
    }

    /**
     * 获取当前界面所在的activity
     *
     * @return 界面所在的activity
     */
    @Nullable
    @Override
    public Activity getActivity() {
        // The activity is found by walking up from the view's context. It can be null, as the
        // annotation allows.
        return ContextUtils.findActivity(getContext());
    }

    /**
     * 传递选中的音频信息，更新播放器的相应状态
     *
     * @param voiceInfo 音频信息
     */
    @Override
    public void onVoiceBound(@Nullable VoiceInfo voiceInfo) {
        // Events are ignored when there is no voice, before bindVoice has run, or when the voice
        // belongs to another course.
        if (voiceInfo == null || currentVoiceInfo == null) return;
        boolean isSameCourseId = TextUtils.equals(voiceInfo.getCourseId(), currentVoiceInfo.getCourseId());
        if (!isSameCourseId) {
            return;
        }
        if (listener != null) {
            // The listener gets the new voice with false before the fields below are updated.
            listener.onVoiceStateChanged(voiceInfo, false);
        }
        currentVoiceInfo = voiceInfo;
        index = voiceInfoList.indexOf(voiceInfo);
        boolean buffering = GlobalAudioManager.getInstance().isBuffering();
        boolean hasNext = GlobalAudioManager.getInstance().hasNext();
        nextButton.setSelected(buffering);
        prevButton.setSelected(hasNext);
        // totalDuration is recomputed from the chapter info. onVoiceProgress scaling and the
        // duration text both depend on it.
        totalDuration = CourseHelper.getDurationMillis(currentVoiceInfo.getChapterInfo());
        titleView.setText(currentVoiceInfo.getTitle());
        durationText.setText(ContextUtils.formatDuration(totalDuration));
    }

    @Override
    public void onVoiceToggled(@Nullable VoiceInfo voiceInfo, boolean isPlaying) {
        // For a voice other than the bound one, progress resets to 0 and the seek bar is disabled.
        // The enabled state recomputed below also requires a match, so the seek bar stays disabled
        // in that case.
        boolean ok = isCurrentVoice(voiceInfo);
        if (!ok) {
            setProgress(0, totalDuration);
            audioSeekBar.setEnabled(false);
        }
        boolean isAutoPlayEnabled = GlobalAudioManager.getInstance().isContentPlaying(getContId());
        boolean isMuted = GlobalAudioManager.getInstance().isContentPaused(getContId());
        audioSeekBar.setEnabled(ok && (isAutoPlayEnabled || isMuted));
        // The play button is selected for any non-null voice that is playing, even when it is not
        // the bound one.
        boolean playing = voiceInfo != null && isPlaying;
        boolean buffering = GlobalAudioManager.getInstance().isBuffering();
        boolean hasNextNews = GlobalAudioManager.getInstance().hasNext();
        nextButton.setSelected(buffering);
        prevButton.setSelected(hasNextNews);
        playButton.setSelected(playing);
        boolean inQueue = GlobalAudioManager.getInstance().isContentBuffering(getContId());
        // The loading view shows only while playing and while the manager reports this content id
        // as buffering.
        loadingView.setVisibility((isPlaying && inQueue) ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public String getContId() {
        // Before binding, an empty string is returned so that the NonNull contract holds.
        return currentVoiceInfo != null ? currentVoiceInfo.getContId() : "";
    }

    @NonNull
    @Override
    public Rect getAudioPosition() {
        Rect rect = new Rect();
        // The rect is filled with the card's visible area in global coordinates.
        getGlobalVisibleRect(rect);
        return rect;
    }

    private boolean isCurrentVoice(VoiceInfo voiceInfo) {
        // Voices match by content id. If either side is null, the result is false.
        return currentVoiceInfo != null &&
                voiceInfo != null &&
                StringUtils.equals(currentVoiceInfo.getContId(), voiceInfo.getContId());
    }

    @Override
    public int getLayout() {
        return R.layout.layout_course_voice_audio;
    }

    /**
     * Callbacks to the card's host. onVoiceStateChanged gets true from bindVoice and false from
     * onVoiceBound. onPaymentRequired comes from a play tap on a voice that cannot be played.
     */
    public interface VoiceActionListener {
        void onVoiceStateChanged(VoiceInfo voiceInfo, boolean isCurrentVoice);

        void onPaymentRequired();
    }
}
