/*
 * Shows a Pengpaihao news detail page whose share helper, adapter code and online presenter are
 * all chosen from the inherited forwardType. The same PaperCheckUtils chain, isCode13 then
 * isCode34 then isCode43, picks one of four share classes and one of the codes 2, 3, 4 or the
 * fallback 1, so each forwardType gets a matching pair. The presenter loads a CommentList that
 * becomes a PengpaihaoNormAdapter. Each share helper passes share events to AccountManager and
 * opens the share dialog on a QR tap.
 */
package cn.daltefen.paper.ui.post.news.pengpaihao;

import android.os.Bundle;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.news.base.NewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.base.NormDetailsFragment;
import cn.daltefen.paper.ui.post.news.base.OfflineNewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.pengpaihao.adapter.PengpaihaoNormAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;
import cn.daltefen.sharesdk.content2.ContentQrShare;
import cn.daltefen.sharesdk.content2.NewsQrShare;
import cn.daltefen.sharesdk.content2.NewsShareNoSpecialQr;
import cn.daltefen.sharesdk.content2.NewsShareWithQr;

/**
 * 澎派号详情fragment
 */
public class PengpaihaoNormFragment extends NormDetailsFragment {

    @Override
    protected RecyclerAdapter createAdapter(Object baseInfo) {
        // The cast expects the presenter to deliver a CommentList.
        return newAdapter((CommentList) baseInfo);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected ImageSaveShare<ContentObject> createShareHelper(ContentObject contentObject) {
        // The forwardType field is read each time this is called.
        return createShareHelperForType(forwardType, contentObject);
    }

    @Override
    protected String getForwardType() {
        // Exposes the inherited forwardType to the base class.
        return forwardType;
    }

    private static int getTypeCode(String forwardType) {
        // Checks run in order, so the first match wins. A forwardType passing isCode13 gives 2
        // even if it would also pass isCode34, one passing only isCode34 gives 3, and one passing
        // none gives 1.
        return PaperCheckUtils.isCode13(forwardType) ? 2 :
                PaperCheckUtils.isCode34(forwardType) ? 3 :
                        PaperCheckUtils.isCode43(forwardType) ? 4 : 1;
    }

    public static PengpaihaoNormFragment newInstance(Bundle argument) {
        PengpaihaoNormFragment resultFragment = new PengpaihaoNormFragment();
        resultFragment.setArguments(argument);
        return resultFragment;
    }

    @Override
    public void initData(Bundle arg) {
        super.initData(arg);
    }

    /**
     * 根据转发类型选择分享方式
     *
     * @param contentObject 需要分享的内容
     */
    private ImageSaveShare<ContentObject> createShareHelperForType(String forwardType, ContentObject contentObject) {
        // The branch order mirrors getTypeCode: code 2 pairs with NewsQrShare, 3 with
        // NewsShareNoSpecialQr, 4 with ContentQrShare and 1 with NewsShareWithQr. Reordering one
        // chain without the other breaks that pairing.
        if (PaperCheckUtils.isCode13(forwardType)) {
            return new NewsQrShare(getContext(),
                    contentObject, type -> reportShare(contentObject, type))
                    .setQrClickListener(this::showShareDialog);
        } else if (PaperCheckUtils.isCode34(forwardType)) {
            return new NewsShareNoSpecialQr(getContext(),
                    contentObject, type -> reportShare(contentObject, type))
                    .setQrClickListener(this::showShareDialog);
        } else if (PaperCheckUtils.isCode43(forwardType)) {
            return new ContentQrShare(getContext(),
                    contentObject, type -> reportShare(contentObject, type))
                    .setQrClickListener(this::showShareDialog);
        } else {
            // Fallback for any forwardType that fails all three checks; it is the same share class
            // the standard news page uses.
            return new NewsShareWithQr(getContext(),
                    contentObject, type -> reportShare(contentObject, type))
                    .setQrClickListener(this::showShareDialog);
        }
    }

    /**
     * All four share classes report the same values and open the same dialog.
     */
    private static void reportShare(ContentObject contentObject, String type) {
        // The share type comes first, then the fixed strings "3" and "1", then the content id.
        AccountManager.getInstance().loginThirdParty(type, "3", "1", contentObject.getContId());
    }

    private void showShareDialog(ContentObject contentObject) {
        // The dialog is built from the inherited contDetailPage and gets the shared shareListener.
        createShareDialog(contDetailPage).setListener(shareListener);
    }

    protected PengpaihaoNormAdapter newAdapter(CommentList commentList) {
        // The last argument is the forwardType code, so the adapter and the online presenter
        // receive the same value.
        return new PengpaihaoNormAdapter(getContext(), commentList,
                PengpaihaoNormAdapter.buildContentList(commentList.getContDetailPage()), onlyComment, getTypeCode(forwardType));
    }

    protected NewsDetailPresenter createPresenter() {
        // Only the online presenter receives forwardType; the offline one is built from the
        // content id, report object and offlineFilePath alone.
        return offline ? new OfflineNewsDetailPresenter(this, contId, reportObject, offlineFilePath) :
                new PengpaihaoNormPresenter(this, contId, reportObject, forwardType);
    }
}
