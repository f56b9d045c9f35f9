/*
 * Full-screen guide that plays a Lottie animation over the vertical video page. It dismisses on
 * the third repeat event, or on a tap after fading the window out. showOnce decides whether the
 * guide appears at all, using the shared shownGuides set and the base class's isGuideEnabled and
 * disableGuide.
 */
package cn.daltefen.paper.ui.dialog.guide.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.daltefen.paper.ui.dialog.guide.NoviceGuideFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public class VerticalVideoGuideFragment extends NoviceGuideFragment {

    private LottieAnimationView lottieView;

    /**
     * Null when there is no dialog or window; startFadeOut then dismisses without fading.
     */
    private View getDecorView() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return null;
        }
        return getDialog().getWindow().getDecorView();
    }

    private static void applyAlpha(View decorView, ValueAnimator valueAnimator) {
        decorView.setAlpha((float) valueAnimator.getAnimatedValue());
    }

    public static VerticalVideoGuideFragment newInstance() {
        VerticalVideoGuideFragment fragment = new VerticalVideoGuideFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The key is added to shownGuides even when isGuideEnabled declines. Later calls therefore
     * skip the check entirely. disableGuide runs before the guide is shown.
     */
    public static void showOnce(Fragment context) {
        final String s = "guide_video_cont";
        if (!shownGuides.contains(s)) {
            if (isGuideEnabled(s)) {
                disableGuide(s);
                // Shown in the caller's child fragment manager and tagged with the caller's class
                // name.
                VerticalVideoGuideFragment.newInstance().show(context.getChildFragmentManager(), context.getClass().getSimpleName());
            }
            shownGuides.add(s);
        }
    }

    private ValueAnimator animator;
    /**
     * Counts Lottie repeat events. The third one dismisses, so if the animation loops, the guide
     * stays for three full plays.
     */
    private int repeatCount = 0;
    private final int maxRepeatCount = 3;

    @Override
    public void onClick(View v) {
        startFadeOut();
    }

    private void startFadeOut() {
        // Taps during a running fade are ignored.
        if (animator != null && animator.isRunning()) {
            return;
        }
        View decorView = getDecorView();
        if (decorView == null) {
            dismiss();
            return;
        }
        if (animator == null) {
            // Fades the window from full opacity to 0.2 over 1000 ms, then dismisses.
            animator = ValueAnimator.ofFloat(1f, 0.2f);
        }
        animator.addUpdateListener(e -> applyAlpha(decorView, e));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }
        });
        animator.setDuration(1000);
        animator.start();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        lottieView = view.findViewById(R.id.Xo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.o5;
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                repeatCount++;
                // Uses == rather than >=, since dismiss runs on exactly the third repeat.
                if (repeatCount == maxRepeatCount) {
                    dismiss();
                }
            }
        });
        lottieView.playAnimation();
    }

    @Override
    public void dismiss() {
        if (animator != null) {
            // Clearing the listeners before dismissing stops the alpha updates and keeps
            // onAnimationEnd from calling dismiss a second time.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
        super.dismiss();
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.navigationBarColor(R.color.L1)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }
}
