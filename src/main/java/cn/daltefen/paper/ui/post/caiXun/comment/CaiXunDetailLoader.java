/*
 * Detail presenter that fetches an entry by content id through the API client, passing the report
 * object's referer when one is given.
 */
package cn.daltefen.paper.ui.post.caiXun.comment;

import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.ui.post.news.base.NewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.base.NormDetailsContract;

import io.reactivex.Observable;

public class CaiXunDetailLoader extends NewsDetailPresenter {

    public CaiXunDetailLoader(NormDetailsContract.NormDetailsView view, String contId) {
        this(view, contId, null);
    }

    public CaiXunDetailLoader(NormDetailsContract.NormDetailsView view, String contId, ReportObject reportObject) {
        super(view, contId, reportObject, 1);
    }

    @Override
    protected Observable<ContDetailPage> getDetailObservable() {
        // The two-argument constructor leaves reportObject null, so its requests carry a null
        // referer.
        if (reportObject == null) {
            return ApiClient.getInstance().getNewDetail(contId, null);
        }
        return ApiClient.getInstance().getNewDetail(contId, reportObject.getReferer());
    }

}
