/*
 * Paints a translucent overlay over the whole view, with a rounded-rectangle hole over part of the
 * bound tab layout, and places a guide image centered above that hole. bindTabLayout and
 * setImageGuide must be called before the first draw, because building the hole reads both. Both
 * bitmaps are created at the view's size on the first onDraw and cached in fields. Each draw first
 * paints the hole bitmap and then composites the overlay with SRC_OUT, so the overlay shows only
 * where the hole bitmap is transparent.
 */
package cn.daltefen.paper.custom.view.mask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.daltefen.paper.R;

import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;

public class MaskPierceView extends View {

    private Paint paint = new Paint();
    /**
     * SRC_OUT keeps the source (overlay) pixels only where the destination (hole bitmap) is
     * transparent, which cuts the rounded rectangle out of the overlay.
     */
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
    private Bitmap overlayBitmap;
    private Bitmap pierceBitmap;
    private TabLayout tabLayout;
    private ImageView imageGuide;

    private int cornerRadius;

    public MaskPierceView(Context context) {
        this(context, null);
    }

    public MaskPierceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindTabLayout(TabLayout tabLayout, int cornerRadius) {
        this.tabLayout = tabLayout;
        this.cornerRadius = cornerRadius;
    }

    public void setImageGuide(ImageView imageGuide) {
        this.imageGuide = imageGuide;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        overlayBitmap = createOverlayBitmap();
        pierceBitmap = createPierceBitmap();
        paint.setFilterBitmap(false);
        int level = Canvas.ALL_SAVE_FLAG;
        // Drawing into an offscreen layer makes SRC_OUT combine only with the hole bitmap, not
        // with whatever lies under this view.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), null, level);

        canvas.drawBitmap(pierceBitmap, 0, 0, paint);

        paint.setXfermode(xfermode);
        canvas.drawBitmap(overlayBitmap, 0, 0, paint);
        paint.setXfermode(null);

        canvas.saveLayer(0, 0, getWidth(), getHeight(), null, level);
    }

    private Bitmap createPierceBitmap() {
        // Built only once; a later size change or relayout of the tabs does not rebuild the hole
        // or move the guide image, because the field stays non-null.
        if (pierceBitmap == null) {
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFFFFFFFF);
            int width = 0;
            // Adds up the widths of the tabs at indices 8 through 11. An index with no tab adds
            // nothing.
            for (int i = 8; i < 12; i++) {
                BetterTabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    width += tab.view.getWidth();
                }
            }
            // Clamps the hole to the tab layout's width. Example: left 20, right 300 and summed
            // width 400 give left + width = 420 > 300, so width becomes 280.
            if (tabLayout.getLeft() + width > tabLayout.getRight()) {
                width = tabLayout.getRight() - tabLayout.getLeft();
            }
            // The tab layout's bounds are relative to its parent, so the hole matches the tabs
            // only when this view shares that parent's origin.
            RectF rectF = new RectF(
                    tabLayout.getLeft(),
                    tabLayout.getTop(),
                    tabLayout.getLeft() + width,
                    tabLayout.getBottom());
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            pierceBitmap = bitmap;
            imageGuide.setVisibility(VISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageGuide.getLayoutParams();
            // Centers the guide over the hole. Example: hole width 200, tab layout left 20 and
            // guide width 40 give 100 + 20 - 20 = 80.
            layoutParams.leftMargin = width / 2 + tabLayout.getLeft() - imageGuide.getWidth() / 2;
            imageGuide.setLayoutParams(layoutParams);
        }
        return pierceBitmap;
    }

    private Bitmap createOverlayBitmap() {
        if (overlayBitmap == null) {
            // The overlay covers the whole view with one solid fill in the resource color.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.COLOR_7f000000));
            canvas.drawRect(new RectF(0, 0, getWidth(), getHeight()), paint);
            overlayBitmap = bitmap;
        }
        return overlayBitmap;
    }

}
