/*
 * Supplies the channel widget configuration list to RecyclerPresenter: a refresh requests
 * RemoteDataSource.getAllNodes("1"), and a result counts as data only when its node list is
 * present and non-empty, so a response with an empty node list counts as no data.
 */
package cn.daltefen.paper.appwidget;

import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.data.remote2.RemoteDataSource;

import io.reactivex.Observable;

// Loads the home channels (allNodes type 1) a channel widget can show; one page, no paging.
public class WidgetChannelConfigPresenterImpl extends WidgetChannelConfigPresenter {

    public WidgetChannelConfigPresenterImpl(WidgetChannelConfigView view) {
        super(view);
    }

    @Override
    protected boolean hasData(AllNodes data) {
        return data != null && data.getNodeList() != null && !data.getNodeList().isEmpty();
    }

    @Override
    protected Observable<AllNodes> createRefreshSource() {
        return RemoteDataSource.getInstance().getAllNodes("1");
    }

    @Override
    protected Observable<AllNodes> createNextPageSource(String nextPageKey) {
        // An empty source completes at once with no items, so a next-page request adds nothing,
        // whatever key is passed.
        return Observable.empty();
    }

    @Override
    protected String onDataLoaded(AllNodes data) {
        return "";
    }
}
