/*
 * Live-detail screen: onCreate reads the content id from the arguments and builds a
 * NewsLivePresenter, whose results come back through switchState. State 4 hands the loaded
 * LiveDetailPage to bindLiveDetail, which stores it and fills the header, praise count, tab pager
 * and share helper. The bottom bar then drives comments, praise over EventBus, sharing, a
 * more-tools dialog and favorite toggling through CommonPresenter. Inline content videos from
 * ContentVideoEvent open in an overlay that expands from the tapped anchor and collapses back to
 * it. liveDetail, pagerAdapter and shareHelper are set only by bindLiveDetail, so the actions that
 * read them expect a successful load first.
 */
package cn.daltefen.paper.ui.post.news.live;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.custom.view.anim.FloatingTextAnim;
import cn.daltefen.paper.event.CommentPraiseEvent;
import cn.daltefen.paper.event.ContentVideoEvent;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.FavoriteRequest;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.collect.XiaomiFavoriteSender;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputPyqFragment;
import cn.daltefen.paper.ui.dialog.post.PostMoreToolFragment;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.news.live.adapter.NewsLivePagerAdapter;
import cn.daltefen.paper.anim.AnimationUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.ImageViewUtils;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;
import cn.daltefen.sharesdk.content.LivingRoomShare;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.VideoManager;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

import io.reactivex.functions.Consumer;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播详情
 */

