/*
 * Plays a URL through IjkMediaPlayer, drawn into a ResizeTextureView, and reports to a weakly held
 * PlayerListener. prepare() saves the URL and mute flag, enters PREPARE and adds a new texture
 * view; when its surface is ready, initPlayer replaces any old player and starts an async prepare.
 * A start or pause asked for during PREPARE is kept in pendingState and applied when the first
 * video frame renders. release() frees the player on an RxJava io thread. Meanwhile the static
 * releasing flag blocks initPlayer by setting pendingInit, and restoreAfterRelease retries it on
 * the main thread with the kept surface.
 */
package com.bratetia.player.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.PlayerEngine;
import com.bratetia.player.listener.PlayerListener;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.view.ResizeTextureView;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.lang.ref.WeakReference;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayerEngine extends PlayerEngine implements TextureView.SurfaceTextureListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoSizeChangedListener {

	private IjkMediaPlayer player;
	private WeakReference<PlayerListener> listenerRef = new WeakReference<>(null);
	private WeakReference<ResizeTextureView> textureRef = new WeakReference<>(null);
	private String url;
	private SurfaceTexture surfaceTexture;
	/**
	 * Set by releaseAsync and cleared by restoreAfterRelease on the main thread once the
	 * background release ends.
	 */
	private static boolean releasing = false;
	private static volatile IjkPlayerEngine instance;
	/**
	 * Set when initPlayer is blocked by an ongoing release; releaseAsync clears it, so a new
	 * release cancels an earlier deferred init.
	 */
	private static boolean pendingInit = false;
	/**
	 * The state to enter when rendering starts; each prepare resets it to START.
	 */
	private EngineState pendingState = EngineState.START;
	private EngineState state = EngineState.NORMAL;
	private boolean buffering = false;
	/**
	 * Applied when each player is built, by calling stop(), which sets volume to zero.
	 */
	private boolean muted;

	private IjkPlayerEngine() {
		// A player exists from construction, so the getters and seekTo, which don't check for
		// null, have one even before the first prepare.
		this.player = new IjkMediaPlayer();

	}

	public static IjkPlayerEngine getInstance() {
		if (instance == null) {
			synchronized (IjkPlayerEngine.class) {
				if (instance == null) {
					instance = new IjkPlayerEngine();
				}
			}
		}
		return instance;
	}

	@Override
	public long getCurrentPosition() {
		return player.getCurrentPosition();
	}

	@Override
	public long getDuration() {
		return player.getDuration();
	}

	@Override
	public void seekTo(long time) {
		// Never seeks below 50 ms: seekTo(0) goes to 50, seekTo(3000) goes to 3000.
		player.seekTo(Math.max(time, 50));
	}

	@Override
	public void setSpeed(float speed) {
		if (player != null) {
			player.setSpeed(speed);
		}
	}

	@Override
	public void setListener(PlayerListener listener) {
		this.listenerRef = new WeakReference<>(listener);
	}

	@Override
	public void attachContainer(ViewGroup containerView) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
		lp.gravity = Gravity.CENTER;
		ResizeTextureView texture = textureRef.get();
		//将TextureView添加到容器中
		if (texture != null) {
			if (texture.getParent() != null) {
				ViewGroup vg = (ViewGroup) texture.getParent();
				Bitmap bitmap = texture.getBitmap();
				// The last-frame snapshot is added only when there is a bitmap and the old parent
				// is on screen; the view is removed either way.
				if (bitmap != null && ViewCompat.isAttachedToWindow(vg)) {
					ImageView imageView = new ImageView(containerView.getContext());
					imageView.setImageBitmap(bitmap);
					vg.addView(imageView, -1, lp);
				}
				vg.removeView(texture);

			}
			containerView.removeAllViews();
			containerView.addView(texture, -1, lp);
		}
	}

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
		return state == EngineState.PREPARE;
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
		this.muted = mute;
		this.pendingState = EngineState.START;
		this.updateState(EngineState.PREPARE);
		this.releaseSurface();
		ResizeTextureView textureView = new ResizeTextureView(context);
		textureView.setRotation(rotation);
		textureView.setSurfaceTextureListener(this);
		textureView.setScaleType(mode);
		// Needs a non-null container.
		container.removeAllViews();
		container.addView(textureView, -1, textureView.createLayoutParams());
		textureRef = new WeakReference<>(textureView);
	}

	/**
	 * Called from onSurfaceTextureAvailable and from restoreAfterRelease. While a release runs it
	 * only sets pendingInit for a later retry. A null surface or empty URL moves to ERROR, as does
	 * any exception thrown while setting up the new player.
	 */
	private void initPlayer(SurfaceTexture surfaceTexture) {
		if (!releasing) {
			if (surfaceTexture != null && !TextUtils.isEmpty(url)) {
				try {
					if (player != null) {
						// Each call frees the previous player before building a new one.
						player.release();
					}
					player = new IjkMediaPlayer();
					if (this.muted) {
						// Must follow the new player's assignment, since stop() mutes whatever the
						// field holds.
						this.stop();
					}
					player.setAudioStreamType(AudioManager.STREAM_MUSIC);
					player.setOnPreparedListener(this);
					player.setOnCompletionListener(this);
					player.setScreenOnWhilePlaying(true);
					player.setOnSeekCompleteListener(this);
					player.setOnErrorListener(this);
					player.setOnInfoListener(this);
					player.setOnBufferingUpdateListener(this);
					player.setOnVideoSizeChangedListener(this);
					player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
					// Accurate seek is set only when the URL ends in mp4: "a/b.mp4" gets it,
					// "a/b.mp4?x=1" does not.
					if (url.endsWith("mp4") || url.endsWith("MP4")) {
						player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
					}
					player.setDataSource(url);
					player.prepareAsync();
					player.setSurface(new Surface(surfaceTexture));
					ContextUtils.log(this, "prepareAsync()");
				} catch (Exception e) {
					this.updateState(EngineState.ERROR);
					ContextUtils.log(this, e.getMessage());
				}
			} else {
				this.updateState(EngineState.ERROR);
			}
			pendingInit = false;
		} else {
			pendingInit = true;
		}
	}

	@Override
	public void start() {
		// Resuming from PAUSE or COMPLETE also re-announces buffering if it is still going on.
		// During PREPARE only the wish is recorded; in any other state nothing happens.
		if (state == EngineState.PAUSE || state == EngineState.COMPLETE) {
			player.start();
			updateState(EngineState.START);
			PlayerListener listener = listenerRef.get();
			if (buffering && listener != null) {
				listener.onBufferStart();
			}
		} else if (state == EngineState.PREPARE) {
			pendingState = EngineState.START;
		}
	}

	@Override
	public void pause() {
		if (state == EngineState.START) {
			// The state changes only from START; during PREPARE the pause waits in pendingState
			// for rendering to start.
			updateState(EngineState.PAUSE);
			player.pause();
		} else if (state == EngineState.PREPARE) {
			pendingState = EngineState.PAUSE;
		}
	}

	@Override
	public void release() {
		// The surface is released before textureRef is dropped, so releaseSurface can still clear
		// the view.
		this.releaseSurface();
		this.releaseAsync();
		ResizeTextureView textureView = textureRef.get();
		if (textureView != null) {
			textureRef = new WeakReference<>(null);
		}
		ContextUtils.log(this, "release()");
	}

	private void releaseAsync() {
		pendingInit = false;
		if (!releasing) {
			releasing = true;
			// The player is captured in a final local so the background release frees this
			// instance even if initPlayer puts a new one in the field.
			final IjkMediaPlayer releasingPlayer = player;
			Observable.create((ObservableOnSubscribe<Object>) emitter -> {
				if (releasingPlayer != null) {
					releasingPlayer.release();
				}
				emitter.onNext(emitter);
				emitter.onComplete();
			}).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((Consumer<Object>) o -> {
				// onNext
				restoreAfterRelease();
			}, (Consumer<Throwable>) throwable -> {
				// onError
				restoreAfterRelease();
			});
		}
		ContextUtils.log(this, "releaseIjkAsync()");
	}

	private void restoreAfterRelease() {
		releasing = false;
		if (pendingInit) {
			// Retries with the kept surface; if that was released meanwhile it is null, and
			// initPlayer moves to ERROR.
			initPlayer(this.surfaceTexture);
		}
	}

	protected void releaseSurface() {
		if (surfaceTexture != null) {
			ContextUtils.clearView(textureRef.get());
			surfaceTexture.release();
			surfaceTexture = null;
		}
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
		ResizeTextureView textureView = textureRef.get();
		if (textureView != null) {
			if (this.surfaceTexture == null) {
				this.surfaceTexture = surfaceTexture;
				this.initPlayer(surfaceTexture);
			} else {
				if (this.surfaceTexture != textureView.getSurfaceTexture())
					textureView.setSurfaceTexture(this.surfaceTexture);
			}

		}
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
		// Returning false keeps TextureView from releasing the surface while the view is
		// referenced, so it can be put back after a move.
		return textureRef.get() == null;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

	}

	@Override
	public void onPrepared(IMediaPlayer iMediaPlayer) {
		PlayerListener listener = listenerRef.get();
		if (listener != null) {
			// Preparation ending does not start playback; that waits for the rendering-start info
			// event.
			listener.onPrepareEnd();
		}
	}

	@Override
	public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
		int percent = i;
		// Values above 95 are reported as 100 and 0 is not reported: 96 gives 100, 50 gives 50, 0
		// gives nothing.
		if (percent > 95) percent = 100;
		PlayerListener listener = listenerRef.get();
		if (listener != null && percent != 0) {
			listener.onBufferingUpdate(percent);
		}
	}

	@Override
	public void onCompletion(IMediaPlayer iMediaPlayer) {
		// A completion after an error leaves ERROR in place.
		if (state != EngineState.ERROR) {
			updateState(EngineState.COMPLETE);
		}
		ContextUtils.log(this, "onCompletion()");
	}

	@Override
	public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
		// Error code -10000 is ignored only while in START; any other code, or any other state,
		// moves to ERROR.
		if (i != -10000 || state != EngineState.START) {
			updateState(EngineState.ERROR);
		}
		ContextUtils.log(this, "error()" + i);
		return false;
	}

	@Override
	public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
		if (i == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
			buffering = true;
			PlayerListener listener = listenerRef.get();
			if (listener != null) {
				listener.onBufferStart();
			}
		} else if (i == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
			buffering = false;
			PlayerListener listener = listenerRef.get();
			if (listener != null) {
				listener.onBufferEnd();
			}

		} else if (i == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && state == EngineState.PREPARE) {
			if (pendingState == EngineState.START) {
				player.start();
				updateState(EngineState.START);
			} else if (pendingState == EngineState.PAUSE) {
				player.pause();
				updateState(EngineState.PAUSE);

			}
		} else if (i == IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED) {
			ResizeTextureView textureView = textureRef.get();
			if (textureView != null) {
				// For this event the second int carries the rotation, which is applied to the
				// view.
				textureView.setRotation(i1);
			}
		}
		ContextUtils.log(this, "onInfo()" + i);
		return false;
	}


	@Override
	public void onSeekComplete(IMediaPlayer iMediaPlayer) {
		PlayerListener listener = listenerRef.get();
		if (listener != null) listener.onSeekComplete();
	}

	@Override
	public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
		// Passed only to the view and not stored; getVideoWidth/Height ask the player directly.
		int videoWidth = i;
		int videoHeight = i1;
		ResizeTextureView textureView = textureRef.get();
		if (textureView != null) {
			textureView.setVideoSize(new Point(videoWidth, videoHeight));
		}
	}

	@Override

	public int getVideoWidth() {
		return player.getVideoWidth();
	}

	@Override
	public int getVideoHeight() {
		return player.getVideoHeight();
	}

	@Override
	public TextureView getTextureView() {
		return textureRef.get();
	}

	@Override
	public void stop() {
		// Mutes both channels rather than stopping; resume sets them back to full volume.
		player.setVolume(0, 0);
	}

	@Override
	public void resume() {
		player.setVolume(1, 1);
	}

	private void updateState(EngineState state) {
		// The state is set even with no listener; each state then maps to exactly one listener
		// call.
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
