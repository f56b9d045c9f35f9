/*
 * Plays a URL through ExoPlayer, drawn into one ResizeTextureView that can be moved between
 * containers, and reports playback changes to a weakly held PlayerListener. prepare() saves the
 * URL and enters PREPARE. With a container, it adds a new texture view and
 * onSurfaceTextureAvailable builds the player once the surface exists; without one, the player is
 * built at once with no video surface. ExoPlayer state, size and first-frame callbacks go into the
 * shared state, buffering and size fields, and updateState turns each state change into one
 * listener call. The single instance keeps its player and surface across attachContainer, prepare
 * and release2.
 */
package com.bratetia.player.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.video.VideoListener;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.PlayerEngine;
import com.bratetia.player.listener.PlayerListener;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.view.ResizeTextureView;

import java.lang.ref.WeakReference;

public class ExoPlayerEngine extends PlayerEngine implements TextureView.SurfaceTextureListener, Player.EventListener, VideoListener {

	private SimpleExoPlayer player;
	/**
	 * Weak references keep the singleton from holding views or listeners alive, so every get()
	 * below may return null and is checked.
	 */
	private WeakReference<ResizeTextureView> textureRef = new WeakReference<>(null);
	private WeakReference<PlayerListener> listenerRef = new WeakReference<>(null);
	private String url;
	private int videoWidth = 0;
	private int videoHeight = 0;
	/**
	 * Kept across container moves so a re-added texture view can be given the same surface the
	 * player already draws into.
	 */
	private SurfaceTexture surfaceTexture;
	private EngineState state = EngineState.NORMAL;
	/**
	 * Volatile so the double-checked locking in getInstance sees a fully built instance.
	 */
	private static volatile ExoPlayerEngine instance;
	/**
	 * True between ExoPlayer's buffering and ready states; isStartedView reports it.
	 */
	private boolean buffering = false;

	private ExoPlayerEngine() {
	}

	/**
	 * Checks once without the lock and once inside it, so only one engine is ever built.
	 */
	public static ExoPlayerEngine getInstance() {
		if (instance == null) {
			synchronized (ExoPlayerEngine.class) {
				if (instance == null) {
					instance = new ExoPlayerEngine();
				}
			}
		}
		return instance;
	}

	@Override
	public void setListener(PlayerListener listener) {
		listenerRef = new WeakReference<>(listener);
	}

	@Override
	public void attachContainer(ViewGroup containerView) {
		// -1 is MATCH_PARENT for both width and height, centred in the container.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
		lp.gravity = Gravity.CENTER;
		ResizeTextureView texture = textureRef.get();
		//将TextureView添加到容器中
		if (texture != null) {
			// A view can have only one parent, so it is removed from the old one first; a bitmap
			// of the last frame is left there in an ImageView so that spot doesn't go blank.
			if (texture.getParent() != null) {
				ViewGroup vg = (ViewGroup) texture.getParent();
				Bitmap bitmap = texture.getBitmap();
				ImageView imageView = new ImageView(containerView.getContext());
				imageView.setImageBitmap(bitmap);
				vg.addView(imageView, -1, lp);
				vg.removeView(texture);
			}
			containerView.removeAllViews();
			containerView.addView(texture, -1, lp);
		}

	}

	/**
	 * The view argument is ignored by all view queries: one engine serves every view, so each
	 * answer comes only from the shared state.
	 */
	@Override
	public boolean isPlayingView(IPlayerView playerView) {
		return state == EngineState.START;
	}

	@Override
	public boolean isPausedView(IPlayerView playerView) {
		return state == EngineState.PAUSE;
	}

	@Override
	public boolean isBufferingView(IPlayerView playerView) {
		return state ==EngineState.PREPARE;
	}

	@Override
	public boolean isPreparingView(IPlayerView playerView) {
		return state == EngineState.NORMAL;
	}

	@Override
	public boolean isErrorView(IPlayerView playerView) {
		return state == EngineState.ERROR;
	}

	@Override
	public boolean isCompleteView(IPlayerView playerView) {
		return state == EngineState.COMPLETE;
	}

	@Override
	public boolean isStartedView(IPlayerView playerView) {
		return buffering;
	}

