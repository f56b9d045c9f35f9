/*
 * Loads a content list for one id and flag in pages through the cache. The first page comes from
 * the refresh source, and each later page comes from the next URL that onDataLoaded returns. It
 * also sends note deletes, reporting the outcome in a toast and asking the view to refresh on
 * success. Votes are sent through the cache.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.content;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.callback.ValueRunnable;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.observer.CommonNetObserver;
import cn.daltefen.paper.event.PairRequest;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

class LabelDetailPresenter extends RecyclerPresenter<ChannelContList, LabelDetailContract.LabelDetailCallback> implements LabelDetailContract.LabelDetailView {

    private final String contId;
    private final String contData;

    LabelDetailPresenter(LabelDetailContract.LabelDetailCallback callback, String contId, String contData) {
        super(callback);
        this.contId = contId;
        this.contData = contData;
    }

    @Override
    protected String onDataLoaded(ChannelContList adapterInfo) {
        return adapterInfo.getNextUrl();
    }

    @Override
    protected boolean hasData(ChannelContList data) {
        // Returns true exactly when the page's content list is empty.
        return data.getContList().isEmpty();
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return cache.getPyqTopicWordNoteList(contId, contData);
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String url) {
        return cache.fetchChannelContListByUrl15(url, contId, contData);
    }

    public void deleteContent(String contId) {
        // The subscription is added to compositeDisposable along with the presenter's other
        // requests.
        Disposable disposable = requestDelete(contId).compose(RxCacheUtils.errorToEmpty()).subscribe();

        compositeDisposable.add(disposable);
    }

    private Observable<BaseInfo> requestDelete(String contId) {
        // The result handler runs in doOnNext, so it sees each response after the ioToMain
        // transform.
        return RemoteDataSource.getInstance().deleteNote(contId).compose(RxCacheUtils.ioToMain()).doOnNext(this::handleDeleteResult);
    }

    private void handleDeleteResult(BaseInfo basicUserResponse) throws Exception {
        if (PaperCheckUtils.isResultSuccess(basicUserResponse)) {
            ToastUtils.showShort(R.string.delete_success);
            // On success, the view's refreshList starts the fragment's delayed row removal.
            runOnView((ValueRunnable<LabelDetailContract.LabelDetailCallback>) LabelDetailContract.LabelDetailCallback::refreshList);

        } else {
            // A failed delete shows the server's message when present, otherwise the generic
            // delete-failed string.
            if (!StringUtils.isEmpty(basicUserResponse.getResultMsg())) {
                ToastUtils.showShort(basicUserResponse.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.delete_fail);
            }
        }
    }

    public void addVote(PairRequest voteRequest) {
        // The request's key and value are passed as the two arguments of the vote call.
        cache.addContentNoteVote(voteRequest.key, voteRequest.value)
                .subscribe(new CommonNetObserver(new BaseInfo(), voteRequest, compositeDisposable));
    }

}
