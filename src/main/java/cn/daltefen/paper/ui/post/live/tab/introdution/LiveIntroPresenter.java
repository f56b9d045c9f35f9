package cn.daltefen.paper.ui.post.live.tab.introdution;

import cn.daltefen.network.response.body.CollectionDetailBody;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.BodyPagePresenter;
import io.reactivex.Observable;

// The list presenter type of LiveIntroFragment; LiveIntroPresenterImpl names its page, a CollectionDetailBody (a Body)
// handed to the list as it is. A single page: no next page.
public abstract class LiveIntroPresenter extends BodyPagePresenter {

    protected LiveIntroPresenter(RecyclerContract.RecyclerDataView<?> view) {
        super(view);
    }

    /** The intro's page. */
    protected abstract Observable<CollectionDetailBody> createPageSource();

    @Override
    protected void loadFirstPage() {
        loadBodyPage(0, createPageSource(), body -> "", body -> true);
    }

    @Override
    public void refreshData() {
        loadBodyPage(1, createPageSource(), body -> "", body -> true);
    }
}
