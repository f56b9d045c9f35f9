/*
 * Gives the SingleFragmentActivity base the fragment to show, built from this activity's intent,
 * and that fragment's class.
 */
package cn.daltefen.paper.ui.home.report;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.base.report.ReportReasonFragment;

/**
 * Hosts the report reasons, built from the intent extras.
 */
public class ReportReasonActivity extends SingleFragmentActivity<ReportReasonFragment> {
    @Override
    protected ReportReasonFragment createFragment() {
        return ReportReasonFragment.newInstance(getIntent());
    }

    @Override
    protected Class<ReportReasonFragment> getFragmentClass() {
        return ReportReasonFragment.class;
    }
}
