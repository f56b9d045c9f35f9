/*
 * Shows the comment-only page of a Pengpaihao detail and reads the offline flag, offline file path
 * and forwardType from its arguments in initData. The presenter, either offline or
 * PengpaihaoNormPresenter, loads a CommentList that becomes a PengpaihaoNormAdapter carrying the
 * forwardType code, so the adapter and the online presenter get the same code. The share helper is
 * always a GovContentShare, whatever the forwardType. It passes share events to AccountManager and
 * opens the share dialog on a QR tap.
 */
package cn.daltefen.paper.ui.post.news.pengpaihao;

import android.os.Bundle;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.news.base.NewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.base.NormDetailsOnlyCommentFragment;
import cn.daltefen.paper.ui.post.news.base.OfflineNewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.pengpaihao.adapter.PengpaihaoNormAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.content.GovContentShare;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

/**
 * 详情页评论
 */
public class PengpaihaoOnlyCommentNormFragment extends NormDetailsOnlyCommentFragment {

    /**
     * Read from "key_forward_type" in initData, and null when that key is absent.
     */
    protected String forwardType;
    /**
     * Read from "key_offline"; it is false when the key is missing.
     */
    protected boolean offline;
    protected String offlineFilePath;

    @Override
    protected RecyclerAdapter createAdapter(Object baseInfo) {
        return newAdapter((CommentList) baseInfo);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    protected PengpaihaoNormAdapter newAdapter(CommentList commentList) {
        // forwardType is set only in initData, so the adapter code reflects the arguments only
        // once initData has run.
        return new PengpaihaoNormAdapter(getContext(), commentList,
                PengpaihaoNormAdapter.buildContentList(commentList.getContDetailPage()), onlyComment, getForwardTypeCode(forwardType));
    }

    private static int getForwardTypeCode(String forwardType) {
        // The first match wins: isCode13 gives 2, isCode34 gives 3, isCode43 gives 4, and a
        // forwardType failing all three gives 1.
        return PaperCheckUtils.isCode13(forwardType) ? 2 :
                PaperCheckUtils.isCode34(forwardType) ? 3 :
                        PaperCheckUtils.isCode43(forwardType) ? 4 : 1;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // All three reads need non-null arguments, which newInstance sets when it is given a
        // non-null bundle.
        offline = getArguments().getBoolean("key_offline");
        offlineFilePath = getArguments().getString("key_offline_file_path");
        forwardType = getArguments().getString("key_forward_type");
    }

    @Override
    protected ImageSaveShare<ContentObject> createContentPresenter(ContentObject contentObject) {
        // Unlike on the full Pengpaihao page, the share class here does not depend on forwardType.
        return new GovContentShare(getContext(), contentObject, type -> reportShare(contentObject, type))
                .setQrClickListener(this::loadComments);
    }

    private static void reportShare(ContentObject contentObject, String type) {
        // Passes the share type, the fixed strings "3" and "1" and the content id to
        // loginThirdParty.
        AccountManager.getInstance().loginThirdParty(type, "3", "1", contentObject.getContId());
    }

    private void loadComments(ContentObject contentObject) {
        // Builds the dialog from the inherited contDetailPage and attaches shareListener.
        createShareDialog(contDetailPage).setListener(shareListener);
    }

    public static PengpaihaoOnlyCommentNormFragment newInstance(Bundle argument) {
        PengpaihaoOnlyCommentNormFragment resultFragment = new PengpaihaoOnlyCommentNormFragment();
        resultFragment.setArguments(argument);
        return resultFragment;
    }

    protected NewsDetailPresenter createPresenter() {
        // contId and reportObject are read from the arguments on each call.
        String contId = getArguments().getString("key_cont_id");
        ReportObject reportObject = getArguments().getParcelable("key_report_object");
        // When offline is false, whether from the arguments or because initData has not run,
        // PengpaihaoNormPresenter is built with the current forwardType.
        return offline ? new OfflineNewsDetailPresenter(this, contId, reportObject, offlineFilePath) :
                new PengpaihaoNormPresenter(this, contId, reportObject, forwardType);
    }
}
