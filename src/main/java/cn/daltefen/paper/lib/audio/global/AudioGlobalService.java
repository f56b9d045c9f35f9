/*
 * Runs a bound Android service that shows a floating audio player in an overlay window and plays
 * through a list of VoiceInfo entries. onCreate inflates the view, adds it to the window manager,
 * and slides it in once it has been laid out. The view calls back through AudioActionListener to
 * drag, snap, advance and report play, pause and progress, which are forwarded to the single
 * registered AudioStateListener. setPlaylist resets voiceList and currentIndex, the state nearly
 * every method reads. An entry with no source URL is first resolved by a batched remote request,
 * which writes URLs back into the playlist entries before playback starts.
 */
package cn.daltefen.paper.lib.audio.global;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import retrofit2.HttpException;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.bean.VoiceResult;
import cn.daltefen.paper.bean.VoiceResults;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.data.source.remote.ApiClient;
import cn.daltefen.paper.data.source.remote.net.observer.ApiObserver;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.lib.activity.AppActivityTracker;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.audio.global.listener.AudioActionListener;
import cn.daltefen.paper.lib.audio.global.listener.AudioStateListener;
import cn.daltefen.paper.lib.audio.global.view.AudioGlobalView;
import cn.daltefen.paper.lib.network.NetworkChecker;
import cn.daltefen.paper.util.HandlerUtils;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.ContentOpener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratetia.player.audio.AudioNotification;

import java.util.ArrayList;
import java.util.List;

public class AudioGlobalService extends Service implements AudioActionListener {

    private WindowManager windowManager;

    private AudioGlobalView simpleAudioView;
    private AudioStateListener stateListener;
    /**
     * Holds the entries given to setPlaylist, and currentIndex points into it; the notify methods
     * call get(currentIndex) without a bounds check, so they must only run after a non-empty
     * playlist has been set.
     */
    private ArrayList<VoiceInfo> voiceList = new ArrayList<>();
    private int currentIndex = 0;

    /**
     * Gravity is START|BOTTOM, so x is the offset from the left edge and y is the height above the
     * bottom of the screen.
     */
    private WindowManager.LayoutParams layoutParams;
    /**
     * Becomes true only when the slide-in animation ends; until then setPlaylist delays playback
     * instead of starting at once.
     */
    private boolean layoutReady;

    private LocalBinder iBinder = new LocalBinder();


    /**
     * Holds the in-flight source request; fetchVoiceSources clears it first, so a slower earlier
     * response can never overwrite the view for a newer entry.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    private ApiClient apiClient;

    @Override
    public void onCreate() {
        super.onCreate();

        // The view and window must exist before any client binds, because every public method goes
        // through simpleAudioView.
        initView();

        apiClient = ApiClient.getInstance();
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Re-enters the foreground with notification id 2 on each start command; START_NOT_STICKY
        // means the system won't recreate the service after killing it.
        startForeground(2, AudioNotification.getInstance().getNotification(getApplicationContext()));
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The window is removed only when the 300 ms slide-out finishes, not here.
        removeViewAnimated();
        AudioNotification.getInstance().removeView(simpleAudioView);

        HandlerUtils.postDelayed(100L, ()->releasePlayer());
        // Disposing the pending request keeps its callbacks from touching the view after
        // destruction.
        disposables.clear();
    }

    private static void releasePlayer(){
        AudioNotification.getInstance().refreshNotificationText();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return iBinder;
    }

    /**
     * Returns the service instance itself, so in-process clients call its public methods directly.
     */
    class LocalBinder extends Binder {
        AudioGlobalService getService() {
            return AudioGlobalService.this;
        }
    }

