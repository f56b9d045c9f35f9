package cn.daltefen.paper.ui.post.videonorm;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.CommentDeleteRequest;
import cn.daltefen.paper.event.CommentPublishEvent;
import cn.daltefen.paper.event.InputCommentEvent;
import cn.daltefen.paper.event.RemoveCommentEvent;
import cn.daltefen.paper.event.CollectEvent;
import cn.daltefen.paper.event.ShareEvent;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.util.AdUtils;
import cn.daltefen.paper.util.ScreenUtils;
import cn.daltefen.paper.util.ViewUtils;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.collect.CollectManager;
import cn.daltefen.paper.ui.advertise.base.AdManager;
import cn.daltefen.paper.ui.base.listener.BasePresenter;
import cn.daltefen.paper.ui.base.listener.ListScrollListener;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.BaseRecyclerAdapter;
import cn.daltefen.paper.ui.dialog.input.comment.InputCommentDialog;
import cn.daltefen.paper.ui.dialog.post.PostMoreToolFragment;
import cn.daltefen.paper.ui.main.presenter.CommentPresenter;
import cn.daltefen.paper.ui.mine.record.MineLogger;
import cn.daltefen.paper.ui.post.videonorm.adapter.VideoNormAdapter;
import cn.daltefen.paper.ui.advertise.base.BaseAdFragment;
import cn.daltefen.sharesdk.content.ContentShare;
import cn.daltefen.sharesdk.share.PageShareHelper;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewNext;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.ThreadMode;

