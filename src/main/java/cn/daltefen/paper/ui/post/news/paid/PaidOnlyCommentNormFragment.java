/*
 * Comment-only page for paid content, and one of the two pages the paid pager builds. Its settings
 * come from the argument bundle that newInstance attaches. initData copies the offline flag,
 * offline file path and forward type into fields. providePresenter uses the first two to choose
 * between a presenter that reads a saved offline file and the online one; both get the content id
 * and report object from the same bundle. Shares built here report with the same fixed codes as
 * the full paid page, but they have no QR action.
 */
package cn.daltefen.paper.ui.post.news.paid;

import android.os.Bundle;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.ui.main.base.comment.version2.CommentSet;
import cn.daltefen.paper.ui.post.news.base.NormDetailsOnlyCommentFragment;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsAdapter;
import cn.daltefen.paper.ui.post.news.paid.adapter.PaidNormAdapter;

import cn.daltefen.paper.ui.post.news.base.NewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.base.OfflineNewsDetailPresenter;

import cn.daltefen.paper.ui.post.news.norm.NewsNormPresenter;
import cn.daltefen.sharesdk.content2.NewsShareWithQr;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

public class PaidOnlyCommentNormFragment extends NormDetailsOnlyCommentFragment<PaidNormAdapter> {
    protected String forwardType;
    protected boolean offline;
    protected String offlineFilePath;

    /**
     * The arguments set here are the ones every later getArguments call in this class reads.
     */
    public static PaidOnlyCommentNormFragment newInstance(Bundle bundle) {
        PaidOnlyCommentNormFragment paidOnlyCommentNormFragment = new PaidOnlyCommentNormFragment();
        paidOnlyCommentNormFragment.setArguments(bundle);
        return paidOnlyCommentNormFragment;
    }

    @Override
    protected NewsDetailPresenter providePresenter() {
        String string = getArguments().getString("key_cont_id");
        ReportObject reportObject = (ReportObject) getArguments().getParcelable("key_report_object");
        // Relies on offline and offlineFilePath, which initData sets from the arguments.
        return this.offline ? new OfflineNewsDetailPresenter(this, string, reportObject, this.offlineFilePath) : new NewsNormPresenter(this, string, reportObject);
    }

    @Override
    protected PaidNormAdapter createAdapter(CommentList commentList) {
        return new PaidNormAdapter(getContext(), commentList, NormDetailsAdapter.buildContentList(commentList.getContDetailPage()), onlyComment);
    }

    @Override
    protected ImageSaveShare<ContentObject> createContentPresenter(ContentObject contentObject) {
        // Each share reports the shared object's id to the channel tracker, along with the
        // platform used.
        return new NewsShareWithQr(getContext(), contentObject,
                platform -> ChannelTracker.reportShare(platform, "3", "1", contentObject.getContId()));
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // getBoolean gives false when the key is missing, so without it the online presenter is
        // chosen.
        this.offline = getArguments().getBoolean("key_offline");
        this.offlineFilePath = getArguments().getString("key_offline_file_path");
        this.forwardType = getArguments().getString("key_forward_type");
    }

    public void onCommentSet(CommentSet commentSet) {
    }
}
