/*
 * Shows one content item's body and its comments in a single RecyclerView, with a collapsing top
 * bar, a bottom action bar, an inline video player, and share and collect actions; subclasses
 * supply the share helper. Loaded data arrives through onBaseInfo and goes to showContentDetail,
 * which stores the page and content, builds the share helpers, attaches the CommentScrollListener,
 * sets up the video player and body/comment switch, and restores a remembered scroll position.
 * Scroll positions live in static fields keyed by lastContId, so reopening the same content
 * returns to the same spot, while instance tmp fields serve toggling between body and comments.
 * Comment, delete, share and video actions arrive as EventBus events while the fragment is
 * registered. saveScrollPosition, restoreScrollPosition and toggleCollect read content, so
 * showContentDetail must have run before them.
 */
package cn.daltefen.paper.ui.post.base.norm;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.event.CollectEvent;
import cn.daltefen.paper.event.CommentPublishEvent;
import cn.daltefen.paper.event.DeleteCommentEvent;
import cn.daltefen.paper.event.InputCommentEvent;
import cn.daltefen.paper.event.RemoveCommentEvent;
import cn.daltefen.paper.event.ShareEvent;
import cn.daltefen.paper.event.VideoShowEvent;
import cn.daltefen.paper.event.player.ClosePlayerEvent;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.collect.CollectHelper;
import cn.daltefen.paper.ui.advertise.base.BaseAdFragment;
import cn.daltefen.paper.ui.base.listener.CommentScrollListener;
import cn.daltefen.paper.ui.base.listener.OwnerHelper;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputFragment;
import cn.daltefen.paper.ui.dialog.post.PostMoreToolFragment;
import cn.daltefen.paper.ui.main.presenter.CommentPresenter;
import cn.daltefen.paper.ui.mine.record.UserActionRecorder;
import cn.daltefen.paper.ui.post.base.norm.adapter.NormDetailsAdapter;
import cn.daltefen.paper.util.AdUtils;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.util.StatusBarUtils;
import cn.daltefen.paper.util.TipToastUtils;
import cn.daltefen.sharesdk.helper.PageShareHelper;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;

import me.yokeyword.fragmentation.SwipeBackLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The base class's mAdapter is cast to NormDetailsAdapter throughout, so whatever adapter it holds
 * must be a NormDetailsAdapter.
 */
