/*
 * Loads the topic list for one node id. start asks the network first and, once that completes, the
 * cache, so a successful network load can be followed by a second onSuccess from the cache. An
 * error from the network ends the concatenated stream before the cache is read. Each result stores
 * its next-page key and is pushed to the view. Refresh reads the cache, and later pages come from
 * the cache by URL together with the node id.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.subject;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SubjectNodeList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

/**
 * 专题内容界面
 *
 */

public class SubjectPresenter extends RecyclerPresenter<SubjectNodeList, SubjectContract.View2> implements
        SubjectContract.Presenter {

    private String nodeId;

    public SubjectPresenter(SubjectContract.View2 view, NodeObject nodeObject) {
        super(view);
        // Only the id is kept; a null nodeObject throws here.
        this.nodeId = nodeObject.getNodeId();
    }

    @Override
    public void start() {
        withView(loadView -> loadView.switchState(1));
        repository.getChannelSubjectNodeList(nodeId).concatWith(
                cache.getChannelSubjectNodeList(nodeId))
                .subscribe(new BaseObserver() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        // Added to compositeDisposable so that this subscription can be disposed
                        // together with the presenter's others.
                        compositeDisposable.add(d);
                        withView(loadView -> loadView.switchState(1));
                    }

                    @Override
                    protected void onSuccess(BaseInfo result) {
                        SubjectNodeList data = (SubjectNodeList) result;
                        nextPageKey = updateNextKey(data, false);
                        withView(loadView -> showContent(data, loadView));
                    }

                    @Override
                    protected void onNetError(Throwable error, boolean isNetError) {
                        withView(loadView -> handleError(isNetError, error, loadView));
                    }
                });
    }

    private static void handleError(boolean isNetError, Throwable error, SubjectContract.View2 loadView) {
        // Network errors map to state 5 and any other failure to state 2; both pass the error
        // along.
        loadView.switchState(isNetError
                ? 5
                : 2, error);
    }

    private static void showContent(SubjectNodeList data, SubjectContract.View2 view) {
        // Data reaches the view before the state switches to 4.
        view.onDataLoaded(data);
        view.switchState(4);
    }


    @Override
    protected Observable<SubjectNodeList> createRefreshSource() {
        return cache.getChannelSubjectNodeList(nodeId);
    }

    @Override
    protected Observable<SubjectNodeList> createNextPageSource(String nextPageKey) {
        return cache.fetchSubjectNodeListByUrlWithNodeId(nextPageKey, nodeId);
    }

    @Override
    protected String onDataLoaded(SubjectNodeList data) {
        // The next URL returned here is the kind of key that createNextPageSource passes on as a
        // URL.
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(SubjectNodeList data) {
        return data.getNodeList().isEmpty();
    }
}
