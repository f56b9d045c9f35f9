/*
 * Overlay for the praise burst: over the target view, it starts six pooled icon views flying
 * outward from the view's centre and adds one Lottie number animation above it. Icons go back to
 * the pool when their fade stage finishes. getCurrentProgress freezes the Lottie and reports its
 * frame, and release drops the Lottie field at once and removes the view 300 ms later. It is the
 * same as LiveNormPraiseAnimLayout apart from the Lottie's left margin, which is a quarter of its
 * size left of the target instead of its full size.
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

public class NormPraiseAnimLayout extends FrameLayout implements PraiseAnimLayout {
    public final String className = getClass().getSimpleName();

    public NormPraiseAnimLayout(@NonNull Context context) {
        this(context, null);
    }

    public NormPraiseAnimLayout(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormPraiseAnimLayout(@NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixel sizes computed once: 24 dp for each icon and 150 dp for the Lottie square.
        itemSize = DensityUtils.dpToPx(24, context);
        animationSize = DensityUtils.dpToPx(150, context);
    }

    final int releaseDelay = 300;
    /**
     * Day and night Lottie assets; the choice is made only when a new Lottie view is built.
     */
    String animationJson = "numberandtext.json";
    String animationJsonNight = "numberandtext_n.json";
    /**
     * Reuses up to 50 released icons; extra releases are not kept.
     */
    Pools.SynchronizedPool<NormPraiseAnimView> viewPool = new Pools.SynchronizedPool<>(50);
    /**
     * Used only inside playBurst to start the six new icons; cleared at entry and emptied by the
     * start loop.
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
        // Top-left of the target in window coordinates, taken as margins in this layout as they
        // are.
        animationView.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
        final int dx = location[0];
        final int dy = location[1];

        // Burst origin at the target's centre: a 60×40 px view at (100, 200) gives (130, 220).
        final float startX = dx + animationView.getWidth() / 2f;
        final float startY = dy + animationView.getHeight() / 2f;
        activeViews.clear();
        for (int i = 0; i < 6; i++) {
            // Six 30-degree sectors spanning 0 to 180 degrees, one random angle each. X travel is
            // 600 to 1000 px and Y travel 400 to 800 px, both negated, so icons rise; those under
            // 90 degrees head left and the rest head right.
            float rotation = (float) (i * 30 + Math.random() * 30);
            float tx = -(float) ((Math.random() * 400 + 600) * Math.cos(rotation * Math.PI / 180));
            float ty = -(float) ((Math.random() * 400 + 400) * Math.sin(rotation * Math.PI / 180));

            final NormPraiseAnimView imageView = obtainPraiseView();
            imageView.setTarget(tx, ty);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            // Offsets by half the icon size so the icon's centre, not its corner, sits on the
            // origin.
            layoutParams.setMargins((int) (startX - layoutParams.width / 2),
                    (int) (startY - layoutParams.height / 2), 0, 0);
            // Recycles the icon once its second, fading stage has ended.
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
        // Starts every icon of this burst and removes it from the list as it goes.
        while (iterator.hasNext()) {
            //动画结束后，视图会自动回收，不必手动回收
            iterator.next().playPraiseAnimation();
            iterator.remove();
        }
        showAnimation(dx, dy);
    }

    /**
     * Only one Lottie exists at a time; further bursts while it is present leave it playing. The
     * margins put it a quarter of its size left of the target and its full size above: a 450 px
     * Lottie gives 450 / 4 = 112 by integer division, so a target at (500, 600) yields margins 388
     * and 150.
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
            // Caps playback at frame 100, matching the frame scale of getCurrentProgress.
            lottieView.setMaxFrame(100);
            params.setMargins((int) (dx - animationSize / 4),
                    (int) (dy - animationSize), 0, 0);
            addView(lottieView);
            lottieView.playAnimation();
        }
    }

    /**
     * Pooled or new, each icon gets new 24 dp layout params and the day or night image.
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
     * Detaches the icon, restores full alpha after the fade, clears its image and pools it;
     * translation and scale are set again by the next flight.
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
     * Frame is progress times 100, rounded: progress 0.5 gives frame 50. The Lottie stops on that
     * frame; a zero frame or a missing Lottie yields 1.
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
        // The Lottie field is cleared at once so the next burst builds a new view, while the old
        // one stays visible, paused, for 300 ms before removal.
        if (lottieView != null) {
            final LottieAnimationView releasedView = lottieView;
            lottieView = null;
            postDelayed(() -> removeView(releasedView), 300);
        }
    }
}