public abstract class NormDetailsFragment<NA extends NormDetailsAdapter> extends BaseAdFragment
        implements CommentScrollListener.OnCommentSwitchListener, PostMoreToolFragment.OnMoreToolListener,
        NormDetailsContract.SubjectMoreView {

    @Nullable
    @BindView
    protected
    ImageView mPostSwitchImg;
    @BindView
    protected
    ImageView mTopBack;
    @BindView
    protected
    ImageView mTopMore;
    @BindView
    protected
    LinearLayout mBottomBar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView
    protected
    PPVideoView mVideoPlayer;
    @BindView
    protected
    TextView mTopTitle;
    @BindView
    protected
    FancyButton mPostComment;
    @BindView
    protected
    PostPraiseView mPostPraise;
    @BindView
    protected
    ImageView mHoveringAdvertise;
    @BindView
    protected
    TextView mTipToast;
    @Nullable
    @BindView
    protected
    TextView mPostSwitchTxt;
    @BindView
    protected
    ViewGroup mTopBarContainer;
    @BindView
    protected
    View mFakeStatuesBar;
    @BindView(R.id.post_share)
    LinearLayout mPostShare;
    @BindView(R.id.post_share_img)
    ImageView mPostShareImg;
    @Nullable
    @BindView
    protected
    Space mShareBarSpace;
    @Nullable
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @Nullable
    @BindView
    public
    LinearLayout mPostSwitch;

    /**
     * Records whether the light icon set is active; setTopBarStyle swaps icons only when this
     * changes, and playVideo forces it to true.
     */
    protected boolean topBarLight;
    /**
     * Sends comment publish, delete and collect requests; comment reloading goes instead through
     * the base mPresenter, cast to NormDetailsPresenter.
     */
    protected CommentPresenter presenter;
    /**
     * Both stay null until showContentDetail runs; postSwitchClick checks contDetailPage and
     * showCommentInput checks content before using them.
     */
    protected ContentObject content;
    protected ContDetailPage contDetailPage;

    // 仅打开评论界面
    public boolean onlyComment;

    // 相同的contId保存同一个位置
    int tmpPosition;
    int tmpOffset;
    /**
     * Static, so every instance of every subclass shares one saved position; it is restored on
     * load only when the new contId equals lastContId.
     */
    static int lastPosition;
    static int lastOffset;
    private static String lastContId;

    // 是否在下次重载数据时滚动到评论界面
    protected boolean scrollToComment = false;

    protected ImageSaveShare<ContentObject> shareHelper;
    protected PageShareHelper pageShareHelper;
    /**
     * Built in showContentDetail from the adapter's extra item count; it calls back
     * updateCommentSwitch as the list crosses into or out of the comments.
     */
    CommentScrollListener scrollListener;

    /**
     * Kept so the share helper's listener can dismiss the tool dialog once a share starts.
     */
    protected PostMoreToolFragment moreToolFragment;
    /**
     * Remaining collapsible distance of the app bar, updated on every offset change and subtracted
     * in scrollToComment's scroll math.
     */
    int appBarScrollRange;

    /**
     * Method reference, so each owner-helper callback reloads the adapter's ads through
     * refreshAdapter.
     */
    final OwnerHelper ownerHelper = this::refreshAdapter;

    @Override
    protected OwnerHelper getOwnerHelper() {
        return ownerHelper;
    }

    protected abstract ImageSaveShare<ContentObject> createShareHelper(ContentObject contentObject);

    /**
     * Subclasses may override; each completed share is recorded with its share type, the fixed
     * arguments "3" and "1", and the page's contId.
     */
    protected PageShareHelper createPageShareHelper(ContDetailPage contDetailPage) {
        return new PageShareHelper(getContext(), contDetailPage,
                shareType -> UserActionRecorder.getInstance().recordShare(shareType, "3", "1", contDetailPage.getContent().getContId()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getBoolean returns false when the key is absent, so a fragment opened without the
        // flag shows the full page.
        onlyComment = getArguments().getBoolean("key_only_comment");
        // Created here and destroyed in onDestroyView, so it spans the fragment's whole view
        // lifetime.
        presenter = new CommentPresenter(getContext());
        if (onlyComment) {
            Analytics.onEvent("");
        }
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        super.onPageCreated(savedInstanceState);
        // Ads are requested only for the full page, never in the comment-only layout.
        if (!onlyComment) requestAdvertise();
    }

    @Override
    protected int getLayoutId() {
        // onlyComment is set in onCreate, which runs before the layout is inflated, so the choice
        // here is already fixed.
        return onlyComment ? R.layout.fragment_recycler_side_comment : R.layout.fragment_imgtxt_details;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Lets the list's scrolling drive the AppBarLayout's collapse.
        mRefreshLayout.setNestedScrollingEnabled(true);

        mPostComment.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        if (mAppBarLayout != null) {
            // 折叠过半后切换顶栏样式，图标透明度随折叠程度渐变
            mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
                // Distance the bar can still collapse; with a total range of 600 and
                // verticalOffset -200 it is 400.
                appBarScrollRange = appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset);
                if (verticalOffset == 0) {
                    setTopBarStyle(false);
                    mTopBack.setImageAlpha(255);
                    mTopMore.setImageAlpha(255);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    setTopBarStyle(true);
                    mTopBack.setImageAlpha(255);
                    mTopMore.setImageAlpha(255);
                } else {
                    // With offset -150 of 600, percent is 0.25, the dark style stays and alpha is
                    // 0.25/0.5*255 = 127; at percent 0.5 alpha is 0, so the icons fade out before
                    // the style swaps and fade back in after it.
                    float percent = Math.abs(verticalOffset) * 1.0F / appBarLayout.getTotalScrollRange();
                    setTopBarStyle(percent > 0.5F);
                    int alpha = (int) (Math.abs(percent - 0.5F) / 0.5F * 255.0F);
                    mTopBack.setImageAlpha(alpha);
                    mTopMore.setImageAlpha(alpha);
                }
            });
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The position is saved as the view is torn down so a later page for the same contId can
        // restore it.
        presenter.destroy();
        saveScrollPosition();
    }

    /**
     * While the video player is visible the icons are left alone, because updateTopIcons shows the
     * video set; the new state is still stored so updateTopIcons(false) later picks the right set.
     */
    protected void setTopBarStyle(boolean light) {
        if (topBarLight != light) {
            topBarLight = light;
            if (mVideoPlayer.getVisibility() != View.VISIBLE) {
                mTopBack.setImageResource(light ? R.drawable.btn_fanhui_fanbai : R.drawable.btn_fanhui_o_black);
                mTopMore.setImageResource(light ? R.drawable.btn_fenxiang_fanbai : R.drawable.btn_fenxiang_black);
            }
        }
    }

    /**
     * With video showing, the more button becomes a close button, which topShareClick handles by
     * closing the player.
     */
    protected void updateTopIcons(boolean isShowingVideo) {
        if (isShowingVideo) {
            mTopBack.setImageResource(R.drawable.btn_fanhui_white);
            mTopMore.setImageResource(R.drawable.btn_guanbishipin);
        } else {
            mTopBack.setImageResource(topBarLight ? R.drawable.btn_fanhui_fanbai : R.drawable.btn_fanhui_o_black);
            mTopMore.setImageResource(topBarLight ? R.drawable.btn_fenxiang_fanbai : R.drawable.btn_fenxiang_black);
        }
    }

    @Override
    public void onChildEvent(int eventId, Object event) {
        // Outside comment-only mode, the more button is shown only for child event id 4 and hidden
        // for every other id.
        super.onChildEvent(eventId, event);
        if (!onlyComment) {
            if (eventId == 4) {
                mTopMore.setVisibility(View.VISIBLE);
            } else {
                mTopMore.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void registerEventBus() {
        super.registerEventBus();
        // Subscribes the @Subscribe methods below; unregisterEventBus removes them, so events
        // arrive only between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        super.unregisterEventBus();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean handleBackPress() {
        if (!onlyComment) {
            // Short-circuits in order: ContextUtils' back handling first, then closing a visible
            // video, and only then the base handler.
            return ContextUtils.onBackPressed(mContext) || closeVideoPlayer(null) || super.handleBackPress();
        } else {
            return super.handleBackPress();
        }
    }

    /**
     * The event argument is never read, so handleBackPress and topShareClick call this with null;
     * it returns true only when a visible player was closed. INVISIBLE keeps the player's measured
     * height for scrollToComment.
     */
    @Subscribe
    public boolean closeVideoPlayer(ClosePlayerEvent event) {
        if (mVideoPlayer.getVisibility() == View.VISIBLE) {
            mVideoPlayer.setVisibility(View.INVISIBLE);
            mVideoPlayer.release();
            mTopBarContainer.setVisibility(View.VISIBLE);
            updateTopIcons(false);
            return true;
        }
        return false;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Without immersion support the status bar is hidden; otherwise mFakeStatuesBar is used as
        // the status bar view and dark icons are asked for in day mode only.
        if (!StatusBarUtils.isImmersionSupported()) {
            ImmersionBar.hideStatusBar(mActivity.getWindow());
        } else {
            mImmersionBar.statusBarView(mFakeStatuesBar).statusBarDarkFont(!PaperApp.isNightMode(), 0.2f).init();
        }
    }

    /**
     * 加载内容
     *
     * @param baseInfo 数据内容
     */
    @Override
    public void onBaseInfo(BaseInfo baseInfo) {
        // The cast requires every BaseInfo delivered here to be a CommentList.
        showContentDetail((CommentList) baseInfo);
    }

    /**
     * 展示内容
     *
     * @param baseInfo 数据内容
     */
    public void showContentDetail(CommentList baseInfo) {
        // The base handling is called from here, so subclasses that call showContentDetail
        // directly still get it.
        super.onBaseInfo(baseInfo);
        contDetailPage = baseInfo.getContDetailPage();
        if (!onlyComment && !TextUtils.isEmpty(contDetailPage.getCoverPic())) {
            // Loaded with the application context into a throwaway view, so the request is not
            // tied to this fragment's lifecycle and only warms the image cache.
            Glide.with(PaperApp.appContext).load(contDetailPage.getCoverPic()).into(new ImageView(getContext())); // 一次性加载
        }

        // The watermark drawable becomes the background of the first child of the root
        // SwipeBackLayout; with any other root view nothing is set.
        if (AdUtils.isWaterMarkEnabled(contDetailPage.getCltWaterMarkFlag())) {
            Glide.with(this).asDrawable().load(contDetailPage.getWaterMarkPicUrl()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable ad, Transition<? super Drawable> transition) {
                    View content = getView();
                    if (content instanceof SwipeBackLayout) {
                        View childAt = ((SwipeBackLayout) content).getChildAt(0);
                        if (childAt != null) {
                            childAt.setBackground(ad);
                        }
                    }
                }
            });
        }

        content = contDetailPage.getContent();
        // A new share helper is built on each load and replaces the old one.
        shareHelper = createShareHelper(content);
        // 分享时关闭更多工具弹窗
        shareHelper.setListener(() -> {
            if (moreToolFragment != null) {
                moreToolFragment.dismiss();
            }
        });

        pageShareHelper = createPageShareHelper(contDetailPage);

        scrollListener = new CommentScrollListener(((NormDetailsAdapter) mAdapter).getExtraItemCount(), this);
        mRecyclerView.addOnScrollListener(scrollListener);

        // Only the first video is set up; with no videos the player is left unconfigured.
        if (content.getVideos() == null || content.getVideos().isEmpty()) {
        } else {
            String videoUrl = ((VideoObject) content.getVideos().get(0)).getUrl();
            mVideoPlayer.setUp(videoUrl);
            mVideoPlayer.addPlayListener(new PPVideoView.PlayListener() {
                @Override
                public void onComplete(PPVideoView mgr) {
                    mVideoPlayer.setVisibility(View.INVISIBLE);
                    mTopBarContainer.setVisibility(View.VISIBLE);
                    updateTopIcons(false);
                }

                @Override
                public void onError(PPVideoView mgr) {
                    mTopBarContainer.setVisibility(View.VISIBLE);
                }
            });
            // The top bar is visible only while the player's controls are.
            mVideoPlayer.setOnControlVisibleListener(
                    visible -> mTopBarContainer.setVisibility(visible ? View.VISIBLE : View.GONE));

            // The first image becomes the video thumbnail, fetched only when NetworkUtils allows
            // image loading.
            if (content.getImages().size() != 0) {
                String cover = ((ImageObject) content.getImages().get(0)).getUrl();
                if (NetworkUtils.canLoadImage(getContext())) {
                    Glide.with(this).load(cover).into(mVideoPlayer.getThumb());
                }
            }
        }

        if (mPostSwitch != null) {
            // A false tag means the list shows the body and the next tap goes to comments;
            // updateCommentSwitch sets it true once the comments are on screen.
            mPostSwitch.setTag(false);
            String commentCount = content.getCommentNum();
            // hasComment decides whether the count or an empty label is shown and which icon is
            // used.
            boolean hasComment = AdUtils.hasComment(commentCount);
            if (mPostSwitchTxt != null)
                mPostSwitchTxt.setText(hasComment ? commentCount : "");
            if (mPostSwitchImg != null) {
                mPostSwitchImg.setImageResource(hasComment ? R.drawable.btn_youpingluntiaozhuanzhengwen : R.drawable.btn_meipingluntiaozhuanzhengwen);
            }
        }

        // The praise view gets the contId, the current praise count and whether praising is
        // closed.
        boolean closePraise = AdUtils.isPraiseClosed(content.getClosePraise());
        mPostPraise.setPraiseInfo(content.getContId(), content.getPraiseTimes(), closePraise, 0);

        // Restores only when this contId was the last one saved; the posted block runs after that
        // layout, so checkSwitch sees the restored scroll and, if it lands in the comments, both
        // saved positions reset to getFooterItemCount() with offset 0.
        if (restoreScrollPosition(true)) {
            // 恢复位置后同步评论切换状态
            post(() -> {
                if (mPostSwitch != null) {
                    scrollListener.checkSwitch(mRecyclerView, true);
                    if ((Boolean) mPostSwitch.getTag()) {
                        lastPosition = ((NormDetailsAdapter) mAdapter).getFooterItemCount();
                        tmpPosition = ((NormDetailsAdapter) mAdapter).getFooterItemCount();
                        lastOffset = 0;
                        tmpOffset = 0;
                    }
                }
            });
        }

        if (!onlyComment) {
            // The tip appears only on the full page; hideTipToastOnTouch hides it on the first
            // touch down.
            TipToastUtils.show(mTipToast);
        }
    }

    @OnClick
    void topBackClick(View view) {
        mActivity.onBackPressed();
    }

    @OnClick
    void topShareClick(View view) {
        Analytics.onEvent("");
        // While a video shows, this button closes it rather than opening the tool menu.
        if (mVideoPlayer.getVisibility() == View.VISIBLE) {
            closeVideoPlayer(null);
        } else {
            // The menu opens only after content has loaded and while the fragment has a
            // FragmentManager.
            if (!mStateSwitchLayout.isContentShowing()) return;
            if (getFragmentManager() == null) return;
            // The current favorite state is passed in, and this fragment, which implements
            // OnMoreToolListener, is set as the dialog's target.
            moreToolFragment = PostMoreToolFragment.newInstance(AdUtils.isFavorited(content.getIsFavorited()), true);
            moreToolFragment.setTargetFragment(this, 0);
            moreToolFragment.show(getFragmentManager(), PostMoreToolFragment.class.getSimpleName());
        }
    }

    @Optional
    @OnClick
    void postSwitchClick(View view) {
        // Taps before content loads are ignored.
        if (contDetailPage == null) return;
        // The tag is the Boolean stored by showContentDetail or updateCommentSwitch.
        boolean nextComment = (boolean) view.getTag();
        if (!nextComment) {
            // The body position is saved before jumping, so the next tap can return to it through
            // restoreScrollPosition(false).
            saveScrollPosition();
            scrollToPosition(((NormDetailsAdapter) mAdapter).getExtraItemCount());
            if (mAppBarLayout != null) mAppBarLayout.setExpanded(false, false);
        } else if (!restoreScrollPosition(false)) {
            scrollToPosition(((NormDetailsAdapter) mAdapter).getFooterItemCount());
        }
        // Tells the listener which side is now shown.
        scrollListener.setShowComment(!nextComment);
    }

    @OnClick
    void postCommentClick(View view) {
        showCommentInput(null);
    }

    @OnClick
    void postCollectClick(View view) {
        // The bottom button opens the share panel through the share helper, once one exists.
        if (shareHelper != null) shareHelper.showInActivity(mContext);
    }

    @Override
    public void onCollectToggle(Consumer<Boolean> onSuccess) {
        // Collecting needs a logged-in user; otherwise nothing is sent.
        if (!checkLogin()) return;
        toggleCollect(onSuccess);
    }

    void toggleCollect(Consumer<Boolean> onSuccess) {
        // A value of "1" means already favorited, so the tap removes it; onSuccess always receives
        // the resulting state, for example false after a successful removal and true when removal
        // fails.
        if (TextUtils.equals(content.getIsFavorited(), "1")) {
            Consumer<BaseInfo> onDeleteSuccess = baseInfo -> {
                if (baseInfo.getResultCode().equals("1")) {
                    if (onSuccess != null) {
                        onSuccess.accept(false);
                    }
                    content.setIsFavorited("0");
                    ToastUtils.showShort(R.string.uncollect_success);
                } else {
                    if (onSuccess != null) {
                        onSuccess.accept(true);
                    }
                    if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
                        ToastUtils.showShort(baseInfo.getResultMsg());
                    } else {
                        ToastUtils.showShort(R.string.uncollect_fail);
                    }
                }
            };
            // The removal result arrives in onDeleteSuccess, which updates content only on result
            // code "1".
            presenter.removeCollect(new CollectEvent(content.getContId(), onDeleteSuccess));
        } else {
            Consumer<BaseInfo> onAddSuccess = baseInfo -> {
                if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
                    if (onSuccess != null) {
                        onSuccess.accept(true);
                    }
                    content.setIsFavorited("1");
                    ToastUtils.showShort(R.string.collect_success);
                    // A successful add also saves a local record, tagged with getCollectSource().
                    CollectHelper.saveCollect(mContext, content, getCollectSource());
                } else {
                    if (onSuccess != null) {
                        onSuccess.accept(false);
                    }
                    if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
                        ToastUtils.showShort(baseInfo.getResultMsg());
                    } else {
                        ToastUtils.showShort(R.string.collect_fail);
                    }
                }
            };
            // The add result arrives in onAddSuccess; a failure passes false and shows the server
            // message, or a default message when it is empty.
            presenter.addCollect(new CollectEvent(content.getContId(), onAddSuccess));
        }
    }

    @Override
    public void updateCommentSwitch(boolean nextComment) {
        // Does nothing in comment-only mode or when the layout has no switch.
        if (mPostSwitch == null || onlyComment) return;
        String commentCount = content.getCommentNum();
        boolean hasComment = AdUtils.hasComment(commentCount);
        if (mPostSwitchTxt != null) {
            // Showing comments labels the switch with the body text; otherwise it shows the
            // comment count, or nothing when hasComment is false.
            mPostSwitchTxt.setText(nextComment ? mActivity.getString(R.string.post_body) : hasComment ? commentCount : "");
        }
        if (mPostSwitchImg != null) {
            mPostSwitchImg.setImageResource(nextComment ? R.drawable.btn_tiaozhuanpinglin : hasComment ? R.drawable.btn_youpingluntiaozhuanzhengwen : R.drawable.btn_meipingluntiaozhuanzhengwen);
        }
        // Stored for postSwitchClick, which reads it to choose the direction of the next jump.
        mPostSwitch.setTag(nextComment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a true "RESULT" extra triggers a comment refresh;
        // onCommentsLoaded then sees scrollToComment and jumps to the comments.
        if (requestCode == 1) {
            if (data != null && data.getBooleanExtra("RESULT", false)) {
                scrollToComment = true;
                ((NormDetailsPresenter) mPresenter).refreshComments();
            }
        }
    }

    @Override
    public ImageSaveShare getShareType() {
        return shareHelper;
    }

    @Override
    public void refreshAdapter() {
        // The owner helper can fire before an adapter exists, so a null adapter is skipped.
        if (mAdapter != null) {
            ((NormDetailsAdapter) mAdapter).refreshAds();
        }
    }

    @Override
    public void onCommentsLoaded(CommentList data) {
        ((NormDetailsAdapter) mAdapter).refreshComments(data);
        // After a requested jump to the comment header, the listener is put in comment mode and
        // both saved positions point to getFooterItemCount() with offset 0.
        if (scrollToComment) {
            scrollToPosition(((NormDetailsAdapter) mAdapter).commentHeader.getPosition());
            scrollToComment = false;
            scrollListener.setShowComment(true);
            lastPosition = ((NormDetailsAdapter) mAdapter).getFooterItemCount();
            tmpPosition = ((NormDetailsAdapter) mAdapter).getFooterItemCount();
            lastOffset = 0;
            tmpOffset = 0;
        }
    }

    /**
     * 保存页面位置，必须先设置content再调用
     */
    private void saveScrollPosition() {
        // Skipped in comment-only mode and while the state layout is not showing content.
        if (onlyComment) return;
        if (!mStateSwitchLayout.isContentShowing()) return;
        lastContId = content.getContId();
        // The offset is how far the first visible item has scrolled above the top padding: with
        // padding 0 and the item's top at -120 and margin 0, the offset is 120, and restoring with
        // -120 puts it back.
        lastPosition = mLayoutManager.findFirstVisibleItemPosition();
        tmpPosition = lastPosition;
        View firstVisibleChild = mLayoutManager.findViewByPosition(lastPosition);
        if (firstVisibleChild != null) {
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) firstVisibleChild.getLayoutParams();
            int decoratedTop = mLayoutManager.getDecoratedTop(firstVisibleChild) - layoutParams.topMargin;
            lastOffset = mLayoutManager.getPaddingTop() - decoratedTop;
            tmpOffset = mLayoutManager.getPaddingTop() - decoratedTop;
        } else {
            lastOffset = 0;
            tmpOffset = 0;
        }
    }

    /**
     * 恢复页面位置，必须先设置content再调用
     */
    private boolean restoreScrollPosition(boolean isLastContent) {
        // Comment-only mode never restores and reports false.
        if (onlyComment) return false;
        // 恢复RecyclerView位置
        int position;
        int offset;
        if (isLastContent) {
            position = lastPosition;
            offset = lastOffset;
        } else {
            position = tmpPosition;
            offset = tmpOffset;
        }
        // The contId check applies only to the static last position; the tmp values are used
        // without it.
        if (!TextUtils.equals(content.getContId(), lastContId) && isLastContent) {
            return false;
        }
        mRecyclerView.stopScroll();
        int itemCount = ((NormDetailsAdapter) mAdapter).getItemCount();
        // A saved position past the end is clamped: position 30 with 20 items scrolls to item 19
        // at offset 0.
        if (position < itemCount) {
            mLayoutManager.scrollToPositionWithOffset(position, -offset);
        } else {
            mLayoutManager.scrollToPositionWithOffset(itemCount - 1, 0);
        }
        // Any position other than the very top collapses the app bar at once so the restored item
        // is not pushed down by it.
        if (mAppBarLayout != null && (position > 0 || offset > 0))
            mAppBarLayout.setExpanded(false, false);
        return true;
    }

    @Subscribe
    public void postComment(CommentPublishEvent commentPublishEvent) {
        // Publishing goes through the comment presenter; the input dialog posts this event.
        presenter.publishComment(commentPublishEvent);
    }

    @Subscribe
    public void inputComment(InputCommentEvent event) {
        // The event's comment object is the reply target passed to the input dialog.
        showCommentInput(event.commentObject);
    }

    /**
     * Deletes with type "1"; on result code "1" it shows a success toast and reloads the comments,
     * otherwise it shows the server message or a default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(RemoveCommentEvent event) {
        Consumer<BaseInfo> onDeleteResult = baseInfo -> {
            if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
                showDeleteSuccess();
                ((NormDetailsPresenter) mPresenter).reloadComments();
            } else {
                showDeleteFail(baseInfo);
            }
        };
        DeleteCommentEvent removeCommentEvent = new DeleteCommentEvent("1", event.commentId, onDeleteResult);
        presenter.deleteComment(removeCommentEvent);
    }

    private void showCommentInput(CommentObject replyObj) {
        if (content == null) return;
        // Comment input needs a logged-in user and loaded content.
        if (!checkLogin()) return;
        if (onlyComment) {
            Analytics.onEvent("");
        } else {
            Analytics.onEvent("");
        }
        // A null replyObj opens the dialog for a new comment rather than a reply.
        CommentInputFragment.newInstance(content.getContId(), replyObj).show(getChildFragmentManager(), CommentInputFragment.class.getSimpleName());
    }

    private void showDeleteSuccess() {
        ToastUtils.showShort(R.string.delete_success);
    }

    private void showDeleteFail(BaseInfo baseInfo) {
        if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
            ToastUtils.showShort(baseInfo.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }

    @Subscribe
    public void shareContent(ShareEvent shareEvent) {
        // Type 1 shares to QQ, 2 to Qzone, 3 to Sina, 5 uses the page share helper if one exists,
        // and any other value opens the share panel.
        switch (shareEvent.type) {
            case 1:
                shareHelper.shareQq();
                break;
            case 2:
                shareHelper.shareQzone();
                break;
            case 3:
                shareHelper.shareSina();
                break;
            case 5:
                if (pageShareHelper != null) pageShareHelper.share(mActivity);
                break;
            default:
                shareHelper.showInActivity(mContext);
                break;
        }
    }

    @Subscribe
    public void playContentVideo(VideoShowEvent event) {
        // Plays immediately, then records each playback start against this content's contId.
        playVideo(event, true);
        mVideoPlayer.setOnStartListener(
                videoView -> UserActionRecorder.getInstance().recordVideoPlay(content.getContId()));
    }

    public void playVideo(VideoShowEvent event, boolean autoPlay) {
        // Does nothing while the player is already visible; event.data must be an Integer giving
        // the tapped item's vertical position.
        if (mVideoPlayer.getVisibility() != View.VISIBLE) {
            int viewPosition = (Integer) event.data;
            scrollToComment(viewPosition);
            mVideoPlayer.setVisibility(View.VISIBLE);
            // Forces the light state, so closing the video restores the light icon set.
            topBarLight = true;
            updateTopIcons(true);
            if (autoPlay) mVideoPlayer.play();
        }
    }

    /**
     * Collapses the app bar, then scrolls so the adapter's video item lines up with the player;
     * with padding 0, item top 300, viewPosition 40, player height 400 and range 0 the list
     * scrolls by -60.
     */
    public void scrollToComment(int viewPosition) {
        if (mAppBarLayout != null) mAppBarLayout.setExpanded(false, false);
        // 延迟滚动，使视频所在条目移到播放器的位置
        postDelayed(() -> {
            View videoItem = mLayoutManager.findViewByPosition(((NormDetailsAdapter) mAdapter).getVideoPosition());
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) videoItem.getLayoutParams();
            int decoratedTop = mLayoutManager.getDecoratedTop(videoItem) - layoutParams.topMargin;
            int paddingTop = mLayoutManager.getPaddingTop();
            mRecyclerView.scrollBy(0, -(paddingTop - decoratedTop - viewPosition + mVideoPlayer.getHeight() - appBarScrollRange));
        }, 10);
    }

    // 按下时隐藏提示
    boolean hideTipToastOnTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mTipToast.getVisibility() == View.VISIBLE) {
                    mTipToast.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Source tag saved with local collect records; subclasses override it to mark their own
     * source.
     */
    protected String getCollectSource() {
        return "0";
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets ContextUtils react each time the page is hidden.
        ContextUtils.onPageHidden(mContext);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Comments are refreshed whenever the page becomes visible to the user, but only once
        // content is showing.
        if (isVisibleToUser && mStateSwitchLayout != null && mStateSwitchLayout.isContentShowing()) {
            ((NormDetailsPresenter) mPresenter).refreshComments();
        }
    }
}
