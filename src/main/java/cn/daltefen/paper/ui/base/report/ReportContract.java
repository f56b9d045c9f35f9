/*
 * Pairs the report screen's view, which is told when a report succeeds, with the presenter that
 * submits a comment report.
 */
package cn.daltefen.paper.ui.base.report;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;

public class ReportContract {

    public interface ReportView extends BaseStateView {
        void onReportSuccess();
    }

    public interface ReportPresenter extends Presenter {
        /**
         * 举报提交
         */
        void submitReport(String commentId, String reason, String objectType);
    }
}