	@Override
	public void prepare(Context context, ViewGroup container, String url, boolean mute, int mode, int rotation) {
		this.url = url;
		this.buffering = false;
		this.updateState(EngineState.PREPARE);
		// Releasing the old surface leaves surfaceTexture null, so the next
		// onSurfaceTextureAvailable adopts the new view's surface and builds a player.
		this.releaseSurface();
		if (container != null) {
			// No player is built here; it waits for the new view's surface to become available.
			ResizeTextureView textureView = new ResizeTextureView(context);
			textureView.setRotation(rotation);
			textureView.setSurfaceTextureListener(this);
			textureView.setScaleType(mode);
			container.removeAllViews();
			container.addView(textureView, -1, textureView.createLayoutParams());
			textureRef = new WeakReference<>(textureView);
		} else {
			//直接在后台创建
			this.initPlayer(context, null);
		}


	}


	/**
	 * A null or empty URL moves the engine to ERROR and builds nothing. Otherwise it builds a
	 * player, sets play-when-ready before prepare so playback starts as soon as data is ready, and
	 * resets position and state on prepare.
	 */
	private void initPlayer(Context context, SurfaceTexture surface) {
		if (!TextUtils.isEmpty(url)) {
			com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory factory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
			DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, factory);
			player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
			MediaSource mediaSource = this.createMediaSource(context, Uri.parse(url));
			player.setHandleAudioBecomingNoisy(true);
			player.addListener((Player.EventListener) this);
			player.addVideoListener((VideoListener) this);
			player.setPlayWhenReady(true);
			player.prepare(mediaSource, true, true);
			// Null when called from prepare with no container, so audio plays with no video
			// output.
			if (surface != null) {
				player.setVideoSurface(new Surface(surface));
			}
		} else {
			updateState(EngineState.ERROR);
		}
	}

	@Override
	public void start() {
		// Before the player exists (surface not yet available), start and pause do nothing and the
		// state is left unchanged.
		if (player != null) {
			player.setPlayWhenReady(true);
			updateState(EngineState.START);
		}
	}

	@Override
	public void pause() {
		if (player != null) {
			player.setPlayWhenReady(false);
			updateState(EngineState.PAUSE);
		}
	}

	@Override
	public void release2() {
		// The surface is released while textureRef still points at the view, so releaseSurface can
		// clear that view before the reference is dropped.
		this.releaseSurface();
		if (player != null) {
			player.release();
			player = null;
		}
		ResizeTextureView textureView = textureRef.get();
		if (textureView != null) {
			textureRef = new WeakReference<>(null);
		}
	}

	/**
	 * Clears the view, then frees the texture; the null that follows lets the next available
	 * surface be adopted.
	 */
	private void releaseSurface() {
		if (surfaceTexture != null) {
			ContextUtils.clearView(textureRef.get());
			surfaceTexture.release();
			surfaceTexture = null;
		}
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int w, int h) {
		ResizeTextureView textureView = textureRef.get();
		if (textureView != null) {
			// First availability adopts the surface and starts the player. Later ones, such as
			// after attachContainer re-adds the view, put the retained surface back onto the view
			// so video keeps drawing into it.
			if (this.surfaceTexture == null) {
				this.surfaceTexture = surfaceTexture;
				this.initPlayer(textureView.getContext(), this.surfaceTexture);
			} else {
				if (this.surfaceTexture != textureView.getSurfaceTexture())
					textureView.setSurfaceTexture(this.surfaceTexture);
			}

		}
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int w, int h) {

	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
		// Returning false keeps TextureView from releasing the surface while the view is still
		// referenced, so it survives moves; once the reference is cleared the view frees it.
		return textureRef.get() == null;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

	}

	@Override
	public long getCurrentPosition() {
		return player != null ? player.getCurrentPosition() : 0;
	}

	@Override
	public long getDuration() {
		return player != null ? player.getDuration() : 0;
	}

	@Override
	public void seekTo(long time) {
		// Seeking while paused resumes playback first.
		if (state == EngineState.PAUSE) {
			this.start();
		}
		if (player != null) {
			player.seekTo(time);
		}
	}

	@Override
	public int getVideoWidth() {
		return videoWidth;
	}

	@Override
	public int getVideoHeight() {
		return videoHeight;
	}

	@Override
	public TextureView getTextureView() {
		return textureRef.get();
	}

	/**
	 * Only mutes; playback goes on, and resume sets volume back to 1.
	 */
	@Override
	public void stop() {
		if (player != null) {
			player.setVolume(0.0F);
		}
	}


	@Override
	public void resume() {
		if (player != null) {
			player.setVolume(1.0F);
		}
	}

	/**
	 * Maps the detected type to a source: 0 DASH, 1 SmoothStreaming, 2 HLS, 4 progressive. The
	 * progressive case uses DefaultDataSourceFactory, which also reads local files and content
	 * URIs as well as HTTP. detectContentType returns none of the other values, so the default
	 * case is not reached.
	 */
	private MediaSource createMediaSource(Context context, Uri uri) {
		int type = detectContentType(uri.toString());
		DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("thepaper_media");
		switch (type) {
			case 0:
				return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
			case 1:
				return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
			case 2:
				return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
			case 4:
				DefaultDataSourceFactory dataSourceFactory2 = new DefaultDataSourceFactory(context, "thepaper_media");
				return new ProgressiveMediaSource.Factory(dataSourceFactory2).createMediaSource(uri);
			default:
				throw new IllegalStateException("Unsupported type: " + type);
		}
	}

	private int detectContentType(String uri) {
		String u = uri;
		if (u == null) {
			return 4;
		}
		if (u.contains(".mpd")) {
			return 0;
		} else if (u.contains(".ism") || u.contains(".isml")) {
			return 1;
		} else if (u.contains(".m3u8")) {
			return 2;
		} else {
			return 4;
		}

	}

	// playbackState: 1 idle, 2 buffering, 3 ready, 4 ended
	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		if (playbackState == 1) {
			Log.d("state", "idle");
		} else if (playbackState == 2) {
			// Buffering is flagged and announced here; the ready branch clears it and announces
			// the end.
			buffering = true;
			PlayerListener listener = listenerRef.get();
			if (listener != null) {
				listener.onBufferStart();
			}
		} else if (playbackState == 3) {
			buffering = false;
			PlayerListener listener = listenerRef.get();
			if (listener != null) {
				listener.onBufferEnd();
			}
			// When ready, playWhenReady decides between START and PAUSE, so a pause() made during
			// loading still shows as paused.
			if (playWhenReady) {
				updateState(EngineState.START);
			} else {
				updateState(EngineState.PAUSE);
			}
		} else if (playbackState == 4) {
			updateState(EngineState.COMPLETE);
		}

	}

	@Override
	public void onSeekProcessed() {

	}

	@Override
	public void onPlayerError(ExoPlaybackException error) {
		// When paused, the state becomes ERROR silently, with no onError call to the listener.
		if(state!= EngineState.PAUSE) {
			updateState(EngineState.ERROR);
		}else {
			state =EngineState.ERROR;
		}
	}

	@Override
	public void onLoadingChanged(boolean isLoadingg) {

	}

	@Override
	public void onRepeatModeChanged(int repeatMode) {

	}

	@Override
	public void onTimelineChanged(Timeline timeline) {

	}

	@Override
	public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

	}

	@Override
	public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
		// Saved for getVideoWidth/Height and passed to the view so it can size itself to the
		// video.
		videoWidth = width;
		videoHeight = height;
		ResizeTextureView texture = textureRef.get();
		if (texture != null) {
			texture.setVideoSize(new Point(width, height));
		}
	}

	@Override
	public void onRenderedFirstFrame() {
		// The first drawn frame, not the ready state, is what ends preparation for the listener.
		PlayerListener listener = listenerRef.get();
		if (listener != null) {
			listener.onPrepareEnd();
		}
	}

	/**
	 * The state is set even if the listener is gone; each state then maps to exactly one listener
	 * call.
	 */
	private void updateState(EngineState state) {
		this.state = state;
		PlayerListener listener = listenerRef.get();
		if (listener != null) {
			switch (state) {
				case NORMAL:
					listener.onNormal();
					break;
				case PREPARE:
					listener.onPrepare();
					break;
				case START:
					listener.onStart();
					break;
				case PAUSE:
					listener.onPause();
					break;
				case ERROR:
					listener.onError();
					break;
				case COMPLETE:
					listener.onComplete();
					break;
			}
		}
	}

}
