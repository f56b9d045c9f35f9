/*
 * Scales the text view between 1.0 and 1.05 around its centre, reversing every 800 ms with no end,
 * after a chosen delay. startPulse stores the delay so that onAttachedToWindow can restart the
 * pulse with the same delay whenever the view is attached while shown. Detaching while shown
 * clears the animation.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import skin.support.widget.SkinCompatTextView;

public class VotePkPointTextView extends SkinCompatTextView {

    private int pulseDelay;

    public VotePkPointTextView(Context context) {
        super(context);
    }

    public VotePkPointTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VotePkPointTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startPulse(int delay) {
        // The delay is kept for reattachment. It is 0 until set, so reattaching before any call
        // starts the pulse at once.
        pulseDelay = delay;
        // 清除之前的动画
        clearAnimation();
        int duration = 800;
        // 1.05 缩放 → 再缩回
        ScaleAnimation pulse = new ScaleAnimation(
                1.0f, 1.05f, 1.0f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        pulse.setDuration(duration);
        pulse.setRepeatCount(-1);  // 无限
        pulse.setRepeatMode(Animation.REVERSE);
        // The scheduled start is queued on this view's handler; clearAnimation above does not
        // cancel a start that is still pending.
        postDelayed(() -> playAnimation(pulse), delay);
    }

    private void playAnimation(ScaleAnimation pulse) {
        startAnimation(pulse);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a view that is shown restarts the pulse on attach.
        if (isShown()) {
            startPulse(pulseDelay);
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
