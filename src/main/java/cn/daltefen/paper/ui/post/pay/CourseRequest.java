package cn.daltefen.paper.ui.post.pay;

import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.lib.purchase.PurchaseManager;
import cn.daltefen.paper.lib.user.UserUtils;

import io.reactivex.Observable;

// Course requests after a purchase (CoursePaymentOfOrderActivity syncs the bought course and ignores
// the result): the course's buy status is read again, and a bought course is announced when asked to.
public final class CourseRequest {

    private static final CourseRequest INSTANCE = new CourseRequest();

    private CourseRequest() {
    }

    public static CourseRequest getInstance() {
        return INSTANCE;
    }

    public Observable<Object> syncCourse(String courseId, String productType, boolean force, boolean notify) {
        return RemoteDataSource.getInstance().getBuyStatus(courseId)
                .doOnNext(status -> {
                    if (notify && UserUtils.isBought(courseId, status)) {
                        PurchaseManager.getInstance().notifyChanged(courseId, false);
                    }
                })
                .map(status -> (Object) status);
    }
}
