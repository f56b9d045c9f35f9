package cn.daltefen.paper.ui.post.news.paid;

import android.os.Bundle;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.main.base.comment.version2.CommentSet;
import cn.daltefen.paper.ui.post.news.base.NormDetailsOnlyCommentFragment;
import cn.daltefen.paper.ui.post.news.paid.adapter.PaidNormAdapter;

import cn.daltefen.paper.ui.post.news.base.NewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.base.OfflineNewsDetailPresenter;

import cn.daltefen.paper.ui.post.news.norm.NewsNormPresenter;

/**
 * Comment-only page for paid content. Offline settings come from the same argument keys as the
 * full page.
 */
public class PaidOnlyCommentNormFragment extends NormDetailsOnlyCommentFragment<PaidNormAdapter> {
    protected String forwardType;
    protected boolean offline;
    protected String offlineFilePath;

    public static PaidOnlyCommentNormFragment newInstance(Bundle bundle) {
        PaidOnlyCommentNormFragment paidOnlyCommentNormFragment = new PaidOnlyCommentNormFragment();
        paidOnlyCommentNormFragment.setArguments(bundle);
        return paidOnlyCommentNormFragment;
    }

    @Override
    protected NewsDetailPresenter createLoader() {
        // Assumes arguments are present, which newInstance guarantees when given a bundle.
        String string = getArguments().getString("key_cont_id");
        ReportObject reportObject = (ReportObject) getArguments().getParcelable("key_report_object");
        // Relies on offline and offlineFilePath, which onCreateComponent sets from the arguments.
        return this.offline ? new OfflineNewsDetailPresenter(this, string, reportObject, this.offlineFilePath) : new NewsNormPresenter(this, string, reportObject);
    }

    @Override
    protected PaidNormAdapter createAdapter(CommentList commentList) {
        // Unlike the full page fragment, this passes no callback, so there is nothing to forward
        // action clicks or voice queries to.
        return new PaidNormAdapter(getContext(), commentList, commentEnabled, 5, null);
    }

    @Override
    protected void onCreateComponent(Bundle bundle) {
        super.onCreateComponent(bundle);
        this.offline = getArguments().getBoolean("key_offline");
        this.offlineFilePath = getArguments().getString("key_offline_file_path");
        this.forwardType = getArguments().getString("key_forward_type");
    }

    @Override
    public void onCommentSet(CommentSet commentSet) {
    }
}
