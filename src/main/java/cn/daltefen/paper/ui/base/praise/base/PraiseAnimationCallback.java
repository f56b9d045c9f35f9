package cn.daltefen.paper.ui.base.praise.base;

/**
 * Told when a praise view's animation has finished.
 */
public interface PraiseAnimationCallback {
    void onAnimationFinish();
}
