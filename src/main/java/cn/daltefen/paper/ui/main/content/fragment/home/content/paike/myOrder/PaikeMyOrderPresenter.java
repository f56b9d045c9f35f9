package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.myOrder;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

/**
 * Loads the contents of what the user follows (as the follows channel asks, since the last request time), then
 * later pages by the list's next-page address; an empty list hands its result code and message to the page.
 */
public class PaikeMyOrderPresenter extends RecyclerPresenter<ChannelContList, PaikeMyOrderContract.MyOrderView>
        implements PaikeMyOrderContract.Presenter {

    PaikeMyOrderPresenter(PaikeMyOrderContract.MyOrderView view) {
        super(view);
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return cache.getMyOrderContList(PaperApp.getSubLastReqTime());
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextPageKey) {
        return cache.fetchChannelContListByUrl(nextPageKey, null);
    }

    @Override
    protected String onDataLoaded(ChannelContList info) {
        return info.getNextUrl();
    }

    @Override
    protected boolean hasData(ChannelContList info) {
        boolean empty = info.getContList() == null || info.getContList().isEmpty();
        if (empty) {
            runOnView(view -> view.setEmptyMessage(info.getResultCode(), info.getResultMsg()));
        }
        return empty;
    }
}
