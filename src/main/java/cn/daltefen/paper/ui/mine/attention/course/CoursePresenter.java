/*
 * Loads the followed-course list from the cache layer and moves the view through numbered states
 * while the first page arrives. start subscribes once and tracks the subscription in the shared
 * compositeDisposable. On success it stores the next page key before handing the data to the view.
 * Refresh requests the same list again. A next-page request appends the adapter's courseCount to
 * the page URL, read through the fragment reference kept at construction.
 */
package cn.daltefen.paper.ui.mine.attention.course;

import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.mine.attention.course.adapter.CourseAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CoursePresenter extends RecyclerPresenter<AllCourses, CourseContract.View2> implements CourseContract.Presenter {

    private CourseFragment courseFragment;

    CoursePresenter(CourseContract.View2 view) {
        super(view);
        // The cast means this presenter works only with a CourseFragment as its view.
        courseFragment = (CourseFragment) view;
    }

    @Override
    public void start() {
        cache
                .getFollowCourseList()
                .subscribe(new BaseObserver() {
                    @Override
                    protected void handleSubscribe(final Disposable d) {
                        compositeDisposable.add(d);
                        runOnView((view) -> showLoadingState(view));
                    }

                    @Override
                    protected void onSuccess(final BaseInfo baseInfo) {
                        bindCourses((AllCourses) baseInfo);
                    }

                    @Override
                    protected void onNetError(final Throwable e, final boolean b) {
                        runOnView((view) -> showError(b, e, view));
                    }

                    protected void bindCourses(final AllCourses allCourses) {
                        // The key is updated before the view renders the data, so it is in place
                        // when the next page is requested.
                        nextPageKey = updateNextKey(allCourses, false);
                        runOnView((view) -> showCourses(allCourses, view));
                    }

                    private void showLoadingState(final CourseContract.View2 view) {
                        view.switchState(1);
                    }

                    private void showCourses(final AllCourses allCourses,
                                             final CourseContract.View2 view) {
                        view.onDataLoaded(allCourses);
                        view.switchState(4);
                    }

                    private void showError(final boolean b, final Throwable e,
                                           final CourseContract.View2 view) {
                        // The flag from BaseObserver picks state 5 when true and 2 otherwise, and
                        // the error is passed along with it.
                        view.switchState(b ? 5 : 2, e);
                    }


                });
    }


    @Override
    protected String onDataLoaded(final AllCourses allCourses) {
        final PageInfo pageInfo = allCourses.getData().getPageInfo();
        // Missing page info yields null as the next-page URL.
        return pageInfo != null ? pageInfo.getNextUrl() : null;
    }

    @Override
    protected boolean hasData(final AllCourses allCourses) {
        final ArrayList<CourseInfo> courses = allCourses.getData().getList();
        return courses == null || courses.isEmpty();
    }

    @Override
    protected Observable<AllCourses> createRefreshSource() {
        return cache.getFollowCourseList();
    }

    @Override
    protected Observable<AllCourses> createNextPageSource(final String nextPage) {
        // Example: with nextPage "P" and an adapter holding 12 courses, the URL is "P12"; before
        // an adapter exists, 0 is appended. refreshAttentionCount can change courseCount, so the
        // suffix follows the ordered count after a ResetEvent.
        String url = nextPage + "" + ((courseFragment.getAdapter() != null) ? ((CourseAdapter) courseFragment.getAdapter()).courseCount : 0);
        return cache.fetchAllCoursesByUrl3(url);
    }


}
