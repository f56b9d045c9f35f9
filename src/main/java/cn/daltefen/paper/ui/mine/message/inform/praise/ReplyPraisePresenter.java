/*
 * Pages through the praises on the user's replies by page number, starting at 1. loadFirstPage,
 * refreshData and loadNextPage all go through loadBodyPage with the same nextKey and hasPraises.
 * They differ only in the first argument and in the page pageSource asks for. nextKey turns each
 * page's info into the next page number or an empty string, and loadNextPage stops at the empty
 * string.
 */
package cn.daltefen.paper.ui.mine.message.inform.praise;

import android.text.TextUtils;

import cn.daltefen.network.response.ReplyPraisePageBody;
import cn.daltefen.network.response.body.ReplyPraiseBody;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.BodyPagePresenter;

import java.util.ArrayList;

import io.reactivex.Observable;

// List presenter of the praises on the user's replies (ReplyPraiseFragment): the pages of getReplyPraiseList
// (replyPraiseList.jsp), each a ReplyPraisePageBody (a Body) handed to the list as it is; the next page is asked by number
// while the page says it has one.
public class ReplyPraisePresenter extends BodyPagePresenter {

    public ReplyPraisePresenter(RecyclerContract.RecyclerDataView<?> view) {
        super(view);
    }

    @Override
    protected void loadFirstPage() {
        loadBodyPage(0, pageSource(1), this::nextKey, this::hasPraises);
    }

    @Override
    public void refreshData() {
        loadBodyPage(1, pageSource(1), this::nextKey, this::hasPraises);
    }

    @Override
    public void loadNextPage() {
        // There is no further page, so the list is told loading has finished and no request is
        // made.
        if (TextUtils.isEmpty(nextPageKey)) {
            addAttachment(RecyclerContract.RecyclerDataView::onLoadMoreFinished);
        } else {
            loadBodyPage(2, pageSource(Integer.parseInt(nextPageKey)), this::nextKey, this::hasPraises);
        }
    }

    private Observable<ReplyPraisePageBody<ArrayList<ReplyPraiseBody>>> pageSource(int pageNum) {
        return RemoteDataSource.getInstance().getReplyPraiseList(pageNum).map(result -> {
            // A reply that is not ok, or is ok but has no data, becomes a ServerException carrying
            // its code and description. It therefore reaches the loader as an error, not as an
            // empty page.
            if (!result.isOk() || result.getData() == null) {
                throw new ServerException(String.valueOf(result.getCode()), result.getDesc());
            }
            return result.getData();
        });
    }

    private String nextKey(ReplyPraisePageBody<ArrayList<ReplyPraiseBody>> page) {
        // Example: pageNum 3 with hasNext gives "4"; missing page info or no next page gives "".
        return page.getPageInfo() != null && page.getPageInfo().getHasNext()
                ? String.valueOf(page.getPageInfo().getPageNum() + 1) : "";
    }

    private boolean hasPraises(ReplyPraisePageBody<ArrayList<ReplyPraiseBody>> page) {
        // A page whose list is empty or missing counts as having no data.
        return page.getPageInfo() != null && page.getPageInfo().getList() != null
                && !page.getPageInfo().getList().isEmpty();
    }
}
