/*
 * Shows one video page in a vertical feed. It reads a video detail from its arguments and fills
 * the player, author row, title, credits, praise, comment, tag and ad views from it, then sends
 * analytics events for page views and taps. VideoContPresenter fetches tags and ads and reports
 * content, and answers through the VideoContView callbacks such as showSeriesRecCont, onAdLoaded
 * and onContReported. CommonPresenter handles favorites, and its results reach onFavoriteResult or
 * onUnfavoriteResult through a ResultObserver. A long press on the player runs a speed gesture:
 * onSpeedStart speeds up and fades the controls, onSpeedChange tracks whether the drag crosses the
 * lock line, and onSpeedEnd keeps or drops the speed. Tag, ad and favorite results write back into
 * the shared videoDetail, and most methods dereference it without a null check.
 */
package cn.daltefen.paper.ui.post.video.vertical.content;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import me.yokeyword.fragmentation.SwipeBackLayout;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import cn.daltefen.paper.ui.post.video.vertical.content.OpenSourceHelper;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.body.AdvertisingBody;
import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.network.response.body.VideoDetailBody;
import cn.daltefen.paper.app.FontChangeObservable;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.base.BaseFragmentWithBigData;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.event.FavoriteRequest;
import cn.daltefen.sharesdk.content.VideoShare;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.bean.SeriesRecContBody;
import cn.daltefen.paper.bean.SeriesRecContListBody;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.TagBody;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.custom.view.progress.SeekProgressBar;
import cn.daltefen.paper.share.controller.ShareController;
import cn.daltefen.paper.share.helper.VideoShareDialog;
import cn.daltefen.paper.share.platform.SharePlatformListener;
import cn.daltefen.paper.ui.base.praise.base.PostPraiseChangeListener;
import cn.daltefen.paper.ui.dialog.comment.BottomSheetCommentsDialogFragment;
import cn.daltefen.paper.ui.dialog.post.FullscreenShareFragment;
import cn.daltefen.paper.ui.dialog.post.PostMoreToolFragment;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.post.video.vertical.PaperVerticalVideoFragment;
import cn.daltefen.paper.ui.post.video.vertical.playview.VerticalVideoComponent;
import cn.daltefen.paper.video.OnTouchSpeedListener;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.VideoManager;
import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;
import com.calnolor.paper.databinding.FragmentVerticalVideoContBinding;

import cn.daltefen.paper.ui.post.video.vertical.content.ResultObserver;

import cn.daltefen.paper.ui.post.video.vertical.content.Receiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.login.LoginManager;

import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.user.UserUtils;

import cn.daltefen.paper.ui.post.video.vertical.content.VideoContView;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

import cn.daltefen.paper.lib.channel.ForwardTypeMapper;

import cn.daltefen.paper.lib.font.FontUtils;
import cn.daltefen.paper.lib.display.DensityUtils;
import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.tracker.LogCopier;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.lib.click.ClickUtil;
import cn.daltefen.paper.ui.post.video.vertical.content.CollectNotifier;
import cn.daltefen.paper.ui.post.video.vertical.content.PageKeyHolder;

/**
 * 竖视频
 */
