/*
 * Month grid for the calendar library that draws its own day cells. onPreviewHook sizes the
 * selection circle from the cell size. For each cell, a filled circle is drawn behind the selected
 * day, a red dot marks the center of selected scheme days, and the day number is drawn in a paint
 * chosen by its today or selected state. dpToPx turns the dp sizes set in the constructor into
 * whole pixels.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 自定义月视图
 */
public class CustomMonthView extends MonthView {

    private Paint textPaint = new Paint();

    private Paint lunarPaint = new Paint();

    /**
     * Radius of the selected-day circle, set in onPreviewHook and read in onDrawSelected.
     */
    private int circleRadius;

    private Paint pointPaint = new Paint();

    private float topOffset;

    private Paint selectedCirclePaint = new Paint();

    private Paint schemeTextPaint = new Paint();

    private int pointGap;

    private float textY;

    private float pointRadius;

    public CustomMonthView(Context context) {
        super(context);

        textPaint.setTextSize(dpToPx(context, 8));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        lunarPaint.setColor(0xFF489DFF);
        lunarPaint.setAntiAlias(true);
        lunarPaint.setTextAlign(Paint.Align.CENTER);

        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setStyle(Paint.Style.FILL);
        schemeTextPaint.setTextAlign(Paint.Align.CENTER);
        schemeTextPaint.setFakeBoldText(true);
        schemeTextPaint.setColor(Color.WHITE);

        selectedCirclePaint.setAntiAlias(true);
        selectedCirclePaint.setStyle(Paint.Style.FILL);
        selectedCirclePaint.setColor(0xFFEAEAEA);

        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setTextAlign(Paint.Align.CENTER);
        pointPaint.setColor(0xFFFF0000);

        topOffset = dpToPx(getContext(), 7);
        pointGap = dpToPx(getContext(), 3);

        pointRadius = dpToPx(context, 2);
        Paint.FontMetrics fontMetrics = schemeTextPaint.getFontMetrics();
        textY = topOffset - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2 + dpToPx(getContext(), 1);

        // Blur mask filters are not drawn under hardware acceleration on older Android versions,
        // so the view uses a software layer. The second setLayerType call replaces the layer paint
        // set by the first.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        setLayerType(View.LAYER_TYPE_SOFTWARE, schemeTextPaint);
        schemeTextPaint.setMaskFilter(new BlurMaskFilter(28f, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected void onPreviewHook() {
        lunarPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Division comes before multiplication, so the radius rounds down in steps of 5: a smaller
        // cell side of 88 gives 88/11*5 = 40, and 100 gives 9*5 = 45 rather than 45.45.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    /**
     * Returning true lets the library go on to draw the scheme for a selected day as well.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // pointPaint is shared by every cell, so its color is set on each call. A scheme day that
        // is not selected gets a transparent circle, so only selected scheme days show the red
        // dot.
        if (!isSelected(calendar)) {
            pointPaint.setColor(Color.TRANSPARENT);
        } else {
            pointPaint.setColor(0xFFFF0000);
        }
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, pointRadius, pointPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean isCurrentDay) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // Today's number always uses the select paint, even when today is also selected. Other
        // unselected days use the current-month paint, including days outside the current month.
        if (isCurrentDay){
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, mSelectTextPaint);
        } else if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, mSchemeTextPaint);
        }else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, mCurMonthTextPaint);
        }
    }

    /**
     * Scales by screen density and adds 0.5 before the int cast, which rounds to the nearest
     * pixel: 7dp at density 2.75 is 19.25 + 0.5, cast down to 19.
     */
    private static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
