/*
 * Image view that clips its drawing to a rectangle whose four corners are sized separately. Radii
 * come from the styleable attributes, and each unset corner takes the shared radius. onLayout
 * caches the size and onDraw builds the clip path from it, drawing unclipped when the view is too
 * small for the corners.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import cn.daltefen.paper.R;

import skin.support.widget.SkinCompatImageView;

public class CustomRoundAngleImageView extends SkinCompatImageView {

  float viewWidth;
  float viewHeight;

  // 默认无图角
  private int defaultOffset = 0;

  private int radius;
  private int topLeftRadius;
  private int topRightRadius;
  private int bottomRightRadius;
  private int bottomLeftRadius;

  public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
  }

  public CustomRoundAngleImageView(Context context) {
    this(context, null);
    readAttributes(context, null);
  }

  public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    readAttributes(context, attrs);
  }

  private void readAttributes(Context context, AttributeSet attrs) {
    // 低版本禁用硬件加速，防止不显示问题
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    // Each dimension is read by its position in the styleable array and defaults to 0.
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);
    radius = ta.getDimensionPixelOffset(2, defaultOffset);
    topLeftRadius = ta.getDimensionPixelOffset(1, defaultOffset);
    topRightRadius = ta.getDimensionPixelOffset(4, defaultOffset);
    bottomRightRadius = ta.getDimensionPixelOffset(3, defaultOffset);
    bottomLeftRadius = ta.getDimensionPixelOffset(0, defaultOffset);
    // xml没有设置的，使用radius
    if (defaultOffset == topLeftRadius) {
      topLeftRadius = radius;
    }
    if (defaultOffset == topRightRadius) {
      topRightRadius = radius;
    }
    if (defaultOffset == bottomRightRadius) {
      bottomRightRadius = radius;
    }
    if (defaultOffset == bottomLeftRadius) {
      bottomLeftRadius = radius;
    }
    ta.recycle();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Cached for onDraw, which builds the clip path from these values.
    viewWidth = getWidth();
    viewHeight = getHeight();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Example: with every corner at 20, widthPadding and heightPadding are both 40. A view 30 px
    // wide, or one exactly 40 px tall, is drawn without clipping.
    int widthPadding = Math.max(topLeftRadius, bottomLeftRadius)
        + Math.max(topRightRadius, bottomRightRadius);
    int heightPadding = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius,
        bottomRightRadius);
    if (viewWidth < widthPadding || viewHeight <= heightPadding) {
      super.onDraw(canvas);
      return;
    }

    Path path = new Path();
    //四个圆角
    path.moveTo(topLeftRadius, 0);
    path.lineTo(viewWidth - topRightRadius, 0);
    path.quadTo(viewWidth, 0, viewWidth, topRightRadius);//绘制圆角
    path.lineTo(viewWidth, viewHeight - bottomRightRadius);
    path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
    path.lineTo(bottomLeftRadius, viewHeight);
    path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
    path.lineTo(0, topLeftRadius);
    path.quadTo(0, 0, topLeftRadius, 0);
    // The clip applies to the super.onDraw call that follows.
    canvas.clipPath(path);
    super.onDraw(canvas);
  }
}
