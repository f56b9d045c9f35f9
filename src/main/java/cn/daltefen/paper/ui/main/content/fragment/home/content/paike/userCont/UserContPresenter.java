package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.userCont;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

/**
 * Loads the contents of the user behind one citizen video (the list carries that user), then later
 * pages by the list's next-page address.
 */
public class UserContPresenter extends RecyclerPresenter<ChannelContList, UserContContract.ContView>
        implements UserContContract.Presenter {
    private final String contId;

    UserContPresenter(UserContContract.ContView view, String contId) {
        super(view);
        this.contId = contId;
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return cache.getSparkerUserContList(contId);
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextPageKey) {
        return cache.fetchChannelContListByUrl(nextPageKey, null);
    }

    @Override
    protected String onDataLoaded(ChannelContList info) {
        return info.getNextUrl();
    }

    @Override
    protected boolean hasData(ChannelContList info) {
        return info.getContList() == null || info.getContList().isEmpty();
    }
}
