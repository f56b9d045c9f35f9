/*
 * Loads the section nodes for SectionFragment by zipping two streams: the grid list under key "1"
 * and the pager list under key "2", each read first from the repository and then from the cache.
 * Every zipped pair is pushed to the view through showCachedNodes and showNodes. The observer then
 * switches the view to state 4 on success, or to state 5 or 2 on error. When either value of a
 * pair is marked as from cache, a second zip reads both caches again and pushes them through
 * combineNodes. Pager lists pass through removeAttentionNodes, which prunes nodes in place.
 */
package cn.daltefen.paper.ui.main.section;

import android.text.TextUtils;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Iterator;

/**
 * 栏目首页 presenter
 *
 */
public class SectionPresenterImpl extends BasePresenter<SectionContract.SectionView> implements SectionContract.SectionPresenter {

    /**
     * @param view 视图回调
     */
    public SectionPresenterImpl(SectionContract.SectionView view) {
        super(view);
    }

    @Override
    public void start() {
        // zip pairs the n-th values of both streams, so the combiner runs once per pair: first for
        // the repository values, then for the cache values.
        Observable.zip(cacheNodes(), cacheNodesWithNet(),
                        (allNodes, allNodes2) -> {
                            // A pair where either side came from cache starts a separate cache
                            // read; its result is pushed to the view but is not joined to this
                            // stream.
                            runOnView(view -> {
                                // 两个都返回
                                if (allNodes.isFromCache() || allNodes2.isFromCache()) {
                                    // 其中有某个来自缓存
                                    Observable.zip(loadCacheNodes(), loadNetNodes(), SectionPresenterImpl.this::combineNodes)
                                            .compose(RxCacheUtils.errorToEmpty())
                                            .subscribe();
                                }
                                // 栏目
                                view.showCachedNodes(allNodes);
                                // 栏目
                                view.showNodes(allNodes2);
                            });
                            // The returned grid list is the item that reaches onSuccess, which
                            // only switches state.
                            return allNodes;
                        })
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo result) {
                        handleResult((AllNodes) result);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean svrError) {
                        // Server errors map to state 5, which the fragment shows with the
                        // throwable's message; other failures map to state 2.
                        runOnView(view -> view.switchState(svrError ? 5 : 2, t));
                    }

                    protected void handleResult(AllNodes result) {

                        runOnView(view -> {
                            view.switchState(4);
                        });
                    }
                });
    }

    /**
     * Used only as the zip combiner for the extra cache read. It pushes both lists to the view and
     * returns the first, which no subscriber reads.
     */
    private AllNodes combineNodes(AllNodes ttNodes1, AllNodes ttNodes2) throws Exception {
        runOnView(view -> {
            view.showCachedNodes(ttNodes1);
            view.showNodes(ttNodes2);
        });
        return ttNodes1;
    }

    public Observable<AllNodes> cacheNodes() {
        // The cache read reports state 1 when it is subscribed, and concatWith subscribes to it
        // only after the repository stream has completed.
        return repository.getAllNodes("1")
                .concatWith(loadCacheNodes().doOnSubscribe((Consumer<Disposable>) disposable -> runOnView(view -> view.switchState(1))));
    }

    public Observable<AllNodes> cacheNodesWithNet() {
        // Same shape as cacheNodes for key "2", with every emission pruned by
        // removeAttentionNodes.
        return repository.getAllNodes("2")
                .concatWith(loadNetNodes().doOnSubscribe((Consumer<Disposable>) disposable -> runOnView(view -> view.switchState(1))))
                .map(this::removeAttentionNodes);
    }

    public Observable<AllNodes> loadCacheNodes() {
        return cache.getAllNodes("1");
    }

    public Observable<AllNodes> loadNetNodes() {
        return cache.getAllNodes("2").map(this::removeAttentionNodes);
    }

    private AllNodes removeAttentionNodes(AllNodes allNodes) {
        // For each parent, at most one child is removed: the first that isRemovableNodeId accepts
        // or that repeats the parent's own id, after which break stops the scan. Example: parent p
        // with children [a, p, r] loses only p.
        for (NodeObject tem : allNodes.getNodeList()) {
            for (Iterator<NodeObject> tip = tem.getChildNodeList().iterator(); tip.hasNext(); ) {
                NodeObject tmp = tip.next();
                if (PaperCheckUtils.isRemovableNodeId(tmp.getNodeId()) || TextUtils.equals(tem.getNodeId(), tmp.getNodeId())) {
                    tip.remove();
                    break;
                }
            }
        }
        // Then only the first top-level node that isNodeMinusSeven accepts is dropped. The list is
        // changed in place, and the same instance is returned.
        for (Iterator<NodeObject> iterator = allNodes.getNodeList().iterator(); iterator.hasNext(); ) {
            NodeObject tem = iterator.next();
            if (PaperCheckUtils.isNodeMinusSeven(tem)) {
                iterator.remove();
                break;
            }
        }
        return allNodes;
    }

}
