/*
 * Loads the recommended-course list for a course's synopsis page as a single page. loadFirstPage
 * subscribes to the base class's first-page source with ioToMain and tracks the Disposable in
 * compositeDisposable. It posts the result to the view only through runOnView and dispatchResult.
 * On a network error it posts an empty AllCourses instead of an error, and updates nextPageKey on
 * both paths. createNextPageSource is empty and onDataLoaded returns null, so no further page is
 * requested.
 */
package cn.daltefen.paper.ui.post.course.audio.content.synopsis;

import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.AllCoursesData;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

public class CourseAudioSynopsisPresenter extends RecyclerPresenter<AllCourses, CourseSynopsisContract.View> implements CourseSynopsisContract.Presenter {

    /**
     * Course whose id keys the recommendation request.
     */
    private final CourseInfo courseInfo;

    public CourseAudioSynopsisPresenter(CourseSynopsisContract.View view, CourseInfo courseInfo) {
        super(view);
        this.courseInfo = courseInfo;
    }

    @Override
    protected void loadFirstPage() {
        io.reactivex.Observable<AllCourses> source = getFirstPageSource();

        source
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(BaseInfo newTopic) {
                        handleCourses((AllCourses) newTopic);
                    }

                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        // Collecting the subscription in compositeDisposable lets the presenter
                        // dispose it together with its others.
                        compositeDisposable.add(d);
                    }

                    private void deliverCourses(AllCourses courses, CourseSynopsisContract.View view) {
                        dispatchResult(true, courses, view);
                    }

                    protected void handleCourses(AllCourses newData) {
                        // The view is reached only through runOnView. nextPageKey is updated
                        // after the result is posted.
                        runOnView((v) -> deliverCourses(newData, v));

                        nextPageKey = updateNextKey(newData, false);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isNetError) {
                        // On failure show an empty result instead of an error
                        AllCoursesData data = new AllCoursesData();
                        AllCourses allCourses = new AllCourses();
                        allCourses.setData(data);

                        runOnView((v) -> deliverEmpty(allCourses, v));

                        // The key is updated just as on success, so both paths leave the presenter
                        // in the same state.
                        nextPageKey = updateNextKey(allCourses, false);
                    }

                    private void deliverEmpty(AllCourses courses, CourseSynopsisContract.View view) {
                        dispatchResult(true, courses, view);
                    }
                });
    }

    @Override
    protected boolean hasData(AllCourses allCourses) {
        return !(allCourses == null || allCourses.getData() == null || allCourses.getData().getList() == null || allCourses.getData().getList().size() == 0);
    }

    @Override
    protected io.reactivex.Observable<AllCourses> createRefreshSource() {
        // Dereferences courseInfo, so the fragment must have supplied a course through its
        // arguments.
        return cache.getRecommendMoreCourseList(courseInfo.getCourseId(), "0");
    }

    @Override
    protected io.reactivex.Observable<AllCourses> createNextPageSource(String s) {
        // Observable.empty completes without emitting, so loading a next page yields nothing.
        return io.reactivex.Observable.empty();
    }

    @Override
    protected String onDataLoaded(AllCourses data) {
        return null;
    }
}
