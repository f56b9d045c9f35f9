package cn.daltefen.paper.ui.post.course.coursecolumn;

import android.text.TextUtils;

import cn.daltefen.paper.bean.BoutiqueCourseList;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.BodyPagePresenter;
import io.reactivex.Observable;

// The list presenter type of course/coursecolumn/CourseColumnFragment; CourseColumnPresenterImpl names its page. The page
// is a BoutiqueCourseList (a Body carrying its own result code), handed to the list as it is. A single page: no next page.
public abstract class CourseColumnPresenter extends BodyPagePresenter {

    protected CourseColumnPresenter(RecyclerContract.RecyclerDataView<?> view) {
        super(view);
    }

    /** The classification's page. */
    protected abstract Observable<BoutiqueCourseList> createPageSource();

    /** Reloads the list from its first page. */
    public void refresh() {
        refreshData();
    }

    @Override
    protected void loadFirstPage() {
        loadBodyPage(0, pageSource(), page -> "", page -> !page.getData().getCourseList().getList().isEmpty());
    }

    @Override
    public void refreshData() {
        loadBodyPage(1, pageSource(), page -> "", page -> !page.getData().getCourseList().getList().isEmpty());
    }

    private Observable<BoutiqueCourseList> pageSource() {
        return createPageSource().map(page -> {
            if (!TextUtils.equals("1", page.getResultCode()) || page.getData() == null
                    || page.getData().getCourseList() == null || page.getData().getCourseList().getList() == null) {
                throw new ServerException(page.getResultCode(), page.getResultMsg());
            }
            return page;
        });
    }
}
