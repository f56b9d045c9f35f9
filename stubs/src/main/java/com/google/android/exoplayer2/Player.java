// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2, not served): a player without renderers; called members only.
package com.google.android.exoplayer2;

import android.view.TextureView;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import java.util.Arrays;

/** A media player: its state, position and commands. */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;
    int DISCONTINUITY_REASON_SEEK = 1;
    int TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED = 0;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    int COMMAND_PLAY_PAUSE = 1;
    int COMMAND_PREPARE = 2;
    int COMMAND_STOP = 3;
    int COMMAND_SEEK_TO_DEFAULT_POSITION = 4;
    int COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM = 5;
    int COMMAND_SET_SPEED_AND_PITCH = 13;
    int COMMAND_GET_CURRENT_MEDIA_ITEM = 16;
    int COMMAND_GET_TIMELINE = 17;
    int COMMAND_GET_METADATA = 18;
    int COMMAND_SET_VIDEO_SURFACE = 27;
    int COMMAND_GET_TRACKS = 30;

    int EVENT_TIMELINE_CHANGED = 0;
    int EVENT_MEDIA_ITEM_TRANSITION = 1;
    int EVENT_TRACKS_CHANGED = 2;
    int EVENT_IS_LOADING_CHANGED = 3;
    int EVENT_PLAYBACK_STATE_CHANGED = 4;
    int EVENT_PLAY_WHEN_READY_CHANGED = 5;
    int EVENT_IS_PLAYING_CHANGED = 7;
    int EVENT_REPEAT_MODE_CHANGED = 8;
    int EVENT_PLAYER_ERROR = 10;
    int EVENT_POSITION_DISCONTINUITY = 11;
    int EVENT_PLAYBACK_PARAMETERS_CHANGED = 12;
    int EVENT_AVAILABLE_COMMANDS_CHANGED = 13;

    void addListener(Listener listener);

    void removeListener(Listener listener);

    boolean isCommandAvailable(int command);

    Commands getAvailableCommands();

    void prepare();

    void play();

    void pause();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    boolean isPlaying();

    boolean isLoading();

    PlaybackException getPlayerError();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void seekTo(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    void seekToDefaultPosition();

    void stop();

    void release();

    long getCurrentPosition();

    long getContentPosition();

    long getBufferedPosition();

    long getDuration();

    long getContentDuration();

    void setPlaybackSpeed(float speed);

    PlaybackParameters getPlaybackParameters();

    void setVideoTextureView(TextureView textureView);

    void clearVideoTextureView(TextureView textureView);

    VideoSize getVideoSize();

    Tracks getCurrentTracks();

    MediaMetadata getMediaMetadata();

    MediaItem getCurrentMediaItem();

    Timeline getCurrentTimeline();

    void setVolume(float volume);

    float getVolume();

    /** A set of event or command flags. */
    class FlagSet {
        /**
         * Duplicate flags are kept in the order given, so size and get count a repeated flag each
         * time; the library's FlagSet holds each flag only once.
         */
        private final int[] flags;

        FlagSet(int... flags) {
            this.flags = flags.clone();
        }

        public boolean contains(int flag) {
            for (int f : flags) {
                if (f == flag) {
                    return true;
                }
            }
            return false;
        }

        public boolean containsAny(int... flags) {
            for (int f : flags) {
                if (contains(f)) {
                    return true;
                }
            }
            return false;
        }

        public int size() {
            return flags.length;
        }

        public int get(int index) {
            return flags[index];
        }

        @Override
        public String toString() {
            return Arrays.toString(flags);
        }
    }

    /** The events one {@link Listener#onEvents} call reports. */
    final class Events {
        private final FlagSet flags;

        public Events(FlagSet flags) {
            this.flags = flags;
        }

        public boolean contains(int event) {
            return flags.contains(event);
        }

        public boolean containsAny(int... events) {
            return flags.containsAny(events);
        }

        public int size() {
            return flags.size();
        }

        public int get(int index) {
            return flags.get(index);
        }
    }

    /** The commands a player currently accepts. */
    final class Commands {
        private final FlagSet flags;

        /**
         * Commands are passed straight in, not built through the library's Commands.Builder, and a
         * command given twice is counted twice by size.
         */
        Commands(int... commands) {
            this.flags = new FlagSet(commands);
        }

        public boolean contains(int command) {
            return flags.contains(command);
        }

        public int size() {
            return flags.size();
        }
    }

    /** A playback position. */
    final class PositionInfo {
        public final int mediaItemIndex;
        public final MediaItem mediaItem;
        public final long positionMs;
        public final long contentPositionMs;

        public PositionInfo(int mediaItemIndex, MediaItem mediaItem, long positionMs, long contentPositionMs) {
            this.mediaItemIndex = mediaItemIndex;
            this.mediaItem = mediaItem;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
        }
    }

    /** Told about player changes; every method is optional. */
    interface Listener {
        default void onEvents(Player player, Events events) {
        }

        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void onAvailableCommandsChanged(Commands availableCommands) {
        }

        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onPlayerErrorChanged(PlaybackException error) {
        }

        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        }

        default void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        }

        default void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        }

        default void onAudioSessionIdChanged(int audioSessionId) {
        }

        default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        }

        default void onVolumeChanged(float volume) {
        }

        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        default void onDeviceVolumeChanged(int volume, boolean muted) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }

        default void onRenderedFirstFrame() {
        }

        default void onCues(CueGroup cueGroup) {
        }

        default void onMetadata(Metadata metadata) {
        }
    }
}
