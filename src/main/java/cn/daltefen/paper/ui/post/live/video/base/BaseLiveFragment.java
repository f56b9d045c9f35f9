/*
 * Runs a live-room screen with a live stream in either a large player or a small top player, a
 * tabbed pager of comment pages below, and an overlay player for videos opened from the content.
 * The presenter loads the room's comment list, and onCommentListLoaded stores the LiveDetailPage,
 * gives the stream URL to both players, builds the pager and starts the subscription check. The
 * expand toggle, live-start and subscribe events, and onResume all read that stored page later.
 * One shared listener on the two live players starts and stops the presenter's auto refresh.
 * EventBus handlers for comments, content videos, sharing and subscribing only receive events
 * between onResume and onPause, while the fragment is registered.
 */
package cn.daltefen.paper.ui.post.live.video.base;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.event.VideoHolder;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.VideoLivingRoomSrc;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.network.ConnectivityUtils;
import cn.daltefen.paper.ui.advertise.base.BaseAdvertiseFragment;
import cn.daltefen.paper.ui.advertise.home.supernatant.FloatAdvertiseFragment;
import cn.daltefen.paper.ui.base.listener.TouchEventListener;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputLauncher;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;
import cn.daltefen.paper.ui.post.live.tab.adpter.LivePagerAdapter;
import cn.daltefen.paper.ui.post.live.video.video.VideoLiveFragment;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.ui.GuideTipHelper;
import cn.daltefen.paper.util.ui.ViewAnimUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.BetterTabLayout;
import com.gyf.immersionbar.BarHide;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.listener.PlayerCallback;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewLive;
import com.bratetia.player.video.PPVideoViewTiny;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseLiveFragment<P extends LiveVideoPresenter, A extends LivePagerAdapter>
		extends BaseAdvertiseFragment
		implements LiveVideoContract.LiveVideoViewContract, BetterTabLayout.OnTabSelectedListener,
		PPVideoViewLive.OnContinueListener, PPVideoViewLive.OnFullscreenListener {

	/**
	 * Created in onCreate through providePresenter, and only when arguments exist. It is started
	 * in onLazyInitView and on error retry, and disposed in onDestroyView.
	 */
	protected P	livePresenter;

	protected A			pagerAdapter;
	/**
	 * Read from the "key_cont_id" argument. It is passed to the pager adapter, the comment input
	 * launcher and the account check that runs on a video tap.
	 */
	protected String	contId;

	/**
	 * 底部数据
	 */
	protected CommonPresenter							commonPresenter;
	//发表评论对话框
	private CommentInputLauncher	commentDialog;
	/** 是否连续播放 */
	protected boolean			continuePlay;
	/**
	 * Saved by requestPushPermission just before the system notification settings open. onResume
	 * replays the subscribe with this flag and pendingCallback, then clears the callback so the
	 * request runs at most once.
	 */
	private boolean				pushNotify;
	private Runnable			pendingCallback;

	/** 顶部 浮层 */
	public View						fakeStatusBar;
	/**
	 * Large live player. It shares one PlayerCallback and one PlayListener with tinyVideoView, and
	 * copyStateTo hands playback between the two when the view is expanded or shrunk.
	 */
	public PPVideoViewLive			liveVideoView;
	public View						normalLayout;
	public ImageView				topBackView;
	public TextView					topTitleView;
	public PPVideoViewTiny			tinyVideoView;
	public LinearLayout				topSmallLayout;
	public View						titleTopLayout;
	//内容视频布局
	public FrameLayout				contentVideoLayout;
	/**
	 * Overlay player for videos opened from the content, shown inside contentVideoLayout. Both
	 * live players are disabled while it is open.
	 */
	public PPVideoView				contentVideoView;
	public View						videoPlayerBack;

	public View		expandView;
	public TextView	expandText;

	public TabLayout			tabLayout;
	public ViewPager			viewPager;
	public StateSwitchLayout	stateSwitchLayout;
	public TextView				tipToast;
	/** video live */
	public View					backNormalView;
	public View					editView;

	/**
	 * Null until onCommentListLoaded. onResume and the expand toggle check for null, but the
	 * live-start and subscribe handlers read it directly, so they expect the comment list to have
	 * loaded first.
	 */
	protected LiveDetailPage liveDetailPage;

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		// Without arguments neither presenter is created, so every later use of livePresenter and
		// commonPresenter depends on the fragment having been given arguments.
		if ( getArguments() != null ) {
			contId = getArguments().getString( "key_cont_id" );
			livePresenter = providePresenter(  );
			commonPresenter = new CommonPresenter( getContext() );
		}
	}

	protected abstract P providePresenter();

	@Override
	public void onLazyInitView( Bundle savedInstanceState ) {
		super.onLazyInitView( savedInstanceState );
		//init start logic
		livePresenter.start();

		// The expand control starts selected, which means the large player is showing.
		// onExpandClick flips this flag and isVideoExpanded reads it.
		expandView.setSelected( true );
		expandText.setText( R.string.live_shrink );

		stateSwitchLayout.setErrorClickListener( this::onErrorRetryClick );
		stateSwitchLayout.setBackListener( this::goBack );

		liveVideoView.setAutoPlay( true );
		//播放器初始化
		PlayerCallback callback = this::onVideoTapped;
		// Tapping either live player runs the account code check for this contId.
		liveVideoView.addPlayerCallback( callback );
		tinyVideoView.addPlayerCallback( callback );

		// One listener is shared by both live players. Each callback returns early unless the
		// reporting view is active, so only the player in use starts or stops the presenter's auto
		// refresh.
		PPVideoView.PlayListener listener = new PPVideoView.PlayListener() {
			@Override
			public void onError( PPVideoView v ) {
				if ( !v.isActive() ) {
					return;
				}
				// Without continuous play an error stops auto refresh. With continuous play, only
				// the continue progress is reset to 0 and auto refresh is left running.
				if ( !continuePlay ) {
					livePresenter.stopAutoRefresh();
				}
				else {
					v.setContinueProgress( 0L );
				}
			}

			@Override
			public void onStop( PPVideoView v ) {
				if ( !v.isActive() ) {
					return;
				}
				// Auto refresh stops on every stop of the active player; when continuous play is
				// on, that player is also prepared again.
				if ( continuePlay ) {
					//调用连续播放
					v.prepareView();
				}
				livePresenter.stopAutoRefresh();
			}

			@Override
			public void onPlaying( PPVideoView v ) {
				if ( !v.isActive() ) {
					return;
				}
				// Auto refresh runs only while the active player is playing.
				livePresenter.startAutoRefresh();
			}
		};
		liveVideoView.addPlayListener( listener );
		tinyVideoView.addPlayListener( listener );

		liveVideoView.setOnContinueListener( this );
		// The fragment itself receives continuous-play toggles, which set continuePlay, and
		// fullscreen changes, which rerun initImmersionBar.
		liveVideoView.setOnFullscreenListener( this );
	}

	private void onErrorRetryClick( View v ) {
		livePresenter.start();
	}

	private void goBack( View v ) {
		if ( getActivity() != null ) {
			getActivity().onBackPressed();
		}
	}

	private void onVideoTapped( PPVideoView v ) {
		AccountManager.getInstance().checkCode( contId );
	}

	/**
	 * 触摸时隐藏提示
	 */
	final TouchEventListener eventListener = this::onTouchHideTip;

	/**
	 * Always returns true. Its only effect is hiding the comment tip on a finger-down while the
	 * tip is visible.
	 */
	private boolean onTouchHideTip( MotionEvent event ) {
		if ( event.getAction() == MotionEvent.ACTION_DOWN && tipToast.getVisibility() == View.VISIBLE ) {
			tipToast.setVisibility( View.GONE );
		}
		return true;
	}

	@Override
	protected TouchEventListener getTouchListener() {
		return eventListener;
	}

	@Override
	protected void initImmersionBar() {
		// When the immersion bar is disabled, the status bar is hidden. Otherwise the fake status
		// bar view stands in for it, with light status text.
		if (!ImmersionCompat.enableImmersionBar()) {
			immersionBar.hideBar( BarHide.FLAG_HIDE_STATUS_BAR ).init();
		} else {
			immersionBar.statusBarView( fakeStatusBar )
					.statusBarDarkFont( false , 0.2f)
					.init();
		}
		if ( liveVideoView.isFullscreen() ) {
			// The fake status bar takes no room in full screen; the next statusBarView() gives it its height again.
			fakeStatusBar.getLayoutParams().height = 0;
			fakeStatusBar.requestLayout();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Registering here and unregistering in onPause limits every @Subscribe handler to the
		// resumed state.
		EventBus.getDefault().register( this );
		if ( liveDetailPage != null ) {
			// Restarts the subscription check that onPause stopped, once room data exists.
			livePresenter.startSubscriptionCheck( liveDetailPage.getLiveInfo() );
		}
		// A pending callback means the user was sent to the notification settings. The subscribe
		// is replayed only if notifications are now enabled and room data exists, and the callback
		// is dropped either way.
		if ( pendingCallback != null ) {
			if ( liveDetailPage != null && PushSettings.isNotificationEnabled() ) {
				livePresenter.subscribe( liveDetailPage.getLiveInfo().getContId(), pushNotify, pendingCallback );
			}
		}
		pendingCallback = null;
	}

	@Override
	public void onPause() {
		super.onPause();

		EventBus.getDefault().unregister( this );
		livePresenter.stopSubscriptionCheck();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		livePresenter.dispose();
		commonPresenter.cancelAll();
	}

	@Override
	public boolean onBackPressedSupport() {
		// Checked in order with short-circuiting: first the player library's own back handling,
		// then closing an open content video, and only if neither consumes the press does the base
		// fragment handle it.
		return ContextUtils.onBackPressed( hostContext ) || closeContentVideo() || super.onBackPressedSupport();
	}

	public void onBackButtonClick( View view ) {
		getActivity().onBackPressed();
	}

	public void onExpandClick( View view ) {
		// 如果展开状态
		boolean expand = expandView.isSelected();
		if ( expand ) {
			showTopSmall();
		}
		else {
			hideTopSmall();
		}
		expandView.setSelected( !expand );
		expandText.setText( expand ? R.string.live_expand : R.string.live_shrink );
	}

	/** 是否为展开状态 */
	protected boolean isVideoExpanded() {
		return expandView.isSelected();
	}

	@Override
	public void switchState( int state, Object data ) {
		super.switchState( state, data );
		stateSwitchLayout.switchState( state );
		// For state 5, a Throwable payload's message is shown as the state layout's server
		// message. Other states only switch the layout.
		if ( state == 5 && data instanceof Throwable ) {
			stateSwitchLayout.setSvrMsgContent( ( ( Throwable ) data ).getMessage() );
		}
	}

	// ############ 评论 ############
	@Override
	public void onCommentListLoaded( CommentList commentList ) {
		// Stored for later use by onResume, the expand toggle, and the live-start and subscribe
		// handlers.
		liveDetailPage = commentList.getLiveDetailPage();
		final LivingRoomInfo liveInfo = liveDetailPage.getLiveInfo();

		setupVideoSource( liveInfo );

		WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
		if ( welcomeInfo != null ) {
			// toLiveSecond is a number of seconds converted to milliseconds; for example "5" gives
			// a danmaku duration of 5000 ms. A missing or blank value leaves the player's duration
			// unchanged.
			String toLiveSecond = welcomeInfo.getConfig().getToLiveSecond();
			if ( !StringUtils.isTrimEmpty( toLiveSecond ) ) {
				liveVideoView.setDanmakuDuration( NumberParser.parse( toLiveSecond ) * 1000L );
			}
		}

		//初始化播放器
		//只有是直播才显示广告
		boolean isLive = PaperCheckUtils.isLive( liveInfo );
		setPlayerAdVisible( isLive );

		// Only non-live rooms are prepared here, in the player that matches the expand state. For
		// live rooms the ad views were shown just above instead.
		if ( !isLive ) {
			if ( isVideoExpanded() ) {
				liveVideoView.prepareView();
			} else {
				tinyVideoView.prepareView();
			}
		}

		// Both players load the same room cover image into their thumbnail, the large one through
		// loadLiveCoverAlt and the small one through loadLiveCover.
		liveVideoView.setThumbLoader( ( video ) -> loadLiveCoverAlt( liveInfo, video ) );
		tinyVideoView.setThumbLoader( ( video ) -> loadLiveCover( liveInfo, video ) );

		topTitleView.setText( liveInfo.getName() );
		//文字顶边界偏移，保持view居中效果
		adjustTextTopMargin( topTitleView, 12 );

		// The adapter is rebuilt on every load, and the fragment listens for tab reselection to
		// refresh the current page.
		pagerAdapter = createPagerAdapter( contId, commentList );
		viewPager.setAdapter( pagerAdapter );
		tabLayout.setupWithViewPager( viewPager );
		tabLayout.addOnTabSelectedListener( this );

		livePresenter.startSubscriptionCheck( liveInfo );

		// The tip shown here is hidden again by onTouchHideTip on the next finger-down.
		GuideTipHelper.showCommentTip( tipToast );

		//直播广告对象
		showAd( toNodeObject( liveDetailPage ) );
	}

	protected abstract A createPagerAdapter(String contId, CommentList commentList);

	/** NOTE 该方法PPLiveVideo使用 */
	private static void loadLiveCoverAlt( LivingRoomInfo info, ImageView imageView ) {
		ImageLoader.getInstance().loadUrl( info.getVideoLivingRoomNewImage(), imageView, ImageLoader.videoOptions() );
	}

	/** NOTE 该方法PPTinyVideo使用 */
	private static void loadLiveCover( LivingRoomInfo info, ImageView imageView ) {
		ImageLoader.getInstance().loadUrl( info.getVideoLivingRoomNewImage(), imageView, ImageLoader.videoOptions() );
	}

	/** 设置广告是否可见 */
	protected void setPlayerAdVisible( boolean visible ) {
		// Shows or hides the ad view on both players together.
		if ( visible ) {
			liveVideoView.showAdView();
			tinyVideoView.showAdView();
		}
		else {
			liveVideoView.hideAdView();
			tinyVideoView.hideAdView();
		}
	}

	/**
	 * 文字顶边界偏移，保持view居中效果
	 *
	 * @param view
	 *        {@link TextView}
	 * @param dpPadding
	 *        间距dpi
	 */
	protected void adjustTextTopMargin( TextView view, int dpPadding ) {
		view.getViewTreeObserver().addOnPreDrawListener( new cn.daltefen.paper.lib.display.LineCountListener( view, new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// Runs before drawing, once the text has lines. One line gives no top margin and
				// vertical centering. Two or more lines give dpPadding dp of top margin and
				// top-start gravity, for example 12 dp from onCommentListLoaded. The parent must
				// be a LinearLayout for the cast to succeed.
				int lineCount = view.getLineCount();

				LinearLayout.LayoutParams params = ( LinearLayout.LayoutParams ) view.getLayoutParams();
				if ( lineCount <= 1 ) {
					params.topMargin = SizeUtils.dp2px( 0 );
					params.gravity = Gravity.CENTER_VERTICAL;
				}
				else {
					params.topMargin = SizeUtils.dp2px( dpPadding );
					params.gravity = Gravity.TOP | Gravity.START;
				}

				view.setLayoutParams( params );
				// Returning false cancels this drawing pass, so the next pass draws with the new
				// layout params.
				return false;
			}
		} ) );
	}

	/** 视频切换到小窗 */
	private void showTopSmall() {
		// The small layout is made visible before its height is read. Then both layouts slide, and
		// playback state moves from the large player to the small one.
		topSmallLayout.setVisibility( View.VISIBLE );
		animateHeight( normalLayout, normalLayout.getHeight(), topSmallLayout.getHeight() );

		liveVideoView.copyStateTo( tinyVideoView );
		//只有是直播才显示广告
		LiveDetailPage liveDetailPage = this.liveDetailPage;
		if ( liveDetailPage != null && PaperCheckUtils.isLive( liveDetailPage.getLiveInfo() ) ) {
			setPlayerAdVisible( true );
		}

		// Slides the small layout in from above: its top margin runs from minus its height up to
		// 0.
		animateHeight( topSmallLayout, 0, topSmallLayout.getHeight() );
	}

	/** 视频切换到大窗 */
	private void hideTopSmall() {
		// Reverses showTopSmall: the large layout slides back down, playback state returns to the
		// large player, and the small layout slides up out of view.
		animateHeight( normalLayout, topSmallLayout.getHeight(), normalLayout.getHeight() );
		tinyVideoView.copyStateTo( liveVideoView );
		//只有是直播才显示广告
		LiveDetailPage liveDetailPage = this.liveDetailPage;
		if ( liveDetailPage != null && PaperCheckUtils.isLive( liveDetailPage.getLiveInfo() ) ) {
			setPlayerAdVisible( true );
		}
		animateHeight( topSmallLayout, topSmallLayout.getHeight(), 0 );
	}

	private void animateHeight( View view, int start, int end ) {
		// Animates a visible height from start to end over 300 ms with deceleration.
		// applyTopMargin turns each animated value into a top margin.
		ValueAnimator animator = ValueAnimator.ofInt( start, end );
		animator.addUpdateListener( valueAnimator -> applyTopMargin( view, valueAnimator ) );
		animator.setInterpolator( new DecelerateInterpolator() );
		animator.setDuration( 300 ).start();
	}

	/** 动画计算margin */
	private static void applyTopMargin( View view, ValueAnimator valueAnimator )
	{
		// The top margin is the animated height minus the view's real height, which shifts the
		// view up until only that much of it shows. A 600 px large layout shrinking to a 200 px
		// small one runs its margin from 0 to -400; the small layout growing from 0 to 200 runs
		// from -200 to 0. The view must sit in a FrameLayout.
		final int height = ( int ) valueAnimator.getAnimatedValue();
		( ( FrameLayout.LayoutParams ) view.getLayoutParams() ).topMargin = height - view.getHeight();
		view.requestLayout();
	}

	// ############ Page 切换 ############
	@Override
	public void onTabSelected( BetterTabLayout.Tab tab ) {
		//ignore tab select event
	}

	@Override
	public void onTabUnselected( BetterTabLayout.Tab tab ) {

	}

	@Override
	public void onTabReselected( BetterTabLayout.Tab tab ) {
		// Reselecting a tab refreshes the page it shows. The adapter is null until the comments
		// load.
		if ( pagerAdapter != null ) {
			pagerAdapter.refreshCurrent();
		}
	}

	/** 打开评论输入框 */
	public void openCommentInput() {
		// Only the VideoLiveFragment subclass records an analytics event before the input opens.
		if ( this instanceof VideoLiveFragment ) {
			HashMap<String, String> paramMap = new HashMap<>( 4 );
			paramMap.put( "click_item", "" );
			paramMap.put( "page", "" );
			AnalyticsHelper.trackEventWithMap( "", paramMap );
		}
		sendComment();
	}

	// ############ OnlyCommentFragment 接收 ############
	/**
	 * 发表评论
	 *
	 */
	@Subscribe
	public void postComment( CommentRequest commentRequest ) {
		// The original callback is kept and replaced by a wrapper. The poster still gets the
		// result, and the fragment can add the posted text as its own danmaku.
		final Consumer<CommentResource> previous = commentRequest.callback;
		commentRequest.callback = commentDetails -> onCommentPosted( previous, commentRequest, commentDetails );
		commonPresenter.sendComment( commentRequest );
	}

	private void onCommentPosted( Consumer<CommentResource> actual, CommentRequest commentRequest,
															  CommentResource commentResource ) throws Exception {
		// The caller's callback runs first; a null callback is skipped.
		if ( actual != null ) {
			actual.accept( commentResource );
		}

		// A danmaku is added only when the result code passes isSwitchOn, the request type is a
		// bullet comment and the response carries comment info.
		if ( PaperCheckUtils.isSwitchOn( commentResource.getResultCode() ) ) {
			if ( PaperCheckUtils.isBulletComment( commentRequest.type ) ) {
				//弹幕
				if ( commentResource.getCommentInfo() != null ) {
					liveVideoView.addOwnDanmaku( commentResource.getCommentInfo().getContent() );
				}
			}
		}
	}

	@Override
	public void onActivityResult( int requestCode, int resultCode, Intent data ) {
		super.onActivityResult( requestCode, resultCode, data );
		// Only request code 1 with a true "RESULT" extra is handled. The pager moves to index 1
		// and the result is forwarded to the adapter's comment fragment, so pagerAdapter must
		// already exist.
		if ( requestCode == 1 && data != null && data.getBooleanExtra( "RESULT", false ) ) {
			viewPager.setCurrentItem( 1 );
			pagerAdapter.getCommentFragment().onActivityResult( requestCode, resultCode, data );
		}
	}

	// ############ 外部 VideoSource ############
	@Subscribe( threadMode = ThreadMode.MAIN )
	public void playContentVideo( VideoHolder videoHolder ) {
		// Autoplay is on only when not on mobile data.
		contentVideoView.setAutoPlay( !ConnectivityUtils.isMobile() );

		// The source view is kept as the tag so closeContentVideo can collapse the overlay back
		// into it.
		contentVideoLayout.setTag( videoHolder.extra );
		// The close control follows the player's control visibility and is forced visible on
		// error, pause or completion.
		contentVideoView.setOnControlVisibleListener( visible -> setVideoPlayerBackVisible( visible ) );
		contentVideoView.addPlayListener( new PPVideoView.PlayListener() {
			@Override
			public void onError( PPVideoView v ) {
				videoPlayerBack.setVisibility( View.VISIBLE );
			}

			@Override
			public void onPause( PPVideoView v ) {
				videoPlayerBack.setVisibility( View.VISIBLE );
			}

			@Override
			public void onComplete( PPVideoView v ) {
				videoPlayerBack.setVisibility( View.VISIBLE );
				// After completion, the overlay closes 100 ms later through the presenter's
				// delayed post.
				livePresenter.postDelayed( 100L, () -> closeVideo() );
			}

			private void closeVideo() {
				BaseLiveFragment.this.closeContentVideo();
			}
		} );
		// Live players are disabled while the overlay plays and enabled again when its collapse
		// animation ends.
		setPlayersEnabled( false );
		contentVideoLayout.setVisibility( View.VISIBLE );
		contentVideoView.setUp( videoHolder.video );
		contentVideoView.prepareView();

		// Grows the overlay out of the view that launched it.
		ViewAnimUtils.expandView( ( View ) videoHolder.extra, contentVideoLayout );
	}

	private void setVideoPlayerBackVisible( boolean visible ) {
		videoPlayerBack.setVisibility( visible ? View.VISIBLE : View.GONE );
	}

	public boolean closeContentVideo() {
		// Returns false when no overlay is showing, letting back handling fall through. Otherwise
		// it starts the collapse and reports the press as consumed.
		if ( contentVideoLayout.getVisibility() == View.VISIBLE ) {
			final Animator.AnimatorListener listener = new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart( Animator animation ) {
				}

				@Override
				public void onAnimationEnd( Animator animation ) {
					// The content player is released and the live players are enabled again only
					// when the animation ends, not when it is cancelled.
					contentVideoView.release();
					setPlayersEnabled( true );
				}

				@Override
				public void onAnimationCancel( Animator animation ) {
				}

				@Override
				public void onAnimationRepeat( Animator animation ) {
				}
			};

			ViewAnimUtils.collapseView( ( View ) contentVideoLayout.getTag(), contentVideoLayout, listener );
			return true;
		}
		return false;
	}

	/**
	 * 启用|停用直播播放器
	 */
	public void setPlayersEnabled( boolean enable ) {
		liveVideoView.setPlayEnabled( enable );
		tinyVideoView.setPlayEnabled( enable );
	}

	public void onCloseVideoClick() {
		closeContentVideo();
	}

	// ############ inputComment 发表评论 ############
	@Subscribe
	public void inputComment( CommentInputRequest commentRequest ) {
		// As in openCommentInput, only VideoLiveFragment records analytics, here with the
		// request's reply field as the click item.
		if ( this instanceof VideoLiveFragment ) {
			HashMap<String, String> paramMap = new HashMap<>( 4 );
			paramMap.put( "click_item", commentRequest.reply );
			paramMap.put( "page", "" );
			AnalyticsHelper.trackEventWithMap( "", paramMap );
		}
		// A null comment opens a new comment rather than a reply.
		showCommentInput( commentRequest.comment, commentRequest.callback );
	}

	// ############ ContinueChanged 连续播放 ############
	@Override
	public void onContinueChanged( boolean on ) {
		// Read by the shared PlayListener on stop and error.
		continuePlay = on;
	}

	// ############ BulletPresenter 弹幕评论 ############
	@Override
	public void showDanmakuComments( CommentList commentList ) {
		// A null list is ignored. Each comment's content becomes one danmaku, on the large player
		// only.
		if ( commentList.getCommentList() == null ) {
			return;
		}

		for ( CommentObject object : commentList.getCommentList() ) {
			liveVideoView.addDanmaku( object.getContent() );
		}
	}

	public void updateBulletFreq() {
		//上传评论频率可配直播频率
		long step = 1;
		WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
		if ( welcomeInfo != null ) {
			String liveBulletFreq = welcomeInfo.getConfig().getLiveBulletFreq();
			if ( !StringUtils.isTrimEmpty( liveBulletFreq ) ) {
				step = NumberParser.parse( liveBulletFreq );
			}
		}
		livePresenter.startCommentPolling( step );
	}

	public void refreshLive() {
		// Only stops comment polling; updateBulletFreq starts it again.
		livePresenter.stopCommentPolling();
	}

	@Override
	protected int getFloatAdDisplayMode() {
		return FloatAdvertiseFragment.MODE_IMMERSIVE;
	}

	@Override
	protected void onShowDialogFragment( DialogFragment dialogFragment ) {
		// Live players stay disabled while any dialog fragment is shown and are enabled again when
		// it hides.
		setPlayersEnabled( false );
	}

	@Override
	protected void onHideDialogFragment( DialogFragment dialogFragment ) {
		setPlayersEnabled( true );
	}

	@Override
	public void onFullscreenChanged( boolean full ) {
		// Recomputes the status bar, which zeroes the fake status bar's height in fullscreen.
		initImmersionBar();
	}

	/**
	 * 我也说，发表评论
	 */
	private void sendComment() {
		showCommentInput( null, null );
	}

	/**
	 * The launcher is built once and reconfigured afterwards. A reply passes the comment with
	 * false as the last flag, and a new comment passes null with true. The callback is replaced on
	 * every call, including with null.
	 */
	private void showCommentInput( CommentObject comment, Consumer<CommentObject> callback ) {
		//初始化评论窗口
		if ( commentDialog == null ) {
			if ( comment != null ) {
				commentDialog = new CommentInputLauncher(  contId, comment, "1", "1", false );
			}
			else {
				commentDialog = new CommentInputLauncher(  contId, null, "1", "1", true );
			}
		}
		else {
			if ( comment != null ) {
				commentDialog.configure( contId, comment, "1", "1", false );
			}
			else {
				commentDialog.configure( contId, null, "1", "1", true );
			}
		}
		commentDialog.setCommentCallback(callback);
		commentDialog.show( getChildFragmentManager() );
	}

	// ############ Subscribe 去直播|取消 ############
	@Subscribe
	public void onLiveStartEvent( EventFactory.LivingEvent livingEvent ) {
		// flag true marks the existing room info with live type "1" and later restarts the
		// presenter. flag false swaps in the event's room info and points the players at its
		// sources. Either way liveDetailPage must already be loaded.
		if ( livingEvent.flag ) {
			liveDetailPage.getLiveInfo().setLiveType( "1" );
		}
		else {
			final LivingRoomInfo livingRoomInfo = livingEvent.roomInfo;
			liveDetailPage.setLiveInfo( livingRoomInfo );
			setupVideoSource( livingRoomInfo );
		}

		// The player changes in onLiveStartState run only when the dialog calls back. The
		// subscription check below stops right away.
		ViewDialogUtils.showLiveStartDialog( getActivity(), () -> onLiveStartState( livingEvent ) );

		livePresenter.stopSubscriptionCheck();
	}

	private void onLiveStartState(EventFactory.LivingEvent livingEvent) {
		// 数据网络环境 不自动播放
		if ( ConnectivityUtils.isMobile() ) {
			liveVideoView.setAutoPlay( false );
			tinyVideoView.setAutoPlay( false );
		}
		if ( livingEvent.flag ) {
			livePresenter.start();
		}
		else {
			//只有是直播才显示广告
			setPlayerAdVisible( false );
			// Prepares the player that matches the expand state, as onCommentListLoaded does for
			// non-live rooms.
			if ( isVideoExpanded() ) {
				liveVideoView.prepareView();
			} else {
				tinyVideoView.prepareView();
			}
		}
	}

	private void setupVideoSource(LivingRoomInfo info) {
		final ArrayList<VideoLivingRoomSrc> srcList = info.getVideoLivingRoomSrcs();
		// The first source's URL is used, or an empty string when there are no sources. The list
		// itself must not be null.
		String videoUrl = "";
		if ( srcList.size() > 0 ) {
			videoUrl = srcList.get( 0 ).getVideoUrl();
		}
		// Both players get the same URL; only the large player also gets the living and
		// bullet-comment flags.
		liveVideoView.setUpLive( videoUrl, PaperCheckUtils.isLiving( info.getLiveType() ),
				PaperCheckUtils.isShowBullet( info.getShowBulletComments() ) );
		tinyVideoView.setUp( videoUrl );
	}

	// ############ 分享 ############
	@Subscribe
	public void onShareEvent( EventFactory.VoidEvent voidEvent ) {
		// A share event reinitializes the live player through the subclass.
		initLivePlayer();
	}

	protected abstract void initLivePlayer();

	// ############ 直播预约|取消 ############
	@Subscribe
	public void onLiveSubscribeEvent( EventFactory.RunnableEvent runnableEvent ) {
		LoginGuard.runIfLoggedIn( () -> handleLiveSubscribe( runnableEvent ) );
	}

	private void handleLiveSubscribe( EventFactory.RunnableEvent runnableEvent )
	{
		String liveId = liveDetailPage.getLiveInfo().getContId();
		// flag true subscribes with push on, and needs both the app push flag and system
		// notifications enabled. flag false unsubscribes directly.
		if ( runnableEvent.flag ) {
			final boolean intPushNotification = PaperApp.getIntPushNotification();
			final boolean pushEnabled = PushSettings.isNotificationEnabled();
			if ( intPushNotification && pushEnabled ) {
				livePresenter.subscribe( liveId, true, runnableEvent.callback );
			}
			else {
				// The dialog is told whether system notifications are off; its callback continues
				// in handleSubscribePush.
				ViewDialogUtils.showOpenNotificationDialog( ActivityStackManager.getTopActivity(), !pushEnabled,
						() -> handleSubscribePush( intPushNotification, pushEnabled, runnableEvent, liveId ) );
			}
		}
		else {
			livePresenter.subscribe( liveId, false, runnableEvent.callback );
		}
	}

	private void handleSubscribePush( boolean intPushNotification, boolean pushEnabled,
			EventFactory.RunnableEvent runnableEvent, String liveId )
	{
		// If app push is off, it is requested first; once granted, either the system settings open
		// (when notifications were off) or the subscribe runs. Denial does nothing. If app push is
		// on, only system notifications were off, so the settings open straight away.
		if ( !intPushNotification ) {
			final PushSettings.Callback subscribeCallback = new PushSettings.Callback() {
				@Override
				public void onGranted() {
					if ( !pushEnabled ) {
						requestPushPermission( runnableEvent );
					}
					else {
						livePresenter.subscribe( liveId, true, runnableEvent.callback );
					}
				}

				@Override
				public void onDenied() {

				}
			};

			PushSettings.requestNotification( subscribeCallback );
		}
		else {
			requestPushPermission( runnableEvent );
		}
	}

	private void requestPushPermission( EventFactory.RunnableEvent runnableEvent )
	{
		// Saved for onResume to replay after the user returns from the settings.
		pushNotify = runnableEvent.flag;
		pendingCallback = runnableEvent.callback;
		ClipboardUtils.openNotificationSetting( hostContext );
	}

	@Override
	public void bindView( View view ) {
		super.bindView( view );
		// Binds every view field. onLazyInitView, initImmersionBar and the handlers all
		// dereference these fields, so this must run before them.
		fakeStatusBar = view.findViewById( R.id.fake_statues_bar );
		liveVideoView = view.findViewById( R.id.vlp_video_normal );
		normalLayout = view.findViewById( R.id.layout_video_normal );
		topBackView = view.findViewById( R.id.top_back_small );
		topTitleView = view.findViewById( R.id.top_title_small );
		tinyVideoView = view.findViewById( R.id.top_player_small );
		topSmallLayout = view.findViewById( R.id.layout_top_small );
		titleTopLayout = view.findViewById( R.id.layout_title_top );
		contentVideoLayout = view.findViewById( R.id.layout_content_video );
		contentVideoView = view.findViewById( R.id.content_video );
		videoPlayerBack = view.findViewById( R.id.video_player_back );
		expandView = view.findViewById( R.id.expand );
		expandText = view.findViewById( R.id.expand_text );
		tabLayout = view.findViewById( R.id.tab_layout );
		viewPager = view.findViewById( R.id.view_pager );
		stateSwitchLayout = view.findViewById( R.id.state_switch_layout );
		tipToast = view.findViewById( R.id.tip_toast );
		backNormalView = view.findViewById( R.id.vlp_back_normal );
		editView = view.findViewById( R.id.fhc_edit );

		// Both back controls share one handler, as do both expand controls. The edit view opens
		// comment input, and the overlay's back control closes the content video.
		backNormalView.setOnClickListener( ( v ) -> onBackNormalClick( v ) );
		topBackView.setOnClickListener( ( v ) -> onTopBackClick( v ) );
		expandView.setOnClickListener( ( v ) -> onExpandViewClick( v ) );
		expandText.setOnClickListener( ( v ) -> onExpandTextClick( v ) );
		editView.setOnClickListener( ( v ) -> onEditClick( v ) );
		videoPlayerBack.setOnClickListener( ( v ) -> onVideoBackClick( v ) );
	}

	private void onBackNormalClick( View v ) {
		onBackButtonClick( v );
	}

	private void onTopBackClick( View v ) {
		onBackButtonClick( v );
	}

	private void onExpandViewClick( View v ) {
		onExpandClick( v );
	}

	private void onExpandTextClick( View v ) {
		onExpandClick( v );
	}

	private void onEditClick( View v ) {
		openCommentInput();
	}

	private void onVideoBackClick( View v ) {
		onCloseVideoClick();
	}

}
