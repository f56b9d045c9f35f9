/*
 * Feeds the created-topics list from the cache layer, the first page through getMyTopicList and
 * later pages by URL, and deletes a topic, reporting progress and outcome to the view.
 */
package cn.daltefen.paper.ui.mine.myCreationTopic;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.MyTopicCommon;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.number.NumberParser;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class MyCreationTopicPresenter extends RecyclerPresenter<MyTopicCommon, MyCreationTopicContract.MyCreationTopicView> implements MyCreationTopicContract.Presenter {

    public MyCreationTopicPresenter(MyCreationTopicContract.MyCreationTopicView view) {
        super(view);
    }

    @Override
    protected boolean hasData(MyTopicCommon cont) {
        return cont.getTopicList().isEmpty();
    }

    @Override
    protected String onDataLoaded(MyTopicCommon responseObject) {
        // Hands the response's next-page URL back to the RecyclerPresenter base.
        return responseObject.getNextUrl();
    }

    @Override
    protected Observable<MyTopicCommon> createRefreshSource() {
        return cache.getMyTopicList();
    }

    @Override
    protected Observable<MyTopicCommon> createNextPageSource(String nextUrl) {
        return cache.fetchMyTopicCommonByUrl2(nextUrl);
    }

    public void deleteTopic(final String id, final int position) {
        // The string id is parsed to a long for optTopic with operation 1; position is captured so
        // the reply names the row the dialog was opened for.
        cache.optTopic(NumberParser.parseLong(id), 1).subscribe(new BaseObserver<BaseInfo>() {
            @Override
            protected void onSuccess(BaseInfo t) {
                // Success reports the captured position, which the fragment removes from its
                // adapter.
                MyCreationTopicPresenter.this.addAttachment(view -> view.onCancelSuccess(position));
            }

            @Override
            protected void onNetError(Throwable e, boolean network) {
                // network is passed through unchanged; the fragment reads true as a delete failure
                // to close and show the error's message.
                MyCreationTopicPresenter.this.addAttachment(view -> view.onRequestError(e, network));
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                // The disposable joins compositeDisposable so dispose can cancel the request, then
                // the loading dialog is shown until onFinish hides it.
                MyCreationTopicPresenter.this.compositeDisposable.add(d);
                MyCreationTopicPresenter.this.addAttachment(BaseStateView::showLoadingDialog);
            }

            @Override
            protected void onFinish() {
                MyCreationTopicPresenter.this.addAttachment(BaseStateView::hideLoadingDialog);
            }
        });
    }
}
