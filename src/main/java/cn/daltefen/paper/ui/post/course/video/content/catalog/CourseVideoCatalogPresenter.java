/*
 * Loads a course's video catalog page by page and resolves a chapter into playable video info. The
 * base recycler presenter drives paging: createRefreshSource fetches the first page by course id,
 * and onDataLoaded extracts the next-page URL that createNextPageSource later fetches. playChapter
 * checks connectivity, then requests the chapter path off the main thread. It registers the
 * subscription in the presenter's compositeDisposable and, on success, calls onPlayVideo on the
 * view only when an HD or SD path exists. Failures show a toast and then call onRequestFailed.
 */
package cn.daltefen.paper.ui.post.course.video.content.catalog;

import cn.daltefen.paper.util.cache2.RxCacheUtils;
import android.text.TextUtils;

import retrofit2.HttpException;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CourseCatalogInfo;
import cn.daltefen.paper.bean.CourseCatalogList;
import cn.daltefen.paper.bean.CourseChapterInfo;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.CourseVoiceObject;
import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.bean.VideoInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.network.ConnectivityUtils;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CourseVideoCatalogPresenter extends RecyclerPresenter<CourseCatalogInfo, CourseVideoCatalogContract.CatalogCallback>
        implements CourseVideoCatalogContract.CatalogView {

    private final String courseId;

    public CourseVideoCatalogPresenter(CourseVideoCatalogContract.CatalogCallback callback, String id) {
        super(callback);
        this.courseId = id;
    }

    @Override
    protected String onDataLoaded(CourseCatalogInfo courseCatalogInfo) {
        CourseCatalogList catalogList = courseCatalogInfo.getData();
        if (catalogList != null) {
            PageInfo pageInfo = catalogList.getPageInfo();
            if (pageInfo != null) {
                return pageInfo.getNextUrl();
            }
        }
        return null;
    }

    @Override
    protected boolean hasData(CourseCatalogInfo courseCatalogInfo) {
        CourseCatalogList catalogList = courseCatalogInfo.getData();
        if (catalogList != null) {
            ArrayList<CourseInfo> courseList = catalogList.getList();
            return !(courseList == null || courseList.isEmpty());
        }
        return false;
    }

    @Override
    protected Observable<CourseCatalogInfo> createRefreshSource() {
        return cache.getCourseChapterList(courseId);
    }

    @Override
    protected Observable<CourseCatalogInfo> createNextPageSource(String nextUrl) {
        return cache.fetchCourseCatalogByUrl(nextUrl);
    }

    /**
     * Delegates to playChapter with false as the isPlayFromStart argument.
     */
    public void playChapterFromStart(String id, int position) {
        playChapter(id, false, position);
    }

    public void playChapter(String id, boolean isPlayFromStart, int position) {
        // When offline, shows a toast and returns without a request, so onRequestFailed is not
        // called on this path.
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.player_try_again);
            return;
        }

        // ioToMain runs the request off the main thread and delivers the result on the main
        // thread, where the toasts and view callbacks below run.
        cache.getCourseChapterPath(id).compose(RxCacheUtils.ioToMain()).subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                CourseChapterInfo courseChapterInfo = (CourseChapterInfo) baseInfo;
                playVideo(courseChapterInfo);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                CourseVideoCatalogPresenter.this.compositeDisposable.add(d);
            }

            // Play is dispatched only when the response carries data and a video with at least one
            // non-empty HD or SD path. Otherwise the success path ends silently, with neither
            // onPlayVideo nor onRequestFailed.
            protected void playVideo(CourseChapterInfo courseChapterInfo) {
                if (courseChapterInfo != null && courseChapterInfo.getData() != null) {
                    CourseVoiceObject courseVoiceObject = courseChapterInfo.getData();
                    VideoInfo videoInfo = courseVoiceObject.getVideoInfo();
                    if (videoInfo != null &&
                            (!TextUtils.isEmpty(videoInfo.getHdPath()) || !TextUtils.isEmpty(videoInfo.getSdPath()))) {
                        // isPlayFromStart and position come from the enclosing playChapter call
                        // and pass through unchanged to the view.
                        CourseVideoCatalogPresenter.this.runOnView(view -> dispatchPlay(courseVoiceObject, videoInfo, isPlayFromStart, position, view));
                    }
                }
            }

            private static void dispatchPlay(
                    CourseVoiceObject courseVoiceObject, VideoInfo videoInfo,
                    boolean isPlayFromStart, int position, CourseVideoCatalogContract.CatalogCallback view) {
                view.onPlayVideo(courseVoiceObject, videoInfo, isPlayFromStart, position);
            }

            @Override
            protected void onNetError(Throwable e, boolean isToken) {
                boolean hasHandled = false;
                if (e instanceof ServerException) {
                    String errorMsg = ((ServerException) e).getResultMsg();
                    if (!StringUtils.isEmpty(errorMsg)) {
                        ToastUtils.showShort(errorMsg);
                        hasHandled = true;
                    }
                } else if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    // A 408 code is only logged as an analytics event. The generic toast below
                    // still shows.
                    if (408 == httpException.code()) {
                        AnalyticsHelper.trackEventWithDesc("406", "server_api超时");
                    }
                }

                if (!hasHandled) {
                    if (ConnectivityUtils.isConnected()) {
                        ToastUtils.showShort(R.string.tip_video_error);
                    } else {
                        ToastUtils.showShort(R.string.player_try_again);
                    }
                }

                // Runs after every error, whether or not the generic toast was shown.
                CourseVideoCatalogPresenter.this.runOnView(view -> notifyFailed(view));
            }

            private static void notifyFailed(CourseVideoCatalogContract.CatalogCallback view) {
                view.onRequestFailed();
            }
        });
    }
}
