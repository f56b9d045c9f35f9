/*
 * Each constructor serves one use. With a FuWuPaiView, the presenter loads the service page and
 * moves the view through loading, content and error states. With an item view, it only routes taps
 * to the content given by bind. Results reach the view through addAttachment, and the request's
 * subscription joins compositeDisposable.
 */
package cn.daltefen.paper.ui.main.content.fragment.fuwupai;

import android.content.Context;
import android.view.View;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.data.source.remote.net.observer.ApiErrorsKt;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

// Serves FuWuPaiFragment (the service tab page, fuwupaiContList.jsp) and AggregationBannerAdapter
// (the service page of the home aggregation card, where a tap opens its content).
public class FuWuPaiPresenter extends BasePresenter<FuWuPaiView> {

    /**
     * Codes passed to switchState; the content state also passes the body and the error state
     * passes the ApiException.
     */
    private static final int STATE_LOADING = 1;
    private static final int STATE_ERROR = 2;
    private static final int STATE_CONTENT = 4;

    private ListContObject listCont;

    public FuWuPaiPresenter(FuWuPaiView view) {
        super(view);
    }

    public FuWuPaiPresenter(View itemView) {
        // No view is given here, so this instance only handles taps.
        super(null);
        itemView.setOnClickListener(this::onClick);
    }

    /**
     * Only listCont is kept; a tap before this call does nothing.
     */
    public void bind(NodeObject node, ListContObject listCont, Context context) {
        this.listCont = listCont;
    }

    @Override
    public void start() {
        refresh(false);
    }

    /** The loading state shows only for a first load, not under a pull to refresh. */
    public void refresh(boolean pullToRefresh) {
        if (!pullToRefresh) {
            addAttachment(view -> view.switchState(STATE_LOADING, null));
        }
        compositeDisposable.add(AppConfig.getApi().getFuWuPaiContList()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(body -> addAttachment(view -> {
                    // onLoadSuccess runs before the switch to content, so the view already holds
                    // the body when it switches.
                    view.onLoadSuccess(body);
                    view.switchState(STATE_CONTENT, body);
                }), error -> {
                    // The error is converted once, outside the attachment, so the view gets an
                    // ApiException.
                    ApiException e = ApiErrorsKt.toApiException(error);
                    addAttachment(view -> view.switchState(STATE_ERROR, e));
                }));
    }

    private void onClick(View view) {
        // A fast repeat tap on the same view id, or a tap before bind, is dropped.
        if (ClickFilter.isFastClick(view.getId()) || listCont == null) {
            return;
        }
        PageRouter.openListContent(listCont);
    }
}
