package cn.daltefen.paper.ui.main.content.fragment.fuwupai;

import android.content.Context;
import android.view.View;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.util.PageRouter;

// Serves FuWuPaiFragment (the service tab page) and AggregationBannerAdapter (the service page of
// the home aggregation card, where a tap opens its content). The app's API names no endpoint that
// answers the service tab, so a load ends in the page's error state.
public class FuWuPaiPresenter extends BasePresenter<FuWuPaiView> {

    private static final int STATE_ERROR = 2;

    private ListContObject listCont;

    public FuWuPaiPresenter(FuWuPaiView view) {
        super(view);
    }

    public FuWuPaiPresenter(View itemView) {
        super(null);
        itemView.setOnClickListener(this::onClick);
    }

    public void bind(NodeObject node, ListContObject listCont, Context context) {
        this.listCont = listCont;
    }

    @Override
    public void start() {
        refresh(false);
    }

    public void refresh(boolean pullToRefresh) {
        ApiException error = new ApiException(ApiException.UNKNOWN_ERROR, null, null, false);
        addAttachment(view -> view.switchState(STATE_ERROR, error));
    }

    private void onClick(View view) {
        if (ClickFilter.isFastClick(view.getId()) || listCont == null) {
            return;
        }
        PageRouter.openListContent(listCont);
    }
}