    /**
     * With a next entry, a normal completion first plays the bundled tip clip; when the tip itself
     * completes, or the call is not a completion, the playlist advances. Example: three entries at
     * index 0 gives track ends → tip plays → tip ends → index 1.
     */
    @Override
    public void handleAutoNext(boolean isCompleted) {
        if (!hasNext()) {
            return;
        }

        // True when the clip loaded in the view is the tip asset, not a playlist entry.
        boolean isNormalPlay = StringUtils.equals("asset:///media/next_tip.mp3", simpleAudioView.getUrl());

        if (isCompleted && !isNormalPlay) {
            playNextTip();
        } else {
            playNext();
        }
    }

    @Override
    public void pausePlayback() {
        if (stateListener != null) {
            stateListener.onPausePlayback();
        }
    }

    @Override
    public void openDetailPage(boolean showDetailPage) {
        // Does nothing when the flag is false or the index is outside the list, including an empty
        // list.
        if(!showDetailPage || voiceList.size() <= currentIndex){
            return;
        }
        VoiceInfo voiceInfo = voiceList.get(currentIndex);
        // If a page already registered for this content id is the top activity, no second copy is
        // opened.
        ArrayList<Activity> activityList = AudioActivityManager.getInstance().getActivities(voiceInfo.getContId());
        if(activityList != null){
            for (Activity activity : activityList) {
                if(activity == AppActivityTracker.getTopActivity()){
                    return;
                }
            }
        }
        ContentOpener.openContent(voiceInfo.getListContObject());
        EventTracker.onEvent("402", "封面_进入详情页");
    }

    @Override
    public void dragBy(int dx, int dy) {
        // Deltas accumulate on the shared layout params, which snapToEdge later animates back.
        layoutParams.x += dx;
        layoutParams.y += dy;
        windowManager.updateViewLayout(simpleAudioView, layoutParams);
        // Drag state is on only while the window sits to the right of the left edge.
        simpleAudioView.setDragState(layoutParams.x > 0);
    }

