/*
 * Shows one node's content list as a recycler page and handles share clicks from the video cards
 * in it. The node and the pphSparkColumn flag travel in the argument bundle from newInstance, are
 * read back in initData, and from there reach both the presenter and the adapter. Loaded data
 * passes through showContent or refreshContent. Each of these hands the data to the base class,
 * keeps it, stamps a fresh pvId and usually forwards it to the presenter. A share click builds an
 * ImageSaveShare that matches the content's forward type and may open a fullscreen share dialog.
 * The dismiss listener closes that dialog and re-enters fullscreen when the player is still
 * fullscreen.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node;

import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.dialog.post.FullscreenShareFragment;
import cn.daltefen.paper.ui.dialog.post.PostMoreToolFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node.adapter.PaikeNodeAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;
import cn.daltefen.sharesdk.content2.ContentPositionShare;
import cn.daltefen.sharesdk.content2.NewsShareWithLog;
import cn.daltefen.sharesdk.content2.NewsShareWithQrAndLog;
import cn.daltefen.sharesdk.content.ShareInfoShare;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.VideoManager;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

import io.reactivex.functions.Consumer;

public class PaikeNodeFragment extends RecyclerFragment<ChannelContList, PaikeNodeAdapter, PaikeNodePresenter> implements PaperVideoViewCardChannel.ChannelListener, PostMoreToolFragment.MoreToolListener, PaikeNodeContract.View2 {
    private NodeObject node;
    /**
     * Rebuilt on each share click and handed out by getShareType; it stays null until the first
     * click.
     */
    public ImageSaveShare<ContentObject> shareAction;
    private ChannelContList contList;
    /**
     * Replaced on every load or refresh with "pv_" plus the current nanosecond clock reading, so
     * each delivered list gets its own id.
     */
    private String pvId = "";
    private boolean pphSparkColumn;

    /**
     * Both values go into the arguments bundle so they survive the system recreating the fragment;
     * initData reads them back under the same two keys.
     */
    public static PaikeNodeFragment newInstance(NodeObject nodeObject, boolean pphSparkColumn) {
        Bundle args = new Bundle();
        args.putBoolean("key_is_pph_spark_column", pphSparkColumn);
        args.putParcelable("key_node_object", nodeObject);
        PaikeNodeFragment fragment = new PaikeNodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDataLoaded(ChannelContList contList) {
        // Routes the contract callback through showContent, which in turn calls the base class's
        // onDataLoaded.
        showContent(contList);
    }

    @Override
    protected void handleLoadResult(boolean nextPage, ChannelContList info) {
        refreshContent(nextPage, info);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_top_5dp;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected PaikeNodePresenter providePresenter() {
        // createPresenter passes node, and the presenter constructor reads its id at once, so node
        // must already be set from the arguments when this runs.
        return createPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The keys must match those written in newInstance; a fragment built without newInstance
        // has no arguments, and getArguments then returns null.
        node = getArguments().getParcelable("key_node_object");
        pphSparkColumn = getArguments().getBoolean("key_is_pph_spark_column");
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    protected PaikeNodePresenter createPresenter() {
        return new PaikeNodePresenter(this, node);
    }

    @Override
    protected PaikeNodeAdapter createAdapter(ChannelContList contList) {
        return new PaikeNodeAdapter(getContext(), contList, node, pphSparkColumn, this);
    }

    public void showContent(ChannelContList contList) {
        // The base class displays the list first; the stored list and pvId are updated after it.
        super.onDataLoaded(contList);
        this.contList = contList;
        pvId = "pv_" + System.nanoTime();
        // A list served from cache only triggers onHide, and the presenter is skipped; only
        // freshly loaded lists reach the presenter's next-page key update.
        if (contList.isFromCache()) {
            onHide();
        } else {
            ((PaikeNodePresenter) presenter).showContent(contList);
        }

    }

    /**
     * Unlike showContent there is no cache check, so every refresh or next-page result goes to the
     * presenter, and contList then holds the body just received.
     */
    protected void refreshContent(boolean loadMore, ChannelContList body) {
        super.handleLoadResult(loadMore, body);
        this.contList = body;
        pvId = "pv_" + System.nanoTime();
        ((PaikeNodePresenter) presenter).showContent(body);
    }

    @Override
    public void updateItems() {
        // The update is skipped while no adapter exists yet.
        if (adapter != null) {
            ((PaikeNodeAdapter) adapter).refreshChangedItems(recyclerView);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The player utilities are told about visibility changes only after the base class has
        // handled them.
        ContextUtils.onPageHidden(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ContextUtils.onPageVisible(this);
    }

    @Override
    public void toggleCollect(boolean isCollected, Consumer<Boolean> result) {
    }

    private FullscreenShareFragment fullscreenShare;

    @Override
    public void onShareClick(PPVideoView ppVideoView, ContentObject contentObject) {
        // The share object and its dismiss listener are set up before the checks below, so
        // getShareType returns it even when no fullscreen dialog opens.
        shareAction = createShareFor(contentObject);
        shareAction.setListener(this::dismissShareAndRestoreFullscreen);

        // The dialog opens only when sharing is enabled and the player view supports fullscreen;
        // otherwise the share stays built but unshown.
        if (!NewsShareWithLog.isShareEnabled() || !ppVideoView.supportsFullscreen()) {
            return;
        }
        fullscreenShare = FullscreenShareFragment.newInstance();
        // The target fragment lets the dialog reach back to this fragment, which supplies the
        // share through getShareType.
        fullscreenShare.setTargetFragment(this, 0);
        fullscreenShare.show(getFragmentManager(), FullscreenShareFragment.class.getSimpleName());
    }

    @Override
    public void onClose() {
        // Null until the first fullscreen share dialog has been created.
        if (fullscreenShare != null) {
            fullscreenShare.dismiss();
        }
    }

    @Override
    public ImageSaveShare getShareType() {
        return shareAction;
    }


    protected void dismissShareAndRestoreFullscreen() {
        if (fullscreenShare != null) {
            fullscreenShare.dismiss();
        }
        IPlayerView iPlayerView = VideoManager.getInstance().getCurrentView();
        // The current player view is cast to PPVideoView, and the host activity to BaseActivity,
        // before fullscreen is entered again.
        if (iPlayerView != null && ((PPVideoView) iPlayerView).isFullScreen()) {
            ((BaseActivity) getActivity()).entryFullScreen();
        }
    }

    private ImageSaveShare<ContentObject> createShareFor(ContentObject contentObject) {
        // The forward type picks the share kind: isCode36 selects NewsShareWithLog, isCode44
        // selects ContentPositionShare, and anything else gets NewsShareWithQrAndLog; since 36 is
        // checked first, a type both checks accepted would get the 36 share.
        String forwordType = contentObject.getForwordType();
        if (PaperCheckUtils.isCode36(forwordType)) {
            return createAltShare(contentObject);
        }
        if (PaperCheckUtils.isCode44(forwordType)) {
            return createCardShare(contentObject);
        }
        return createDefaultShare(contentObject);
    }

    protected ImageSaveShare<ContentObject> createDefaultShare(ContentObject contentObject) {
        // Each share variant logs through thirdPartyLog with source "2" and the saved image path,
        // and its QR click opens a ShareInfoShare built from the content's share info.
        return new NewsShareWithQrAndLog(hostContext, contentObject, imagePath -> thirdPartyLog(contentObject, "2", imagePath))
                .setQrClickListener(contentObject1 -> showDefaultShare(contentObject, contentObject1));
    }

    private void showDefaultShare(ContentObject contentObject, ContentObject contentObject2) {
        createInfoShare(contentObject).showInActivity(getActivity());
    }

    protected ImageSaveShare<ContentObject> createAltShare(ContentObject contentObject) {
        return new NewsShareWithLog(hostContext, contentObject, imagePath -> thirdPartyLog(contentObject, "2", imagePath))
                .setQrClickListener(contentObject1 -> showAltShare(contentObject, contentObject1));
    }

    private void showAltShare(ContentObject contentObject, ContentObject contentObject2) {
        createInfoShare(contentObject).showInActivity(getActivity());
    }

    protected ImageSaveShare<ContentObject> createCardShare(ContentObject contentObject) {
        return new ContentPositionShare(hostContext, contentObject, imagePath -> thirdPartyLog(contentObject, "2", imagePath))
                .setQrClickListener(contentObject1 -> showCardShare(contentObject, contentObject1));
    }

    private void showCardShare(ContentObject contentObject, ContentObject contentObject2) {
        createInfoShare(contentObject).showInActivity(getActivity());
    }

    private ShareInfoShare createInfoShare(ContentObject contentObject) {
        // Built from the content's share info, and its saves are logged the same way as the share
        // that opened it.
        return new ShareInfoShare(hostContext, contentObject.getShareInfo(), imagePath -> thirdPartyLog(contentObject, "2", imagePath));
    }

    private void thirdPartyLog(ContentObject contentObject, String from, String imagePath) {
        // Passes the image path, the fixed type "3", the caller's source value and the content id
        // to AccountManager.
        AccountManager.getInstance().loginThirdParty(imagePath, "3", from, contentObject.getContId());
    }


}
