package cn.daltefen.paper.ui.post.news.paid;

import cn.daltefen.paper.lib.login.PaidStateListener;

import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.ui.post.news.base.NormDetailsFragment;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsAdapter;
import cn.daltefen.paper.ui.post.news.paid.adapter.PaidNormAdapter;

import cn.daltefen.paper.ui.post.news.base.NewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.base.OfflineNewsDetailPresenter;

import cn.daltefen.paper.ui.post.news.norm.NewsNormPresenter;

import cn.daltefen.paper.lib.login.ListenerRegistry;

import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.sharesdk.content2.NewsShareWithQr;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

import cn.daltefen.paper.lib.toast.ToastUtil;

/**
 * Full detail page for paid content. It listens for login and payment changes only while its view
 * exists. The article is shown only once its purchase check answers paid; an unpaid answer keeps
 * it back and says so.
 */
public class PaidNormFragment extends NormDetailsFragment<PaidNormAdapter> implements PaidStateListener, PaidContentPresenter.PaidCheckView {
    private PaidContentPresenter paidPresenter;
    /** Null until the purchase check answers. */
    private Boolean paid;
    /** The loaded article, held back until the check answers paid. */
    private CommentList heldBack;

    /**
     * Both shares report with the same codes. The first uses the shared object's id; the QR part
     * reopens the page's share, which reads the detail page's id when the share happens.
     */
    private ImageSaveShare<ContentObject> buildShareHelper(String id, final ContentObject contentObject) {
        return new NewsShareWithQr(getContext(), contentObject,
                platform -> ChannelTracker.reportShare(platform, "3", "1", contentObject.getContId()))
                .setQrClickListener(object -> createShareDialog(contDetailPage).setListener(shareListener));
    }

    public static PaidNormFragment newInstance(Bundle bundle) {
        PaidNormFragment paidNormFragment = new PaidNormFragment();
        paidNormFragment.setArguments(bundle);
        return paidNormFragment;
    }

    protected PaidContentPresenter createPresenter() {
        return new PaidContentPresenter(contId);
    }

    @Override
    protected ImageSaveShare<ContentObject> createShareHelper(ContentObject contentObject) {
        return buildShareHelper(contId, contentObject);
    }

    protected String getContentId() {
        return contId;
    }

    @Override
    protected NewsDetailPresenter providePresenter() {
        // Offline mode reads the page from offlineFilePath instead of loading it online.
        if (offline) {
            return new OfflineNewsDetailPresenter(this, contId, reportObject, offlineFilePath);
        }
        return new NewsNormPresenter(this, contId, reportObject);
    }

    @Override
    protected PaidNormAdapter createAdapter(CommentList commentList) {
        // Page type 5 is the same value the container passes to its DetailLoader.
        return new PaidNormAdapter(getContext(), commentList, NormDetailsAdapter.buildContentList(commentList.getContDetailPage()), onlyComment);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        paidPresenter = createPresenter();
        paidPresenter.checkPaid(this);
    }

    @Override
    public void onDataLoaded(CommentList commentList) {
        if (Boolean.TRUE.equals(paid)) {
            super.onDataLoaded(commentList);
        } else {
            heldBack = commentList;
        }
    }

    @Override
    public void onPaidChecked(String contId, boolean isPaid) {
        paid = isPaid;
        if (!isPaid) {
            ToastUtil.showToast(R.string.paid_article_unpaid);
            return;
        }
        if (heldBack != null) {
            CommentList commentList = heldBack;
            heldBack = null;
            super.onDataLoaded(commentList);
        }
    }

    @Override
    public void onContDetailUpdated(ContDetailPage result) {
        if (Boolean.TRUE.equals(paid) && adapter != null) {
            adapter.bindPage(result);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in initViews, so the registry holds this
        // fragment only while its view exists.
        ListenerRegistry.getInstance().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        paidPresenter.release();
    }

    @Override
    public void onLoginChange(boolean loggedIn) {
    }

    @Override
    public void onPaidChange(String id, boolean paid) {
        // A payment change that arrives before the content view is built is ignored, not queued.
        // The page asks its check again and reloads the detail.
        if (getView() != null) {
            paidPresenter.checkPaid(this);
            ((NewsDetailPresenter) presenter).refresh();
        }
    }

    @Override
    protected void initViews(Bundle bundle) {
        super.initViews(bundle);
        ListenerRegistry.getInstance().register(this);
    }
}
