/*
 * Hosts a news article page as a typed single fragment. It reads the content id, a comment flag,
 * offline mode with its file path and a report object from the intent, and passes them all to the
 * fragment factory.
 */
package cn.daltefen.paper.ui.post.news.gov;

import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class GovNormActivity extends SingleFragmentActivity<GovNormFragment> {

    protected GovNormFragment createFragment() {
        String contentId = getIntent().getStringExtra("key_cont_id");
        boolean toComment = getIntent().getBooleanExtra("key_to_comment", false);
        // Both booleans default to false, so a plain launch opens the article online without
        // jumping to comments.
        boolean fromOffline = getIntent().getBooleanExtra("key_offline", false);
        // The path is null unless the caller supplied it.
        String offlineFilePath = getIntent().getStringExtra("key_offline_file_path");
        ReportObject reportObject = getIntent().getParcelableExtra("key_report_object");
        return GovNormFragment.newInstance(contentId, reportObject, toComment, fromOffline, offlineFilePath);
    }

    @Override
    protected Class<GovNormFragment> getFragmentClass() {
        return GovNormFragment.class;
    }
}
