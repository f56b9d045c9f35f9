/*
 * Defines the contract for the audio course page: the view receives course detail and buy status,
 * and the presenter adds nothing beyond Presenter.
 */
package cn.daltefen.paper.ui.post.course.audio;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.CourseDetailInfo;

public interface CourseAudioContract {
    interface CourseAudioView extends BaseStateView {
        void showCourseDetail(CourseDetailInfo courseDetailInfo);

        void showBuyStatus(BuyStatus buyStatus);

    }

    interface CourseAudioPresenter extends Presenter {

    }
}
