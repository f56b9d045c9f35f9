/*
 * Declares the view callbacks a course video screen gets from its presenter: course detail,
 * purchase status, plus state switching inherited from its base view type.
 */
package cn.daltefen.paper.ui.post.course.video;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.CourseDetailInfo;

interface CourseVideoContract {
    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }

    interface View2 extends BaseStateView {
        void onCourseDetail(CourseDetailInfo detail);

        void onBuyStatus(BuyStatus status);
    }
}
