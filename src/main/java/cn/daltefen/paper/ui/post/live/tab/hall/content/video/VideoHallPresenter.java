/*
 * Presenter for the video hall tab. A refresh reads getLive for the content id. Next pages come
 * from fetchLiveDetailByUrlWithContId with the page token and the same content id, the same
 * sources the news hall presenter uses.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.content.video;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallContract;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallPresenter;

import io.reactivex.Observable;

class VideoHallPresenter extends LiveHallPresenter {

    public VideoHallPresenter(LiveHallContract.View2 view, String contId, LiveDetailPage page) {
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
