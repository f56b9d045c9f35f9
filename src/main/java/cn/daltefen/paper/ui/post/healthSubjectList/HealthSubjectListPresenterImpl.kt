package cn.daltefen.paper.ui.post.healthSubjectList

// HealthSubjectListPresenter for a HealthSubjectListView (HealthSubjectListFragment).
class HealthSubjectListPresenterImpl(view: HealthSubjectListView, titleId: String) :
    HealthSubjectListPresenter(view, titleId)
