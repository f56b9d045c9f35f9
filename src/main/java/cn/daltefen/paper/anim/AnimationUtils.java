package cn.daltefen.paper.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Grows a layer out of the view that was tapped and shrinks it back into it (BaseVerticalLiveFragment
// content video).
public final class AnimationUtils {

    private static final long DURATION = 300L;

    private AnimationUtils() {
    }

    /** Shows {@code target} growing from the bounds of {@code anchor} to its own. */
    public static void expand(View anchor, View target) {
        target.setVisibility(View.VISIBLE);
        float[] from = fromAnchor(anchor, target);
        target.setPivotX(0f);
        target.setPivotY(0f);
        target.setTranslationX(from[0]);
        target.setTranslationY(from[1]);
        target.setScaleX(from[2]);
        target.setScaleY(from[3]);
        target.animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f)
                .setDuration(DURATION).setListener(null).start();
    }

    /** Shrinks {@code target} into the bounds of {@code anchor}, then hides it and tells the listener. */
    public static void collapse(View anchor, View target, Animator.AnimatorListener listener) {
        float[] to = fromAnchor(anchor, target);
        target.setPivotX(0f);
        target.setPivotY(0f);
        target.animate().translationX(to[0]).translationY(to[1]).scaleX(to[2]).scaleY(to[3])
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (listener != null) {
                            listener.onAnimationStart(animation);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        target.animate().setListener(null);
                        target.setVisibility(View.GONE);
                        target.setTranslationX(0f);
                        target.setTranslationY(0f);
                        target.setScaleX(1f);
                        target.setScaleY(1f);
                        if (listener != null) {
                            listener.onAnimationEnd(animation);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        if (listener != null) {
                            listener.onAnimationCancel(animation);
                        }
                    }
                }).start();
    }

    /** Translation x/y and scale x/y that lay {@code target} over {@code anchor}; none without an anchor. */
    private static float[] fromAnchor(View anchor, View target) {
        if (anchor == null || target.getWidth() == 0 || target.getHeight() == 0) {
            return new float[]{0f, 0f, 1f, 1f};
        }
        int[] a = new int[2];
        int[] t = new int[2];
        anchor.getLocationOnScreen(a);
        target.getLocationOnScreen(t);
        t[0] -= (int) target.getTranslationX();
        t[1] -= (int) target.getTranslationY();
        return new float[]{a[0] - t[0], a[1] - t[1],
                (float) anchor.getWidth() / target.getWidth(),
                (float) anchor.getHeight() / target.getHeight()};
    }
}
