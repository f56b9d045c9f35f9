package cn.daltefen.paper.ui.post.course.audio.content.comment.content;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import io.reactivex.Observable;

// The list presenter type of CourseCommentContFragment; CourseCommentContPresenterImpl loads it. A single page: no next page.
public abstract class CourseCommentContPresenter extends RecyclerPresenter<BaseInfo, RecyclerContract.RecyclerDataView<BaseInfo>> {

    @SuppressWarnings("unchecked")
    protected CourseCommentContPresenter(RecyclerContract.RecyclerDataView<?> view) {
        super((RecyclerContract.RecyclerDataView<BaseInfo>) view);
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
