/*
 * Plays view transition effects. expandView and collapseView grow or shrink a target inside a
 * FrameLayout between the source's size and position and a box of full screen width and parent
 * height at the origin, while cross-fading the two views. They run five parallel 300 ms animators
 * on the target's layout params. expandWithScale and collapseWithScale make a similar move with
 * view Animations that change only drawing, not layout. popIn, pulseAndFade and bounceScale chain
 * short scale and alpha steps through end listeners, and animatorsEnabled reports whether the
 * system lets Animators run.
 */
package cn.daltefen.paper.util.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;

public class ViewAnimUtils {

    /**
     * 视图展开
     *
     * @param source 初始视图
     * @param target 目标视图
     */
    public static void expandView(View source, View target) {
        // Same as the three-argument form, with no listener.
        expandView(source, target, null);
    }

    /**
     * 视图展开
     *
     * @param source 初始视图
     * @param target 目标视图
     */
    public static void expandView(View source, View target, Animator.AnimatorListener listener) {
        // The target must sit in a FrameLayout, or this cast throws. All four size animators write
        // into this one params object without requesting layout; the fade animator's requestLayout
        // applies their values on each frame, since all five share the same start and duration.
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) layoutParams;
        //宽度
        ValueAnimator va1 = ValueAnimator.ofInt(source.getWidth(), ScreenUtils.getScreenWidth());
        va1.addUpdateListener(animation -> applyWidth(p, animation));
        va1.setInterpolator(new DecelerateInterpolator());
        va1.setDuration(300).start();
        //高度
        ValueAnimator va2 = ValueAnimator.ofInt(source.getHeight(), ((View) target.getParent()).getHeight());
        va2.addUpdateListener(animation -> applyHeight(p, animation));
        va2.setInterpolator(new DecelerateInterpolator());
        va2.setDuration(300).start();
        //获取列表中的可见item距离屏幕左/上角的距离
        int[] points = new int[2];
        // Window coordinates become the starting left and top margins, which are measured from the
        // parent. Example: a source at (40, 300) starts the target at leftMargin 40 and topMargin
        // 300 and slides it to 0, 0.
        source.getLocationInWindow(points);
        ValueAnimator va3 = ValueAnimator.ofInt(points[0], 0);
        va3.addUpdateListener(animation -> applyLeftMargin(p, animation));
        va3.setInterpolator(new DecelerateInterpolator());
        va3.setDuration(300).start();
        ValueAnimator va4 = ValueAnimator.ofInt(points[1], 0);
        va4.addUpdateListener(animation -> applyTopMargin(p, animation));
        va4.setInterpolator(new DecelerateInterpolator());
        va4.setDuration(300).start();
        //透明
        ValueAnimator va5 = ValueAnimator.ofFloat(0f, 1f);
        va5.addUpdateListener(animation -> applyCrossFade(source, target, animation));
        if (listener != null) {
            va5.addListener(listener);
        }
        va5.setInterpolator(new DecelerateInterpolator());
        va5.setDuration(300).start();
    }

    /**
     * Update listeners only store the new value; the requestLayout in applyCrossFade makes it take
     * effect.
     */
    private static void applyWidth(FrameLayout.LayoutParams p, ValueAnimator animation) {
        p.width = (int) animation.getAnimatedValue();
    }

    private static void applyHeight(FrameLayout.LayoutParams p, ValueAnimator animation) {
        p.height = (int) animation.getAnimatedValue();
    }

    private static void applyLeftMargin(FrameLayout.LayoutParams p, ValueAnimator animation) {
        p.leftMargin = (int) animation.getAnimatedValue();
    }

    private static void applyTopMargin(FrameLayout.LayoutParams p, ValueAnimator animation) {
        p.topMargin = (int) animation.getAnimatedValue();
    }

    /**
     * The fraction goes from 0 to 1, fading the source out while the target fades in. Example: at
     * 0.25 the source alpha is 0.75 and the target's is 0.25.
     */
    private static void applyCrossFade(View source, View target, ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        source.setAlpha(1 - fraction);
        target.setAlpha(fraction);
        target.requestLayout();
    }

    /**
     * 视图收缩
     *
     * @param source 初始视图
     * @param target 目标视图
     */
    public static void collapseView(View source, View target, Animator.AnimatorListener userListener) {
        // Runs expandView's animators backwards: from full width, parent height and zero margins
        // back to the source's size and window position, while the target fades out. The target is
        // set GONE when the fade ends, before the caller's onAnimationEnd runs. Cancel and repeat
        // are not passed on to the caller's listener.
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) layoutParams;
        //宽度
        ValueAnimator va1 = ValueAnimator.ofInt(ScreenUtils.getScreenWidth(), source.getWidth());
        va1.addUpdateListener(animation -> applyWidthReverse(p, animation));
        va1.setInterpolator(new DecelerateInterpolator());
        va1.setDuration(300).start();
        //高度
        ValueAnimator va2 = ValueAnimator.ofInt(((View) target.getParent()).getHeight(), source.getHeight());
        va2.addUpdateListener(animation -> applyHeightReverse(p, animation));
        va2.setInterpolator(new DecelerateInterpolator());
        va2.setDuration(300).start();
        //获取列表中的可见item距离屏幕左/上角的距离
        int[] points = new int[2];
        source.getLocationInWindow(points);
        ValueAnimator va3 = ValueAnimator.ofInt(0, points[0]);
        va3.addUpdateListener(animation -> applyLeftMarginReverse(p, animation));
        va3.setInterpolator(new DecelerateInterpolator());
        va3.setDuration(300).start();
        ValueAnimator va4 = ValueAnimator.ofInt(0, points[1]);
        va4.addUpdateListener(animation -> applyTopMarginReverse(p, animation));
        va4.setInterpolator(new DecelerateInterpolator());
        va4.setDuration(300).start();
        //透明
        ValueAnimator va5 = ValueAnimator.ofFloat(1f, 0f);
        va5.addUpdateListener(animation -> applyCrossFadeReverse(source, target, animation));
        va5.setInterpolator(new DecelerateInterpolator());
        va5.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (userListener != null) {
                    userListener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden before the user callback, so the callback already sees it GONE; its
                // params stay at the source's size and position.
                target.setVisibility(View.GONE);
                if (userListener != null) {
                    userListener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        va5.setDuration(300).start();
    }

    /**
     * Same as the forward setters; the direction depends only on the animator's start and end
     * values.
     */
    private static void applyWidthReverse(FrameLayout.LayoutParams p, ValueAnimator animation) {
        p.width = (int) animation.getAnimatedValue();
    }

    private static void applyHeightReverse(FrameLayout.LayoutParams p, ValueAnimator animation) {
        p.height = (int) animation.getAnimatedValue();
    }

    private static void applyLeftMarginReverse(FrameLayout.LayoutParams p, ValueAnimator animation) {
        p.leftMargin = (int) animation.getAnimatedValue();
    }

    private static void applyTopMarginReverse(FrameLayout.LayoutParams p, ValueAnimator animation) {
        p.topMargin = (int) animation.getAnimatedValue();
    }

    private static void applyCrossFadeReverse(View source, View target, ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        source.setAlpha(1 - fraction);
        target.setAlpha(fraction);
        target.requestLayout();
    }

    /**
     * 视图蓄能
     *
     * @param source 初始视图
     * @param target 目标视图
     */
    public static void expandWithScale(View source, View target, Animation.AnimationListener listener) {
        // Clears any running animation, then draws the target starting at the source's scale and
        // offset and ending at its own layout; the target's real layout never changes.
        target.clearAnimation();
        // Scale factors are source size over target size. Example: a 200 by 100 source and a 1000
        // by 500 target start at 0.2 on both axes. The pivot is the target's top-left corner, so
        // the translation below lines that corner up with the source. Both views must be laid out,
        // since a zero target size makes a factor infinite or NaN.
        ScaleAnimation animationScale = new ScaleAnimation(
                1.0f * source.getWidth() / target.getWidth(), 1f, 1.0f * source.getHeight() / target
                .getHeight(), 1f
        );
        //获取列表中的可见item距离屏幕左/上角的距离
        int[] points = new int[2];
        source.getLocationInWindow(points);
        int[] point = new int[2];
        target.getLocationInWindow(point);
        // The offset is the source's window position minus the target's. Example: a source at (40,
        // 300) and a target at (0, 100) start 40 right and 200 down, then move to 0.
        TranslateAnimation animationTrans = new TranslateAnimation(
                points[0] - point[0]
                , 0
                , points[1] - point[1]
                , 0
        );
        // true makes both children use the interpolator set on the set below.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animationScale);
        animationSet.addAnimation(animationTrans);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(300);
        // With fill-after off, the target is drawn untransformed again when the set ends.
        animationSet.setFillAfter(false);
        if (listener != null) {
            animationSet.setAnimationListener(listener);
        }
        target.startAnimation(animationSet);
    }

    /**
     * 视图发射
     *
     * @param source 目标视图
     * @param target 初始视图
     */
    public static void collapseWithScale(View source, View target, Animation.AnimationListener listener) {
        target.clearAnimation();
        // Starts at the target's own size and ends at the source's size, the reverse of
        // expandWithScale, with the same top-left pivot.
        ScaleAnimation animationScale = new ScaleAnimation(
                1f, 1.0f * source.getWidth() / target.getWidth(), 1f, 1.0f * source.getHeight() / target
                .getHeight()
        );
        //获取列表中的可见item距离屏幕左/上角的距离
        int[] points = new int[2];
        source.getLocationInWindow(points);
        int[] point = new int[2];
        target.getLocationInWindow(point);
        // Moves from the target's place to the source's window position, by the same offset as in
        // expandWithScale but in the other direction.
        TranslateAnimation animationTrans = new TranslateAnimation(
                0
                , points[0] - point[0]
                , 0
                , points[1] - point[1]
        );

        // Fading to transparent while shrinking makes the target seem to vanish into the source.
        AlphaAnimation animationAlpha = new AlphaAnimation(1f, 0f);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animationScale);
        animationSet.addAnimation(animationTrans);
        animationSet.addAnimation(animationAlpha);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setAnimationListener(listener);
        animationSet.setDuration(300);
        // Without fill-after, the target is drawn at full size and opacity again after the set
        // ends unless the listener hides it.
        animationSet.setFillAfter(false);

        target.startAnimation(animationSet);
    }

    /**
     * pop效果
     */
    public static void popIn(final View view) {
        // Grows the view from 1% to full size around its bottom-right corner (pivot 1, 1 of its
        // own size) over 500 ms.
        Animation anim = new ScaleAnimation(0.01f, 1f, 0.01f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation
                .RELATIVE_TO_SELF, 1f);
        anim.setDuration(500);
        anim.setStartOffset(0);
        anim.setFillEnabled(true);
        // Fill-after keeps the final full-size frame applied after the animation ends.
        anim.setFillAfter(true);
        // Made visible before starting, so the animation is drawn from its first frame.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(anim);
    }

    /**
     * pulse效果
     */
    public static void pulseAndFade(final View view) {
        // Chains four 300 ms steps around the view's centre. It grows to 1.5 while dimming to half
        // alpha, shrinks back while brightening, grows to 1.2, then shrinks back. Each step starts
        // from the previous step's onAnimationEnd, so the whole effect takes about 1.2 s.
        Animation anim1 = new ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                .RELATIVE_TO_SELF, 0.5f);
        anim1.setDuration(300);
        anim1.setStartOffset(0);
        anim1.setFillEnabled(true);
        anim1.setFillAfter(true);
        Animation anim2 = new ScaleAnimation(1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                .RELATIVE_TO_SELF, 0.5f);
        anim2.setDuration(300);
        anim2.setStartOffset(0);
        anim2.setFillEnabled(true);
        anim2.setFillAfter(true);
        Animation anim3 = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                .RELATIVE_TO_SELF, 0.5f);
        anim3.setDuration(300);
        anim3.setStartOffset(0);
        anim3.setFillEnabled(true);
        anim3.setFillAfter(true);
        Animation anim4 = new ScaleAnimation(1.2f, 1f, 1.2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                .RELATIVE_TO_SELF, 0.5f);
        anim4.setDuration(300);
        anim4.setStartOffset(0);
        anim4.setFillEnabled(true);
        anim4.setFillAfter(true);
        Animation anim5 = new AlphaAnimation(1f, 0.5f);
        anim5.setDuration(300);
        anim5.setStartOffset(0);
        anim5.setFillEnabled(true);
        anim5.setFillAfter(true);
        Animation anim6 = new AlphaAnimation(0.5f, 1f);
        anim6.setDuration(300);
        anim6.setStartOffset(0);
        anim6.setFillEnabled(true);
        anim6.setFillAfter(true);
        // Each set pairs a scale with an alpha change so both play together; true makes them share
        // one interpolator.
        AnimationSet set1 = new AnimationSet(true);
        set1.addAnimation(anim1);
        set1.addAnimation(anim5);
        // Fill-after is set on the set as well as on its children, so the last frame holds until
        // the next step starts.
        set1.setFillEnabled(true);
        set1.setFillAfter(true);
        AnimationSet set2 = new AnimationSet(true);
        set2.addAnimation(anim2);
        set2.addAnimation(anim6);
        set2.setFillEnabled(true);
        set2.setFillAfter(true);
        set1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(set2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        set2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // anim3 and anim4 have no alpha part; set2 has already brought alpha back to 1.
                view.startAnimation(anim3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The chain ends with anim4, which has no listener, and fill-after keeps it at
                // scale 1.
                view.startAnimation(anim4);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(set1);
    }

    /**
     * bounce效果
     */
    public static void bounceScale(final View view) {
        // Two chained 300 ms steps around the centre: grow to 1.5, then, from anim1's end, back to
        // 1, keeping the last frame.
        Animation anim1 = new ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                .RELATIVE_TO_SELF, 0.5f);
        anim1.setDuration(300);
        anim1.setStartOffset(0);
        anim1.setFillEnabled(true);
        anim1.setFillAfter(true);
        Animation anim2 = new ScaleAnimation(1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                .RELATIVE_TO_SELF, 0.5f);
        anim2.setDuration(300);
        anim2.setStartOffset(0);
        anim2.setFillEnabled(true);
        anim2.setFillAfter(true);
        anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(anim2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(anim1);
    }

    /**
     * 动画是否允许
     */
    public static boolean animatorsEnabled() {
        // ValueAnimator.areAnimatorsEnabled exists only from API 26, so older systems are reported
        // as enabled. It returns false when the system animator duration scale is off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ValueAnimator.areAnimatorsEnabled();
        }
        return true;
    }
}
