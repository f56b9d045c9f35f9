/*
 * Shows a standard news detail page as a list. A presenter chosen from the inherited offline flag
 * loads a CommentList, which is cast and turned into a NewsNormAdapter whose items are built from
 * the list's detail page. When a loaded list arrives, the base class handles it first. Then, only
 * when the fragment sits inside a NewsNormsContainer and onlyComment is false, a QR share helper
 * is built for the page content and passed to showLoading2. Share events are passed to
 * AccountManager, and a QR tap opens the share dialog.
 */
package cn.daltefen.paper.ui.post.news.norm;

import android.os.Bundle;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.ui.advertise.home.supernatant.FloatAdvertiseFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.news.base.NewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.base.NormDetailsFragment;
import cn.daltefen.paper.ui.post.news.base.OfflineNewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.norm.adapter.NewsNormAdapter;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;
import cn.daltefen.sharesdk.content2.NewsShareWithQr;

/**
 * 默认新闻详情fragment
 */
public class NewsNormFragment extends NormDetailsFragment {

    @Override
    protected RecyclerAdapter createAdapter(Object baseInfo) {
        // The cast expects the presenter to deliver a CommentList; any other type throws
        // ClassCastException here.
        return newAdapter((CommentList) baseInfo);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        // This builds the page presenter through createPresenter(). Whether it is offline or online
        // depends on the inherited offline flag.
        return createPresenter();
    }

    @Override
    protected ImageSaveShare<ContentObject> createShareHelper(ContentObject contentObject) {
        // The callback passes each chosen share type for this content to reportShare, and the QR
        // click listener opens the share dialog.
        return new NewsShareWithQr(
                getContext(), contentObject, type -> reportShare(contentObject, type))
                .setQrClickListener(this::showShareDialog);
    }

    private static void reportShare(ContentObject contentObject, String type) {
        // Passes the share type, the two fixed strings "3" and "1" and the content id to
        // loginThirdParty, in that order.
        AccountManager.getInstance().loginThirdParty(type, "3", "1", contentObject.getContId());
    }

    private void showShareDialog(ContentObject contentObject) {
        // The dialog is built from the inherited contDetailPage field and gets the shared
        // shareListener.
        createShareDialog(contDetailPage).setListener(shareListener);
    }

    @Override
    public void onInfoReceived(BaseInfo baseInfo) {
        // Routes any received info through onCommentListLoaded, so both entry points take the same
        // path; a non-CommentList argument fails the cast.
        onCommentListLoaded((CommentList) baseInfo);
    }

    @Override
    public void onCommentListLoaded(CommentList commentList) {
        // The base handling runs first, and the share helper is attached only after it.
        super.onCommentListLoaded(commentList);
        maybeAttachComments(commentList);
    }

    public void maybeAttachComments(CommentList commentList) {
        // Both conditions are required. The fragment must be a page whose parent is a
        // NewsNormsContainer, which hosts its pages on its child fragment manager, and it must not
        // be in comment-only mode.
        if (getParentFragment() instanceof NewsNormsContainer && !onlyComment) {
            showLoading2(createShareHelper(contDetailPage.getContent()));
        }
    }

    @Override
    protected int getFloatAdDisplayMode() {
        return FloatAdvertiseFragment.MODE_NORMAL;
    }

    @Override
    protected int getGuideId() {
        return super.getGuideId();
    }

    @Override
    protected String getGuideText() {
        return super.getGuideText();
    }

    /**
     * Factory used by NewsNormPagerAdapter; the bundle becomes the fragment's arguments unchanged.
     */
    public static NewsNormFragment newInstance(Bundle argument) {
        NewsNormFragment resultFragment = new NewsNormFragment();
        resultFragment.setArguments(argument);
        return resultFragment;
    }

    protected NewsNormAdapter newAdapter(CommentList commentList) {
        // The adapter receives the comment list itself and also an item list built from the detail
        // page carried inside it, plus the onlyComment flag.
        return new NewsNormAdapter(getContext(), commentList, NewsNormAdapter.buildContentList(commentList.getContDetailPage()), onlyComment);
    }

    protected NewsDetailPresenter createPresenter() {
        // Only the offline presenter also receives offlineFilePath, while the online one is
        // NewsNormPresenter; contId, reportObject and offline are inherited fields.
        return offline ? new OfflineNewsDetailPresenter(this, contId, reportObject, offlineFilePath) :
                new NewsNormPresenter(this, contId, reportObject);
    }
}
