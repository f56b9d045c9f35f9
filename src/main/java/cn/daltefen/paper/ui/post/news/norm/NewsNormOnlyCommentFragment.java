/*
 * Shows the comment-only page of a standard news detail and reads its offline flag and offline
 * file path from the fragment arguments in initData. Its presenter, offline or online, is built
 * from the content id and report object read directly from the arguments. The CommentList that
 * presenter loads becomes a NewsNormAdapter. Loaded data is cast and passed to bindComments. After
 * the base binding, a VideoShare helper is built and passed to showLoading2, but only when the
 * parent is a NewsNormsContainer and onlyComment is false.
 */
package cn.daltefen.paper.ui.post.news.norm;

import android.os.Bundle;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.advertise.home.supernatant.FloatAdvertiseFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.news.base.NewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.base.NormDetailsOnlyCommentFragment;
import cn.daltefen.paper.ui.post.news.base.OfflineNewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.norm.adapter.NewsNormAdapter;
import cn.daltefen.sharesdk.content.VideoShare;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

/**
 * 详情页评论
 */
public class NewsNormOnlyCommentFragment extends NormDetailsOnlyCommentFragment {

    /**
     * Read from "key_offline" in initData; a missing key gives false, so the online presenter is
     * used.
     */
    protected boolean offline;
    /**
     * Read from "key_offline_file_path" and null when that key is absent; it is only passed to the
     * offline presenter.
     */
    protected String offlineFilePath;

    @Override
    protected RecyclerAdapter createAdapter(Object baseInfo) {
        return newAdapter((CommentList) baseInfo);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    protected NewsNormAdapter newAdapter(CommentList commentList) {
        // Built the same way as on the full page: items come from the comment list's detail page,
        // and the onlyComment flag is forwarded.
        return new NewsNormAdapter(getContext(), commentList, NewsNormAdapter.buildContentList(commentList.getContDetailPage()), onlyComment);
    }

    @Override
    public void initData(Bundle bundle) {
        // The base initData runs first. Both reads below need getArguments() to be non-null, which
        // newInstance ensures when it is given a non-null bundle.
        super.initData(bundle);
        offline = getArguments().getBoolean("key_offline");
        offlineFilePath = getArguments().getString("key_offline_file_path");
    }

    @Override
    protected ImageSaveShare<ContentObject> createContentPresenter(ContentObject contentObject) {
        // VideoShare passes each share type to reportShare, and its QR click listener opens the
        // share dialog.
        return new VideoShare(getContext(), contentObject, type -> reportShare(contentObject, type))
                .setQrClickListener(this::loadComments);
    }

    private static void reportShare(ContentObject contentObject, String type) {
        // Passes the share type, the fixed strings "3" and "1" and the content id to
        // loginThirdParty.
        AccountManager.getInstance().loginThirdParty(type, "3", "1", contentObject.getContId());
    }

    private void loadComments(ContentObject contentObject) {
        // Builds the dialog from the inherited contDetailPage and attaches the shared
        // shareListener.
        createShareDialog(contDetailPage).setListener(shareListener);
    }

    @Override
    public void onDataLoaded(Object baseInfo) {
        // The cast requires the loaded object to be a CommentList; any other type throws
        // ClassCastException.
        bindComments((CommentList) baseInfo);
    }

    @Override
    public void bindComments(CommentList commentList) {
        super.bindComments(commentList);
        maybeAttachComments(commentList);
    }

    public void maybeAttachComments(CommentList commentList) {
        // The helper is attached only for a page hosted in a NewsNormsContainer that is not in
        // comment-only mode.
        if (getParentFragment() instanceof NewsNormsContainer && !onlyComment) {
            showLoading2(createContentPresenter(contDetailPage.getContent()));
        }
    }

    @Override
    protected int getFloatAdDisplayMode() {
        return FloatAdvertiseFragment.MODE_NORMAL;
    }

    public static NewsNormOnlyCommentFragment newInstance(Bundle argument) {
        NewsNormOnlyCommentFragment resultFragment = new NewsNormOnlyCommentFragment();
        resultFragment.setArguments(argument);
        return resultFragment;
    }

    protected NewsDetailPresenter createPresenter() {
        // contId and reportObject are read from the arguments on every call rather than kept in
        // fields.
        String contId = getArguments().getString("key_cont_id");
        ReportObject reportObject = getArguments().getParcelable("key_report_object");
        // offline is set only in initData; if this runs earlier, offline still holds false and
        // NewsNormPresenter is built.
        return offline ? new OfflineNewsDetailPresenter(this, contId, reportObject, offlineFilePath) :
                new NewsNormPresenter(this, contId, reportObject);
    }
}
