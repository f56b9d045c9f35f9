/*
 * Supplies LiveHallPresenter with two sources. A refresh comes from getGovConfLive for the content
 * id. Each next page comes from fetchLiveDetailByUrlWithNodeId, given the page token and the same
 * content id.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.content.gov;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallContract;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallPresenter;

import io.reactivex.Observable;

class GovHallPresenter extends LiveHallPresenter {

    public GovHallPresenter(LiveHallContract.View2 view, String contId, LiveDetailPage page) {
        super(view, contId, page);
    }

    @Override
    protected Observable<LiveDetailPage> createRefreshSource() {
        return cache.getGovConfLive(contId, null);
    }

    @Override
    protected Observable<LiveDetailPage> createNextPageSource(String mNextPageToken) {
        return cache.fetchLiveDetailByUrlWithNodeId(mNextPageToken, contId);
    }
}
