/*
 * Resolves playable audio URLs for the audio service and tells its callback view when to play or
 * resume. requestPurchase checks buy status, playCourseContent fetches one course chapter's audio,
 * and playListItem fetches source URLs for a batch of list items starting at the current one. Each
 * playback request is keyed by a tag: course id or list hash. The tag is passed to cancel before
 * subscribing, stored in pendingTasks when subscribed, and checked against the view before the
 * result is acted on. Network errors become toasts, analytics events and a resumePlayback call.
 */
package cn.daltefen.paper.lib.audio.global.service;

import retrofit2.HttpException;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.CourseChapterInfo;
import cn.daltefen.paper.bean.CourseVoiceObject;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.bean.VoiceResult;
import cn.daltefen.paper.bean.VoiceResults;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.network.ConnectivityUtils;
import cn.daltefen.paper.ui.post.course.util.CourseHelper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.number.NumberParser;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AudioPlayPresenter extends BasePresenter<AudioServiceApi.AudioServiceCallback>
        implements AudioServiceApi.CoursePlaybackHandler {

    public AudioPlayPresenter(AudioServiceApi.AudioServiceCallback audioServiceView) {
        super(audioServiceView);
    }

    /**
     * True only while a view is available from viewRef and it reports this list hash as playing,
     * so results for a list the user has left are dropped.
     */
    boolean isVoiceListActive(String hash) {
        AudioServiceApi.AudioServiceCallback view = viewRef.get();
        return view != null && view.isHashPlaying(hash);
    }

    /**
     * Same guard for course playback, keyed by course id; false when no view is available.
     */
    boolean isCourseActive(String courseId) {
        AudioServiceApi.AudioServiceCallback view = viewRef.get();
        return view != null && view.isCourseCurrent(courseId);
    }

    @Override
    public void requestPurchase(String courseId) {
        // The disposable is only added to compositeDisposable, not to pendingTasks, so this
        // request is not keyed for cancel.
        cache.getBuyStatus(courseId).subscribe(new BaseObserver() {

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                handleResult((BuyStatus) baseInfo);
            }

            // Failures are ignored here: no toast, and resumePlayback is not called.
            @Override
            protected void onNetError(Throwable e, boolean netError) {
            }

            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                compositeDisposable.add(d);
            }

            protected void handleResult(BuyStatus buyStatus) {
                // The view is told only when the course is bought; a not-bought result changes
                // nothing.
                boolean bought = PaperCheckUtils.isCourseBought(courseId, buyStatus);
                if (bought)
                    withView(view -> {
                        AudioServiceApi.AudioServiceCallback callback = (AudioServiceApi.AudioServiceCallback) view;
                        callback.markCourseBought(courseId);
                    });
            }
        });
    }

    @Override
    public void playCourseContent(String courseId, VoiceInfo voiceInfo) {
        // Offline, the request is skipped and resumePlayback is called right away, with a retry
        // toast.
        if (!PaperApp.isNetConnected()) {
            withView(view -> view.resumePlayback());
            ToastUtils.showShort(R.string.player_try_again);
            return;
        }
        // The request is tagged by the voice's course id, while the fetch asks for the chapter's
        // audio by the id the service passes (the chapter id).
        String vTag = voiceInfo.getCourseId();
        // Called with the same key that handleSubscribe later stores the new disposable under in
        // pendingTasks.
        cancel(vTag);
        cache.getCourseChapterPath(courseId).subscribe(new BaseObserver() {

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                handleResult((CourseChapterInfo) baseInfo);
            }

            @Override
            protected void onNetError(Throwable e, boolean netError) {
                // Errors for a course the view no longer shows produce no toast and no resume.
                if (isCourseActive(vTag)) {
                    boolean handled = false;
                    // Only a server message that is non-empty counts as handled; an empty message
                    // falls through to the generic toasts.
                    if (e instanceof ServerException) {
                        String msg = ((ServerException) e).getResultMsg();
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                            handled = true;
                        }
                    } else if (e instanceof HttpException && 408 == ((HttpException) e).code()) {
                        AnalyticsHelper.trackEventWithDesc("406", "server_api超时");
                    }
                    // handleResult calls this with a null throwable; both instanceof checks are
                    // then false, so it always reaches this branch.
                    if (!handled)
                        if (ConnectivityUtils.isConnected()) {
                            // When connected, the toast depends on the voice's payment status: a
                            // playable status gives the audio error, otherwise the need-to-pay
                            // tip.
                            if (CourseHelper.isPlayableUrl(voiceInfo.getPaymentStatus()))
                                ToastUtils.showShort(R.string.tip_audio_error);
                            else
                                ToastUtils.showShort(R.string.tip_audio_need_pay);
                        } else
                            ToastUtils.showShort(R.string.player_try_again);
                    // Every error path that passed the active check ends by asking the view to
                    // resume playback.
                    withView(view -> view.resumePlayback());
                }
            }

            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                // The tag maps to the latest disposable, which the next cancel call with this tag
                // receives.
                pendingTasks.put(vTag, d);
                compositeDisposable.add(d);
            }

            protected void handleResult(CourseChapterInfo voiceObjectCourseChapterInfo) {
                // A missing response or empty data is treated like a failed request.
                if (voiceObjectCourseChapterInfo != null && voiceObjectCourseChapterInfo.getData() != null) {
                    CourseVoiceObject voiceObject = voiceObjectCourseChapterInfo.getData();
                    // The passed VoiceInfo is updated even if the course is no longer active, so
                    // the caller's object holds the fetched URL, title, image and share info.
                    voiceInfo.setSrc(voiceObject.getUrl());
                    voiceInfo.setTitle(voiceObject.getTitle());
                    voiceInfo.setImgSrc(voiceObject.getPic());
                    voiceInfo.setShareInfo(voiceObject.getShareInfo());
                    // Playback starts only if the course is still current and the fetched URL is
                    // non-empty.
                    if (isCourseActive(vTag))
                        if (!StringUtils.isEmpty(voiceInfo.getSrc())) {
                            withView(view -> {
                                AudioServiceApi.AudioServiceCallback callback = (AudioServiceApi.AudioServiceCallback) view;
                                callback.playSingleVoice(voiceInfo);
                            });
                        } else {
                            // url为空，上报打点
                            AnalyticsHelper.trackEventWithDesc("406", "获取播放url为空");
                            // Routes the empty URL through the normal error path, so the user gets
                            // a toast and playback resumes.
                            this.onNetError(null, false);
                        }
                } else {
                    this.onNetError(null, false);
                }
            }
        });
    }

    @Override
    public void playListItem(ArrayList<VoiceInfo> voiceInfoList, VoiceInfo current) {
        // Defaults to one id per request; a missing config, or a configured value that parses to
        // zero or less, also gives one.
        int batchSize = 1;
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo != null && welcomeInfo.getConfig() != null) {
            batchSize = NumberParser.parseInt(welcomeInfo.getConfig().getGetVoiceLimitPerRequest());
            if (batchSize <= 0) batchSize = 1;
        }
        // 依次取从当前item开始batchSize个语音id
        int currentIndex = voiceInfoList.indexOf(current);
        StringBuilder voiceIds = new StringBuilder();
        // Example: five items with ids a0 to a4, current at index 1 and batchSize 3 give
        // "a1,a2,a3". The loop stops when the batch is used up or the list ends, so no trailing
        // comma is written.
        for (int i = currentIndex; i < voiceInfoList.size(); i++) {
            voiceIds.append(voiceInfoList.get(i).getContId());

            batchSize--;
            if (batchSize == 0 || i == voiceInfoList.size() - 1) {
                break;
            }
            voiceIds.append(",");
        }

        // The list's hash is the tag, so a new request for the same list replaces the pending one.
        // isVoiceListActive matches this tag against the view's playing hash.
        String vTag = String.valueOf(voiceInfoList.hashCode());
        cancel(vTag);
        cache.getContentVoice(voiceIds.toString()).subscribe(new BaseObserver() {

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                handleResult((VoiceResults) baseInfo);
            }

            @Override
            protected void onNetError(Throwable e, boolean netError) {
                // Same error handling as course playback, except that no payment check is made
                // before the generic toast.
                if (isVoiceListActive(vTag)) {
                    boolean handled = false;
                    if (e instanceof ServerException) {
                        String msg = ((ServerException) e).getResultMsg();
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                            handled = true;
                        }
                    } else if (e instanceof HttpException && 408 == ((HttpException) e).code()) {
                        AnalyticsHelper.trackEventWithDesc("406", "server_api超时");
                    }
                    if (!handled)
                        if (ConnectivityUtils.isConnected())
                            ToastUtils.showShort(R.string.tip_audio_error);
                        else
                            ToastUtils.showShort(R.string.player_try_again);
                    withView(view -> view.resumePlayback());
                }
            }

            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                pendingTasks.put(vTag, d);
                compositeDisposable.add(d);
            }

            protected void handleResult(VoiceResults voiceResults) {
                // A null data list leaves every source unchanged, but the active check below still
                // runs.
                List<VoiceResult> results = voiceResults.getDataList();
                if (results != null)
                    for (VoiceResult voiceResult : results) {
                        // Each result sets the source on the first item with a matching content
                        // id; results with no matching item are skipped.
                        for (VoiceInfo voiceInfo : voiceInfoList) {
                            if (StringUtils.equals(voiceResult.getContId(), voiceInfo.getContId())) {
                                voiceInfo.setSrc(voiceResult.getVoiceSrc());
                                break;
                            }
                        }
                    }
                if (isVoiceListActive(vTag)) {
                    // current is played if it has any non-empty source, including one it held
                    // before this response.
                    if (!StringUtils.isEmpty(current.getSrc())) {
                        withView(view -> {
                            AudioServiceApi.AudioServiceCallback callback = (AudioServiceApi.AudioServiceCallback) view;
                            callback.playSingleVoice(current);
                        });
                    } else {
                        // url为空，上报打点
                        AnalyticsHelper.trackEventWithDesc("406", "获取播放url为空");
                        // An item with no URL ends as a failed request: a toast, then
                        // resumePlayback.
                        this.onNetError(null, false);
                    }
                }
            }
        });
    }
}
