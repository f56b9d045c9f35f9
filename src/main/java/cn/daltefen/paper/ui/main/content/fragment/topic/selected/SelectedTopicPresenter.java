package cn.daltefen.paper.ui.main.content.fragment.topic.selected;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.SelectedTopicInfo;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

// List presenter of the selected topics page (SelectedTopicFragment): selectedTopicList.jsp, next
// pages from the list's nextUrl.
public class SelectedTopicPresenter extends RecyclerPresenter<BaseInfo, SelectedTopicView> {

    public SelectedTopicPresenter(SelectedTopicView view) {
        super(view);
    }

    /** True when the page lists no topic: the view then shows its empty state. */
    @Override
    protected boolean hasData(BaseInfo data) {
        ChannelContList list = data instanceof SelectedTopicInfo ? ((SelectedTopicInfo) data).getData() : null;
        return list == null || list.getContList() == null || list.getContList().isEmpty();
    }

    @Override
    protected String onDataLoaded(BaseInfo data) {
        ChannelContList list = data instanceof SelectedTopicInfo ? ((SelectedTopicInfo) data).getData() : null;
        return list != null ? list.getNextUrl() : null;
    }

    @Override
    protected Observable<BaseInfo> createRefreshSource() {
        return AppConfig.getApi().getSelectedTopicInfo().cast(BaseInfo.class);
    }

    @Override
    protected Observable<BaseInfo> createNextPageSource(String nextPageKey) {
        return AppConfig.getApi().fetchSelectedTopicListByUrl(nextPageKey).cast(BaseInfo.class);
    }
}
