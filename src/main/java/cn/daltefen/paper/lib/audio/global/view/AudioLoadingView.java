/*
 * Draws a spinning progress arc that grows to a quarter circle, travels round and shrinks back,
 * driven by one infinitely repeating ValueAnimator. Each animated value feeds updateAngles, which
 * sets the start and end angles that onDraw turns into an arc inside the square computed by
 * onSizeChanged. setVisibility(VISIBLE) restarts the spin, while hiding during a spin is deferred:
 * the requested visibility is stored, the next repeat cancels the animator, and the cancel
 * listener applies it. Colors, stroke width and cycle length come from the AudioLoadingView
 * styleable, with a sweep gradient when the start and end colors differ.
 */
package cn.daltefen.paper.lib.audio.global.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import cn.daltefen.paper.R;

public class AudioLoadingView extends View {
    private final RectF arcBounds = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ValueAnimator animator;

    private float startAngle;
    private float endAngle;

    private float strokeWidth;
    private int duration;
    private int startColor;
    private int endColor;

    /**
     * Set when a hide is requested during a spin; checked at each repeat and on cancel, and
     * cleared by beginSpin.
     */
    private boolean hidePending;
    private int hiddenVisibility = View.INVISIBLE;

    public AudioLoadingView(Context context) {
        this(context, null);
    }

    public AudioLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AudioLoadingView);

        // Defaults are 300 ms per cycle and a 4 px stroke; the start and end colors both fall back
        // to the single color.
        duration = a.getInt(R.styleable.AudioLoadingView_spinning_bar_spinning_bar_duration, 300);
        strokeWidth = a.getDimensionPixelSize(R.styleable.AudioLoadingView_spinning_bar_spinning_bar_width, 4);
        paint.setStrokeWidth(strokeWidth);
        int color = a.getColor(R.styleable.AudioLoadingView_spinning_bar_spinning_bar_color, getContext().getResources().getColor(R.color.COLOR_FF0088FF));
        startColor = a.getColor(R.styleable.AudioLoadingView_spinning_bar_spinning_bar_start_color, color);
        endColor = a.getColor(R.styleable.AudioLoadingView_spinning_bar_spinning_bar_end_color, color);
        paint.setColor(color);

        a.recycle();
    }

    private void beginSpin() {
        if (animator == null) {
            // Each cycle runs from -90 to 359, and the animated value is the arc's leading angle.
            animator = ValueAnimator.ofFloat(-90f, 359f);
            animator.addUpdateListener(animation -> {
                updateAngles(animation);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    if (hidePending) {
                        AudioLoadingView.super.setVisibility(hiddenVisibility);
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // Cancelling only at a repeat boundary means the arc has shrunk to nothing
                    // before the view is hidden.
                    if (hidePending) {
                        animator.cancel();
                    }
                }
            });
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(duration);
        }

        // Cancelling before the restart makes every VISIBLE call begin a fresh cycle at -90. If a
        // hide was pending, the cancel listener briefly applies it before setVisibility goes on to
        // make the view visible.
        animator.cancel();
        hidePending = false;
        animator.start();
    }

    private void updateAngles(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        // The end follows progress and the start trails it by 90 degrees, both clamped. At
        // progress -90 the arc is empty, at 100 it spans 10 to 100, at 300 it spans 210 to 269,
        // and at 359 it is empty again, so each cycle ends with nothing drawn.
        startAngle = Math.max(progress - 90f, -90f);
        endAngle = Math.min(progress, 269f);
        invalidate();
    }

    private void requestHide() {
        hidePending = true;
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE) {
            beginSpin();
        } else if (animator != null && animator.isStarted()) {
            hiddenVisibility = visibility;
            requestHide();
            return;
        }
        super.setVisibility(visibility);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int x = w / 2;
        int y = h / 2;
        // Example: a 100x60 view gives centre 50,30 and radius 30, so bounds run from 20,0 to
        // 80,60; with a 4 px stroke the inset makes them 22,2 to 78,58, keeping the stroke inside
        // the view.
        int radius = Math.min(x, y);
        arcBounds.top = y - radius;
        arcBounds.bottom = y + radius;
        arcBounds.left = x - radius;
        arcBounds.right = x + radius;
        updateShader(x, y);
        arcBounds.inset(strokeWidth / 2f, strokeWidth / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(arcBounds, startAngle, endAngle - startAngle, false, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator is not tied to the view, so this flag lets the next repeat cancel it after
        // the view is detached.
        requestHide();
    }

    private void updateShader(int centerX, int centerY) {
        if (startColor != endColor) {
            SweepGradient sweepGradient = new SweepGradient(centerX, centerY, startColor, endColor);
            Matrix matrix = new Matrix();
            // SweepGradient starts at 3 o'clock; rotating it by -90 moves the start color to 12
            // o'clock, where the arc begins.
            matrix.setRotate(-90, centerX, centerY);
            sweepGradient.setLocalMatrix(matrix);
            paint.setShader(sweepGradient);
        } else {
            paint.setShader(null);
            paint.setColor(startColor);
        }
    }
}
