/*
 * load asks the cache for the live by its content id, moves the reply to the main thread, and
 * reports each stage to the view through addAttachment. Each subscription goes into
 * compositeDisposable as soon as it starts, and release hands over to the base dispose.
 */
package cn.daltefen.paper.ui.post.news.live;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;

/**
 * Loads a news live's detail page: the view shows loading (1), then the page (4, with the LiveDetailPage), or
 * the error (5 with the server's message, 2 for the network).
 */
public class NewsLivePresenter extends BasePresenter<NewsLiveContract.View> implements NewsLiveContract.Presenter {
    private final String contId;

    public NewsLivePresenter(NewsLiveContract.View view, String contId) {
        super(view);
        this.contId = contId;
    }

    @Override
    public void load() {
        cache.getLive(contId, null).compose(RxCacheUtils.ioToMain()).subscribe(new BaseObserver<LiveDetailPage>() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
                // The loading state is set when the subscription starts, before any reply can
                // arrive.
                addAttachment(view -> view.switchState(1));
            }

            @Override
            protected void onSuccess(LiveDetailPage page) {
                addAttachment(view -> view.switchState(4, page));
            }

            @Override
            protected void onNetError(Throwable e, boolean isServerError) {
                // The throwable itself goes to the view with either error state.
                addAttachment(view -> view.switchState(isServerError ? 5 : 2, e));
            }
        });
    }

    @Override
    public void release() {
        dispose();
    }
}
