/*
 * Reports a long press on the layout and its release to a listener. A down event schedules
 * startSpeed after the system long-press timeout. An up or cancel event removes that callback. The
 * layout only watches events here and returns FrameLayout's own decision, so its children keep
 * getting the touches.
 */
package cn.daltefen.paper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The touch layer over a player: a long press asks for fast playback until the finger lifts.
 */
public class SpeedTouchLayout extends FrameLayout {

    public interface OnSpeedTouchListener {
        void onSpeedStart();

        void onSpeedEnd();
    }

    private OnSpeedTouchListener listener;
    private boolean speeding;
    /**
     * This runs after the timeout. It sets speeding before notifying, so the up/cancel branch
     * knows a start was reported.
     */
    private final Runnable startSpeed = () -> {
        speeding = true;
        if (listener != null) {
            listener.onSpeedStart();
        }
    };

    public SpeedTouchLayout(Context context) {
        super(context);
    }

    public SpeedTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSpeedTouchListener(OnSpeedTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // If up or cancel arrives before the timeout, removeCallbacks drops this post and
                // no speed call happens at all.
                postDelayed(startSpeed, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startSpeed);
                // The speeding check means a short tap, whose start never ran, produces no
                // onSpeedEnd.
                if (speeding) {
                    speeding = false;
                    if (listener != null) {
                        listener.onSpeedEnd();
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
