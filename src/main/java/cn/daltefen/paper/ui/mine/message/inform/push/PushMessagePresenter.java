/*
 * Pages push messages for PushMessageFragment. A refresh loads from cache.getMsgPushList.
 * onDataLoaded hands back the next page URL, which createNextPageSource fetches. setRedPointSwitch
 * saves the red-dot switch on the server and drives the view's loading dialog, prompt and
 * updateRedPointSwitch callback around that request.
 */
package cn.daltefen.paper.ui.mine.message.inform.push;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.PushMessage;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class PushMessagePresenter extends RecyclerPresenter<PushMessage, PushMessageContract.PushMessageView>
        implements PushMessageContract.PushMessageListView {

    public PushMessagePresenter(PushMessageContract.PushMessageView pushMessageView) {
        super(pushMessageView);
    }

    @Override
    protected String onDataLoaded(PushMessage listContObject) {
        // The returned URL is the one later passed to createNextPageSource for the next page.
        return listContObject.getNextUrl();
    }

    @Override
    protected boolean hasData(PushMessage listContObject) {
        return listContObject.getMsgList().isEmpty();
    }

    @Override
    protected Observable<PushMessage> createRefreshSource() {
        return cache.getMsgPushList();
    }

    @Override
    protected Observable<PushMessage> createNextPageSource(String nextPage) {
        // Fetches whatever URL the previous page supplied rather than building one from
        // parameters.
        return cache.fetchPushMessageByUrl(nextPage);
    }

    public void setRedPointSwitch(boolean newValue) {
        // Sends the setting under the key "pushRedDotSwitch", as "1" for on and "0" for off.
        cache.userPushSwitch("pushRedDotSwitch", newValue ? "1" : "0")
                .subscribe(new BaseObserver<BaseInfo>() {

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        // Adding the subscription to the presenter's compositeDisposable ties the
                        // request to the presenter; the loading dialog stays up until onFinish.
                        compositeDisposable.add(d);
                        runOnView(BaseStateView::showLoadingDialog);
                    }

                    @Override
                    protected void onSuccess(BaseInfo listContObject) {
                        // The view receives the value this call requested. The BaseInfo response
                        // body is not read.
                        runOnView(view -> updateRedPointSwitch(newValue, view));
                    }

                    private void updateRedPointSwitch(boolean newValue, PushMessageContract.PushMessageView view) {
                        view.updateRedPointSwitch(newValue);
                    }

                    @Override
                    protected void onNetError(Throwable errMsg, boolean isNetError) {
                        runOnView(view -> showResult(isNetError, errMsg, view));
                    }

                    private void showResult(boolean isNetError, Throwable errMsg, PushMessageContract.PushMessageView view) {
                        if (isNetError) {
                            view.showPromptMsg(errMsg.getMessage());
                        } else {
                            view.showPromptMsg(getString(R.string.network_error));
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // Hides the dialog opened in handleSubscribe.
                        runOnView(BaseStateView::hideLoadingDialog);
                    }
                });
    }

}
