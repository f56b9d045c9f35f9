/*
 * Supplies the detail request for the image-set comment screen. It passes the fixed value 1 to
 * NewsDetailPresenter and fetches through ApiClient.getNewDetail.
 */
package cn.daltefen.paper.ui.post.atlas.comment;

import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.ui.post.news.base.NewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.base.NormDetailsContract;

import io.reactivex.Observable;

public class ImageAtlasCommentPresenter extends NewsDetailPresenter {

    public ImageAtlasCommentPresenter(NormDetailsContract.NormDetailsView view, String contId) {
        // Delegates with a null report.
        this(view, contId, null);
    }

    public ImageAtlasCommentPresenter(NormDetailsContract.NormDetailsView view, String contId, ReportObject report) {
        super(view, contId, report, 1);
    }

    @Override
    protected Observable<ContDetailPage> getDetailObservable() {
        // With no report the request carries a null referer; otherwise the report's referer is
        // sent.
        if (reportObject == null)
            return ApiClient.getInstance().getNewDetail(contId, null);
        return ApiClient.getInstance().getNewDetail(contId, reportObject.getReferer());
    }
}
