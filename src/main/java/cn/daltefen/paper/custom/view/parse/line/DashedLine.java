/*
 * Draws one straight line, dashed once a dash pattern is set, along the view's long axis and as
 * thick as the view is across that axis. onMeasure derives the stroke width from the measure spec.
 * onDraw then applies that width and the current dash effect to the shared Paint and builds the
 * path for the chosen orientation. Orientation 0 means horizontal, and any other value means
 * vertical.
 */
package cn.daltefen.paper.custom.view.parse.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import cn.daltefen.paper.R;

public class DashedLine extends View {

  protected Paint paint;
  /**
   * Reused across draws; onDraw resets it first so segments from earlier frames don't pile up.
   */
  protected Path path;
  protected int orientation;
  protected int strokeWidth;
  /**
   * Null until setDash is called, which keeps the line solid, since setPathEffect(null) clears any
   * path effect.
   */
  protected DashPathEffect dashPathEffect;

  public DashedLine(Context context) {
    this(context, null);
  }

  public DashedLine(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DashedLine(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    paint = new Paint();
    path = new Path();
    orientation = 0;
    strokeWidth = 0;

    paint.setColor(getResources().getColor(R.color.FF00A5EB));
    paint.setStyle(Paint.Style.STROKE);
  }

  public void setDash(float length, float gap) {
    // The pattern alternates length and gap from phase 0, so setDash(10, 5) gives 10px dashes
    // separated by 5px gaps.
    dashPathEffect = new DashPathEffect(
        new float[] {length, gap, length, gap}, 0f);
  }

  public void setOrientation(int orientation) {
    // Used on the next measure and draw; this call itself requests neither.
    this.orientation = orientation;
  }

  public void setColor(int color) {
    paint.setColor(color);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    paint.setStrokeWidth(strokeWidth);
    paint.setPathEffect(dashPathEffect);

    // The path runs down the centre of the stroke: a horizontal view 4px tall gets strokeWidth 4
    // and a line at y=2 that covers the full height.
    float offset = strokeWidth / 2f;

    path.reset();
    if (isHorizontal()) {
      drawHorizontal(canvas, path, paint, offset);
    } else {
      drawVertical(canvas, path, paint, offset);
    }
  }

  protected void drawVertical(Canvas canvas, Path path, Paint paint, float offset) {
    int height = getMeasuredHeight();
    path.moveTo(offset, 0);
    path.lineTo(offset, height);

    canvas.drawPath(path, paint);
  }

  protected void drawHorizontal(Canvas canvas, Path path, Paint paint, float offset) {
    int width = getMeasuredWidth();
    path.moveTo(0, offset);
    path.lineTo(width, offset);

    canvas.drawPath(path, paint);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // the stroke fills the view's thickness across the line
    boolean isHorizontal = isHorizontal();
    strokeWidth = isHorizontal
        ? MeasureSpec.getSize(heightMeasureSpec)
        : MeasureSpec.getSize(widthMeasureSpec);

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  protected boolean isHorizontal() {
    return orientation == 0;
  }

}
