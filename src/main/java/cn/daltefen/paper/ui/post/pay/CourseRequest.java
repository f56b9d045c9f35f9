package cn.daltefen.paper.ui.post.pay;

import io.reactivex.Observable;

// Course requests after a purchase (CoursePaymentOfOrderActivity syncs the bought course and ignores
// the result). The tree names no server path for a course sync, so the sync sends nothing and ends.
public final class CourseRequest {

    private static final CourseRequest INSTANCE = new CourseRequest();

    private CourseRequest() {
    }

    public static CourseRequest getInstance() {
        return INSTANCE;
    }

    public Observable<Object> syncCourse(String courseId, String productType, boolean force, boolean notify) {
        return Observable.empty();
    }
}
