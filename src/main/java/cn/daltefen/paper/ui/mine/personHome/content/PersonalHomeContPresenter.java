/*
 * Loads a user's personal home content stream and handles post deletion. start fetches the first
 * page from the cache using the user id, user type and node type, records the next page key, hands
 * the list to the view and switches the view to state 4, or reports an error with state 5 or 2
 * depending on the refresh flag. Refresh and paging sources are supplied to the base presenter
 * through createRefreshSource and createNextPageSource. Deletion sends a remote request, shows a
 * toast for the response, and on success asks the view to refreshContent, which removes the item
 * locally.
 */
package cn.daltefen.paper.ui.mine.personHome.content;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.callback.ValueRunnable;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PersonalHomeContPresenter extends HomeBaseContPresenter<PersonalHomeContContract.PersonalHomeContView> implements PersonalHomeContContract.PersonalHomeContPresenterContract {

    private final String userId;
    private final String userType;
    private final String nodeType;

    /**
     * userInfo must be non-null, since its id and type are read here and kept for every later
     * request.
     */
    public PersonalHomeContPresenter(PersonalHomeContContract.PersonalHomeContView v, UserInfo userInfo, NodeObject nodeObject, boolean isAutoTinyMode) {
        super(v, nodeObject, isAutoTinyMode);
        this.userId = userInfo.getUserId();
        this.userType = userInfo.getUserType();
        this.nodeType = this.nodeObject.getNodeType();
    }

    @Override
    public void start() {
        BaseObserver<ChannelContList> homeContObserver = new BaseObserver<ChannelContList>() {

            @Override
            protected void onSuccess(ChannelContList channelContList) {
                showResult(channelContList);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                // Adding the subscription to compositeDisposable lets the base presenter dispose
                // it together with its other requests.
                compositeDisposable.add(d);
            }

            protected void showResult(ChannelContList homeCont) {
                // The next page key is taken from this first page, so that paging continues after
                // it.
                nextPageKey = updateNextKey(homeCont, false);
                PersonalHomeContPresenter.this.withView(v -> renderList(homeCont, v));
            }

            private void renderList(ChannelContList homeCont, PersonalHomeContContract.PersonalHomeContView viewProxy) {
                viewProxy.onDataLoaded(homeCont);
                viewProxy.switchState(4);
            }

            /**
             * 通知页面更新错误
             */
            private void renderError(boolean refresh, Throwable t, PersonalHomeContContract.PersonalHomeContView view) {
                // A refresh failure switches the view to state 5 and any other failure to state 2,
                // and the error is passed along with the state.
                view.switchState(refresh ? 5 : 2, t);
            }

            @Override
            protected void onNetError(Throwable e, boolean refresh) {
                PersonalHomeContPresenter.this.withView(view -> renderError(refresh, e, view));
            }
        };
        // Uses the same cache query as createRefreshSource.
        cache
                .getPersonalHomeDynamics(userId, userType, nodeType)
                .subscribe(homeContObserver);
    }

    @Override
    protected String onDataLoaded(ChannelContList channelContList) {
        // The list's next URL becomes the key that is later handed to createNextPageSource.
        return channelContList.getNextUrl();
    }

    @Override
    protected boolean hasData(ChannelContList channelContList) {
        return channelContList.getContList().isEmpty();
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return cache
                .getPersonalHomeDynamics(userId, userType, nodeType);
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextUrl) {
        // Pages after the first are fetched by URL rather than by user id, user type and node
        // type.
        return cache.fetchChannelContListByUrl16(nextUrl);
    }

/* --------------------------------------------删除朋友圈---------------------------------------------- */

    public void deletePengyouquan(String contId) {
        // The response itself is handled in requestDelete's doOnNext; the subscription is only
        // kept in compositeDisposable.
        Disposable disposable = requestDelete(contId)
                .compose(RxCacheUtils.subscribeTransformer())
                .subscribe();
        compositeDisposable.add(disposable);
    }

    private Observable<BaseInfo> requestDelete(String contId) {
        return RemoteDataSource.getInstance().deleteNote(contId)
                .compose(RxCacheUtils.requestTransformer())
                .doOnNext((Consumer<BaseInfo>) this::onDeleteResponse);
    }

    private void onDeleteResponse(BaseInfo baseInfo) throws Exception {
        // Only a successful result triggers the view refresh; a failure leaves the list untouched.
        if (PaperCheckUtils.isResultSuccess(baseInfo)) {
            ToastUtils.showShort(R.string.delete_success);
            withView((ValueRunnable<PersonalHomeContContract.PersonalHomeContView>) PersonalHomeContContract.PersonalHomeContView::refreshContent);
        } else {
            if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
                // The server's message is preferred, and the generic failure string is used only
                // when that message is empty.
                ToastUtils.showShort(baseInfo.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.delete_fail);
            }
        }
    }
}
