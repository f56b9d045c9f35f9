/*
 * Sends the unfollow requests of a channel page's cards and passes an already loaded channel list
 * into the base presenter. There are three kinds of unfollow: node, subject and user. All three go
 * through one send pipeline. It switches threads, reports the outcome as a toast and stores the
 * subscription in the inherited disposable set, so the presenter holds every request it starts.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.paper.R;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import io.reactivex.Observable;

// Serves AttentionContFragment and the pengpaihao content pages: a channel content list that can
// be handed a loaded list, and the unfollow requests of the attention page's cards.
public class ContPresenter extends HomeBaseContPresenter<HomeBaseContContract.View2> {

    public ContPresenter(HomeBaseContContract.View2 view, NodeObject nodeObject, boolean isMajorNode) {
        super(view, nodeObject, isMajorNode);
    }

    /**
     * Makes no request of its own; the given list goes straight into the inherited dispatchList
     * path.
     */
    public void setData(ChannelContList channelContList) {
        dispatchList(channelContList);
    }

    /**
     * Node and subject unfollows call different endpoints with their own fixed code arguments, but
     * both results reach showResult the same way.
     */
    public void cancelNodeOrder(String nodeId) {
        send(RemoteDataSource.getInstance().subscribeNode(nodeId, "2"));
    }

    public void cancelSubjectOrder(String nodeId) {
        send(RemoteDataSource.getInstance().orderNode(nodeId, "2", "3"));
    }

    /** A null user sends nothing. */
    public void cancelUserOrder(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        send(RemoteDataSource.getInstance().unFollowUser(userInfo.getUserId(), null));
    }

    private void send(Observable<? extends BaseInfo> request) {
        // Order matters here. ioToMain is composed first, so the later steps run on the scheduler
        // it sets. The failure toast is attached before errorToEmpty, so it sees the error before
        // that transformer takes it. The empty subscribe() leaves all feedback to these steps.
        compositeDisposable.add(request
                .compose(RxCacheUtils.ioToMain())
                .doOnNext(this::showResult)
                .doOnError(throwable -> ToastUtils.showShort(R.string.politics_subscribe_cancel_fail))
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe());
    }

    private void showResult(BaseInfo result) {
        // There are three outcomes. A success shows the cancel message. A failure with a server
        // message shows that text. A failure with no message falls back to the generic cancel-fail
        // string.
        if (PaperCheckUtils.isResultSuccess(result)) {
            ToastUtils.showShort(R.string.politics_subscribe_cancel);
        } else if (!StringUtils.isEmpty(result.getResultMsg())) {
            ToastUtils.showShort(result.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.politics_subscribe_cancel_fail);
        }
    }
}
