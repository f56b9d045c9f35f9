package cn.daltefen.paper.ui.main.content.fragment.topic.selected;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

// List presenter of the selected topics page (SelectedTopicFragment). The server API has no path for
// this list, so every load ends in the page's error state.
public class SelectedTopicPresenter extends RecyclerPresenter<BaseInfo, SelectedTopicView> {

    public SelectedTopicPresenter(SelectedTopicView view) {
        super(view);
    }

    @Override
    protected boolean hasData(BaseInfo data) {
        return data != null;
    }

    @Override
    protected String onDataLoaded(BaseInfo data) {
        return null;
    }

    @Override
    protected Observable<BaseInfo> createRefreshSource() {
        return Observable.error(new UnsupportedOperationException("no server path for the selected topic list"));
    }

    @Override
    protected Observable<BaseInfo> createNextPageSource(String nextPageKey) {
        return createRefreshSource();
    }
}
