package cn.daltefen.paper.widget;

import android.view.animation.Animation;

/** An {@link Animation.AnimationListener} for callers that only need the end. */
public abstract class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
