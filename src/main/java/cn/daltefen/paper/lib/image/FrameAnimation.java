/*
 * Steps an ImageView through frames on the main-thread Handler, taken either from resource ids or
 * from drawables. The constructor posts the first frame, so playback begins without a start call.
 * Each nextFrame shows the frame at index, advances, and schedules itself duration ms later. At
 * the end it either wraps and reports a repeat, or reports the end one duration later. release
 * clears the pending posts and sets a flag that stops any later frame.
 */
package cn.daltefen.paper.lib.image;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.List;

/**
 * Plays a list of drawable frames on an ImageView, one frame every {@code duration} ms, once or
 * in a loop. Used by the guide pages and the bottom bar tabs.
 */
public class FrameAnimation {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView view;
    private final int[] frames;
    private final List<Drawable> drawables;
    private final int duration;
    private final boolean loop;
    private AnimationListener listener;
    /**
     * Index of the next frame to show; it returns to 0 only when looping.
     */
    private int index;
    private boolean released;
    /**
     * Makes onAnimationStart fire once, not again on each loop.
     */
    private boolean started;

    public FrameAnimation(ImageView view, int[] frames, int duration, boolean loop) {
        this.view = view;
        this.frames = frames;
        this.drawables = null;
        this.duration = duration;
        this.loop = loop;
        // Posting rather than calling nextFrame directly lets a listener set right after
        // construction, in the same main-thread task, still receive onAnimationStart.
        handler.post(this::nextFrame);
    }

    public FrameAnimation(ImageView view, List<Drawable> drawables, int duration, boolean loop) {
        this.view = view;
        this.frames = null;
        this.drawables = drawables;
        this.duration = duration;
        this.loop = loop;
        handler.post(this::nextFrame);
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** Stops the animation; no further frames or callbacks follow. */
    public void release() {
        released = true;
        // A null token removes every pending frame and end callback on this private handler.
        handler.removeCallbacksAndMessages(null);
    }

    private void nextFrame() {
        int count = frames != null ? frames.length : drawables.size();
        // An empty frame list shows nothing and fires no callback at all.
        if (released || count == 0) {
            return;
        }
        if (!started) {
            started = true;
            if (listener != null) {
                listener.onAnimationStart();
            }
        }
        if (frames == null) {
            view.setImageDrawable(drawables.get(index));
        } else if (frames[index] != -1) {
            view.setImageResource(frames[index]);
        }
        index++;
        if (index < count) {
            handler.postDelayed(this::nextFrame, duration);
        } else if (loop) {
            index = 0;
            if (listener != null) {
                listener.onAnimationRepeat();
            }
            handler.postDelayed(this::nextFrame, duration);
        } else {
            // The delay keeps the last frame on screen for its full duration before the end is
            // reported.
            handler.postDelayed(() -> {
                if (!released && listener != null) {
                    listener.onAnimationEnd();
                }
            }, duration);
        }
    }

    /**
     * The callbacks run on the main thread, from the handler's posts.
     */
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationRepeat();
    }

    /** A listener whose callbacks do nothing until overridden. */
    public static class SimpleAnimationListener implements AnimationListener {
        @Override
        public void onAnimationStart() {
        }

        @Override
        public void onAnimationEnd() {
        }

        @Override
        public void onAnimationRepeat() {
        }
    }
}
