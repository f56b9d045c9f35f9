package cn.daltefen.paper.ui.base.praise.anim;

import android.view.View;

import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseAnimationView;

/**
 * Overlay that plays the praise burst above the whole screen for a long-press praise button.
 */
public interface PraiseAnimLayout {
    /** The view added to the activity's content layout. */
    View getView();

    /** Plays one burst starting at the given praise button. */
    void playBurst(BasePostPraiseAnimationView praiseView);

    /** Stops the animation and returns the frame it stopped at (1 to 100). */
    int getCurrentProgress();

    /** Clears what the last bursts left on screen. */
    void release();
}
