// Stand-in for PhotoView (com.github.chrisbanes:PhotoView 2.3, not served): own small implementation, called members only.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that fits its image to the view and lets the user zoom (pinch, double tap) and pan it; taps are
 * reported as photo taps (with the position inside the photo) or outside taps.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 1.75f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private float maxScale = 3f;
    private boolean zoomable = true;
    private OnPhotoTapListener photoTapListener;
    private OnOutsidePhotoTapListener outsidePhotoTapListener;
    private GestureDetector.OnDoubleTapListener doubleTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!zoomable || getScale() <= MIN_SCALE) {
                    return false;
                }
                suppMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }
        });
        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (doubleTapListener != null && doubleTapListener.onSingleTapConfirmed(e)) {
                    return true;
                }
                RectF shown = getDisplayRect();
                if (shown != null && shown.contains(e.getX(), e.getY())) {
                    if (photoTapListener != null) {
                        photoTapListener.onPhotoTap(PhotoView.this, (e.getX() - shown.left) / shown.width(),
                                (e.getY() - shown.top) / shown.height());
                    }
                } else if (outsidePhotoTapListener != null) {
                    outsidePhotoTapListener.onOutsidePhotoTap(PhotoView.this);
                }
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleTapListener != null && doubleTapListener.onDoubleTap(e)) {
                    return true;
                }
                if (!zoomable) {
                    return false;
                }
                float scale = getScale();
                float target = scale < MID_SCALE ? MID_SCALE : scale < maxScale ? maxScale : MIN_SCALE;
                // Jumps straight to the new scale, whereas the library animates the zoom on a
                // double tap.
                setScale(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return doubleTapListener != null && doubleTapListener.onDoubleTapEvent(e);
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomable) {
                    return false;
                }
                float factor = detector.getScaleFactor();
                float scale = getScale();
                if ((scale < maxScale || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                    float clamped = Math.max(MIN_SCALE / scale, Math.min(maxScale / scale, factor));
                    suppMatrix.postScale(clamped, clamped, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        // While zoomed in, the parent may never intercept here; the library by default lets the
        // parent take over a drag once the image's edge is reached, so a zoomed photo inside a
        // pager can still be paged.
        if (getScale() > MIN_SCALE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    /**
     * Every scale type is dropped and the image is always fitted centred, while the library's
     * PhotoView uses the usual ImageView scale types for its base fit and rejects only MATRIX.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view always draws through its own matrix.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            resetMatrix();
        }
        return changed;
    }

    private void resetMatrix() {
        if (suppMatrix == null) {
            return; // called from the ImageView constructor, before this view's fields exist
        }
        suppMatrix.reset();
        baseMatrix.reset();
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** Keeps the zoomed image covering the view (or centred where it is smaller) and shows it. */
    private void applyMatrix() {
        RectF shown = getDisplayRect();
        if (shown != null) {
            int vw = getWidth() - getPaddingLeft() - getPaddingRight();
            int vh = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = shown.width() <= vw ? (vw - shown.width()) / 2 - shown.left
                    : shown.left > 0 ? -shown.left : shown.right < vw ? vw - shown.right : 0;
            float dy = shown.height() <= vh ? (vh - shown.height()) / 2 - shown.top
                    : shown.top > 0 ? -shown.top : shown.bottom < vh ? vh - shown.bottom : 0;
            suppMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    private RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(suppMatrix);
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(rect);
        return rect;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            suppMatrix.reset();
            applyMatrix();
        }
    }

    public boolean isZoomable() {
        return zoomable;
    }

    /** The current zoom (1 = fitted). */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    /** Zooms about the view's centre. */
    public void setScale(float scale) {
        setScale(scale, getWidth() / 2f, getHeight() / 2f);
    }

    public void setScale(float scale, float focalX, float focalY) {
        float target = Math.max(MIN_SCALE, Math.min(maxScale, scale));
        float factor = target / getScale();
        suppMatrix.postScale(factor, factor, focalX, focalY);
        applyMatrix();
    }

    public float getMaximumScale() {
        return maxScale;
    }

    public void setMaximumScale(float maximumScale) {
        // A value below 1.75 is quietly raised to 1.75, whereas the library throws
        // IllegalArgumentException when the maximum is not above the medium scale.
        this.maxScale = Math.max(MID_SCALE, maximumScale);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        this.outsidePhotoTapListener = listener;
    }

    /** Replaces the view's own tap handling: return true from it to consume the tap. */
    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        // The library installs this listener in place of its own double-tap handling, so its zoom
        // and photo-tap callbacks stop entirely, while here they still run whenever the listener
        // returns false.
        this.doubleTapListener = listener;
    }
}
