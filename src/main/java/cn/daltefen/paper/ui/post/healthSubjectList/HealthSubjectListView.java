package cn.daltefen.paper.ui.post.healthSubjectList;

// The screen HealthSubjectListPresenterImpl serves (HealthSubjectListFragment).
public interface HealthSubjectListView {
}
