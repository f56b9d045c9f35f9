package cn.daltefen.paper.ui.web;

import android.text.TextUtils;

import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.ui.web.contract.DetailView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the detail of the content a web page shows (numeric content ids only) and hands it to the
 * page. The referer of the page's report object goes with the request.
 */
public class WebPresenter {
    private DetailView view;
    private final ReportObject reportObject;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public WebPresenter(DetailView view, ReportObject reportObject) {
        this.view = view;
        this.reportObject = reportObject;
    }

    /** forwardType is the page's forward type; the detail request does not depend on it. */
    public void loadDetail(String contId, String forwardType) {
        String referer = reportObject != null ? reportObject.getReferer() : null;
        disposables.add(RemoteDataSource.getInstance().getNewDetail(contId, referer)
                .subscribe(this::onDetail, throwable -> onFailed()));
    }

    private void onDetail(ContDetailPage page) {
        if (view == null) {
            return;
        }
        if (TextUtils.equals("1", page.getResultCode())) {
            view.onDetailLoaded(page);
        } else {
            view.onInfoError(page);
        }
    }

    private void onFailed() {
        // The page itself still loads; only its tools stay hidden.
        if (view != null) {
            view.onDetailLoaded(null);
        }
    }

    public void detach() {
        view = null;
        disposables.clear();
    }
}
