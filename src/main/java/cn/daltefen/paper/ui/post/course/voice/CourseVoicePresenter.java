/*
 * Loads the data the course voice page needs and hands each result to the view. Every request
 * passes through RxCacheUtils.ioToMain(), adds its disposable to compositeDisposable, and delivers
 * results as callbacks given to addAttachment that receive the view. loadVoiceList reads the
 * global player's playlist, and any failure there becomes onVoicesLoaded(null). loadCatalog also
 * drives the loading, content and error states, while the buy status and share requests ignore
 * errors. Every request except the share request uses the course id fixed at construction; the
 * share request uses the voice's id.
 */
package cn.daltefen.paper.ui.post.course.voice;

import android.text.TextUtils;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.CourseCatalogInfo;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.bean.VoiceShareInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class CourseVoicePresenter extends BasePresenter<CourseVoiceContract.ViewContract> implements CourseVoiceContract.PresenterContract {

    private final String courseId;

    /**
     * Package-private; the fragment in this package builds it.
     */
    CourseVoicePresenter(CourseVoiceContract.ViewContract view, String courseId) {
        super(view);
        this.courseId = courseId;
    }

    /**
     * Switches to state 1 on subscribe, then delivers the catalog and switches to state 4. Errors
     * switch to 5 for network errors or to 2 otherwise, passing the Throwable.
     */
    public void loadCatalog() {
        requestCatalog(courseId).compose(RxCacheUtils.ioToMain()).subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(final BaseInfo baseInfo) {
                handleCatalog((CourseCatalogInfo) baseInfo);
            }

            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                compositeDisposable.add(d);
                // The loading state is queued at subscribe time, before any result.
                addAttachment(v -> onSubscribe(v));
            }

            private static void onSubscribe(CourseVoiceContract.ViewContract v) {
                v.switchState(1);
            }

            private static void showCatalog(CourseCatalogInfo catalogInfo, CourseVoiceContract.ViewContract v) {
                v.onCatalogLoaded(catalogInfo);
            }

            protected void handleCatalog(CourseCatalogInfo catalogInfo) {
                // Order matters: the view binds the catalog before switching to state 4, and the
                // two steps are queued as separate callbacks.
                addAttachment(view -> showCatalog(catalogInfo, view));
                addAttachment(v -> showContent(v));
            }

            private static void showContent(CourseVoiceContract.ViewContract v) {
                v.switchState(4);
            }

            private static void showError(boolean isNetError, Throwable t, CourseVoiceContract.ViewContract v) {
                v.switchState(isNetError ? 5 : 2, t);
            }

            @Override
            protected void onNetError(Throwable t, boolean isNetError) {
                addAttachment(view -> showError(isNetError, t, view));
            }
        });
    }

    /**
     * The fragment calls this after login while the buy bar shows; a successful reply goes to
     * onBuyStatusLoaded.
     */
    public void loadBuyStatus() {
        cache.getBuyStatus(courseId).compose(RxCacheUtils.ioToMain()).subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(final BaseInfo baseInfo) {
                handleBuyStatus((BuyStatus) baseInfo);
            }

            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                compositeDisposable.add(d);
            }

            private static void showBuyStatus(BuyStatus status, CourseVoiceContract.ViewContract v) {
                v.onBuyStatusLoaded(status);
            }

            protected void handleBuyStatus(BuyStatus buyStatus) {
                addAttachment(view -> showBuyStatus(buyStatus, view));
            }

            // A failed check changes nothing on screen, so the bar stays as it was.
            @Override
            protected void onNetError(Throwable t, boolean isNetError) {

            }
        });
    }

    /**
     * Fetches share data by the voice's content id, and hands the same voiceInfo back so the view
     * can attach the result to it.
     */
    public void loadVoiceShare(VoiceInfo voiceInfo) {
        cache.getChapterShareInfo(voiceInfo.getContId()).compose(RxCacheUtils.ioToMain()).subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                handleVoiceShare((VoiceShareInfo) baseInfo);
            }

            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                compositeDisposable.add(d);
            }

            private static void showVoiceShare(VoiceInfo voiceInfo, VoiceShareInfo shareInfo, CourseVoiceContract.ViewContract v) {
                // Only the payload from getData() reaches the view.
                v.onVoiceShareUpdated(voiceInfo, shareInfo.getData());
            }

            protected void handleVoiceShare(VoiceShareInfo shareInfo) {
                addAttachment(view -> showVoiceShare(voiceInfo, shareInfo, view));
            }

            // Errors are dropped, so share stays disabled for that voice.
            @Override
            protected void onNetError(Throwable t, boolean isNetError) {

            }
        });
    }

    private io.reactivex.Observable<CourseCatalogInfo> requestCatalog(String courseId) {
        return cache.getCourseChapterList(courseId);
    }

    /**
     * Both outcomes reach onVoicesLoaded: the list on success, or null on any error, which sends
     * the fragment to loadCatalog.
     */
    public void loadVoiceList() {
        io.reactivex.disposables.Disposable disposable = getVoiceList(courseId)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ArrayList<VoiceInfo> list = (ArrayList<VoiceInfo>) o;
                        handleVoiceList(list);
                    }

                    private static void showVoiceList(ArrayList<VoiceInfo> list, CourseVoiceContract.ViewContract v) {
                        v.onVoicesLoaded(list);
                    }

                    public void handleVoiceList(ArrayList<VoiceInfo> list) throws Exception {
                        addAttachment(v -> showVoiceList(list, v));
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Throwable t = (Throwable) o;
                        handleError(t);
                    }

                    private static void showEmptyList(CourseVoiceContract.ViewContract v) {
                        v.onVoicesLoaded((ArrayList<VoiceInfo>) null);
                    }

                    public void handleError(Throwable t) throws Exception {
                        addAttachment(v -> showEmptyList(v));
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 读取音频列表
     */
    public io.reactivex.Observable<ArrayList<VoiceInfo>> getVoiceList(String courseId) {
        // fromCallable runs the lookup at subscription time. In RxJava 2 a null result becomes a
        // NullPointerException error, so a mismatched course ends up in the error consumer and
        // yields onVoicesLoaded(null).
        return io.reactivex.Observable.fromCallable(() -> getPlayingVoiceList(courseId));
    }

    private static ArrayList getPlayingVoiceList(String courseId) {
        // The playlist is reused only when the player's current playlist id equals this course id;
        // otherwise the lookup returns null.
        if (TextUtils.equals(courseId, GlobalAudioManager.getInstance().getCurrentPlaylistId())) {
            return GlobalAudioManager.getInstance().getPlaylist(courseId);
        }
        return null;
    }

}
