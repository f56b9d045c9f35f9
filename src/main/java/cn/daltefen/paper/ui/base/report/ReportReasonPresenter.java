/*
 * Submits a comment report through cache.commentComplaint and passes the outcome to the view
 * through addAttachment. The subscription's Disposable is added to compositeDisposable, so it is
 * tracked with the presenter's other work.
 */
package cn.daltefen.paper.ui.base.report;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

public class ReportReasonPresenter extends BasePresenter<ReportContract.ReportView> implements ReportContract.ReportPresenter {

    public ReportReasonPresenter(ReportContract.ReportView view) {
        super(view);
    }

    @Override
    public void submitReport(String commentId, String reason, String objectType) {
        cache.commentComplaint(commentId, reason, objectType).subscribe(new BaseObserver<BaseInfo>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                ReportReasonPresenter.this.compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                // Success only tells the view; the BaseInfo body is not read.
                ReportReasonPresenter.this.addAttachment(ReportContract.ReportView::onReportSuccess);
            }

            @Override
            protected void onNetError(Throwable error, boolean isNetError) {
                ReportReasonPresenter.this.addAttachment(reportView -> showErrorPrompt(isNetError, error, reportView));
            }

            private void showErrorPrompt(boolean isNetError, Throwable error, ReportContract.ReportView reportView) {
                // When isNetError is true, the error's own message is shown; when false, the
                // network_error string is shown.
                reportView.showPromptMsg(isNetError ? error.getMessage() : ReportReasonPresenter.this.getString(R.string.network_error));
            }
        });
    }
}
