/*
 * Presenter for the topic hall tab. It refreshes from getTopicLive for the content id and loads
 * further pages with fetchLiveDetailPageByUrl, given the next page token and the content id. Its
 * view is the hall fragment that creates it.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.content.topic;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallContract;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallPresenter;

import io.reactivex.Observable;

class TopicHallPresenter extends LiveHallPresenter {

    public TopicHallPresenter(LiveHallContract.View2 view, String contId, LiveDetailPage detailPage) {
        super(view, contId, detailPage);
    }

    @Override
    protected Observable<LiveDetailPage> createRefreshSource() {
        return cache.getTopicLive(contId, null);
    }

    @Override
    protected Observable<LiveDetailPage> createNextPageSource(String mNextPageToken) {
        return cache.fetchLiveDetailPageByUrl(mNextPageToken, contId);
    }
}
