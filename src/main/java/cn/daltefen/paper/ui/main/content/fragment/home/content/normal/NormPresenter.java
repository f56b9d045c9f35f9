/*
 * Presenter for the normal content page that adds a silent list refresh on top of
 * HomeBaseContPresenter's loading; the fragment calls it after login.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.normal;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.normal.NormContract.NormListener;
import cn.daltefen.paper.ui.main.content.fragment.home.content.normal.NormContract.NormView;

public class NormPresenter extends HomeBaseContPresenter<NormListener> implements NormView {

    public NormPresenter(NormListener normListener, NodeObject nodeObject, boolean isMajorNode) {
        super(normListener, nodeObject, isMajorNode);
    }

    public void refreshList() {
        // The subscription joins compositeDisposable, alongside the presenter's other
        // subscriptions. A successful result is cast to ChannelContList and handed to the
        // listener's onListLoaded through withView, and network errors are dropped with no
        // feedback.
        createRefreshSource().subscribe(new BaseObserver() {
            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(BaseInfo data) {
                deliverList((ChannelContList) data);
            }

            @Override
            protected void onNetError(Throwable throwable, boolean netError) {

            }

            protected void deliverList(ChannelContList channelContList) {
                withView(view -> view.onListLoaded(channelContList));
            }
        });
    }

}
