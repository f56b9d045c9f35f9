package cn.daltefen.paper.ui.pyq.hottopic;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import io.reactivex.Observable;

// Loads the hot topic words page by page (HotTopicListFragment).
public class HotTopicPresenterImpl extends RecyclerPresenter<ChannelContList, HotTopicView> {

    public HotTopicPresenterImpl(HotTopicView view) {
        super(view);
    }

    // True when the page is empty: the base then shows the empty state.
    @Override
    protected boolean hasData(ChannelContList data) {
        return data.getTopicWordList() == null || data.getTopicWordList().isEmpty();
    }

    @Override
    protected String onDataLoaded(ChannelContList data) {
        return data.getNextUrl();
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return cache.getPyqTopicWordList();
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextPageKey) {
        return cache.fetchChannelContListByUrl4(nextPageKey);
    }
}
