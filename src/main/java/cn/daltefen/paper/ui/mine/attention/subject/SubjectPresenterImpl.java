/*
 * Loads the followed subjects for SubjectFragment. The first page comes from
 * cache.getUserAttentedSpecial(). loadFirstPage moves the view through states: 1 on subscribe,
 * then onDataLoaded and 4 on success, or 5 or 2 on error depending on showError. Before the view
 * gets the data, nextPageKey is stored from updateNextKey. Later pages are fetched by a URL made
 * of that key followed by the adapter's count.
 */
package cn.daltefen.paper.ui.mine.attention.subject;

import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.mine.attention.subject.adapter.SubjectAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 我的关注-专题
 */
public class SubjectPresenterImpl extends RecyclerPresenter<AllNodes, SubjectContract.SubjectView>
        implements SubjectContract.SubjectPresenter {

    /**
     * The constructor casts the view to SubjectFragment, so only a SubjectFragment may be passed
     * in; it is kept to reach the adapter's count.
     */
    private SubjectFragment fragment;

    SubjectPresenterImpl(SubjectContract.SubjectView view) {
        super(view);
        fragment = (SubjectFragment) view;
    }

    @Override
    protected Observable<AllNodes> createRefreshSource() {
        return cache.getUserAttentedSpecial();
    }

    @Override
    protected Observable<AllNodes> createNextPageSource(String nextPageKey) {
        // With key "k" and an adapter count of 20 the URL is "k20"; the empty string adds nothing,
        // and with no adapter yet the suffix is 0.
        String url = nextPageKey + "" + (fragment.getAdapter() != null ? ((SubjectAdapter) fragment.getAdapter()).count : 0);
        return cache.fetchAllNodesByUrl(url);
    }

    @Override
    public void loadFirstPage() {
        this.createRefreshSource().subscribe(new BaseObserver() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                // The subscription goes into compositeDisposable with the presenter's other
                // subscriptions, and the view is switched to state 1.
                SubjectPresenterImpl.this.compositeDisposable.add(disposable);
                SubjectPresenterImpl.this.withView(view -> showLoadingState((SubjectContract.SubjectView) view));
            }

            private static void showLoadingState(SubjectContract.SubjectView view) {
                view.switchState(1);
            }

            @Override
            protected void onSuccess(BaseInfo data) {
                this.onNodesLoaded((AllNodes) data);
            }

            protected void onNodesLoaded(AllNodes nodes) {
                // The next key is saved before the view receives the nodes, so a next-page request
                // started from onDataLoaded already has it.
                SubjectPresenterImpl.this.nextPageKey = SubjectPresenterImpl.this.updateNextKey(nodes, false);
                SubjectPresenterImpl.this.withView(view -> showNodes(nodes, (SubjectContract.SubjectView) view));
            }

            private static void showNodes(AllNodes nodes, SubjectContract.SubjectView view) {
                view.onDataLoaded(nodes);
                view.switchState(4);
            }

            @Override
            protected void onNetError(Throwable throwable, boolean showError) {
                SubjectPresenterImpl.this.withView(view -> showErrorState(showError, throwable, (SubjectContract.SubjectView) view));
            }

            private static void showErrorState(boolean showError, Throwable throwable, SubjectContract.SubjectView view) {
                // showError picks state 5; otherwise state 2, and the throwable is passed along in
                // both cases.
                view.switchState(showError ? 5 : 2, throwable);
            }
        });
    }

    @Override
    protected String onDataLoaded(AllNodes data) {
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(AllNodes data) {
        // Returns true exactly when the node list is empty.
        return data.getNodeList().isEmpty();
    }

}
