/*
 * Loads a course's detail and purchase status from the cache layer through RxCacheUtils.ioToMain
 * and hands each result to the view. Each subscription's disposable goes into compositeDisposable,
 * and every view callback goes through runOnView. The detail request also drives the view's state:
 * 1 on subscribe, 4 after the detail is delivered, and 5 or 2 on failure. The purchase request
 * changes no state.
 */
package cn.daltefen.paper.ui.post.course.video;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.CourseDetailInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;

public class CourseVideoPresenter extends BasePresenter<CourseVideoContract.View2> implements CourseVideoContract.Presenter {

    CourseVideoPresenter(CourseVideoContract.View2 view2) {
        super(view2);
    }

    /**
     * The fragment calls this on first setup and again on every retry from the state layout.
     */
    public void loadCourseDetail(String courseId) {
        cache.getCourseDetails(courseId)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo response) {
                        onCourseLoaded((CourseDetailInfo) response);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        CourseVideoPresenter.this.runOnView(view -> showLoading(view));
                    }

                    private void showLoading(CourseVideoContract.View2 view) {
                        view.switchState(1);
                    }

                    protected void onCourseLoaded(CourseDetailInfo detail) {
                        // Delivers the detail before switching to state 4, so the view already has
                        // its data when the content state is set.
                        CourseVideoPresenter.this.runOnView(view -> deliverCourseDetail(detail, view));
                        CourseVideoPresenter.this.runOnView(view -> showContent(view));

                    }

                    private void deliverCourseDetail(CourseDetailInfo detail, CourseVideoContract.View2 view) {
                        view.onCourseDetail(detail);
                    }

                    private void showContent(CourseVideoContract.View2 view) {
                        view.switchState(4);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean serverError) {
                        CourseVideoPresenter.this.runOnView(view -> showError(serverError, e, view));
                    }

                    private void showError(boolean serverError, Throwable e, CourseVideoContract.View2 view) {
                        // Server errors go to state 5 along with the throwable, whose message the
                        // fragment shows; other failures go to state 2.
                        int state = serverError ? 5 : 2;
                        view.switchState(state, e);
                    }

                });
    }

    /**
     * Triggered by the fragment after login; it sets no loading state.
     */
    public void loadBuyStatus(String courseId) {
        cache.getBuyStatus(courseId)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo response) {
                        onBuyStatusLoaded((BuyStatus) response);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    protected void onBuyStatusLoaded(BuyStatus status) {
                        CourseVideoPresenter.this.runOnView(view -> deliverBuyStatus(status, view));
                    }

                    private void deliverBuyStatus(BuyStatus status, CourseVideoContract.View2 view) {
                        view.onBuyStatus(status);
                    }

                    // Failures are ignored, which leaves the view's purchase bar as it was.
                    @Override
                    protected void onNetError(Throwable e, boolean serverError) {
                    }

                });
    }
}