public class PaperVerticalVideoContFragment extends BaseFragmentWithBigData<BigDataHelper>
        implements VideoContView, PostMoreToolFragment.MoreToolListener, PageKeyHolder,
        SeekProgressBar.SeekProgressListener {

    /**
     * Bound in bindView and read by nearly every method after that, so view work can only happen
     * once bindView has run.
     */
    private FragmentVerticalVideoContBinding binding;
    /**
     * Filled from the arguments in initData. The tag list, ad info and favorite flag are later
     * written back into this same object, so later readers see the updated values.
     */
    private VideoDetailBody videoDetail;
    /**
     * Holds the last more-tool sheet shown by onMoreClick, so releasePlayerState can dismiss it
     * before a share dialog opens.
     */
    private PostMoreToolFragment moreToolFragment;
    /**
     * Holds the last sheet from showFullscreenShare; releasePlayerState dismisses it the same way
     * as moreToolFragment.
     */
    private FullscreenShareFragment fullscreenShareFragment;
    /**
     * Created on the first showShareDialog call and reused afterwards, so its share object
     * reflects videoDetail as it was at that first call.
     */
    private VideoShareDialog posterShareHelper;

    private CommonPresenter presenter;
    /**
     * Built with this fragment as its view, so its tag, ad and report results come back through
     * the VideoContView methods below.
     */
    private VideoContPresenter videoPresenter;

    private final String type = "1";
    /**
     * Index of this page in the feed. Position 0 enables the auto-opened comment sheet and the
     * opening-source value in onSupportVisible, and the value is also set as the root view's tag.
     */
    private int position;

    private String pageKey;
    /**
     * Copied from videoDetail in bindVideoDetail only when comments are open; otherwise it stays
     * null, which TextUtils.isEmpty treats as empty.
     */
    private String interactionNum;

    /**
     * Copied from the video's vertical flag in bindVideoDetail. It selects between two event ids
     * for the page view, praise and comment events.
     */
    protected boolean vertical;
    /**
     * Set by onContReported. From then on onSupportVisible stops calling reportCont, so the report
     * is repeated on each visibility only until the presenter confirms it.
     */
    private boolean hidden;
    private boolean showCommentInput;
    private boolean hasAuthor;
    /**
     * Set in onDoubleTap just before the praise click and cleared on praise success or failure, so
     * only the praise that follows a double tap is logged as one.
     */
    private boolean doubleTapped;
    /**
     * Y position where the long-press speed gesture began; isOverThreshold measures the drag
     * distance from here.
     */
    private float touchStartY = 0f;
    /**
     * Drag distance in pixels needed to toggle the speed lock. onCreate replaces it with 150dp
     * converted to pixels, so 200 applies only before onCreate runs.
     */
    private float lockThreshold = 200f;
    //分享控制
    private ShareController shareController = new ShareController();

    /**
     * Android recreates fragments through this no-argument constructor, so all data travels in the
     * arguments bundle that newInstance builds.
     */
    public PaperVerticalVideoContFragment() {
    }

    public static PaperVerticalVideoContFragment newInstance(VideoDetailBody videoDetail, int position, boolean showComment) {
        // The three keys must match the ones initData reads back, or the values come back as null,
        // 0 or false.
        Bundle args = new Bundle();
        args.putParcelable("key_cont_data", videoDetail);
        args.putInt("key_position", position);
        args.putBoolean("key_show_comment_input", showComment);
        PaperVerticalVideoContFragment fragment = new PaperVerticalVideoContFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.n5;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // requireArguments throws when no arguments were set, so this fragment must be created
        // through newInstance.
        Bundle bundle = requireArguments();
        videoDetail = (VideoDetailBody) bundle.getParcelable("key_cont_data");
        position = bundle.getInt("key_position");
        showCommentInput = bundle.getBoolean("key_show_comment_input");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CommonPresenter(requireContext());
        // Both presenters are created once per fragment; onDestroyView stops them when the view
        // goes away.
        videoPresenter = new VideoContPresenter(this);
        // Converts 150dp for the current screen density, so the lock drag distance feels the same
        // on different screens.
        lockThreshold = DensityUtils.dp2px(150f, requireContext());
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // When the root view is a SwipeBackLayout wrapper, the layout content is its first child,
        // so the binding is made on that child instead.
        binding = FragmentVerticalVideoContBinding.bind(view instanceof SwipeBackLayout ? ((SwipeBackLayout) view).getChildAt(0) : view);
        binding.overlayLayout.setOnClickListener(this::openComments);
        binding.titleText.setOnClickListener(this::openCommentsFromBottom);
        // onExpandClick keeps the expanded state in this view's selected flag, so the listener has
        // to stay on this same view.
        binding.shareLayout.setOnClickListener(this::onExpandClick);
        //分享
        binding.countText.setOnClickListener(this::onShareClick);
        //作者
        binding.orderBinding.name.setOnClickListener(this::onAuthorClick);
        binding.orderBinding.badge.setOnClickListener(this::onAuthorClick);
        //点击更多
        binding.durationText.setOnClickListener(this::onMoreClick);
        binding.iconImage.setOnClickListener(this::onMoreClick);
        //广告
        binding.adBinding.constraintLayout.setOnClickListener(this::onAdClick);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the removal in onDestroyView so the seek bar never calls back into a
        // fragment whose view is gone.
        binding.progressBar.addOnSeekBarChangeListener(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Starts the link-ad request before binding. bindVideoDetail then hides the ad row for a
        // link ad until onAdLoaded supplies the fetched ad.
        requestAdByLink();
        //视频详情
        bindVideoDetail();
        // Computed only after bindVideoDetail, because that is where interactionNum gets set from
        // the video detail.
        boolean emptyComment = TextUtils.equals(interactionNum, "0")
                || TextUtils.equals(interactionNum, "");
        // 首项、允许展开 且进页面评论默认弹起 评论是开放状态，打开评论弹窗
        if (position == 0 && showCommentInput && !videoDetail.getCloseComment()) {
            BottomSheetCommentsDialogFragment.newInstance(videoDetail.getContId(),
                    "", emptyComment, false,
                    "2").setNewLogObject(buildCommentLogObject()).showDialog(getChildFragmentManager());
        }
        if (getView() != null){
            // Tags the root view with the feed position, so code holding the view can find which
            // page it belongs to.
            getView().setTag(position);
        }
        //初始化
        binding.videoComponent.setSeekBar(binding.progressBar);
        binding.videoComponent.addSeekingHideView(binding.seekLayout);
        binding.videoComponent.addSeekingHideView(binding.commentLayout);
        binding.videoComponent.addSeekingHideView(binding.shareLayout);
        binding.videoComponent.setOnVideoClickListener(new VerticalVideoComponent.VideoActionListener() {
            @Override
            public void onFullScreenToggle() {
                Map<String, String> map = new HashMap<>(2);
                map.put("channel", ForwardTypeMapper.getChannelName(videoDetail));
                Analytics.onEvent("620", map);
            }

            @Override
            public void onMoreClick() {
                //更多
                if (getParentFragment() instanceof PaperVerticalVideoFragment) {
                    ((PaperVerticalVideoFragment) getParentFragment()).shareCurrentVideo();
                    if (videoDetail != null) {
                        ChannelTracker.trackMoreClick(videoDetail.getNewLogObject());
                    }
                }

                Map<String, String> subMap = new HashMap<>(2);
                subMap.put("page", "视频详情页");
                Analytics.onEvent("583", subMap);
            }

            @Override
            public void onClose() {
                finishActivity();
            }

            @Override
            public void onDoubleTap() {
                //双击
                doubleTapped = true;
                // Praise is skipped entirely when it is closed. For the default style the
                // animation starts at once, and performClick then runs the normal praise path and
                // its listener.
                if (!UserUtils.isPraiseClosed(videoDetail.getClosePraise())) {
                    if (UserUtils.isDefaultPraiseStyle(String.valueOf(videoDetail.getPraiseStyle()))) {
                        showPraiseAnimation();
                    }
                    binding.praiseView.performClick();
                }
            }
        });
        binding.videoComponent.setOnTouchSpeedListener(new OnTouchSpeedListener() {

            // Worked example: with binding.speedView.getY() = 1500 and lockThreshold = 450, the threshold
            // is 1050. From touchStartY = 800, y = 1100 gives false, since the 300 drag is not
            // over 450. y = 1300 gives true, since it is past 1050 and the drag of 500 is over
            // 450. Any y below 1500 is true whatever the drag.
            public boolean isOverThreshold(float y) {
                float threshold = binding.speedView.getY() - lockThreshold;
                return y > threshold && y - touchStartY > lockThreshold || y > binding.speedView.getY();
            }

            @Override
            public void onSpeedEnd() {
                // 记录刚才停止倍速的锁定状态
                boolean preLockState = binding.videoComponent.getCurrentLockState();
                // 当前的锁定状态
                boolean curLockState;
                if (binding.videoComponent.getLockCurrentItemSpeed()) {
                    curLockState = !preLockState;
                } else {
                    curLockState = preLockState;
                }
                // 挂载当前锁定状态
                binding.videoComponent.setCurrentLockState(curLockState);
                if (preLockState != curLockState) {
                    ToastUtil.showCenter(curLockState ? R.string.Zb : R.string.ac);
                    if (curLockState) {
                        Map<String, String> map = new HashMap<>(4);
                        map.put("article_ID", videoDetail.getContId());
                        map.put("article_title", videoDetail.getName());
                        map.put("click_type", "下滑锁定");
                        map.put("duration", videoDetail.getVideos().getDuration());
                        Analytics.onEvent("665", map);
                    }
                }
                // When unlocked the speed falls back to 1x; when locked it keeps the 2x set by
                // onSpeedStart.
                if (!curLockState) {
                    binding.videoComponent.setSpeed(1f);
                }
                setControlsAlpha(1f);
                binding.speedView.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                // Re-enables the paging that onSpeedStart disabled, so the feed can swipe again.
                if (getParentFragment() instanceof PaperVerticalVideoFragment) {
                    ((PaperVerticalVideoFragment) getParentFragment()).enablePaging();
                }
            }

            @Override
            public void onSpeedChange(float x, float y) {
                // Haptic feedback fires only on the move from not crossed to crossed, because
                // lockCurrentItemSpeed guards it. The flag stays true while the finger stays past
                // the line and is cleared once it goes back. The speed view shows an unlock hint
                // when already locked and a lock hint otherwise.
                boolean lockState = binding.videoComponent.getCurrentLockState();
                boolean lockCurrentItemSpeed = binding.videoComponent.getLockCurrentItemSpeed();
                if (isOverThreshold(y) && !lockCurrentItemSpeed) {
                    ViewCompat.performHapticFeedback(binding.speedView, HapticFeedbackConstants.LONG_PRESS);
                    lockCurrentItemSpeed = true;
                } else {
                    if (!isOverThreshold(y)) {
                        lockCurrentItemSpeed = false;
                    }
                }
                binding.videoComponent.setLockCurrentItemSpeed(lockCurrentItemSpeed);
                if (lockState) {
                    binding.speedView.setUnLock(lockCurrentItemSpeed);
                } else {
                    binding.speedView.setLock(lockCurrentItemSpeed);
                }
            }

            @Override
            public void onSpeedStart(float x, float y) {
                // 长按开启倍速-记录位置信息
                touchStartY = y;
                // When the speed is already locked it is left as is; otherwise the gesture
                // switches playback to 2x.
                if (binding.videoComponent.getCurrentLockState()) {
                    binding.speedView.setUnLock(false);
                } else {
                    binding.speedView.setLock(false);
                    binding.videoComponent.setSpeed(2f);
                }
                setControlsAlpha(0f);
                binding.speedView.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.INVISIBLE);
                // Paging is disabled so a vertical drag adjusts the lock instead of swiping to
                // another video.
                if (getParentFragment() instanceof PaperVerticalVideoFragment) {
                    ((PaperVerticalVideoFragment) getParentFragment()).disablePaging();
                }
                Map<String, String> map = new HashMap<>(4);
                map.put("article_ID", videoDetail.getContId());
                map.put("article_title", videoDetail.getName());
                map.put("click_type", "长按");
                map.put("duration", videoDetail.getVideos().getDuration());
                Analytics.onEvent("665", map);
            }
        });
        // On each emission the tag views get the current font again; the emitted id is passed on
        // but not used by onSeriesTagsRefresh.
        FontChangeObservable.INSTANCE.subscribe(this, (Observer<String>) tagId -> {
            onSeriesTagsRefresh(tagId);
        });
        // 无series_tag_list数据时请求标签
        if (videoDetail.getSeriesTagList() == null) {
            videoPresenter.requestSeriesTags(videoDetail.getContId());
        }
        //分享控制
        if (videoDetail.getShareInfo() != null) {
            shareController.setShareInfo(videoDetail.getShareInfo());
        }
    }

    @Override
    protected BigDataHelper createBigDataHelper() {
        // Built from whatever videoDetail holds at the moment the base class calls this method.
        return new BigDataHelper(videoDetail);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.progressBar.removeOnSeekBarChangeListener(this);
        // Stops both presenters here, paired with their creation in onCreate.
        presenter.cancelAll();
        videoPresenter.destroy();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!hidden) {
            videoPresenter.reportCont(videoDetail.getContId());
        }
        // The vertical flag selects both the event id and the page type label sent with the event.
        String pageId = vertical ? "563" : "394";
        String pageType = vertical ? "竖视频" : "横视频";
        String channel = ForwardTypeMapper.getChannelName(videoDetail);
        Map<String, String> map = new HashMap<>(4);
        // On the first page the source is taken in this order: OpenSourceHelper, then the video's
        // openFrom, then a fixed "other" label. Example: an empty helper source with openFrom
        // "push" sends "push". Later pages always send the waterfall label.
        if (position == 0) {
            String source = OpenSourceHelper.getSource(videoDetail);
            if (TextUtils.isEmpty(source)) {
                if (TextUtils.isEmpty(videoDetail.getOpenFrom())) {
                    //其他
                    map.put("source", "其他");
                } else {
                    map.put("source", videoDetail.getOpenFrom());
                }
            } else {
                map.put("source", source);
            }
        } else {
            map.put("source", "竖视频瀑布流");
        }
        map.put("channel", channel);
        Analytics.onEvent(pageId, map);

        Map<String, String> subMap = new HashMap<>(3);
        subMap.put("channel", channel);
        subMap.put("type", pageType);
        // The second event always carries the channel, page type and the tag recommendation type,
        // whether or not they are empty.
        subMap.put("rec_type", videoDetail.getSeriesTagRecType());
        Analytics.onEvent("9", subMap);
    }
    @Override
    public void onStartTrackingTouch(SeekProgressBar seekBar) {
        // Hides the tag row while the user drags the seek bar, but only when tags exist;
        // onStopTrackingTouch shows it again under the same condition.
        if (videoDetail == null) {
            return;
        }
        //拖拽开始的时候 如果当前是tab展示态 走隐藏
        ArrayList<TagBody> seriesTagList = videoDetail.getSeriesTagList();
        if (seriesTagList != null && !seriesTagList.isEmpty()) {
            if (binding.likeLayout.getVisibility() == View.VISIBLE) {
                binding.likeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekProgressBar seekBar) {
        if (videoDetail == null) {
            return;
        }
        //拖拽结束的时候
        ArrayList<TagBody> seriesTagList = videoDetail.getSeriesTagList();
        if (seriesTagList != null && !seriesTagList.isEmpty()) {
            if (binding.likeLayout.getVisibility() == View.GONE) {
                //展示tag组件
                binding.likeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekProgressBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void showSeriesRecCont(SeriesRecContListBody seriesRecContListBody) {
        if (seriesRecContListBody == null) {
            return;
        }
        if (seriesRecContListBody.getList() == null || seriesRecContListBody.getList().isEmpty()) {
            return;
        }
        // The cast assumes the first entry is a SeriesRecContBody; any other type throws
        // ClassCastException.
        SeriesRecContBody seriesRecContBody = (SeriesRecContBody) seriesRecContListBody.getList().get(0);
        if (seriesRecContBody.getSeriesTagList() == null) {
            return;
        }
        //1.初始化tags
        if (!(videoDetail.getSeriesTagList() != null && !videoDetail.getSeriesTagList().isEmpty())) {
            videoDetail.setSeriesTagList(seriesRecContBody.getSeriesTagList());
            bindSeriesTags();
        }
    }

    @Override
    public void onLoadFailed(Throwable throwable, boolean timeout) {

    }

    @Override
    public void setPageKey(String key) {
        pageKey = key;
    }

    @Override
    public String getPageKey() {
        return pageKey;
    }

    @Override
    public void onAdLoaded(AdvertisingBody advertisingBody) {
        // Stores the fetched ad in videoDetail so that a later onAdClick opens this ad rather than
        // the link placeholder.
        videoDetail.setAdInfo(advertisingBody);
        showAd(advertisingBody);
    }

    public VideoDetailBody getVideoDetail() {
        return videoDetail;
    }

    @Override
    public void toggleCollect(boolean isCollected, io.reactivex.functions.Consumer<Boolean> consumer) {
        doCollect(isCollected, value -> {
            try {
                consumer.accept((Boolean) value);
            } catch (Exception ignored) {
            }
        });
    }

    @Override
    public ImageSaveShare getShareType() {
        // Each call builds a fresh share object from the current videoDetail; completed shares are
        // reported with the content id.
        return new VideoShare(requireContext(), buildShareObject(),
                shareChannel -> ChannelTracker.reportShare(shareChannel, "3", "2", videoDetail.getContId()));
    }

    public void doCollect(boolean newCollectValue, Receiver callback) {
        // Nothing happens, and the callback is never called, unless the login check passes.
        if (LoginManager.getInstance().checkLogin()) {
            requestCollect(newCollectValue, callback);
        }
    }

    @Override
    public void onContReported(Object params) {
        // Marks the content as reported, so onSupportVisible stops calling reportCont.
        this.hidden = true;
    }

    /**
     * Dismisses any open more-tool or fullscreen-share sheet. If the current player view is in
     * fullscreen, it also calls entryFullScreen on the host activity, which must be a
     * BaseActivity, and the player view must be a PPVideoView.
     */
    protected void releasePlayerState(){
        if (moreToolFragment != null) {
            moreToolFragment.dismiss();
        }
        if (fullscreenShareFragment != null) {
            fullscreenShareFragment.dismiss();
        }
        IPlayerView view = VideoManager.getInstance().getCurrentView();
        if (view != null && ((PPVideoView) view).isFullscreen()) {
            ((BaseActivity) requireContext()).entryFullScreen();
        }
    }

    private void requestCollect(boolean newCollectValue, Receiver callback) {
        long start = System.currentTimeMillis();
        // true calls removeFavorite and false calls addFavorite. Either way the server result goes
        // through ResultObserver.onNext into the receiver, which passes it to the matching result
        // handler.
        if (newCollectValue) {
            //取消收藏
            Receiver unCollectCall = result -> onUnfavoriteResult(callback,
                    (BaseInfo) result);
            ResultObserver observer = new ResultObserver();
            observer.receiver = unCollectCall;
            presenter.removeFavorite(new FavoriteRequest(videoDetail.getContId(), observer::onNext));
        } else {
            //收藏
            Receiver collectCall = result -> onFavoriteResult(callback,
                    (BaseInfo) result);
            ResultObserver observer = new ResultObserver();
            observer.receiver = collectCall;
            presenter.addFavorite(new FavoriteRequest(videoDetail.getContId(), observer::onNext));
        }
    }

    private void onUnfavoriteResult(Receiver callback, BaseInfo result) {
        // Result code "1" means success: the callback gets false, meaning no longer favorited, and
        // the local flag becomes "0". On failure the callback gets true, so the item stays
        // favorited, and the server message is shown, or a fallback string when the message is
        // empty.
        if (TextUtils.equals("1", result.getResultCode())) {
            //取消收藏
            if (callback != null) {
                callback.accept(false);
            }
            videoDetail.setFavorited("0");
            ToastUtil.showRes(R.string.Yd);
        } else {
            if (callback != null) {
                callback.accept(true);
            }
            //提示失败信息
            String errorMsg = result.getResultMsg();
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtil.showText(errorMsg);
            } else {
                ToastUtil.showRes(R.string.Xd);
            }
        }
    }

    private void onFavoriteResult(Receiver callback, BaseInfo result) {
        // Mirrors onUnfavoriteResult. On success the callback gets true, the flag becomes "1", and
        // a collect notice and collect report follow; on failure the callback gets false and an
        // error toast is shown.
        if (TextUtils.equals("1", result.getResultCode())) {
            //收藏
            if (callback != null) {
                callback.accept(true);
            }
            videoDetail.setFavorited("1");
            //提示收藏成功
            ToastUtil.showRes(R.string.b1);
            CollectNotifier.onCollected(requireContext(), videoDetail);
            // 收藏成功时上报
            ChannelTracker.reportCollect(videoDetail.getContId());
        } else {
            if (callback != null) {
                callback.accept(false);
            }
            //提示失败信息
            String errorMsg = result.getResultMsg();
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtil.showText(errorMsg);
            } else {
                ToastUtil.showRes(R.string.Y0);
            }
        }
    }

    private void showSharePoster(VideoDetailBody videoDetailBody) {
        // Does nothing without share info. Otherwise it marks the share log play style as
        // "default" and opens the poster share, which is limited when the poster share flag is
        // closed.
        ShareInfo shareInfo = videoDetailBody.getShareInfo();
        if (null == shareInfo) {
            return;
        }
        setPlayStyle(false);
        String closePosterShare = shareInfo.getClosePosterShare();
        VideoShareDialog helper = new VideoShareDialog(buildShareObject());
        helper.setPlatformListener(new SharePlatformListener() {
            @Override
            public void onShare(String shareChannel) {
                super.onShare(shareChannel);
                ChannelTracker.reportShare(shareChannel, "3", "2", videoDetailBody.getContId());
            }
        }).showPoster(getChildFragmentManager(), UserUtils.isPosterShareClosed(closePosterShare));
    }

    //设置播放样式
    private void setPlayStyle(boolean playEntire) {
        // Writes the play style into the share info's log object, "all" for a whole-play share and
        // "default" otherwise; nothing is written when the share info or its log object is
        // missing.
        if (null != videoDetail && null != videoDetail.getShareInfo()) {
            NewLogObject newLogObject = videoDetail.getShareInfo().getNewLogObject();
            if (newLogObject != null) {
                newLogObject.getExtraInfo().setPlay_style(playEntire ? "all" : "default");
            }
        }
    }

    private ContentObject buildShareObject() {
        // Without share info an empty ContentObject is returned. With share info the object is
        // filled in, and the share info's page field is also set here.
        ShareInfo shareInfo = videoDetail.getShareInfo();
        ContentObject contentObject = new ContentObject();
        if (null != shareInfo) {
            contentObject.setName(videoDetail.getName());
            contentObject.setSummary(shareInfo.getSummary());
            contentObject.setSharePic(shareInfo.getSharePic());
            contentObject.setShareUrl(shareInfo.getShareUrl());
            contentObject.setCoverPic(shareInfo.getCoverPic());
            contentObject.setQrCodeShareUrl(shareInfo.getQrCodeShareUrl());
            contentObject.setHideVideoFlag(shareInfo.getHideVideoFlag());
            contentObject.setContId(videoDetail.getContId());
            contentObject.setUmPage("视频详情页");
            contentObject.setShareInfo(shareInfo);
            shareInfo.setPage("视频详情页");
        }
        return contentObject;
    }

    private void showShareDialog(String body) {
        // Built only once. setPlayStyle(true) therefore runs only on the first call, and later
        // calls reuse the first share object.
        if (posterShareHelper == null) {
            posterShareHelper = new VideoShareDialog(buildShareObject());
            setPlayStyle(true);
        }

        // Closes any open sheets and handles the fullscreen player before the share dialog is
        // shown.
        releasePlayerState();

        posterShareHelper.showShare(getChildFragmentManager(), body, new SharePlatformListener() {
            @Override
            public void onShare(String shareChannel) {
                super.onShare(shareChannel);
                ChannelTracker.reportShare(shareChannel, "3", "2", videoDetail.getContId());
            }
        });
    }

    private void applyTextViewStyle() {
        // Reapplies the font to every TextView child of the flipper; children of other types are
        // skipped.
        if (binding.flipperView.getChildCount() > 0) {
            for (int i = 0; i < binding.flipperView.getChildCount(); i++) {
                View view = binding.flipperView.getChildAt(i);
                if (view instanceof TextView) {
                    FontUtils.applyFont((TextView) view);
                }
            }
        }
    }

    //展示至tag轮播
    private void bindSeriesTags() {
        // Callers must clear binding.flipperView first, because this method appends one view per tag.
        ArrayList<TagBody> seriesTagList = videoDetail.getSeriesTagList();
        if (seriesTagList == null || seriesTagList.isEmpty()) {
            binding.likeLayout.setVisibility(View.GONE);
            return;
        }
        // Example: 3 tags add 3 text views that flip automatically, while a single tag adds one
        // view and flipping stays off.
        binding.likeLayout.setVisibility(View.VISIBLE);
        for (TagBody tagBody : seriesTagList) {
            TextView textView = createTagView(binding.flipperView.getContext());
            textView.setText(getString(R.string.k9, tagBody.getTag()));
            textView.setOnClickListener(v -> onSeriesTagClick(tagBody, v));
            binding.flipperView.addView(textView);
        }
        // Tapping the cover image opens the tag currently shown, and tapping the share image does
        // the same by delegating to it.
        binding.coverImage.setOnClickListener(this::onTagFlipClick);
        binding.shareImage.setOnClickListener(this::onTagNextClick);
        if (seriesTagList.size() > 1) {
            binding.flipperView.setAutoStart(true);
            binding.flipperView.startFlipping();
        } else {
            binding.flipperView.setAutoStart(false);
            binding.flipperView.stopFlipping();
        }
    }

    /**
     * Each tag view fills its parent and uses one ellipsized line, so long tag names are cut off
     * at the end.
     */
    private TextView createTagView(Context context) {
        TextView textView = new TextView(context);
        //文字设置
        textView.setTextSize(14f);
        int color = context.getColor(R.color.V0);
        textView.setTextColor(color);
        textView.setSingleLine(true);
        textView.setMaxLines(1);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        //其余属性设置
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(params);
        FontUtils.applyFont(textView);
        return textView;
    }

    private NewLogObject buildCommentLogObject() {
        NewLogObject videoDetailLogObject = videoDetail.getNewLogObject();
        // Uses the LogCopier result, with pub_pyq set to "1" or "0" from AppConfig; a null result
        // is returned as it is.
        NewLogObject newLogObject = LogCopier.copy(videoDetailLogObject);
        if (newLogObject != null && newLogObject.getExtraInfo() != null) {
            newLogObject.getExtraInfo().setPub_pyq(AppConfig.isPubPyq() ? "1" : "0");
        }
        return newLogObject;
    }

    //评论打开
    private void openComments(View v) {
        // Unlike openCommentsFromBottom, this always passes true as the third argument, whatever
        // the comment count, and logs no comment-entry event.
        BottomSheetCommentsDialogFragment.newInstance(videoDetail.getContId(),
                "", true, false, "2")
                .setNewLogObject(buildCommentLogObject())
                .setPageId(vertical ? "566" : "621")
                .showDialog(getChildFragmentManager());
    }

    //评论打开
    private void openCommentsFromBottom(View v) {
        // The third argument is true when the count is empty or "0", the same test bindVideoDetail
        // uses to choose the placeholder title.
        BottomSheetCommentsDialogFragment.newInstance(videoDetail.getContId(),
                "", TextUtils.isEmpty(interactionNum) || TextUtils.equals(interactionNum, "0"), false,
                "2").setNewLogObject(buildCommentLogObject())
                .setPageId(vertical ? "566" : "621")
                .showDialog(getChildFragmentManager());
        //底部评论 621
        logCommentEntry(false);
    }

    private void requestAdByLink() {
        // Requests an ad only when the video carries ad info with a non-empty link URL; the result
        // comes back through onAdLoaded.
        if (null == videoDetail || null == videoDetail.getAdInfo() || TextUtils.isEmpty(videoDetail.getAdInfo().getLinkAdUrl())) {
            return;
        }
        videoPresenter.requestAd(videoDetail.getAdInfo().getLinkAdUrl());
    }

    private void bindVideoDetail() {
        // Leaves every view unbound, and vertical false, when the detail or its video info is
        // missing.
        if (videoDetail == null || videoDetail.getVideos() == null) return;
        vertical = videoDetail.getVideos().getVertical();
        //封面图
        String coverUrl;
        // Prefers the content picture for the thumbnail and falls back to the video's own cover
        // URL when that is empty.
        if (TextUtils.isEmpty(videoDetail.getPic())) {
            coverUrl = videoDetail.getVideos().getCoverUrl();
        } else {
            coverUrl = videoDetail.getPic();
        }
        ImageLoader.getInstance().load(coverUrl, binding.videoComponent.getThumb(), ImageLoader.videoOptions());
        //作者
        UserBody userBody = videoDetail.getAuthorInfo();
        // The fullscreen button shows only for videos whose vertical-video flag is false.
        binding.videoComponent.setFullScreenVisible(!videoDetail.getVideos().getVerticalVideo());
        // The author row shows only for an author with a non-empty user id; otherwise hasAuthor
        // stays false and the row is hidden.
        if (userBody != null && !TextUtils.isEmpty(userBody.getUserId())) {
            binding.orderBinding.orderView.bindOrder(userBody, null,"600");
            binding.orderBinding.orderView.setPageType(10002);
            binding.orderBinding.container.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(userBody.getPic(), binding.orderBinding.badge, ImageLoader.avatarOptions());
            if (UserUtils.showFlame(userBody)) {
                binding.orderBinding.avatar.setVisibility(View.VISIBLE);
            } else {
                binding.orderBinding.avatar.setVisibility(View.INVISIBLE);
            }
            // Shortens the author name to 11 characters, using the given resource string as the
            // ellipsis text.
            String name = ClipboardUtils.ellipsize(userBody.getSname(), getString(R.string.k2), 11);
            binding.orderBinding.name.setText(name);
            // hasAuthor makes onExpandClick leave binding.nameText, binding.progressLayout and binding.timeText hidden.
            binding.moreLayout.setOrientation(LinearLayout.VERTICAL);
            hasAuthor = true;
        } else {
            binding.orderBinding.container.setVisibility(View.GONE);
        }
        //标题
        String name = videoDetail.getName();
        if (!TextUtils.isEmpty(name)) {
            binding.descriptionText.setText(name);
        }
        String summary = videoDetail.getSummary();
        if (!TextUtils.isEmpty(summary)) {
            binding.viewsText.setText(summary);
        }
        //内容作者
        String author = videoDetail.getAuthor();
        if (!TextUtils.isEmpty(author)) {
            binding.nameText.setText(author);
        }
        //时间、地点
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String time = videoDetail.getPubTime();
        if (!TextUtils.isEmpty(time)) {
            builder.append(time);
        }
        String location = videoDetail.getLocation();
        String prefix = "  ";
        // The two-space gap is always added, even with no location; for example, time "10:00" with
        // no location gives "10:00  ".
        builder.append(prefix + (TextUtils.isEmpty(location) ? "" : location));
        //时间
        binding.followText.setText(builder);
        String source = videoDetail.getSource();
        if (!TextUtils.isEmpty(source)) {
            binding.shareCountText.setText(requireContext().getString(R.string.Xb, source));
        }
        String responEditor = videoDetail.getResponEditor();
        if (!TextUtils.isEmpty(responEditor)) {
            binding.commentCountText.setText(requireContext().getString(R.string.F9, responEditor));
        }
        String checkUser = videoDetail.getCheckUser();
        if (!TextUtils.isEmpty(checkUser)) {
            binding.timeText.setText(requireContext().getString(R.string.L0, checkUser));
        }
        String imageEditor = videoDetail.getImageEditor();
        if (!TextUtils.isEmpty(imageEditor)) {
            binding.subtitleText.setText(requireContext().getString(R.string.c4, imageEditor));
        }
        // With comments closed, the comment entry and bottom bar are hidden and the more text and
        // divider are shown instead; the open case does the reverse and fills in the count.
        if (videoDetail.getCloseComment()) {
            binding.titleText.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.durationText.setVisibility(View.VISIBLE);
            binding.bottomDividerView.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.durationText.setVisibility(View.GONE);
            binding.bottomDividerView.setVisibility(View.GONE);
            interactionNum = videoDetail.getInteractionNum();
            // An empty or "0" count shows a placeholder string instead of the number.
            if (TextUtils.isEmpty(interactionNum) || TextUtils.equals(interactionNum, "0")) {
                binding.titleText.setText(getString(R.string.Y7));
            } else {
                binding.titleText.setText(interactionNum);
            }
        }

        if (!TextUtils.isEmpty(checkUser)) {
            binding.timeText.setText(requireContext().getString(R.string.L0, checkUser));
        }
        boolean closePraise = UserUtils.isPraiseClosed(videoDetail.getClosePraise());
        //点赞
        if ("1".equals(videoDetail.getClosePraise())) {
            binding.praiseView.setVisibility(View.GONE);
        } else {
            binding.praiseView.setVisibility(View.VISIBLE);
            binding.praiseView.setHasPraised(videoDetail.isPraised());
            binding.praiseView.setSubmitBigData(false);
            binding.praiseView.setListContObject(videoDetail);
            binding.praiseView.setup(videoDetail.getContId(), videoDetail.getPraiseTimes(), closePraise);
            binding.praiseView.setPostPraiseStyle(videoDetail.getPraiseStyle());
            binding.praiseView.setPostPraiseChangeListener(new PostPraiseChangeListener() {
                public void onPraiseStateChanged(boolean b) {

                }

                @Override
                public void onPraiseSuccess(PraiseResult praiseResult) {
                    // Picks the style label from the praise style, candle first, then hand, then
                    // default. Only the default style plays the animation here.
                    Map<String, String> praiseBigDataParams = new HashMap<>();
                    String paramPraiseStyle;
                    if (UserUtils.isCandleStyle(NumberParser.toInt(videoDetail.getPraiseStyle()))) {
                        paramPraiseStyle = "light";
                        praiseBigDataParams.put("style", "蜡烛");
                    } else if (UserUtils.isHandStyle(NumberParser.toInt(videoDetail.getPraiseStyle()))) {
                        paramPraiseStyle = "hand";
                        praiseBigDataParams.put("style", "合手");
                    } else {
                        paramPraiseStyle = "default";
                        praiseBigDataParams.put("style", "默认");
                        showPraiseAnimation();
                    }
                    NewLogObject newLogObject = videoDetail.getNewLogObject();
                    newLogObject = LogCopier.copy(newLogObject);
                    if (newLogObject != null) {
                        newLogObject.getExtraInfo().setAct_object_id(videoDetail.getContId());
                        newLogObject.getExtraInfo().setAct_object_type("content");
                    }
                    // A double-tap praise is logged as such. Otherwise the long-press state of the
                    // praise view picks between the long and normal praise events.
                    if (doubleTapped) {
                        praiseBigDataParams.put("click_item", "双击点赞");
                        praiseBigDataParams.put("type", "点击");
                        ChannelTracker.trackPraise(newLogObject, "mc_praise_double",
                                paramPraiseStyle);
                    } else {
                        praiseBigDataParams.put("type", binding.praiseView.isLongPress() ? "长按" : "点击");
                        praiseBigDataParams.put("click_item", "点赞btn");
                        ChannelTracker.trackPraise(newLogObject, binding.praiseView.isLongPress() ? "mc_praise_long" : "mc_praise",
                                paramPraiseStyle);
                    }
                    doubleTapped = false;
                    praiseBigDataParams.put("channel", ForwardTypeMapper.getChannelName(videoDetail));
                    String pageId = vertical ? "565" : "619";
                    Analytics.onEvent(pageId, praiseBigDataParams);
                }

                public void onPraiseFailed() {
                    doubleTapped = false;

                }
            });
        }
        //清除标签旧数据
        if (binding.flipperView.getChildCount() > 0) {
            if (binding.flipperView.isFlipping()) {
                binding.flipperView.stopFlipping();
            }
            binding.flipperView.removeAllViews();
        }
        //处理标签
        bindSeriesTags();
        // Shows the ad row from whatever ad info the detail carries at bind time.
        showAd(videoDetail.getAdInfo());
    }

    private void showPraiseAnimation() {
        binding.loadingAnimation.setVisibility(View.VISIBLE);
        binding.loadingAnimation.playAnimation();
        // The listener removes itself when the animation ends, so repeated praises do not pile up
        // listeners on the animation view.
        binding.loadingAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animation.removeListener(this);
                binding.loadingAnimation.setVisibility(View.GONE);
            }
        });
    }

    public void showFullscreenShare() {
        // A new sheet is created on each call and kept in fullscreenShareFragment for
        // releasePlayerState.
        fullscreenShareFragment = FullscreenShareFragment.newInstance();
        fullscreenShareFragment.setTargetFragment(this, 0);
        fullscreenShareFragment.show(getParentFragmentManager(), FullscreenShareFragment.class.getSimpleName());
    }

    //更多
    public void onMoreClick(View view) {
        // Fast repeated taps are dropped by ClickUtil before any event is sent or sheet is shown.
        if (ClickUtil.isFastClick(view)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("channel", ForwardTypeMapper.getChannelName(videoDetail));
        Analytics.onEvent("567", map);

        boolean isPrivate = UserUtils.isPrivateShare(videoDetail.getShareInfo());
        // Without share info, the empty string is passed to the poster-closed check.
        String closePosterShare = videoDetail.getShareInfo() != null ? videoDetail.getShareInfo().getClosePosterShare()
                : "";
        // The sheet gets the current favorite state and whether poster sharing is allowed; the
        // same object is kept so releasePlayerState can dismiss it.
        moreToolFragment =
                PostMoreToolFragment.newInstanceWithQrShare(videoDetail.getContId(), UserUtils.isFavorited(videoDetail.isFavorited()), false,
                        !UserUtils.isPosterShareClosed(closePosterShare));
        moreToolFragment.setTargetFragment(this, 0);
        moreToolFragment.show(getParentFragmentManager(), PostMoreToolFragment.class.getSimpleName());
        ChannelTracker.trackMoreShow(videoDetail);
    }

    //分享
    public void onShareClick(View view) {
        if (ClickUtil.isFastClick(view)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("channel", ForwardTypeMapper.getChannelName(videoDetail));
        Analytics.onEvent("569", map);
        // The poster share opens only when the video has no watermark; the share event is sent
        // either way.
        if (!UserUtils.hasWaterMark(videoDetail.getWaterMark())) {
            showSharePoster(videoDetail);
        }
    }

    //更多分享
    private void onPostMoreShare(String value) {
        showShareDialog(value);
    }

    //全屏分享
    private void onFullscreenShare(String value) {
        showShareDialog(value);
    }

    //广告点击
    private void onAdClick(View view) {
        if (ClickUtil.isFastClick(view)) {
            return;
        }
        // Opens whatever ad info videoDetail holds, which onAdLoaded may have replaced.
        ContentJumper.openAd(videoDetail.getAdInfo());
    }

    //作者
    public void onAuthorClick(View view) {
        // Uses the id-based fast-click check, since two views, the name and the badge, share this
        // handler.
        if (ClickUtil.isFastClickById(view.getId())) {
            return;
        }
        if (videoDetail == null || videoDetail.getAuthorInfo() == null) return;
        ContentJumper.openUserPage(videoDetail.getAuthorInfo());
        ChannelTracker.trackAuthorClick(videoDetail.getAuthorInfo());
        Analytics.onEventValue("601", videoDetail.getAuthorInfo().getUserId());
    }

    //展开
    public void onExpandClick(View view) {
        // The view's selected flag is the expanded state: false means collapsed, so this tap
        // expands, and the flag is flipped at the end.
        boolean isSelected = view.isSelected();
        boolean newState = !isSelected;
        if (!isSelected) {
            //收起改成展开
            binding.viewsText.setVisibility(View.VISIBLE);
            binding.moreLayout.setVisibility(View.VISIBLE);
            // Without an author, each credit line is shown only when it has text; binding.progressLayout shows
            // if either binding.commentCountText or binding.subtitleText has text.
            if (!hasAuthor) {
                binding.nameText.setVisibility(isTextEmpty(binding.nameText) ? View.GONE : View.VISIBLE);
                if (isTextEmpty(binding.commentCountText) && isTextEmpty(binding.subtitleText)) {
                    binding.progressLayout.setVisibility(View.GONE);
                } else {
                    binding.progressLayout.setVisibility(View.VISIBLE);
                }
                binding.timeText.setVisibility(isTextEmpty(binding.timeText) ? View.GONE : View.VISIBLE);
            }
            // The label text and icon switch along with the state, so they always match the
            // current expanded or collapsed state.
            binding.praiseCountText.setText(R.string.Y4);
            binding.closeImage.setImageResource(R.drawable.F2);
        } else {
            //展开改成收起
            binding.viewsText.setVisibility(View.GONE);
            binding.nameText.setVisibility(View.GONE);
            binding.moreLayout.setVisibility(View.GONE);
            binding.progressLayout.setVisibility(View.GONE);
            binding.timeText.setVisibility(View.GONE);
            binding.praiseCountText.setText(R.string.N2);
            binding.closeImage.setImageResource(R.drawable.H2);
        }
        view.setSelected(newState);
    }

    //评论起入口
    public void logCommentEntry(boolean fromFoot) {
        // The page id and click item are computed, but only horizontal videos send the event.
        String pageId = vertical ? "566" : "621";
        String clickItem = fromFoot ? "底部bar" : "评论层";
        if (!vertical) {
            Map<String, String> map = new HashMap<>(2);
            map.put("channel", ForwardTypeMapper.getChannelName(videoDetail));
            map.put("click_item", clickItem);
            Analytics.onEvent(pageId, map);
        }
    }

    public boolean isTextEmpty(TextView text) {
        return TextUtils.isEmpty(text.getText());
    }

    //点击tag标签 跳转至tag列表
    private void onSeriesTagClick(TagBody tagBody, View v) {
        // Opens the tag's video list and logs the tag click along with the current video id.
        ContentJumper.openTagVideos(null, "竖视频", false, null, tagBody.getTag());
        //上报埋点-点击进入tag
        Map<String, String> map = new HashMap<>();
        map.put("choice", "页面视频入口");
        map.put("video_id", videoDetail.getContId());
        map.put("tag_id", tagBody.getTag());
        Analytics.onEvent("653", map);
    }

    private void onTagFlipClick(View v) {
        //点击标签
        View view = binding.flipperView.getCurrentView();
        if (view != null) {
            view.performClick();
        }
    }

    private void onTagNextClick(View v) {
        // Uses the same path as tapping the cover image.
        binding.coverImage.callOnClick();
    }

    private void onSeriesTagsRefresh(String tagId) {
        applyTextViewStyle();
    }

    /**
     * 展示广告
     */
    public void showAd(AdvertisingBody advertisingBody) {
        // Hides the row when there is no ad, or when it is a link ad still waiting to be fetched.
        // Example: a link URL hides it, and the ad from onAdLoaded is shown only if its own link
        // URL is empty.
        if (null == advertisingBody || !TextUtils.isEmpty(advertisingBody.getLinkAdUrl())) {
            binding.adBinding.constraintLayout.setVisibility(View.GONE);
            return;
        }
        binding.adBinding.constraintLayout.setVisibility(View.VISIBLE);
        binding.adBinding.actionButton.setText(advertisingBody.getAdflag());
        binding.adBinding.adText.setText(advertisingBody.getAdtitle());
    }


    private void setControlsAlpha(float alpha) {
        // Called with 0 when the speed gesture starts and 1 when it ends; the tag row binding.likeLayout
        // fades along with the list.
        ArrayList<View> seekingHideList = binding.videoComponent.getMSeekingHideList();

        // The hide list may be null, so the loop is guarded; the tag row is faded either way.
        if (seekingHideList != null) {
            for (View view : seekingHideList) {
                view.setAlpha(alpha);
            }
        }
        binding.likeLayout.setAlpha(alpha);
    }
}
