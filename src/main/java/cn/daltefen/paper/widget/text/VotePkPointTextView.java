/*
 * Text view that pulses by scaling between 1.0 and 1.05 about its centre, reversing each cycle
 * without end, after a chosen delay. The delay is kept so that attaching to a shown window
 * restarts the pulse with the delay last given, and detaching while shown stops it.
 */
package cn.daltefen.paper.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class VotePkPointTextView extends CompatTextView {

    /**
     * Delay in milliseconds from the last startPulse call; zero until one is made.
     */
    private int delay;

    public VotePkPointTextView(Context context) {
        super(context);
    }

    public VotePkPointTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VotePkPointTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void runAnimation(ScaleAnimation scaleAnimation) {
        startAnimation(scaleAnimation);
    }

    public void startPulse(int delay) {
        this.delay = delay;
        // Stops any running pulse so the view rests at normal size during the new delay.
        clearAnimation();
        // Pivots at half the view's own width and height, so it grows from its centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // The animation is started on the view's message queue after delay milliseconds.
        postDelayed(() -> runAnimation(scaleAnimation), delay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isShown()) {
            startPulse(delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isShown()) {
            clearAnimation();
        }
    }
}
