package cn.daltefen.paper.ui.post.coursesubject;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;

// Loads the courses of a course subject node for CourseSubjectFragment. The tree names no server path
// for this list, so start() shows the page's error state.
public class CourseSubjectPresenter extends BasePresenter<CourseSubjectView> {

    private final String nodeId;

    public CourseSubjectPresenter(CourseSubjectView view, String nodeId) {
        super(view);
        this.nodeId = nodeId;
    }

    @Override
    public void start() {
        ApiException error = new ApiException(ApiException.UNKNOWN_ERROR, "course subject list is not available");
        runOnView(view -> view.switchState(StateSwitchLayout.STATE_ERROR, error));
    }
}
