/*
 * Scales its drawable to cover the padded area, centring it horizontally and pinning its top edge,
 * so any overflow is cropped at the bottom. The matrix is recomputed whenever the frame or the
 * drawable changes. Until both have positive sizes, the previous matrix stays.
 */
package cn.daltefen.paper.widget.image;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that fills its width and keeps its top edge, cropping at the bottom (a top-aligned
 * centerCrop).
 */
public class AlignedImageView extends AppCompatImageView {

    public AlignedImageView(Context context) {
        this(context, null);
    }

    public AlignedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX makes ImageView use the matrix from updateMatrix instead of its own scaling.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        updateMatrix();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The larger ratio makes the image cover both sides. A 100x200 view and a 200x200 image
        // give max(0.5, 1) = 1, and the translate of (100 - 200) / 2 = -50 crops 50 on each side.
        float scale = Math.max(vw / (float) d.getIntrinsicWidth(), vh / (float) d.getIntrinsicHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((vw - d.getIntrinsicWidth() * scale) / 2f, 0f);
        setImageMatrix(m);
    }
}
