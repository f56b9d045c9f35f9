package cn.daltefen.paper.ui.post.course.audio.content.comment.content;

import android.text.TextUtils;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.PageBody0;
import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.BodyPagePresenter;

import java.util.ArrayList;

import io.reactivex.Observable;

// The list presenter type of CourseCommentContFragment; CourseCommentContPresenterImpl names its pages. Each page is a
// PageBody0 of comments (a Body) handed to the list as it is; the next page is asked by number while the page has one.
public abstract class CourseCommentContPresenter extends BodyPagePresenter {

    protected CourseCommentContPresenter(RecyclerContract.RecyclerDataView<?> view) {
        super(view);
    }

    /** The lesson's page of comments. */
    protected abstract Observable<ApiResult<PageBody0<ArrayList<CommentBody>>>> createPageSource(int pageNum);

    @Override
    protected void loadFirstPage() {
        loadBodyPage(0, pageSource(1), this::nextKey, this::hasComments);
    }

    @Override
    public void refreshData() {
        loadBodyPage(1, pageSource(1), this::nextKey, this::hasComments);
    }

    @Override
    public void loadNextPage() {
        if (TextUtils.isEmpty(nextPageKey)) {
            addAttachment(RecyclerContract.RecyclerDataView::onLoadMoreFinished);
        } else {
            loadBodyPage(2, pageSource(Integer.parseInt(nextPageKey)), this::nextKey, this::hasComments);
        }
    }

    private Observable<PageBody0<ArrayList<CommentBody>>> pageSource(int pageNum) {
        return createPageSource(pageNum).map(result -> {
            if (!result.isOk() || result.getData() == null) {
                throw new ServerException(String.valueOf(result.getCode()), result.getDesc());
            }
            return result.getData();
        });
    }

    private String nextKey(PageBody0<ArrayList<CommentBody>> page) {
        return page.getHasNext() ? String.valueOf(page.getPageNum() + 1) : "";
    }

    private boolean hasComments(PageBody0<ArrayList<CommentBody>> page) {
        return page.getList() != null && !page.getList().isEmpty();
    }
}
