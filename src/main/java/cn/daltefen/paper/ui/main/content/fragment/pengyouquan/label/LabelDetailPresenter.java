/*
 * Loads the topic note list for one content id through the cache layer. Loading runs on an
 * io-to-main transformer, and results are pushed to the view. Before any result arrives the view
 * is switched to state 1. On success the view gets showContent followed by state 4. On error it
 * gets state 5 or 2, depending on the error kind, along with the throwable.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;

/**
 * 话题详情页
 */
class LabelDetailPresenter extends BasePresenter<LabelDetailContract.LabelView>
        implements LabelDetailContract.LabelPresenter {

    private final String contId;
    private final ReportObject reportObject;

    LabelDetailPresenter(LabelDetailContract.LabelView labelView, String contId, ReportObject reportObject) {
        super(labelView);
        this.contId = contId;
        this.reportObject = reportObject;
    }

    @Override
    public void start() {
        // The referer of the report object is sent as the extra argument. When no report object
        // was passed, an empty string is sent instead.
        String extrStr = reportObject != null ? reportObject.getReferer() : "";
        cache.getPyqTopicWordNote(contId, extrStr)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        // The subscription is added to compositeDisposable, so the presenter's
                        // dispose can reach it.
                        compositeDisposable.add(d);
                        withView(labelView -> labelView.switchState(1));
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        // The result is cast to ChannelContList, so the cache call is expected to
                        // deliver that type.
                        dispatchContent((ChannelContList) baseInfo);
                    }

                    protected void dispatchContent(ChannelContList channelContList) {
                        withView(labelView -> {
                            // showContent runs before switchState(4), so the content is bound
                            // before the state changes.
                            labelView.showContent(channelContList);
                            labelView.switchState(4);
                        });
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean netError) {
                        // State 5 is chosen when netError is true and 2 otherwise. The fragment
                        // shows the throwable's message only for state 5.
                        withView(labelView -> labelView.switchState(netError ? 5 : 2, e));
                    }
                });
    }
}
