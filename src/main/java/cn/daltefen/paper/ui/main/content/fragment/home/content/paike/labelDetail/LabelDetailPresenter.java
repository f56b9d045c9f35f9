/*
 * Pages a label's videos: the first page comes from getNodeContList by contId, each later page
 * from the next url the previous page named, still with the contId.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.labelDetail;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

/**
 * Loads a label's videos as its column's content list, then later pages by the list's next-page address.
 */
public class LabelDetailPresenter extends RecyclerPresenter<ChannelContList, PaikeLabelDetailContract.MyOrderView>
        implements PaikeLabelDetailContract.Presenter {
    /**
     * Fixed at construction; both the first-page and the later-page requests use it.
     */
    private final String contId;

    LabelDetailPresenter(PaikeLabelDetailContract.MyOrderView view, String contId) {
        super(view);
        this.contId = contId;
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return cache.getNodeContList(contId);
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextPageKey) {
        return cache.fetchChannelContListByUrl(nextPageKey, contId);
    }

    @Override
    protected String onDataLoaded(ChannelContList info) {
        return info.getNextUrl();
    }

    /**
     * True when the page holds no contents, a null list included.
     */
    @Override
    protected boolean hasData(ChannelContList info) {
        return info.getContList() == null || info.getContList().isEmpty();
    }
}