    /**
     * Animates x back to 0, with a duration proportional to the distance. Example: width 1080 px,
     * 69 dp = 207 px gives a span of 873 px; x = 436 gives about 150 ms, x = 873 gives 300 ms. A
     * zero or negative ratio falls back to 300 ms.
     */
    @Override
    public void snapToEdge() {
        if (layoutParams.x != 0) {
            ValueAnimator animator = ValueAnimator.ofInt(layoutParams.x, 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    layoutParams.x = (int) animator.getAnimatedValue();
                    windowManager.updateViewLayout(simpleAudioView, layoutParams);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    simpleAudioView.setDragState(false);
                }
            });
            float i = (layoutParams.x * 1.0f) / ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(69))) * 300;
            animator.setDuration(i > 0 ? (int) i : 300).setInterpolator(new DecelerateInterpolator());
            animator.start();
        } else {
            simpleAudioView.setDragState(false);
        }
        // Only y is saved, since x always returns to 0; initView restores it at the next start.
        SPUtils.getInstance().put("key_audio_position_y", layoutParams.y);
    }

    @Override
    public void notifyPlayed(boolean isPreparedAction) {
        if(stateListener != null){
            stateListener.onPlayed(voiceList.get(currentIndex), isPreparedAction);
        }
    }

    @Override
    public void notifyPaused(boolean isPreparedAction) {
        if(stateListener != null){
            stateListener.onPaused(voiceList.get(currentIndex), isPreparedAction);
        }
    }

    @Override
    public void notifyProgress(int progress) {
        if(stateListener != null){
            stateListener.onProgress(voiceList.get(currentIndex), progress);
        }
    }

    @Override
    public boolean tryPlayNext(){
        // Advances only when there is a next entry, the index is not the first, and the network is
        // connected; the return value tells the caller whether it advanced.
        if (hasNext() && currentIndex != 0 && NetworkUtils.isConnected()) {
            playNext();
            return true;
        }
        return false;
    }

    @Override
    public void resumeOrReplay(boolean userAction) {
        // A user action only puts the view in the error state; otherwise the current entry is
        // replayed, re-fetching its source if it is still empty.
        if(userAction){
            simpleAudioView.showError();
        }else{
            playVoiceInfo(voiceList, voiceList.get(currentIndex));
        }
    }

    public void setStateListener(AudioStateListener audioStateListener) {
        this.stateListener = audioStateListener;
    }

    private void initView() {
        LogUtils.d();

        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        simpleAudioView = (AudioGlobalView) inflater.inflate(R.layout.view_simple_audio_global_view, null);
        simpleAudioView.setAudioListener(this);
        // The listener removes itself on the first layout pass, because slideInView needs the
        // child's measured width and must run once.
        simpleAudioView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                simpleAudioView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                slideInView();
            }
        });

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is the overlay type required from Android O; older versions use
        // TYPE_PHONE.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the app window underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.x = 0;
        // Starts 56 dp above the bottom unless a position saved by snapToEdge exists.
        layoutParams.y = SPUtils.getInstance().getInt("key_audio_position_y", SizeUtils.dp2px(56));

        windowManager.addView(simpleAudioView, layoutParams);
    }

    private void removeViewAnimated() {
        LogUtils.d();
        slideOutView(this::removeView);
    }

    private void removeView() {
        windowManager.removeView(simpleAudioView);
    }

    public void showView() {
        LogUtils.d();
        if (simpleAudioView.getVisibility() != View.VISIBLE) {
            simpleAudioView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true only when this call actually changed the visibility, so the caller can tell
     * whether anything was hidden.
     */
    public boolean hideView() {
        LogUtils.d();
        boolean notify = false;
        if (simpleAudioView.getVisibility() != View.INVISIBLE) {
            simpleAudioView.setVisibility(View.INVISIBLE);
            notify = true;
        }
        return notify;
    }

    /**
     * A null list is ignored. The entries are copied by reference into voiceList, so sources later
     * written by fetchVoiceSources are seen through both lists. Before the slide-in ends, playback
     * is posted 300 ms later on the view, matching the slide-in duration.
     */
    public void setPlaylist(ArrayList<VoiceInfo> playlist) {
        if (playlist == null) {
            return;
        }
        this.currentIndex = 0;
        voiceList.clear();
        voiceList.addAll(playlist);

        // Captures the caller's list; both lists hold the same elements in the same order at this
        // point, so currentIndex selects the same entry.
        Runnable runnable = ()-> playCurrent(playlist);

        if (layoutReady) {
            resumePlayerView();
            runnable.run();
        } else {
            postDelayed(runnable, 300);
        }

        // The next control is enabled only for more than one entry.
        simpleAudioView.setNextState(playlist.size() > 1);

    }

    private void playCurrent(ArrayList currentPlaylist) {
        // Bounds are checked against the passed list, so an empty playlist plays nothing.
        if (currentPlaylist.size() <= currentIndex) {
            return;
        }
        playVoiceInfo(voiceList, (VoiceInfo) currentPlaylist.get(currentIndex));
    }

    private void playVoiceInfo(ArrayList<VoiceInfo> currentPlayList, VoiceInfo voiceInfo){
        // An entry with a source plays at once; one without goes through the remote lookup.
        if(!StringUtils.isEmpty(voiceInfo.getSrc())){
            playSource(voiceInfo);
        }else{
            fetchAndPlay(currentPlayList, voiceInfo);
        }
    }

    private void playSource(VoiceInfo voiceInfo){
        simpleAudioView.setUp(voiceInfo);
        simpleAudioView.startPlay();
        EventTracker.onEvent("401");
    }

    private void fetchAndPlay(ArrayList<VoiceInfo> currentPlayList, VoiceInfo voiceInfo){
        // The entry is set up before loading, so the view can show its details while the source is
        // fetched.
        simpleAudioView.setUp(voiceInfo);
        simpleAudioView.showLoading();
        fetchVoiceSources(currentPlayList, voiceInfo);
    }


    private void slideInView() {
        // Slides the child at index 1 in from one full width off the left edge to 0.
        final View view = simpleAudioView.getChildAt(1);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", -view.getWidth(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                layoutReady = true;
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }

    private void slideOutView(Runnable onEnd) {
        // Reverse of slideInView; the callback runs only when the animation ends.
        final View view = simpleAudioView.getChildAt(1);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, -view.getWidth());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.run();
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }

    public void pausePlayerView() {
        simpleAudioView.pause();
    }

    public void resumePlayerView() {
        simpleAudioView.resume();
    }

    public String getCurrentContId(){
        // Returns an empty string when the list is empty or the index is out of range.
        if(voiceList.size() > currentIndex){
            return voiceList.get(currentIndex).getContId();
        }
        return "";
    }

    private void playNextTip() {
        LogUtils.d();

        // currentIndex is not changed, so when the tip completes, handleAutoNext sees the tip URL
        // and calls playNext.
        VoiceInfo tipInfo = voiceList.get(currentIndex);

        VoiceInfo voiceInfo = new VoiceInfo();
        // A temporary entry: the tip asset's URL with the current entry's title and image, and no
        // content id.
        voiceInfo.setSrc("asset:///media/next_tip.mp3").setTitle(tipInfo.getTitle()).setImgSrc(tipInfo.getImgSrc());
        simpleAudioView.setUp(voiceInfo);
        simpleAudioView.startPlay();
    }

    private void playNext() {
        LogUtils.d();
        // Pre-increments before the lookup; callers check hasNext first, which keeps the new index
        // in range.
        playVoiceInfo(voiceList, voiceList.get(++currentIndex));
        simpleAudioView.setNextState(hasNext());
    }

    private boolean hasNext() {
        // Example: size 3, index 1 gives 3 > 2, true; index 2 gives 3 > 3, false.
        return voiceList.size() > (currentIndex + 1);
    }

    public void bindActivity(Activity activity) {
        simpleAudioView.bindActivity(activity);
    }

    /**
     * 是否正在播放这条内容
     *
     * @param contId 内容id
     * @return true 是 false 否
     */
    public boolean isPlayingContent(String contId) {
        return simpleAudioView.isPlayingState() && StringUtils.equals(contId, getCurrentContId());
    }

    /**
     * 是否正在暂停这条内容
     *
     * @param contId 内容id
     * @return true 是 false 否
     */
    public boolean isPausedContent(String contId) {
        return simpleAudioView.isPausedState() && StringUtils.equals(contId, getCurrentContId());
    }

    /**
     * 是否正在加载这条内容
     *
     * @param contId 内容id
     * @return true 是 false 否
     */
    public boolean isLoadingContent(String contId) {
        return simpleAudioView.isLoadingState() && StringUtils.equals(contId, getCurrentContId());
    }

    public boolean isShowingContent(String contId) {
        // Same content check as above, but paired with the view's stopped state.
        return simpleAudioView.isStopped() && StringUtils.equals(contId, getCurrentContId());
    }

    /**
     * 更新特定内容播放状态
     *
     * @param contId 内容id
     */
    public void updateContentState(String contId) {
        // Restarts only when the id is the current entry; the view is made visible either way.
        if (StringUtils.equals(contId, getCurrentContId())) {
            resumePlayerView();
            simpleAudioView.restart();
        }
        if (simpleAudioView.getVisibility() != View.VISIBLE) {
            showView();
        }
    }

    private void fetchVoiceSources(ArrayList<VoiceInfo> currentPlayList, VoiceInfo currentVoiceInfo) {
        disposables.clear();

        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        // Batch size comes from the remote config and defaults to 1 when the config is missing or
        // the parsed limit is not positive.
        int remainLimit = 1;
        if(welcomeInfo != null && welcomeInfo.getConfig() != null){
            int limit = NumberParser.parseInt(welcomeInfo.getConfig().getGetVoiceLimitPerRequest());
            if(limit > 0){
                remainLimit = limit;
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Collects ids from the current entry forward, up to the limit, comma-separated. Example:
        // limit 3, ids a,b,c,d,e, current at index 1 gives "b,c,d". Breaking before the append
        // avoids a trailing comma at the limit or the list end.
        int currentPosition = currentPlayList.indexOf(currentVoiceInfo);
        for (int i = currentPosition; i < currentPlayList.size(); i++) {
            VoiceInfo videoInfo = currentPlayList.get(i);
            stringBuilder.append(videoInfo.getContId());
            remainLimit--;
            if(remainLimit == 0 ||  i == currentPlayList.size() - 1){
                break;
            }
            stringBuilder.append(",");
        }

        apiClient.fetchVoiceResults(stringBuilder.toString()).subscribe(new ApiObserver() {

            protected void handleResults(VoiceResults results) {
                List<VoiceResult> voiceResults = results.getDataList();
                if(voiceResults != null){
                    // Each result sets the source of the first entry with the same content id; the
                    // rest of the batch is cached, so those entries later play without another
                    // request.
                    for (VoiceResult voiceResult : voiceResults) {
                        innerFor:
                        for (VoiceInfo voiceInfo : currentPlayList) {
                            if(StringUtils.equals(voiceResult.getContId(), voiceInfo.getContId())){
                                voiceInfo.setSrc(voiceResult.getVoiceSrc());
                                break innerFor;
                            }
                        }
                    }
                }
                // Skipped when playback was stopped while the request was in flight.
                if(!simpleAudioView.isStopped()){
                    if(!StringUtils.isEmpty(currentVoiceInfo.getSrc())) {
                        playSource(currentVoiceInfo);
                    }else{
                        EventTracker.onEvent("406", "获取播放url为空");
                        // An empty URL for the current entry is treated as a failure with no
                        // throwable, which leads to the generic toast.
                        onFailure(null, false);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetError) {

                // An ApiException with a non-empty message shows that message; anything else shows
                // a generic toast chosen by connectivity. A 408 is also logged as a timeout.
                // Either way the view ends in its error state.
                if(!simpleAudioView.isStopped()){
                    boolean canShowError = false;
                    if(e instanceof ApiException){
                        String errorMsg = ((ApiException) e).getErrorMessage();
                        if(!StringUtils.isEmpty(errorMsg)){
                            canShowError = true;
                            ToastUtils.showShort(errorMsg);
                        }
                    }else if(e instanceof HttpException){
                        int code =((HttpException) e).code();
                        if(408 == code){
                            EventTracker.onEvent("406", "server_api超时");
                        }
                    }
                    if(!canShowError){
                        if(NetworkChecker.isConnected()){
                            ToastUtils.showShort(R.string.tip_audio_error);
                        } else {
                            ToastUtils.showShort(R.string.player_try_again);
                        }
                    }

                    simpleAudioView.showError();
                }
            }

            @Override
            protected void onResult(BaseInfo data) {
                handleResults((VoiceResults) data);
            }

            @Override
            protected void onDisposable(io.reactivex.disposables.Disposable disposable) {
                // Registering the subscription lets disposables.clear() cancel it on the next
                // fetch or in onDestroy.
                disposables.add(disposable);
            }
        });
    }

    public void postDelayed(Runnable runnable, int delayMillis){
        // Runs the task through the view's message queue, so it runs on the UI thread.
        simpleAudioView.postDelayed(runnable, delayMillis);
    }

    public boolean isPlaying(){
        return simpleAudioView.isPlaying();
    }

    public void updateProgress(VoiceInfo voice, int currentPosition){
        // Progress for any entry other than the current one is ignored.
        if(StringUtils.equals(voice.getContId(), getCurrentContId())){
            simpleAudioView.updateProgress(currentPosition);
        }
    }
}
