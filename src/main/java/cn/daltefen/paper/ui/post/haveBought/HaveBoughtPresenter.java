/*
 * Loads the bought-courses screen from two paged sources: the user's bought courses and a
 * recommended course list. The first page and refreshes zip both requests and attach the
 * recommended result to the bought one. loadNextPage pages through the bought list until it has no
 * next URL, then pages through the recommended list. nextPageKey holds the bought list's next URL
 * and courseRecNextUrl the recommended one, and together they decide whether the view's footer
 * offers more. Each request's disposable goes into compositeDisposable, and results reach the view
 * through runOnView.
 */
package cn.daltefen.paper.ui.post.haveBought;

import android.text.TextUtils;

import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.AllCoursesData;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.callback.ValueRunnable;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;

public class HaveBoughtPresenter extends RecyclerPresenter<AllCourses, HaveBoughtContract.View2>
        implements HaveBoughtContract.Presenter {

    /**
     * Next URL of the recommended list; null or empty once it has no further page.
     */
    protected String courseRecNextUrl;

    public HaveBoughtPresenter(HaveBoughtContract.View2 view) {
        super(view);
    }

    @Override
    protected String onDataLoaded(AllCourses info) {
        // Hands the bought list's next URL back to the base class for this load.
        return getNextUrl(info);
    }

    @Override
    protected boolean hasData(AllCourses info) {
        // Data counts as present when either list has items, so zero bought and three recommended
        // courses still give true.
        return !isCourseListEmpty(info);
    }

    protected String getNextUrl(AllCourses info) {
        // Stays null when the payload has no data or no page info, which TextUtils.isEmpty treats
        // as no next page.
        String nextUrl = null;
        AllCoursesData allCoursesData = info.getData();
        if(allCoursesData!=null){
            PageInfo pageInfo = allCoursesData.getPageInfo();
            if(pageInfo!=null){
                nextUrl = pageInfo.getNextUrl();
            }
        }
        return nextUrl;
    }

    protected boolean isCourseListEmpty(AllCourses info) {
        // A missing data object counts as an empty list.
        ArrayList<CourseInfo> list ;
        AllCoursesData allCoursesData = info.getData();
        if(allCoursesData!=null){
            list = allCoursesData.getList();
        }else{
            list = new ArrayList<>();
        }

        ArrayList<CourseInfo> recList;
        AllCourses courseRec = info.getCourseRec();
        AllCoursesData allCoursesDataRec = courseRec.getData();;
        if(allCoursesDataRec!=null){
            recList = allCoursesDataRec.getList();
        }else{
            recList = new ArrayList<>();
        }

        // Only when both lists are null or empty does the load count as empty.
        if ((list == null || list.isEmpty()) && (recList == null || recList.isEmpty())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected Observable<AllCourses> createRefreshSource() {
        // zip waits for both responses and pairs them; if either request fails or mergeCourseRec
        // throws, the whole load fails and reaches onNetError.
        return Observable.zip(cache.getOrderCourseList(), cache.getSelectedCourseListByType("2"),
                HaveBoughtPresenter::mergeCourseRec);
    }

    private static AllCourses mergeCourseRec(AllCourses info, AllCourses courseRecInfo)
            throws Exception {
        // The bought result is checked first, so when both fail the ServerException carries the
        // bought result's code and message.
        if (PaperCheckUtils.isResultSuccess(info)) {
            if (PaperCheckUtils.isResultSuccess(courseRecInfo)) {
                // The recommended result travels inside the bought result, so the observer
                // receives a single AllCourses.
                info.setCourseRec(courseRecInfo);
                return info;
            } else {
                throw new ServerException(courseRecInfo.getResultCode(),
                        courseRecInfo.getResultMsg());
            }
        } else {
            throw new ServerException(info.getResultCode(), info.getResultMsg());
        }
    }

    protected String handleCourses(AllCourses info, boolean isLoadMore) {
        String nextUrl = getNextUrl(info);
        // Stored before handleCourseRec runs, so the footer check in notifyKeyState reads this key
        // and not the previous one.
        nextPageKey = nextUrl;
        // The recommended list is only reset together with the first page
        if(!isLoadMore){
            if (info.getCourseRec() != null) {
                handleCourseRec(info.getCourseRec(), false);
            }
        }
        runOnView(view -> notifyView(nextUrl, isLoadMore, view));
        return nextUrl;
    }

    // More can be loaded while either the bought list or the recommended list has a next page
    private void notifyView(String nextUrl, boolean isLoadMore, HaveBoughtContract.View2 view) {
        // Example: an empty bought next URL and a set recommended next URL give true, so the
        // footer still offers more.
        view.showFooter(!TextUtils.isEmpty(nextUrl) | !TextUtils.isEmpty(courseRecNextUrl),
                isLoadMore);
    }

    protected String handleCourseRec(AllCourses info,boolean isLoadMore){
        String nextUrl = getNextUrl(info);
        // Set before the view is notified; notifyKeyState then combines the new URL with
        // nextPageKey, as notifyView does.
        courseRecNextUrl = nextUrl;
        runOnView(view -> notifyKeyState(nextUrl, isLoadMore, view));
        return nextUrl;
    }

    private void notifyKeyState(String nextUrl, boolean isLoadMore, HaveBoughtContract.View2 view) {
        boolean hasNextPage = TextUtils.isEmpty(nextPageKey) ? false : true;
        view.showFooter(hasNextPage | !TextUtils.isEmpty(nextUrl), isLoadMore);
    }

    @Override
    protected void loadFirstPage() {
        // Unlike refreshData, the first load switches the view to a loading state on subscribe and
        // to an error state on failure.
        getFirstPageSource().compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void handleSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                        runOnView(view -> switchToLoading(view));
                    }

                    private static void switchToLoading(HaveBoughtContract.View2 view) {
                        view.switchState(1);
                    }

                    @Override
                    protected void onSuccess(BaseInfo info) {
                        handleFirstPage((AllCourses) info);
                    }

                    protected void handleFirstPage(AllCourses info) {
                        // The view gets the data before the paging keys change; handleCourses and
                        // handleCourseRec each update the footer, and their returned URLs are
                        // stored again in the fields they already set.
                        runOnView(view -> dispatchCourses(info, view));
                        nextPageKey = handleCourses(info, false);
                        courseRecNextUrl = handleCourseRec(info.getCourseRec(),false);
                    }

                    private void dispatchCourses(AllCourses info,
                            HaveBoughtContract.View2 view) {
                        dispatchResult(true, info, view);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isRefresh) {
                        runOnView(view -> switchErrorState(isRefresh, e, view));
                    }

                    private static void switchErrorState(boolean isRefresh, Throwable e,
                            HaveBoughtContract.View2 view) {
                        // The error state passed depends on whether the failure happened during a
                        // refresh.
                        view.switchState(isRefresh ? 5 : 2, e);
                    }
                });
    }

    @Override
    public void refreshData() {
        // Uses the same zipped two-source request as the first load, but leaves the view's state
        // alone while loading.
        createRefreshSource().compose(RxCacheUtils.ioToMain()).subscribe(new BaseObserver() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(BaseInfo info) {
                handleRefresh((AllCourses) info);
            }

            protected void handleRefresh(AllCourses info) {
                runOnView((ValueRunnable<HaveBoughtContract.View2>) view -> dispatchCourses(info,
                        view));
                nextPageKey = handleCourses(info, false);
                courseRecNextUrl = handleCourseRec(info.getCourseRec(),false);
            }

            private void dispatchCourses(AllCourses info, HaveBoughtContract.View2 view) {
                dispatchResult(false, info, view);
            }

            @Override
            protected void onNetError(Throwable e, boolean isRefresh) {
                // The cast runs only when isRefresh is true; otherwise, or when the base class has
                // not handled the ServerException, the view gets a null page, which the fragment
                // shows as a network error.
                if (!isRefresh || !isErrorHandled((ServerException) e)) {
                    runOnView(view -> showEmptyCourses(view));
                }
            }

            private static void showEmptyCourses(HaveBoughtContract.View2 view) {
                view.onCoursesLoaded(true,null);
            }
        });
    }

    @Override
    public void loadNextPage() {
        // Bought pages are used up first: with nextPageKey empty and courseRecNextUrl set, the
        // second branch pages the recommended list instead.
        if (!TextUtils.isEmpty(nextPageKey)) {
            createNextPageSource(nextPageKey).compose(RxCacheUtils.ioToMain())
                    .subscribe(new BaseObserver() {
                        @Override
                        protected void handleSubscribe(Disposable disposable) {
                            compositeDisposable.add(disposable);
                        }

                        @Override
                        protected void onSuccess(BaseInfo info) {
                            handleNextPage((AllCourses) info);
                        }

                        protected void handleNextPage(AllCourses info) {
                            runOnView(view -> dispatchNextPage(info, view));
                            // Only the bought key advances here; passing true leaves the
                            // recommended URL untouched.
                            nextPageKey = handleCourses(info, true);
                        }

                        private static void dispatchNextPage(AllCourses info,
                                HaveBoughtContract.View2 view) {
                            view.onCoursesLoaded(false,info);
                        }

                        @Override
                        protected void onNetError(Throwable e, boolean isRefresh) {
                            // A failed page reaches the view as null info, which ends the
                            // load-more as failed.
                            runOnView(view -> showNoMore(view));
                        }

                        private static void showNoMore(HaveBoughtContract.View2 view) {
                            view.onCoursesLoaded(false,null);
                        }
                    });
        }else if (TextUtils.isEmpty(nextPageKey) && !TextUtils.isEmpty(courseRecNextUrl)) {
            // Recommended pages come from fetchAllCoursesByUrl2, a different request from the
            // bought list's createNextPageSource.
            cache.fetchAllCoursesByUrl2(courseRecNextUrl).compose(RxCacheUtils.ioToMain()).subscribe(new BaseObserver() {
                @Override
                protected void onSuccess(BaseInfo info) {
                    handleNextRec((AllCourses) info);
                }

                @Override
                protected void handleSubscribe(Disposable disposable) {
                    compositeDisposable.add(disposable);
                }

                protected void handleNextRec(AllCourses info) {
                    runOnView(view -> dispatchNextPage(info, view));
                    // Only the recommended URL advances; nextPageKey stays empty, so later calls
                    // keep taking this branch until the recommended list also ends.
                    courseRecNextUrl = handleCourseRec(info, true);
                }

                private static void dispatchNextPage(AllCourses info,
                        HaveBoughtContract.View2 view) {
                    view.onCoursesLoaded(false,info);
                }

                @Override
                protected void onNetError(Throwable e, boolean isRefresh) {
                    runOnView(view -> showNoMore(view));
                }

                private static void showNoMore(HaveBoughtContract.View2 view) {
                    view.onCoursesLoaded(false,null);
                }
            });
        }else{
            // Neither list has a next page, so the view is told that loading more has finished.
            runOnView((ValueRunnable<HaveBoughtContract.View2>) RecyclerContract.RecyclerDataView::onLoadMoreFinished);
        }

    }

    @Override
    protected Observable<AllCourses> createNextPageSource(String nextUrl) {
        return cache.fetchAllCoursesByUrl(nextUrl);
    }

    @Override
    public boolean hasNextPage() {
        // Reports only the bought list's key; paging of the recommended list is tracked separately
        // in courseRecNextUrl.
        return !TextUtils.isEmpty(nextPageKey);
    }
}
