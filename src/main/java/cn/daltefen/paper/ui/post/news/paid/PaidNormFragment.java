package cn.daltefen.paper.ui.post.news.paid;

import cn.daltefen.paper.lib.login.PaidStateListener;

import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.share.helper.ContentShareHelper;
import cn.daltefen.paper.share.helper.ShareAction;
import cn.daltefen.paper.share.platform.SharePlatformListener;
import cn.daltefen.paper.ui.post.news.base.NormDetailsFragment;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsAdapter;
import cn.daltefen.paper.ui.post.news.paid.adapter.PaidNormAdapter;

import cn.daltefen.paper.ui.post.news.base.NewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.base.OfflineNewsDetailPresenter;

import cn.daltefen.paper.ui.post.news.norm.NewsNormPresenter;

import cn.daltefen.paper.lib.login.LoginChangeListener;
import cn.daltefen.paper.lib.login.ListenerRegistry;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

/**
 * Full detail page for paid content. It listens for login and payment changes only while its view
 * exists.
 */
public class PaidNormFragment extends NormDetailsFragment<PaidNormAdapter, contentpresenter.ContentPresenter> implements PaidStateListener {
    /**
     * Both listeners report a share with the same codes. The first uses the shared object's id;
     * the second reads the detail page's id when the share happens.
     */
    private ShareAction buildShareHelper(String id, final ContentObject contentObject) {
        return new ContentShareHelper(contentObject).withListeners(new SharePlatformListener() {
            @Override
            public void onShared(String platform) {
                super.onShared(platform);
                ChannelTracker.getInstance().reportShare(platform, "3", "1", contentObject.getContId());
            }
        }, new SharePlatformListener() {
            @Override
            public void onShared(String platform) {
                super.onShared(platform);
                // Resolved at share time, so it reflects the detail page loaded at that moment.
                ChannelTracker.getInstance().reportShare(platform, "3", "1", PaidNormFragment.this.detailPage.getContentDetail().getContId());
            }
        });
    }

    public static PaidNormFragment newInstance(Bundle bundle) {
        PaidNormFragment paidNormFragment = new PaidNormFragment();
        paidNormFragment.setArguments(bundle);
        return paidNormFragment;
    }

    @Override
    protected contentpresenter.ContentPresenter createPresenter() {
        return new paidpresenter.PaidContentPresenter(guideAllowed);
    }

    @Override
    protected ShareAction createShareHelper(ContentObject contentObject) {
        return buildShareHelper(contentId, contentObject);
    }

    @Override
    protected String getContentId() {
        return contentId;
    }

    @Override
    protected NewsDetailPresenter createLoader() {
        // Offline mode reads the page from offlineFilePath instead of loading it online.
        if (offline) {
            return new OfflineNewsDetailPresenter(this, guideAllowed, reportObject, offlineFilePath);
        }
        return new NewsNormPresenter(this, guideAllowed, reportObject);
    }

    @Override
    protected PaidNormAdapter createAdapter(CommentList commentList) {
        // Page type 5 is the same value the container passes to its DetailLoader.
        return new PaidNormAdapter(getContext(), commentList, commentEnabled, 5, new NormDetailsAdapter.AdapterCallback() {
            @Override
            public void onActionClick(View view, int index) {
                // Index 0 forwards to the primary action view and any other index to the secondary
                // one. A missing view makes the click do nothing.
                if (index == 0) {
                    View primaryView = PaidNormFragment.this.primaryActionView;
                    if (primaryView != null) {
                        primaryView.callOnClick();
                        return;
                    }
                    return;
                }
                View secondaryView = PaidNormFragment.this.secondaryActionView;
                if (secondaryView != null) {
                    secondaryView.callOnClick();
                }
            }

            @Override
            public boolean isVoiceEnabled() {
                return PaidNormFragment.this.isVoiceEnabled();
            }

            @Override
            public VoiceInfo getVoiceInfo() {
                return PaidNormFragment.this.getVoiceInfo();
            }
        });
    }

    @Override
    protected void onCreateComponent(Bundle bundle) {
        super.onCreateComponent(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in onViewCreatedExpand, so the registry holds this
        // fragment only while its view exists.
        ListenerRegistry.getInstance().unregister(this);
    }

    @Override
    public void onLoginChange(boolean loggedIn) {
    }

    @Override
    public void onPaidChange(String id, boolean paid) {
        // A payment change that arrives before the content view is built is ignored, not queued.
        if (contentView != null) {
            ((NewsDetailPresenter) presenter).refresh();
        }
    }

    @Override
    protected void onViewCreatedExpand(Bundle bundle) {
        super.onViewCreatedExpand(bundle);
        ListenerRegistry.getInstance().register(this);
    }
}
