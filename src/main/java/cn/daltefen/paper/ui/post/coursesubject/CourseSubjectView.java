package cn.daltefen.paper.ui.post.coursesubject;

import cn.daltefen.paper.base.ViewAttachable;
import cn.daltefen.paper.base.pagedetail.PageView;
import cn.daltefen.paper.bean.BoutiqueCourseList;

// The course subject page as CourseSubjectPresenter drives it (CourseSubjectFragment).
public interface CourseSubjectView extends ViewAttachable, PageView {

    void pushBigData(BoutiqueCourseList list);
}
