/*
 * Hosts a news post page as a typed single fragment, built from the content id, report object and
 * comment flag in the intent.
 */
package cn.daltefen.paper.ui.post.news.paike;

import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class PaikeNormActivity extends SingleFragmentActivity<PaikeNormFragment> {


    protected PaikeNormFragment createFragment() {
        String contentId = getIntent().getStringExtra("key_cont_id");
        // Defaults to false when the caller omits it, so the page opens normally.
        boolean toComment = getIntent().getBooleanExtra("key_to_comment", false);
        ReportObject reportObject = getIntent().getParcelableExtra("key_report_object");
        return PaikeNormFragment.newInstance(contentId, reportObject, toComment);
    }


    @Override
    protected Class<PaikeNormFragment> getFragmentClass() {
        return PaikeNormFragment.class;
    }
}
