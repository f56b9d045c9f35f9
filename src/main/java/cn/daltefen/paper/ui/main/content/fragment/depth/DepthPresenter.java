package cn.daltefen.paper.ui.main.content.fragment.depth;

import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.CompositeDisposable;

// Serves DepthFragment: the presenter of the depth channel page. A page of the channel
// (depthContList.jsp by node and page number) goes to the callback; a failed load hands it null.
public class DepthPresenter {

    private final DepthDataCallback callback;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public DepthPresenter(DepthDataCallback callback) {
        this.callback = callback;
    }

    public void load(String nodeId, int pageNum) {
        disposables.add(AppConfig.getApi().getDepthContList(nodeId, pageNum)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(callback::onDepthLoaded, error -> callback.onDepthLoaded(null)));
    }

    public void release() {
        disposables.clear();
    }
}