public class VideoNormFragment extends BaseAdFragment implements ListScrollListener.Callback, PostMoreToolFragment.Callback, VideoNormContract.SubjectMoreView {
    @BindView(R.id.video_player)
    PPVideoViewNext mVideoPlayer;
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_share)
    ImageView mTopShare;
    @BindView(R.id.top_container)
    ViewGroup mTopContainer;
    @BindView(R.id.top_back_container)
    ViewGroup mTopBackContainer;

    @BindView(R.id.bottom_bar)
    LinearLayout mBottomBar;
    @BindView(R.id.post_switch)
    LinearLayout mPostSwitch;
    @BindView(R.id.post_switch_img)
    ImageView mPostSwitchImg;
    @BindView(R.id.post_switch_txt)
    TextView mPostSwitchTxt;
    @BindView(R.id.post_comment)
    FancyButton mPostComment;
    @BindView(R.id.post_praise)
    PostPraiseView mPostPraise;

    @BindView(R.id.tip_toast)
    TextView mTipToast;

    @BindView(R.id.fake_statues_bar)
    View mFakeStatuesBar;

    @BindView(R.id.hovering_advertise)
    ImageView mHoveringAdvertise;

    VideoNormAdapter adapter;//for video player

    private boolean fromComment;

    private ContDetailPage contDetailPage;

    ContentObject content;

    PostMoreToolFragment moreToolFragment;

    private ImageSaveShare<ContentObject> contentShareHelper;

    private PageShareHelper pageShareHelper;

    private boolean scrollToNewComment = false;

    private long videoProgress = 0;

    private ListScrollListener scrollListener;

    PPVideoViewNext nextPlayer;

    CommentPresenter commentPresenter;

    // hides the tip toast on the first touch
    final BasePresenter basePresenter = event -> {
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
    };

    @Override
    public void showContent(BaseInfo baseInfo) {
        bindContent((CommentList) baseInfo);
    }

    @Override
    public void showContent(boolean firstPage, BaseInfo baseInfo) {
        showContent(firstPage, (CommentList) baseInfo);
    }

    @Override
    protected BaseRecyclerAdapter onCreateAdapter(BaseInfo result) {
        return createAdapter((CommentList) result);
    }

    @Override
    protected RecyclerPresenter onCreatePresenter() {
        return createPresenter();
    }

    public static VideoNormFragment newInstance(@NonNull String contId, long videoProgress, boolean fromComment) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putLong("key_video_progress", videoProgress);
        args.putBoolean("key_video_from_comment", fromComment);
        VideoNormFragment fragment = new VideoNormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentPresenter = new CommentPresenter(getContext());
        if (getArguments() != null) {
            videoProgress = getArguments().getLong("key_video_progress", 0);
            fromComment = getArguments().getBoolean("key_video_from_comment", false);
        }

    }

    @Override
    public void onInitialized(@Nullable Bundle savedInstanceState) {
        super.onInitialized(savedInstanceState);
        mStateSwitchLayout.setErrorClickListener(view -> {
            if (!ClickUtils.isFastClick(view.getId())) {
                ((VideoNormPresenter) mPresenter).reload();
            }
        });
        mStateSwitchLayout.setBackListener(this::topBackClick);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    protected VideoNormPresenter createPresenter() {
        String contId = getArguments().getString("key_cont_id");
        return new VideoNormPresenter(this, contId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_norm;
    }

    @Override
    protected void initViews(@Nullable Bundle bundle) {
        super.initViews(bundle);
        mTopTitle.setVisibility(View.GONE);
        mPostComment.setTextGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mVideoPlayer.addPlayerListener(new PPVideoView.PlayerListener() {
            @Override
            public void onPrepared(PPVideoView ppVideoView) {
                ((PPVideoViewNext) ppVideoView).hasNextVideo = adapter != null && adapter.relatedCont != null;
            }

            @Override
            public void onCompletion(PPVideoView ppVideoView) {
                PPVideoViewNext player = (PPVideoViewNext) ppVideoView;
                nextPlayer = player;
                if (adapter.relatedCont != null) {
                    player.nextLayout.setVisibility(View.VISIBLE);
                    player.nextBackground.setVisibility(View.VISIBLE);
                    player.nextCancel.setOnClickListener(v -> {
                        if (!ClickUtils.isFastClick(v.getId())) {
                            ((VideoNormPresenter) mPresenter).cancelCountdown("");
                            player.hideNextLayout();
                            player.pause();
                        }
                    });

                    ((VideoNormPresenter) mPresenter).startCountdown("", 5500L, () -> attachVideoPlayer(player));
                } else {
                    player.nextLayout.setVisibility(View.INVISIBLE);
                    player.nextBackground.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (!ScreenUtils.isImmersionSupported()) {
            ImmersionBar.hideStatusBar(mActivity.getWindow());
        } else {
            mImmersionBar.statusBarView(mFakeStatuesBar)
                    .statusBarDarkFont(!PaperApp.isNightMode(), 0.2f)
                    .init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        commentPresenter.destroy();
    }

    @Override
    public void stopPlayer(int type, Object attr) {
        super.stopPlayer(type, attr);
        if (type != 4) {
            mVideoPlayer.pause();
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return ContextUtils.onBackPressed(mContext) || super.onBackPressed();
    }

    protected VideoNormAdapter createAdapter(CommentList result) {
        adapter = new VideoNormAdapter(getContext(), result);
        return adapter;
    }

    public void bindContent(CommentList result) {
        super.showContent(result);
        contDetailPage = result.getContDetailPage();
        content = result.getContDetailPage().getContent();

        if (!TextUtils.isEmpty(contDetailPage.getCoverPic())) {
            Glide.with(PaperApp.appContext).load(contDetailPage.getCoverPic()).into(new ImageView(getContext()));
        }

        if (content.getVideos().size() != 0) {
            String url = content.getVideos().get(0).getUrl();
            mVideoPlayer.setUp(url);
            if (adapter.relatedCont != null) {
                mVideoPlayer.setNextVideoTitle(adapter.relatedCont.getName());
            }
            mVideoPlayer.seekTo(videoProgress);
            videoProgress = 0;
        } else {
            mVideoPlayer.setUp("empty_" + SystemClock.currentThreadTimeMillis());
        }
        if (content.getImages().size() != 0 && NetworkUtils.canLoadImage(getContext())) {
            String url = content.getImages().get(0).getUrl();
            Glide.with(this).load(url).into(mVideoPlayer.getThumb());
        }

        contentShareHelper = createContentShare(content);
        contentShareHelper.setListener(() -> {
            if (moreToolFragment != null) {
                moreToolFragment.dismiss();
            }
        });

        pageShareHelper = createPageShare(contDetailPage);

        mVideoPlayer.setOnStartListener(view -> {
            MineLogger.getInstance().recordPlay(getArguments().getString("key_cont_id"));
            Analytics.onEvent("");
        });

        scrollListener = new ListScrollListener(((VideoNormAdapter) mAdapter).getContentCount(), this);
        mRecyclerView.addOnScrollListener(scrollListener);

        mPostSwitch.setTag(false);
        String commentNum = content.getCommentNum();
        boolean isCommentNumPure = AdUtils.isPositiveCount(commentNum);
        mPostSwitchTxt.setText(isCommentNumPure ? commentNum : "");
        mPostSwitchImg.setImageResource(isCommentNumPure ?
                R.drawable.btn_youpingluntiaozhuanzhengwen : R.drawable.btn_meipingluntiaozhuanzhengwen);

        boolean isPraised = AdUtils.isPraiseClosed(content.getClosePraise());
        mPostPraise.a(content.getContId(), content.getPraiseTimes(), isPraised, 0);

        ((VideoNormPresenter) mPresenter).setDetailPage(result.getContDetailPage());

        scheduleCommentJump();
        ViewUtils.showTip(mTipToast);

        //adjust ad
        if (result.getContDetailPage() != null &&
                !TextUtils.isEmpty(result.getContDetailPage().getAdUrl4())) {
            AdInfo adInfo = AdManager.getInstance().getAdInfo(result.getContDetailPage().getAdUrl4());
            if (adInfo != null) {
                if (!TextUtils.isEmpty(adInfo.getIsMoveable()) && AdUtils.isMoveable(adInfo.getIsMoveable())) {
                    adInfo.setIsMoveable("0");
                }
            }
            AdManager.getInstance().refreshAd(result.getContDetailPage().getAdUrl4());
            loadAd(result.getContDetailPage().getAdUrl4());
        }
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return basePresenter;
    }

    /**
     * 定位到评论
     */
    private void scheduleCommentJump() {
        if (fromComment) {
            fromComment = false;
            new View(mContext).setTag(false);
            ((VideoNormPresenter) mPresenter).postDelayed(300L, () -> mPostSwitch.performClick());
        }
    }

    final void showDeleteSuccess() {
        ToastUtils.showShort(R.string.delete_success);
    }

    private void showDeleteError(BaseInfo result) {
        if (!StringUtils.isEmpty(result.getResultMsg())) {
            ToastUtils.showShort(result.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void postComment(CommentPublishEvent event) {
        commentPresenter.publishComment(event);
    }

    @org.greenrobot.eventbus.Subscribe
    public void inputComment(InputCommentEvent event) {
        if (checkLogin()) {
            InputCommentDialog.newInstance(content.getContId(), event.comment).
                    show(getChildFragmentManager(), InputCommentDialog.class.getSimpleName());
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(RemoveCommentEvent event) {
        final io.reactivex.functions.Consumer<BaseInfo> callback = result -> {
            if (TextUtils.equals(result.getResultCode(), "1")) {
                showDeleteSuccess();
                ((VideoNormPresenter) mPresenter).refreshComments();
            } else {
                showDeleteError(result);
            }
        };
        CommentDeleteRequest request = new CommentDeleteRequest("1", event.commentId, callback);
        commentPresenter.deleteComment(request);
    }

    @org.greenrobot.eventbus.Subscribe
    public void shareContent(ShareEvent event) {
        switch (event.type) {
            case 1:
                contentShareHelper.shareWechat();
                break;
            case 2:
                contentShareHelper.shareMoments();
                break;
            case 3:
                contentShareHelper.shareSina();
                break;
            case 5:
                if (pageShareHelper != null) {
                    if (nextPlayer != null) {//关掉倒计时面板
                        nextPlayer.nextCancel.performClick();
                    }
                    pageShareHelper.sharePoster(mActivity);
                }
                break;
            default:
                contentShareHelper.showInActivity(mContext);
                break;
        }
    }

    @OnClick
    void topBackClick(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            getActivity().onBackPressed();
        }
    }

    @OnClick
    void postSwitchClick(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            boolean isVideoMode = (boolean) view.getTag();
            d(isVideoMode);
        }
    }

    private void d(boolean isVideoMode) {
        scrollToPosition(!isVideoMode ? ((VideoNormAdapter) mAdapter).getContentCount() : ((VideoNormAdapter) mAdapter).getHeaderCount());
        scrollListener.setCommentMode(!isVideoMode);
    }

    @OnClick
    void postCommentClick(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            if (checkLogin()) {
                InputCommentDialog.newInstance(content.getContId(), null).
                        show(getChildFragmentManager(), InputCommentDialog.class.getSimpleName());
            }
        }
    }

    @OnClick
    void postOtherClick(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            contentShareHelper.showInActivity(mContext);
        }
    }

    @OnClick
    void topOtherClick(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            if (mStateSwitchLayout.isContentShowing()) {
                Analytics.onEvent("");
                if (getFragmentManager() != null) {
                    moreToolFragment = PostMoreToolFragment.a(AdUtils.isFavorited(content.getIsFavorited()));
                    moreToolFragment.setTargetFragment(this, 0);
                    moreToolFragment.show(getFragmentManager(), PostMoreToolFragment.class.getSimpleName());
                }
            }
        }
    }

    void attachVideoPlayer(PPVideoViewNext newPlayer) {
        mVideoPlayer = newPlayer;
        newPlayer.reset();
        ((VideoNormPresenter) mPresenter).openNextVideo(((adapter.relatedCont.getContId())), newPlayer.getCurrentPosition());
    }

    void toggleCollect(io.reactivex.functions.Consumer<Boolean> callback) {
        if (TextUtils.equals(content.getIsFavorited(), "1")) {
            io.reactivex.functions.Consumer<BaseInfo> c = result -> {
                if (result.getResultCode().equals("1")) {
                    if (callback != null) {
                        callback.accept(false);
                    }
                    content.setIsFavorited("0");
                    ToastUtils.showShort(R.string.uncollect_success);
                } else {
                    if (callback != null) {
                        callback.accept(true);
                    }
                    if (!StringUtils.isEmpty(result.getResultMsg())) {
                        ToastUtils.showShort(result.getResultMsg());
                    } else {
                        ToastUtils.showShort(R.string.uncollect_fail);
                    }
                }
            };
            commentPresenter.cancelCollect(new CollectEvent(content.getContId(), c));

        } else {
            io.reactivex.functions.Consumer<BaseInfo> c = result -> {
                if (TextUtils.equals(result.getResultCode(), "1")) {
                    if (callback != null) {
                        callback.accept(true);
                    }
                    content.setIsFavorited("1");
                    ToastUtils.showShort(R.string.collect_success);
                    CollectManager.saveCollect(mContext, content, "10");
                } else {
                    if (callback != null) {
                        callback.accept(false);
                    }
                    if (!StringUtils.isEmpty(result.getResultMsg())) {
                        ToastUtils.showShort(result.getResultMsg());
                    } else {
                        ToastUtils.showShort(R.string.collect_fail);
                    }
                }
            };
            commentPresenter.collect(new CollectEvent(content.getContId(), c));
        }
    }


    @Override
    public void onCommentModeChanged(boolean isVideoMode) {
        String commentNum = content.getCommentNum();
        boolean isCommentNumPure = AdUtils.isPositiveCount(commentNum);
        if (isVideoMode) {
            mPostSwitchTxt.setText(R.string.post_body);
            mPostSwitchImg.setImageResource(R.drawable.btn_tiaozhuanpinglin);
        } else {
            mPostSwitchTxt.setText(isCommentNumPure ? commentNum : "");
            mPostSwitchImg.setImageResource(isCommentNumPure ?
                    R.drawable.btn_youpingluntiaozhuanzhengwen : R.drawable.btn_meipingluntiaozhuanzhengwen);
        }
        mPostSwitch.setTag(isVideoMode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null && data.getBooleanExtra("RESULT", false)) {
            scrollToNewComment = true;
            ((VideoNormPresenter) mPresenter).loadNewComments();
        }
    }

    public ImageSaveShare<ContentObject> createContentShare(ContentObject result) {
        return new ContentShare(mContext, result,
                platform -> MineLogger.getInstance().recordShare(platform, "3", "2", result.getContId()));
    }

    public PageShareHelper createPageShare(ContDetailPage result) {
        return new PageShareHelper(mContext, result,
                platform -> MineLogger.getInstance().recordShare(platform, "3", "2", result.getContent().getContId()));
    }

    @Override
    public ImageSaveShare getShareType() {
        return contentShareHelper;
    }

    @Override
    public void onCollectClick(io.reactivex.functions.Consumer<Boolean> callback) {
        if (checkLogin()) {
            toggleCollect(callback);
        }
    }


    public void showContent(boolean firstPage, CommentList result) {
        super.showContent(firstPage, result);

        if (firstPage && result != null) {
            ((VideoNormPresenter) mPresenter).setDetailPage(result.getContDetailPage());
        }
        if (scrollToNewComment) {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                    .scrollToPositionWithOffset(((VideoNormAdapter) mAdapter).commentHeader.getPosition(), 0);
            scrollToNewComment = false;
        }
    }

    @Override
    public void onCommentListRefreshed(CommentList result) {
        ((VideoNormAdapter) mAdapter).updateData(result);
        if (scrollToNewComment) {
            scrollToPosition(((VideoNormAdapter) mAdapter).commentHeader.getPosition());
            scrollToNewComment = false;
        }
    }

    @Override
    public void refreshList() {
        if (mAdapter != null) {
            ((VideoNormAdapter) mAdapter).refreshContent();
        }
    }
}
