package cn.daltefen.paper.ui.mine.message.inform.dynamic;

import cn.daltefen.paper.bean.MyDynamicList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

/** Loads a user's dynamic page (their info, answers and comments, topics, lives and paike posts) in one request. */
public class DynamicPresenter extends RecyclerPresenter<MyDynamicList, DynamicContracts.DynamicContract> {

    private final String userId;
    private final String cid;

    public DynamicPresenter(DynamicContracts.DynamicContract view, String userId, String cid) {
        super(view);
        this.userId = userId;
        this.cid = cid;
    }

    @Override
    protected Observable<MyDynamicList> createRefreshSource() {
        return cache.getMyDynamicList(userId, cid);
    }

    // The page comes whole: there is no next page.
    @Override
    protected String onDataLoaded(MyDynamicList data) {
        return null;
    }

    @Override
    protected Observable<MyDynamicList> createNextPageSource(String nextPageKey) {
        return Observable.empty();
    }

    @Override
    protected boolean hasData(MyDynamicList data) {
        return data.getUserInfo() != null;
    }

    public void reload() {
        refreshData();
    }

    public void release() {
        dispose();
    }
}
