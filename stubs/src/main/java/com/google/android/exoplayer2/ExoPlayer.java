// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2, not served): a player without renderers; called members only.
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * The player. This stand-in has no renderers: it runs the state machine (idle, buffering, ready, ended), keeps
 * the position moving while it plays and tells its listeners, but decodes and shows nothing. The media length is
 * unknown ({@link C#TIME_UNSET}) since nothing is read, unless a test sets one (StubServer.setVideoDuration).
 */
public interface ExoPlayer extends Player {
    void setMediaSource(MediaSource mediaSource);

    void addAnalyticsListener(AnalyticsListener listener);

    void removeAnalyticsListener(AnalyticsListener listener);

    void setWakeMode(int wakeMode);

    /** Builds players. */
    final class Builder {
        private final Context context;
        private boolean built;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public ExoPlayer build() {
            if (built) {
                throw new IllegalStateException("build() may be called once");
            }
            built = true;
            return new RendererlessPlayer(context);
        }
    }
}
