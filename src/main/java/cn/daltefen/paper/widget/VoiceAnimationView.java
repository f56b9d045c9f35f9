package cn.daltefen.paper.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The "sound off" hint over a muted video: a pulsing speaker icon and a label. A click asks the
 * listener to turn the sound on.
 */
public class VoiceAnimationView extends LinearLayout {

    public interface VoiceClickListener {
        void onClick();
    }

    private final ImageView iconView;
    private final TextView textView;
    private VoiceClickListener voiceClickListener;

    public VoiceAnimationView(Context context) {
        this(context, null);
    }

    public VoiceAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        iconView.setImageResource(android.R.drawable.ic_lock_silent_mode);
        addView(iconView);
        textView = new TextView(context);
        textView.setText("点击开启声音");
        addView(textView);
        setOnClickListener(v -> {
            if (voiceClickListener != null) {
                voiceClickListener.onClick();
            }
        });
    }

    public void setOnVoiceClickListener(VoiceClickListener listener) {
        voiceClickListener = listener;
    }

    /** Starts the pulse again from its beginning. */
    public void restartAnimation() {
        stopAnimation();
        AlphaAnimation pulse = new AlphaAnimation(1f, 0.3f);
        pulse.setDuration(600);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        iconView.startAnimation(pulse);
    }

    public void stopAnimation() {
        iconView.clearAnimation();
    }

    /** Sets the label in the app's title font when it ships with the assets. */
    public void applyCustomFont() {
        try {
            textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/FZBIAOYSK.TTF"));
        } catch (RuntimeException e) {
            textView.setTypeface(Typeface.DEFAULT);
        }
    }
}
