package cn.daltefen.paper.ui.post.live.tab.hall.content.gov;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallContract;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallPresenter;

import io.a.j;

class GovHallPresenter extends LiveHallPresenter {

    public GovHallPresenter(LiveHallContract.View2 view, String contId, LiveDetailPage page) {
        super(view, contId, page);
    }

    /**
     * A refresh always passes null as the second argument.
     */
    @Override
    protected j<LiveDetailPage> createRefreshSource() {
        return apiService.getGovHallData(contId, null);
    }

    /**
     * The token comes first and contId second, the reverse of the refresh call.
     */
    @Override
    protected j<LiveDetailPage> createNextPageSource(String mNextPageToken) {
        return apiService.getGovHallNextData(mNextPageToken, contId);
    }
}
