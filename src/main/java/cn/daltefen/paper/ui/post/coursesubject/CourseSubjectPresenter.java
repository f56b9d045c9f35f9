/*
 * On start, shows the loading state and subscribes to the cached course subject list for the node
 * id given at construction. The subscription joins compositeDisposable, and each view call goes
 * through runOnView.
 */
package cn.daltefen.paper.ui.post.coursesubject;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

import cn.daltefen.paper.base.BasePresenter;

// Loads the courses of a course subject node for CourseSubjectFragment.
public class CourseSubjectPresenter extends BasePresenter<CourseSubjectView> {

    private final String nodeId;

    public CourseSubjectPresenter(CourseSubjectView view, String nodeId) {
        super(view);
        this.nodeId = nodeId;
    }

    @Override
    public void start() {
        runOnView(view -> view.switchState(StateSwitchLayout.STATE_LOADING, null));
        compositeDisposable.add(cache.getCourseSubjectList(nodeId).subscribe(
                list -> runOnView(view -> {
                    // The data is pushed before switching to the content state, so the content
                    // appears already filled.
                    view.pushBigData(list);
                    view.switchState(StateSwitchLayout.STATE_CONTENT, null);
                }),
                error -> runOnView(view -> view.switchState(StateSwitchLayout.STATE_ERROR, error))));
    }
}
