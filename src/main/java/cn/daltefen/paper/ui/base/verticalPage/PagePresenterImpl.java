package cn.daltefen.paper.ui.base.verticalPage;

import cn.daltefen.network.response.body.Body;

import io.reactivex.Observable;

// Serves VideoAutoPlayFragment: a settings page with no list of its own, so no view is fed and
// every source ends at once without a page.
public class PagePresenterImpl extends PagePresenter<Body> {

    // The page key names the page; with nothing to load it is not needed.
    public PagePresenterImpl(String pageKey) {
        super(null);
    }

    @Override
    protected Observable<Body> createRefreshSource() {
        return Observable.empty();
    }

    @Override
    protected Observable<Body> createNextPageSource(String nextPageKey) {
        return Observable.empty();
    }

    @Override
    protected String getNextPageKey(Body data) {
        return null;
    }
}
