package cn.daltefen.paper.ui.post.live.tab.introdution;

import cn.daltefen.network.response.body.CollectionDetailBody;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import io.reactivex.Observable;

// The intro list of LiveIntroFragment: it shows the collection body it was given and loads nothing.
public class LiveIntroPresenterImpl extends LiveIntroPresenter {

    private final CollectionDetailBody body;

    public LiveIntroPresenterImpl(RecyclerContract.RecyclerDataView<?> view, CollectionDetailBody body) {
        super(view);
        this.body = body;
    }

    @Override
    protected Observable<CollectionDetailBody> createPageSource() {
        return Observable.fromCallable(() -> body);
    }
}
