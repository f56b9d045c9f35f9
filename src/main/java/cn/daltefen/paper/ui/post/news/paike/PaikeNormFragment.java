/*
 * Only newInstance is added. It stores the content id, the report object and the to-comment flag
 * under the argument keys the article page uses. No offline or forward keys are set, so a Bundle
 * read of them gives false or null.
 */
package cn.daltefen.paper.ui.post.news.paike;

import android.os.Bundle;

import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.post.news.norm.NewsNormFragment;

/**
 * 拍客稿件详情: a citizen reporter's article, shown as a news article page.
 */
public class PaikeNormFragment extends NewsNormFragment {

    public static PaikeNormFragment newInstance(String contId, ReportObject reportObject, boolean toComment) {
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", contId);
        bundle.putParcelable("key_report_object", reportObject);
        bundle.putBoolean("key_to_comment", toComment);
        PaikeNormFragment fragment = new PaikeNormFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
