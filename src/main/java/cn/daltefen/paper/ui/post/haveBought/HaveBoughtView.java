package cn.daltefen.paper.ui.post.haveBought;

import cn.daltefen.paper.bean.AllCourses;

// The bought-courses screen as HaveBoughtPresenter drives it (havebought/course/HaveBoughtCourseFragment):
// the first page goes to showContent, recommendation pages to showMoreRecommend.
public interface HaveBoughtView extends HaveBoughtContract.View2 {

    void showContent(AllCourses allCourses);

    void showMoreRecommend(boolean isLoadMore, AllCourses allCourses);

    @Override
    default void onCoursesLoaded(boolean refresh, AllCourses info) {
        if (refresh) {
            if (info != null) {
                showContent(info);
            }
        } else {
            showMoreRecommend(true, info);
        }
    }
}
