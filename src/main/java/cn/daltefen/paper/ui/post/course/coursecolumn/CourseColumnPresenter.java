package cn.daltefen.paper.ui.post.course.coursecolumn;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import io.reactivex.Observable;

// The list presenter type of course/coursecolumn/CourseColumnFragment; CourseColumnPresenterImpl loads it. A single page: no next page.
public abstract class CourseColumnPresenter extends RecyclerPresenter<BaseInfo, RecyclerContract.RecyclerDataView<BaseInfo>> {

    @SuppressWarnings("unchecked")
    protected CourseColumnPresenter(RecyclerContract.RecyclerDataView<?> view) {
        super((RecyclerContract.RecyclerDataView<BaseInfo>) view);
    }

    /** Reloads the list from its first page. */
    public void refresh() {
        refreshData();
    }

    @Override
    protected boolean hasData(BaseInfo data) {
        return data != null;
    }

    @Override
    protected String onDataLoaded(BaseInfo data) {
        return null;
    }

    @Override
    protected Observable<BaseInfo> createNextPageSource(String nextPageKey) {
        return Observable.empty();
    }
}
