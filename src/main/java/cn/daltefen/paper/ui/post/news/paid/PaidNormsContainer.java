/*
 * Pager container for a paid article's detail pages. The launching intent's extras become its
 * arguments. Before the base class runs, onCreate reads the content id, forward type and report
 * object from those arguments. The pager adapter it supplies builds the paid detail page and the
 * comment-only page from a bundle.
 */
package cn.daltefen.paper.ui.post.news.paid;

import android.content.Intent;
import android.os.Bundle;

import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.post.news.base.NormDetailsContainer;
import cn.daltefen.paper.ui.post.news.paid.adapter.PaidNormPagerAdapter;

public class PaidNormsContainer extends NormDetailsContainer<PaidNormPagerAdapter> {
    private String contId;
    private String forwardType;
    private ReportObject reportObject;
    private DetailLoader detailLoader;

    public static PaidNormsContainer createFromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        PaidNormsContainer paidNormsContainer = new PaidNormsContainer();
        paidNormsContainer.setArguments(extras);
        return paidNormsContainer;
    }

    @Override
    protected PaidNormPagerAdapter createPagerAdapter(Bundle bundle) {
        return new PaidNormPagerAdapter(getChildFragmentManager(), bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            contId = arguments.getString("key_cont_id");
            forwardType = arguments.getString("key_forward_type");
            reportObject = (ReportObject) arguments.getParcelable("key_report_object");
        }
        // Built before super.onCreate runs. When there are no arguments, contId and reportObject
        // are still null at this point.
        detailLoader = new DetailLoader(this, contId, reportObject, 5);
        super.onCreate(bundle);
    }
}