public class NewsLiveFragment extends BaseFragment implements PostMoreToolFragment.MoreToolListener, NewsLiveContract.View,
        TabLayout.OnTabSelectedListener {
    /**
     * The id is stored under "key_cont_id", the key onCreate reads back; that id then goes to the
     * presenter and to every favorite, comment and praise request.
     */
    public static NewsLiveFragment newInstance(String contId) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);

        NewsLiveFragment fragment = new NewsLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_news_live;
    }

    @BindView(R.id.gltt_title)
    TextView mTitle;
    @BindView(R.id.gltt_banner)
    ImageView mBanner;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.expand)
    View mExpand;
    @BindView(R.id.expand_text)
    TextView mExpandTxt;
    @BindView(R.id.expand_diver)
    View mExpandDiver;
    @BindView(R.id.fhc_like)
    ImageView mLike;
    @BindView(R.id.fhc_like_num)
    TextView mLikeNum;
    @BindView(R.id.fhc_edit)
    FancyButton mCommit;

    @BindView(R.id.layout_content_video)
    FrameLayout mLayoutContentVideo;
    @BindView(R.id.content_video)
    PPVideoView mContentVideoView;
    @BindView(R.id.video_player_back)
    View mBackContentVideo;

    @BindView(R.id.fnl_stateSwitchLayout)
    StateSwitchLayout mStateSwitchLayout;

    NewsLiveContract.Presenter presenter;

    String contId;
    protected PostMoreToolFragment moreToolFragment;
    protected CommonPresenter favoritePresenter;
    protected LivingRoomShare shareHelper;
    private NewsLivePagerAdapter pagerAdapter;
    LiveDetailPage liveDetail;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 whose data carries a true "RESULT" boolean extra is handled.
        // pagerAdapter exists only after bindLiveDetail, and page index 1 is the page switched to
        // after forwarding.
        if (requestCode == 1 && data != null && data.getBooleanExtra("RESULT", false)) {
            // 转交评论页并切换过去
            pagerAdapter.getCommentFragment().onActivityResult(requestCode, resultCode, data);
            mViewPager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are expected to come from newInstance; getArguments is read without a null
        // check.
        contId = getArguments().getString("key_cont_id");
        presenter = new NewsLivePresenter(this, contId);
        favoritePresenter = new CommonPresenter(hostContext);
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is hidden after the base immersion setup runs, so this screen draws
        // without it.
        ImmersionBar.hideStatusBar(_mActivity.getWindow());
    }

    @OnClick(R.id.tnl_back)
    public void performBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Loading starts as soon as the views exist. A tap on the error view calls load again, and
        // the state layout's back control goes through performBack.
        presenter.load();
        mStateSwitchLayout.setErrorClickListener(view -> presenter.load());
        mStateSwitchLayout.setBackListener(view -> performBack());

        // The expand views start INVISIBLE and so keep their space, while the divider is GONE and
        // takes none.
        mExpand.setVisibility(View.INVISIBLE);
        mExpandTxt.setVisibility(View.INVISIBLE);
        mExpandDiver.setVisibility(View.GONE);
        mCommit.setTextGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // Added once per view here, so repeated content videos do not stack listeners.
        mContentVideoView.addPlayListener(new PPVideoView.PlayListener() {
            @Override
            public void onPlaying(PPVideoView v) {
                mBackContentVideo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(PPVideoView v) {
                mBackContentVideo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete(PPVideoView v) {
                mBackContentVideo.setVisibility(View.VISIBLE);
                // After playback completes, the overlay collapses 100 ms later through
                // hideContentVideo, which also releases the player once the animation ends.
                RxCacheUtils.postDelayedMillis(100L, () -> hideContentVideo());
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The load presenter is released and all favorite/comment requests are cancelled after the
        // superclass has torn the view down.
        presenter.release();
        favoritePresenter.cancelAll();
    }

    @Override
    public void switchState(int type, Object response) {
        super.switchState(type, response);
        // The state layout switches for every type. Type 5 also shows a Throwable's message, and
        // type 4 casts the response to LiveDetailPage and binds it. For example, switchState(4,
        // page) ends in bindLiveDetail(page); any other type only changes the layout state.
        mStateSwitchLayout.switchState(type);
        switch (type) {
            case 5: {
                if (response instanceof Throwable) {
                    mStateSwitchLayout.setSvrMsgContent(((Throwable) response).getMessage());
                }
                break;
            }
            case 4: {
                bindLiveDetail((LiveDetailPage) response);
                break;
            }
            default: {
                break;
            }
        }
    }

    public void bindLiveDetail(LiveDetailPage liveDetail) {
        this.liveDetail = liveDetail;
        if (liveDetail.getLiveInfo() != null) {
            // The count text is empty when praise is closed or the count is not a valid number,
            // and otherwise shows the count. For example, closed praise gives "" and a disabled
            // like button.
            boolean isClosePraise = PaperCheckUtils.isPraiseClosed(liveDetail.getLiveInfo().getClosePraise());
            boolean hasPraiseTimes = PaperCheckUtils.isValidNum(liveDetail.getLiveInfo().getPraiseTimes());

            mLikeNum.setText(isClosePraise ? "" : !hasPraiseTimes ? "" : liveDetail.getLiveInfo().getPraiseTimes());
            mLike.setEnabled(!isClosePraise);
        }
        // The pager and tabs are built even when live info is null. Title, banner and share setup
        // are then skipped, so shareHelper stays unset in that case.
        pagerAdapter = new NewsLivePagerAdapter(getChildFragmentManager(), liveDetail, contId);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(this);

        if (liveDetail.getLiveInfo() == null) {
            return;
        }
        mTitle.setText(liveDetail.getLiveInfo().getName());

        ImageObject image = liveDetail.getLiveInfo().getTopPic();
        if (image != null && !StringUtils.isTrimEmpty(image.getPic())) {
            // The banner fills the screen width, and its height comes from
            // ImageViewUtils.scaleToRatio using the screen width and the image's own width and
            // height.
            int screenWidth = ScreenUtils.getScreenWidth();
            int focusImageHeight = ImageViewUtils.scaleToRatio(screenWidth, image.getWidth(), image.getHeight());
            ViewGroup.LayoutParams lp = mBanner.getLayoutParams();
            lp.width = screenWidth;
            lp.height = focusImageHeight;
            mBanner.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadUrl(image.getPic(), mBanner, ImageLoader.createOptions());
        } else {
            mBanner.setVisibility(View.GONE);
        }

        //分享
        LivingRoomInfo shareInfo = liveDetail.getLiveInfo().clone();
        // The share payload is the clone with its hide-video flag set to "1". The third-party
        // login callback reads contId from this.liveDetail when it runs, not when the helper is
        // built.
        shareInfo.setHideVideoFlag("1");
        shareHelper = new LivingRoomShare(hostContext, shareInfo,
                platform -> AccountManager.getInstance().loginThirdParty(platform, "3", "2", this.liveDetail.getLiveInfo().getContId()));
        // Whenever the share helper fires its listener, an open more-tools dialog is dismissed.
        shareHelper.setListener(() -> {
            if (moreToolFragment != null) {
                moreToolFragment.dismiss();
            }
        });
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        // Registration makes the @Subscribe methods postComment and playContentVideo live;
        // unregisterEvents removes them in the paired step.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back handling stops at the first handler that returns true: first the player's own
        // handling through ContextUtils, then collapsing a visible content video, then the default
        // behaviour.
        return ContextUtils.onBackPressed(hostContext) || hideContentVideo() || super.onBackPressedSupport();
    }


    @OnClick(R.id.tnl_more)
    void performMore() {
        // The fast-click guard is keyed on this view id. The dialog gets the current favorite flag
        // from liveDetail and has this fragment as its target, which implements its
        // MoreToolListener (getShareType, toggleCollect).
        if (!ClickUtils.isFastClick(R.id.tnl_more)) {
            if (getFragmentManager() == null) {
                return;
            }
            //更多对话框
            moreToolFragment = PostMoreToolFragment.newInstance(contId, PaperCheckUtils.isFlagSet(liveDetail.getLiveInfo().getIsFavorited()), false);
            moreToolFragment.setTargetFragment(this, 0);
            moreToolFragment.show(getFragmentManager(), PostMoreToolFragment.class.getSimpleName());
        }
    }


    @OnClick(R.id.fhc_edit)
    void performCommit() {
        // Only a logged-in user gets the comment input. Any active video is paused first, and the
        // input is shown as a child fragment of this one.
        if (hasLogin()) {
            VideoManager.getInstance().pauseIfActive();
            CommentInputPyqFragment.newInstance(contId, null, "1", "1", true, null, null, null, false)
                    .show(getChildFragmentManager(), CommentInputPyqFragment.class.getSimpleName());
        }
    }

    /** The comment written in the input goes to the server. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postComment(CommentRequest request) {
        favoritePresenter.sendComment(request);
    }

    @OnClick(R.id.fhc_like)
    void performPraise() {
        if (!ClickUtils.isFastClick(R.id.fhc_like)) {
            // On result code "1" the icon and count turn highlighted, a floating "+1" rises above
            // the button, and the button stops taking clicks so the praise cannot repeat.
            // Otherwise a toast shows the server message, or a generic failure if there is none.
            Consumer<PraiseResult> praiseCallback = result -> {
                if (result.getResultCode().equals("1")) {
                    mLike.setImageResource(R.drawable.tab_praise_day_s);
                    mLikeNum.setText(result.getVoteTimes());
                    mLikeNum.setTextColor(ContextCompat.getColor(hostContext, R.color.color_comment_username_blue));
                    FloatingTextAnim floatingText = new FloatingTextAnim(hostContext);
                    floatingText.setContent("+1", ContextCompat.getColor(hostContext, R.color.color_comment_username_blue));
                    floatingText.showAbove(mLike);
                    ToastUtils.showShort(R.string.praise_success);
                    mLike.setClickable(false);
                } else if (result.getResultMsg() != null) {
                    ToastUtils.showShort(result.getResultMsg());
                } else {
                    ToastUtils.showShort(R.string.praise_fail);
                }
            };
            EventBus.getDefault().post(new CommentPraiseEvent(0, contId, praiseCallback));
        }
    }

    @OnClick(R.id.fhc_share)
    void performShare() {
        // shareHelper is assigned only in bindLiveDetail when live info exists.
        VideoManager.getInstance().pauseIfActive();
        shareHelper.showInActivity(hostContext);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playContentVideo(ContentVideoEvent messageVideo) {
        // The anchor view is kept as the overlay's tag so hideContentVideo can collapse back into
        // it. The back button is shown or hidden together with the player's controls.
        mLayoutContentVideo.setTag(messageVideo.anchor);
        mContentVideoView.setOnControlVisibleListener(
                visible -> mBackContentVideo.setVisibility(visible ? View.VISIBLE : View.GONE));
        mLayoutContentVideo.setVisibility(View.VISIBLE);
        mContentVideoView.setUp(messageVideo.video.getUrl());
        mContentVideoView.play();
        AnimationUtils.expand(messageVideo.anchor, mLayoutContentVideo);
    }

    /**
     * Returns true only when the overlay was visible and the collapse was started, and the player
     * is released only when that animation ends. A false result lets onBackPressedSupport fall
     * through to the next handler.
     */
    public boolean hideContentVideo() {
        if (mLayoutContentVideo.getVisibility() == View.VISIBLE) {
            AnimationUtils.collapse((View) mLayoutContentVideo.getTag(), mLayoutContentVideo, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mContentVideoView.release();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            return true;
        }
        return false;
    }

    @OnClick(R.id.video_player_back)
    void clickBackContentVideo() {
        hideContentVideo();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting the current tab scrolls the pager's content to the top; selecting and
        // unselecting a tab do nothing.
        pagerAdapter.scrollToTop();
    }

    @Override
    public ImageSaveShare getShareType() {
        // Gives the more-tools dialog the share helper from bindLiveDetail; it is null if no live
        // info was bound.
        return shareHelper;
    }

    @Override
    public void toggleCollect(boolean isCollected, Consumer<Boolean> successCallback) {
        if (hasLogin()) {
            if (PaperCheckUtils.isFlagSet(liveDetail.getLiveInfo().getIsFavorited())) {
                cancelFavorite(successCallback);
            } else {
                addFavorite(successCallback);
            }
        }
    }

    private void cancelFavorite(Consumer<Boolean> successCallback) {
        // On result code "1" the callback receives false, meaning no longer collected, and the
        // local flag becomes "0". On failure it receives true, meaning still collected, and a
        // toast shows the server message or a default text.
        Consumer<BaseInfo> response = info -> {
            if (info.getResultCode().equals("1")) {
                successCallback.accept(false);
                liveDetail.getLiveInfo().setIsFavorited("0");
                ToastUtils.showShort(R.string.uncollect_success);
            } else {
                successCallback.accept(true);
                if (!StringUtils.isEmpty(info.getResultMsg())) {
                    ToastUtils.showShort(info.getResultMsg());
                } else {
                    ToastUtils.showShort(R.string.uncollect_fail);
                }
            }
        };
        favoritePresenter.removeFavorite(new FavoriteRequest(contId, response));
    }

    private void addFavorite(Consumer<Boolean> successCallback) {
        // This mirrors cancelFavorite: success passes true, sets the flag to "1" and also reports
        // the live to the favorite sender, while failure passes false.
        Consumer<BaseInfo> response = info -> {
            if (TextUtils.equals(info.getResultCode(), "1")) {
                successCallback.accept(true);
                liveDetail.getLiveInfo().setIsFavorited("1");
                ToastUtils.showShort(R.string.collect_success);
                XiaomiFavoriteSender.collectLive(hostContext, liveDetail, "2", contId);
            } else {
                successCallback.accept(false);
                if (!StringUtils.isEmpty(info.getResultMsg())) {
                    ToastUtils.showShort(info.getResultMsg());
                } else {
                    ToastUtils.showShort(R.string.collect_fail);
                }
            }
        };
        favoritePresenter.addFavorite(new FavoriteRequest(contId, response));
    }
}
