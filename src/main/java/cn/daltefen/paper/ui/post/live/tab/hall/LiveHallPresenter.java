/*
 * Shared presenter for the live hall tabs. When a LiveDetailPage is given at creation, start takes
 * the paging key from it and queues an attachment callback; otherwise start loads the first page.
 * Each loaded page's next URL is returned as the paging key.
 */
package cn.daltefen.paper.ui.post.live.tab.hall;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

public abstract class LiveHallPresenter extends RecyclerPresenter<LiveDetailPage, LiveHallContract.View2> implements LiveHallContract.Presenter {

    protected String contId;
    protected LiveDetailPage detailPage;

    public LiveHallPresenter(LiveHallContract.View2 view, String contId, LiveDetailPage detailPage) {
        super(view);
        this.contId = contId;
        this.detailPage = detailPage;
    }

    @Override
    public void start() {

        if (detailPage != null) {

            // Paging continues from the handed-in page's key without a first-page request.
            nextPageKey = updateNextKey(detailPage, false);

            addAttachment(this::loadPageList);

            detailPage = null;
        } else {

            loadFirstPage();
        }
    }

    private void loadPageList(LiveHallContract.View2 view2) {
        dispatchResult(true, detailPage, view2);
    }

    @Override
    protected String onDataLoaded(LiveDetailPage liveDetail) {
        return liveDetail.getNextUrl();
    }

    @Override
    protected boolean hasData(LiveDetailPage liveDetail) {
        // Both lists must be non-null. A page with 2 top items and 3 date items sums to 5 and
        // returns false; only a page with both lists empty returns true.
        return liveDetail.getTopList().size() + liveDetail.getDateList().size() == 0;
    }
}
