package cn.daltefen.paper.ui.base.livehall;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallContract;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallPresenter;

import io.reactivex.Observable;

// The live hall in a bottom sheet (BottomLiveHallFragment): the live's first page by its id, then
// the next pages by the page's next address.
class BottomLiveHallPresenter extends LiveHallPresenter {

    BottomLiveHallPresenter(LiveHallContract.View2 view, String contId, LiveDetailPage page) {
        super(view, contId, page);
    }

    @Override
    protected Observable<LiveDetailPage> createRefreshSource() {
        return cache.getLive(contId, null);
    }

    @Override
    protected Observable<LiveDetailPage> createNextPageSource(String nextPageKey) {
        return cache.fetchLiveDetailByUrlWithContId(nextPageKey, contId);
    }
}
