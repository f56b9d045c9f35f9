/*
 * Draws a filled circle with a progress arc around its edge, behind the view's own text. The arc
 * covers elapsedDuration over totalDuration of a full turn. Colours come from styleable attributes
 * and are resolved through the skin library on every draw. Subscriptions in the composite
 * disposable are cleared when the view leaves the window.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import cn.daltefen.paper.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatTextView;

/**
 * 倒计时。
 */
public class CountDownTextView extends SkinCompatTextView {

    private final Paint paint;
    private final io.reactivex.disposables.CompositeDisposable disposable;

    /**
     * Starting at 1 keeps the sweep in onDraw a finite number before any durations are set.
     */
    private long totalDuration = 1L;
    private long elapsedDuration = 0L;
    private final float strokeWidth;
    private final int bgColorRes;
    private final int progressColorRes;
    private OnCountDownListener listener;
    private RectF arcRect;

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownTextView);
        // Attributes are read by styleable index 0, 1 and 2. When unset, they fall back to the
        // given colour resources and a 6 px stroke.
        bgColorRes = typedArray.getResourceId(0, R.color.FF333333);
        progressColorRes = typedArray.getResourceId(1, R.color.COLOR_00A5EB);
        strokeWidth = typedArray.getDimensionPixelSize(2, 6);
        typedArray.recycle();
        setGravity(Gravity.CENTER);

        paint = new Paint();
        paint.setAntiAlias(true);
        disposable = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 背景圆
        paint.setColor(getColor(bgColorRes));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1F);
        // The circle is centred at half the width on both axes, so it fits inside the view only
        // when the height is at least the width.
        int radius = getWidth() / 2;
        canvas.drawCircle(radius, radius, radius, paint);

        // 进度弧形
        paint.setColor(getColor(progressColorRes));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        if (arcRect == null) {
            // Inset by half the stroke so the stroke stays inside the bounds. It is built on the
            // first draw and kept, so a later size change does not move it.
            arcRect = new RectF(strokeWidth / 2, strokeWidth / 2, getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2);
        }
        // For example, 250 of 1000 elapsed gives 90 degrees, drawn from 180 to 270. The arc
        // therefore always ends at twelve o'clock and grows backward from it.
        float sweepAngle = elapsedDuration * 1F / totalDuration * 360F;
        // -90才是以12点为起点
        canvas.drawArc(arcRect, 270 - sweepAngle, sweepAngle, false, paint);

        // 倒计时文字
        setTextColor(ContextCompat.getColor(getContext(), R.color.COLOR_FFD8D8D8));
        super.onDraw(canvas);
    }

    private int getColor(int resId) {
        return SkinCompatResources.getColor(getContext(), resId);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposable.clear();
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    public interface OnCountDownListener {

    }
}
