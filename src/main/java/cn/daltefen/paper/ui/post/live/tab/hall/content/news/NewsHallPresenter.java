/*
 * Presenter for the news hall tab. A refresh reads getLive for the content id. Each next page
 * comes from fetchLiveDetailByUrlWithContId with the page token and the same content id, the same
 * two sources the video hall presenter uses.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.content.news;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallContract;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallPresenter;

import io.reactivex.Observable;

class NewsHallPresenter extends LiveHallPresenter {

    public NewsHallPresenter(LiveHallContract.View2 view, String contId, LiveDetailPage page) {
        super(view, contId, page);
    }

    @Override
    protected Observable<LiveDetailPage> createRefreshSource() {
        return cache.getLive(contId, null);
    }

    @Override
    protected Observable<LiveDetailPage> createNextPageSource(String mNextPageToken) {
        return cache.fetchLiveDetailByUrlWithContId(mNextPageToken, contId);
    }
}
