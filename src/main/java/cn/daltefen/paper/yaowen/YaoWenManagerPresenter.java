/*
 * Drives the card manager list: refreshing loads the card set through the base RecyclerPresenter,
 * and four action calls toggle the recommend switch or show, hide or reorder cards on the server.
 * Each action subscribes to a RemoteDataSource request and keeps it in the base's
 * compositeDisposable. A reply succeeds only with result code "1"; any other code becomes an
 * ApiException with the server message, flagged true, while a stream error is passed on flagged
 * false.
 */
package cn.daltefen.paper.yaowen;

import cn.daltefen.paper.bean.ComponentsObject;
import cn.daltefen.paper.bean.YaoWenManagerInfo;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

// Serves YaoWenManagerFragment: the key-news page's cards (yaoWenComponents.jsp), a card shown or
// hidden, the fixed cards' order and the home-page recommend switch.
public class YaoWenManagerPresenter extends RecyclerPresenter<YaoWenManagerInfo, YaoWenManagerView> {

    public YaoWenManagerPresenter(YaoWenManagerView view) {
        super(view);
    }

    public void switchRecommend(boolean isOpen) {
        // Sends "1" to turn recommending on and "0" to turn it off; the reply is checked the same
        // way send checks it.
        compositeDisposable.add(RemoteDataSource.getInstance().yaoWenRecommendSwitch(isOpen ? "1" : "0").subscribe(info -> {
            if ("1".equals(info.getResultCode())) {
                withView(view -> view.onSwitchSuccess(info));
            } else {
                withView(view -> view.onSwitchError(new ApiException(0, info.getResultMsg()), true));
            }
        }, e -> withView(view -> view.onSwitchError(e, false))));
    }

    // order: the keys of the components in their new order, comma-separated.
    public void sortComponents(List<ComponentsObject> components, String order) {
        send(RemoteDataSource.getInstance().sortYaoWenComponents(order),
                info -> withView(view -> view.onSortSuccess(info)),
                (e, answered) -> withView(view -> view.onSortError(e, answered)));
    }

    public void addComponent(ComponentsObject component) {
        // Sends the card's key to the show request and hands the view the whole reply.
        send(RemoteDataSource.getInstance().showYaoWenComponent(component.getComponentKey()),
                info -> withView(view -> view.onComponentAdded(info)),
                (e, answered) -> withView(view -> view.onAddComponentError(e, answered)));
    }

    public void removeComponent(ComponentsObject component) {
        // Sends the card's key to the hide request.
        send(RemoteDataSource.getInstance().hideYaoWenComponent(component.getComponentKey()),
                info -> withView(view -> view.onComponentRemoved(info)),
                (e, answered) -> withView(view -> view.onRemoveComponentError(e, answered)));
    }

    /**
     * Error callback of send: the error, and true when the server replied with a failing result
     * code, false when the request itself failed.
     */
    private interface Failure {
        void fail(Throwable e, boolean answered);
    }

    /**
     * Routes each reply to onSuccess or onError by its result code; the subscription is disposed
     * along with the presenter's others.
     */
    private void send(Observable<YaoWenManagerInfo> request, Consumer<YaoWenManagerInfo> onSuccess, Failure onError) {
        compositeDisposable.add(request.subscribe(info -> {
            if ("1".equals(info.getResultCode())) {
                onSuccess.accept(info);
            } else {
                onError.fail(new ApiException(0, info.getResultMsg()), true);
            }
        }, e -> onError.fail(e, false)));
    }

    @Override
    protected boolean hasData(YaoWenManagerInfo data) {
        // A reply whose data is null counts as having nothing to show.
        return data.getData() != null;
    }

    @Override
    protected String onDataLoaded(YaoWenManagerInfo data) {
        return "";
    }

    @Override
    protected Observable<YaoWenManagerInfo> createRefreshSource() {
        return RemoteDataSource.getInstance().getYaoWenComponents();
    }

    @Override
    protected Observable<YaoWenManagerInfo> createNextPageSource(String nextPageKey) {
        // The list has no further pages: the empty source completes without emitting, so loading
        // more adds nothing.
        return Observable.empty();
    }
}
