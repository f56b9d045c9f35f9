package cn.daltefen.paper.ui.web.crosswords;

import android.content.Context;

import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The crossword page's player manager (its own lost class, not the feed's {@code com.bratetia.player.PlayerManager}):
 * the game page plays its own sounds, so once the page starts, the app's audio that is playing is paused.
 */
public class PlayerManager {

  /** The page hands its disposables and context; pausing the app's audio needs neither. */
  public PlayerManager(CompositeDisposable disposables, Context context) {
  }

  public void start() {
    GlobalAudioManager audio = GlobalAudioManager.getInstance();
    if (audio.isPlaying()) {
      audio.pausePlayback();
    }
  }
}
