package cn.daltefen.paper.ui.post.video.vertical;

import java.util.ArrayList;

import cn.daltefen.network.response.PageBody;
import cn.daltefen.network.response.body.VideoDetailBody;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.ui.base.verticalPage.VerticalPageCallback;

import io.reactivex.Observable;

/**
 * The videos of the vertical video page (PaperVerticalVideoFragment), a page at a time from the video it was opened
 * with; a page that has a next one names its number.
 */
public class PaperVerticalVideoPresenter extends VideoPresenter {

    private final String contId;

    public PaperVerticalVideoPresenter(VerticalPageCallback view, String contId) {
        super(view);
        this.contId = contId;
    }

    @Override
    protected Observable<PageBody<ArrayList<VideoDetailBody>>> createFirstPageSource() {
        return AppConfig.getApi().getVerticalVideoList(contId, 1);
    }

    @Override
    protected Observable<PageBody<ArrayList<VideoDetailBody>>> createNextPageSource(String nextPageKey) {
        return AppConfig.getApi().getVerticalVideoList(contId, Integer.parseInt(nextPageKey));
    }

    @Override
    protected String getNextPageKey(PageBody<ArrayList<VideoDetailBody>> data) {
        return data.getHasNext() ? String.valueOf(data.getNextPageNum()) : null;
    }
}
