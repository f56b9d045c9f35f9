/*
 * Overlay that plays a praise burst over a given view: six pooled icons fly out from that view's
 * centre, and one Lottie number-and-text animation appears beside it. Each icon returns to the
 * pool when its own animation ends, so a burst leaves no icon views behind. getCurrentProgress
 * pauses the Lottie and reports its frame, and release removes it after 300 ms so the next burst
 * builds a new one. It matches NormPraiseAnimLayout except that here the Lottie's right edge sits
 * at the target's left edge.
 */
package cn.daltefen.paper.ui.base.praise.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseAnimationView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.display.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.daltefen.paper.config.AppConfig;

public class LiveNormPraiseAnimLayout extends FrameLayout implements PraiseAnimLayout {
    public final String className = getClass().getSimpleName();

    public LiveNormPraiseAnimLayout(@NonNull Context context) {
        this(context, null);
    }

    public LiveNormPraiseAnimLayout(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveNormPraiseAnimLayout(@NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Icons are 24 dp squares and the Lottie a 150 dp square, both converted to pixels once
        // here.
        itemSize = DensityUtils.dpToPx(24, context);
        animationSize = DensityUtils.dpToPx(150, context);
    }

    final int releaseDelay = 300;
    /**
     * Lottie assets, picked by night mode only when a new Lottie view is built.
     */
    String animationJson = "numberandtext.json";
    String animationJsonNight = "numberandtext_n.json";
    /**
     * Keeps up to 50 released icon views for reuse; views released beyond that are not kept.
     */
    Pools.SynchronizedPool<NormPraiseAnimView> viewPool = new Pools.SynchronizedPool<>(50);
    /**
     * Holds the icons of the current burst only from creation until they are started; it is empty
     * again when playBurst returns.
     */
    private final List<NormPraiseAnimView> activeViews = new ArrayList<>();
    int itemSize, animationSize;

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void playBurst(BasePostPraiseAnimationView animationView) {
        final int[] location = new int[2];
        // Window coordinates of the target's top-left corner; they are used unchanged as margins
        // inside this layout.
        animationView.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
        final int dx = location[0];
        final int dy = location[1];

        // Centre of the target. For a 60×40 px view at (100, 200), this is (130, 220).
        final float startX = dx + animationView.getWidth() / 2f;
        final float startY = dy + animationView.getHeight() / 2f;
        activeViews.clear();
        for (int i = 0; i < 6; i++) {
            // Icon i gets an angle in [30i, 30i + 30) degrees, so the six icons cover 0 to 180
            // degrees. Horizontal reach is 600 to 1000 px and vertical reach 400 to 800 px. Sin is
            // positive over that range, so ty is negative and every icon moves up; small angles go
            // left and angles past 90 go right.
            float rotation = (float) (i * 30 + Math.random() * 30);
            float tx = -(float) ((Math.random() * 400 + 600) * Math.cos(rotation * Math.PI / 180));
            float ty = -(float) ((Math.random() * 400 + 400) * Math.sin(rotation * Math.PI / 180));

            final NormPraiseAnimView imageView = obtainPraiseView();
            imageView.setTarget(tx, ty);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            // Centres the icon on the start point: with a 72 px icon and start (130, 220), the
            // margins are 94 and 184.
            layoutParams.setMargins((int) (startX - layoutParams.width / 2),
                    (int) (startY - layoutParams.height / 2), 0, 0);
            // Fires when the icon's fade stage ends and returns the icon to the pool.
            imageView.setAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    recycleView(imageView);
                }
            });
            addView(imageView);
            activeViews.add(imageView);
        }
        Iterator<NormPraiseAnimView> iterator = activeViews.iterator();
        // Each icon is started and dropped from the list in one pass.
        while (iterator.hasNext()) {
            //动画结束后，视图会自动回收，不必手动回收
            iterator.next().playPraiseAnimation();
            iterator.remove();
        }
        showAnimation(dx, dy);
    }

    /**
     * Builds a Lottie only when none exists, so a burst during a running Lottie adds icons but
     * does not restart it. The margins are set on the params object after it is given to the view,
     * and they still take effect on addView. Left is dx minus the full size and top is dy minus
     * the full size: with a 450 px Lottie and the target at (500, 600), the margins are 50 and
     * 150.
     */
    protected void showAnimation(float dx, float dy) {
        if (lottieView == null) {
            lottieView = new LottieAnimationView(getContext());
            MarginLayoutParams params = new FrameLayout.LayoutParams(
                    animationSize,
                    animationSize);
            lottieView.setLayoutParams(params);
            lottieView.setLayoutParams(params);
            if (AppConfig.isNightMode()) {
                lottieView.setAnimation(animationJsonNight);
            } else {
                lottieView.setAnimation(animationJson);
            }
            // Playback stops at frame 100, the same 0 to 100 scale that getCurrentProgress
            // reports.
            lottieView.setMaxFrame(100);
            params.setMargins((int) (dx - animationSize),
                    (int) (dy - animationSize), 0, 0);
            addView(lottieView);
            lottieView.playAnimation();
        }
    }

    /**
     * New layout params each time, so margins from a previous burst do not carry over; the image
     * follows night mode.
     */
    protected NormPraiseAnimView obtainPraiseView() {
        NormPraiseAnimView view = viewPool.acquire();
        if (view == null) {
            view = new NormPraiseAnimView(getContext());
        }
        view.setLayoutParams(new FrameLayout.LayoutParams(itemSize, itemSize));
        view.setImageResource(AppConfig.isNightMode() ? R.drawable.novd_praise_selected_n : R.drawable.novd_praise_selected);
        return view;
    }

    /**
     * Alpha is reset because the fade stage leaves it at 0.2, and the image is cleared before
     * pooling. Translation and scale are not reset here; the next playPraiseAnimation starts both
     * from explicit values.
     */
    protected void recycleView(NormPraiseAnimView view) {
        removeView(view);
        view.clearAnimation();
        view.setAlpha(1);
        view.setImageResource(0);
        viewPool.release(view);
    }

    private LottieAnimationView lottieView;

    /**
     * Rounds progress 0..1 to the nearest frame: 0.374 gives 37.4 + 0.5 = 37.9, cast to 37. The
     * Lottie is paused and held on that frame. A result of 0 becomes 1, and 1 is returned when no
     * Lottie exists.
     */
    @Override
    public int getCurrentProgress() {
        int frame = 1;
        if (lottieView != null) {
            frame = (int) ((lottieView.getProgress() * 100) + 0.5);
            lottieView.pauseAnimation();
            frame = frame > 0 ? frame : 1;
            if (frame <= 100) {
                lottieView.setFrame(frame);
            }
        }
        return frame;
    }

    @Override
    public void release() {
        if (lottieView != null) {
            // The paused frame stays on screen for 300 ms before removal. The field is cleared now
            // so the next play builds a fresh view.
            final LottieAnimationView releasedView = lottieView;
            lottieView = null;
            postDelayed(() -> removeView(releasedView), 300);
        }
    }
}
