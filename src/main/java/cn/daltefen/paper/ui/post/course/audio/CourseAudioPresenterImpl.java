/*
 * Loads course detail and buy status for CourseAudioFragment from the cache layer. Each request
 * runs through RxCacheUtils.ioToMain and hands its result to the view through addAttachment
 * callbacks. Each subscription's Disposable joins compositeDisposable. A detail load moves the
 * view to loading state 1, then either to content state 4 after the detail is shown or to an error
 * state. A buy-status load only passes its result to showBuyStatus and makes no view change on
 * failure.
 */
package cn.daltefen.paper.ui.post.course.audio;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.CourseDetailInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;

public class CourseAudioPresenterImpl extends BasePresenter<CourseAudioContract.CourseAudioView> implements CourseAudioContract.CourseAudioPresenter {

    public CourseAudioPresenterImpl(CourseAudioContract.CourseAudioView homeView) {
        super(homeView);
    }

    public void loadCourseDetail(String courseId) {
        cache.getCourseDetails(courseId)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<CourseDetailInfo>() {
                    @Override
                    protected void onSuccess(CourseDetailInfo detailInfo) {
                        handleCourseDetail(detailInfo);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // The loading state is applied as soon as the request subscribes, before
                        // any result arrives.
                        addAttachment(CourseAudioPresenterImpl::showLoadingState);
                    }

                    @Override
                    protected void onNetError(Throwable throwable, boolean isSvrMsg) {
                        // isSvrMsg selects the error state, and the throwable is passed along so
                        // the view can show its message.
                        addAttachment(each -> applyError(isSvrMsg, throwable, each));
                    }
                });
    }

    public void loadBuyStatus(String courseId) {
        cache.getBuyStatus(courseId)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<BuyStatus>() {
                    @Override
                    protected void onSuccess(BuyStatus buyStatus) {
                        handleBuyStatus(buyStatus);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    // A failed buy-status check changes nothing on the view; the purchase bar
                    // keeps its current visibility.
                    @Override
                    protected void onNetError(Throwable throwable, boolean isSvrMsg) {
                    }
                });
    }

    private static void showLoadingState(CourseAudioContract.CourseAudioView view) {
        view.switchState(1);
    }


    /**
     * Applies the detail before switching to content state 4, so the fields are filled before the
     * content state is shown.
     */
    protected void handleCourseDetail(CourseDetailInfo detailInfo) {
        addAttachment(each -> applyCourseDetail(detailInfo, each));
        addAttachment(CourseAudioPresenterImpl::showContentState);
    }

    private static void applyCourseDetail(CourseDetailInfo detailInfo, CourseAudioContract.CourseAudioView view) {
        view.showCourseDetail(detailInfo);
    }

    private static void showContentState(CourseAudioContract.CourseAudioView view) {
        view.switchState(4);
    }

    protected void handleBuyStatus(BuyStatus buyStatus) {
        addAttachment(each -> applyBuyStatus(buyStatus, each));
    }

    // server message errors use state 5, other network errors state 2
    private static void applyError(boolean isSvrMsg, Throwable throwable, CourseAudioContract.CourseAudioView view) {
        view.switchState(isSvrMsg ? 5 : 2, throwable);
    }


    private static void applyBuyStatus(BuyStatus buyStatus, CourseAudioContract.CourseAudioView view) {
        view.showBuyStatus(buyStatus);
    }
}
