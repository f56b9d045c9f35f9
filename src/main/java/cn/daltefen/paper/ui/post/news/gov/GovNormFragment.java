/*
 * Only newInstance is added. It stores the content id, the report object, and the offline flag and
 * path under the same key names that NormDetailsFragment.initData reads, plus key_to_comment.
 */
package cn.daltefen.paper.ui.post.news.gov;

import android.os.Bundle;

import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.post.news.norm.NewsNormFragment;

/**
 * 政务稿件详情: a gov account's article, shown as a news article page.
 */
public class GovNormFragment extends NewsNormFragment {

    public static GovNormFragment newInstance(String contId, ReportObject reportObject, boolean toComment,
                                              boolean offline, String offlineFilePath) {
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", contId);
        bundle.putParcelable("key_report_object", reportObject);
        // No forward type is stored, so a getString on key_forward_type finds nothing and returns
        // null.
        bundle.putBoolean("key_to_comment", toComment);
        bundle.putBoolean("key_offline", offline);
        bundle.putString("key_offline_file_path", offlineFilePath);
        GovNormFragment fragment = new GovNormFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
