/*
 * Loads, through the inherited cache, the newest lists for the article contId and the contribution
 * list, and sends contribution updates, passing every result to the view through addAttachment.
 * Subscriptions go into compositeDisposable. The two loads drive the view's state codes: 1 on
 * subscribe, 4 on success, 5 for a server error and 2 for any other error. An update instead shows
 * a loading dialog and reports through a prompt message.
 */
package cn.daltefen.paper.ui.post.editorInventory;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

public class EditorInventoryPresenter extends BasePresenter<EditorInventoryContract.EditorInventoryView> implements EditorInventoryContract.EditorInventoryPresenterContract {

    private String contId;

    public EditorInventoryPresenter(EditorInventoryContract.EditorInventoryView view, String contId) {
        super(view);
        this.contId = contId;
    }

    /**
     * Runs both loads at once; they report to the same state layout, so each one switches it to
     * loading and then to content or error.
     */
    @Override
    public void start() {
        loadChannelList();
        loadContributionList();
    }

    /**
     * Not private, so the fragment can reload only the channel list after a change or on return to
     * the page.
     */
    protected void loadChannelList() {
        cache.getUserNewestInventoryList(contId).subscribe(new BaseObserver<ChannelContList>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                addAttachment(view -> view.switchState(1));
            }

            @Override
            protected void onSuccess(ChannelContList channelContList) {
                // The state is switched to content before the data is handed over.
                addAttachment(view -> view.switchState(4));
                addAttachment(view -> view.showChannelList(channelContList));
            }

            @Override
            protected void onNetError(Throwable e, boolean isServerError) {
                // The Throwable goes as extras so the view can show its message for the
                // server-error state.
                addAttachment(view -> view.switchState(isServerError ? 5 : 2, e));
            }
        });
    }

    private void loadContributionList() {
        cache.getSparkerNodeContList().subscribe(new BaseObserver<ChannelContList>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                addAttachment(view -> view.switchState(1));
            }

            @Override
            protected void onSuccess(ChannelContList channelContList) {
                addAttachment(view -> view.switchState(4));
                addAttachment(view -> view.showContributionList(channelContList));
            }

            @Override
            protected void onNetError(Throwable e, boolean isServerError) {
                addAttachment(view -> view.switchState(isServerError ? 5 : 2, e));
            }
        });
    }

    public void updateContribution(String articleId, String listId, String contained) {
        cache.addInventoryCont(articleId, listId, contained).subscribe(new BaseObserver<ListContObject>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                // An update uses a dialog instead of the state layout, so the page content stays
                // on screen.
                addAttachment(EditorInventoryContract.EditorInventoryView::showLoadingDialog);
            }

            @Override
            protected void onSuccess(ListContObject listContObject) {
                addAttachment(EditorInventoryContract.EditorInventoryView::onContributionChanged);
            }

            @Override
            protected void onNetError(Throwable e, boolean isServerError) {
                // Server errors show the error's own message; other failures show the
                // network_error string.
                addAttachment(view -> view.showPromptMsg(isServerError == true ? e.getMessage() : getString(R.string.network_error)));
            }

            @Override
            protected void onFinish() {
                addAttachment(EditorInventoryContract.EditorInventoryView::hideLoadingDialog);
            }
        });
    }
}
