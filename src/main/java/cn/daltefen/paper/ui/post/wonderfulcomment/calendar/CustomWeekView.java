/*
 * Week row for the calendar library that draws its own day cells. onPreviewHook takes the lunar
 * text size and the selection circle size from the library's values. For each cell, a blurred
 * circle is drawn behind the selected day, a small dot near the bottom marks scheme days, and a
 * selected day gets a corner badge with its scheme text. The day number is drawn above its lunar
 * text. The library's shared text paints are recolored for each cell, so a cell's colors follow
 * only its own date.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 自定义周视图
 */
public class CustomWeekView extends WeekView {

    private Paint solarTextPaint = new Paint();

    private Paint lunarTextPaint = new Paint();

    private Paint pointPaint = new Paint();

    private int selectedRadius;

    private Paint circlePaint = new Paint();

    private Paint schemePaint = new Paint();

    /**
     * Radius of the corner badge and its offset from the cell's top-right corner, together with
     * pointGap. It is 7dp, which is 21 px at density 3; pointGap is 3dp, which is 9 px.
     */
    private float topOffset;

    private int pointGap;

    /**
     * Baseline for the badge text: topOffset, minus the descent, plus half of the font's full
     * height, plus 1dp, all measured with schemePaint's font metrics.
     */
    private float textY;

    private float pointRadius;

    public CustomWeekView(Context context) {
        super(context);
        solarTextPaint.setTextSize(dpToPx(context, 8));
        solarTextPaint.setColor(Color.WHITE);
        solarTextPaint.setAntiAlias(true);
        solarTextPaint.setFakeBoldText(true);

        lunarTextPaint.setColor(0xFF489DFF);
        lunarTextPaint.setAntiAlias(true);
        lunarTextPaint.setTextAlign(Paint.Align.CENTER);

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setFakeBoldText(true);
        schemePaint.setColor(Color.WHITE);

        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setTextAlign(Paint.Align.CENTER);
        pointPaint.setColor(0xFFFF0000);

        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(0xFFEAEAEA);

        topOffset = dpToPx(getContext(), 7);
        pointGap = dpToPx(getContext(), 3);

        pointRadius = dpToPx(context, 2);
        Paint.FontMetrics fontMetrics = schemePaint.getFontMetrics();
        textY = topOffset - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2 + dpToPx(getContext(), 1);

        // Blur mask filters are not drawn under hardware acceleration on older Android versions,
        // so the view uses a software layer. The second setLayerType call replaces the layer paint
        // set by the first.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(28f, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, schemePaint);
        schemePaint.setMaskFilter(new BlurMaskFilter(28f, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected void onPreviewHook() {
        lunarTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Division comes before multiplication, so the radius steps by 5: a smaller cell side of
        // 88 gives 40, and 100 gives 45 rather than 45.45.
        selectedRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    /**
     * Week cells form a single row, so the circle's center y is half the cell height with no row
     * offset. Returning true lets the library draw the scheme for this day as well.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, selectedRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // pointPaint is shared by every cell, so its color is reset on each call: white for a
        // selected day and gray otherwise.
        if (isSelected(calendar)) {
            pointPaint.setColor(Color.WHITE);
        } else {
            pointPaint.setColor(Color.GRAY);
        }
        // The dot sits three gaps above the cell bottom. With pointGap 9 and a cell height of 150,
        // its center is at y 123.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - pointGap * 3, pointRadius, pointPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean isSelected, boolean isCurrentDay) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;

        // Moves the day number up by a sixth of the cell height, for example -20 in a 120 px cell,
        // while the lunar text moves down by a tenth, +12.
        int top = -mItemHeight / 6;
        // A grey circle is drawn behind the date only when calendar.isCurrentDay() is true but the
        // isCurrentDay argument is false.
        if (calendar.isCurrentDay() && !isCurrentDay) {
            canvas.drawCircle(cx, cy, selectedRadius, circlePaint);
        }
        if (isSelected) {
            // At density 3, in a 150 px cell at x 0, topOffset 21 and pointGap 9 put the badge
            // center at (130.5, 30) with radius 21.
            canvas.drawCircle(x + mItemWidth - pointGap - topOffset / 2, topOffset + pointGap, topOffset, schemePaint);
            solarTextPaint.setColor(calendar.getSchemeColor());
            // solarTextPaint has no text alignment set, so the scheme text starts at its x, which
            // is 120 in the example above, and it is drawn in the date's scheme color.
            canvas.drawText(calendar.getScheme(), x + mItemWidth - pointGap - topOffset, textY + pointGap, solarTextPaint);
        }

        // These library paints are shared by all cells, so both branches set all six of them.
        // Leaving one out would carry a weekend cell's blue into the next cell.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            mCurMonthTextPaint.setColor(0xFF489DFF);
            mCurMonthLunarTextPaint.setColor(0xFF489DFF);
            mSchemeTextPaint.setColor(0xFF489DFF);
            mSchemeLunarTextPaint.setColor(0xFF489DFF);
            mOtherMonthLunarTextPaint.setColor(0xFF489DFF);
            mOtherMonthTextPaint.setColor(0xFF489DFF);
        } else {
            mCurMonthTextPaint.setColor(0xFF333333);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);
            mSchemeTextPaint.setColor(0xFF333333);
            mSchemeLunarTextPaint.setColor(0xFFCFCFCF);
            mOtherMonthTextPaint.setColor(0xFFE1E1E1);
            mOtherMonthLunarTextPaint.setColor(0xFFE1E1E1);
        }

        // The isCurrentDay argument takes priority over isSelected. A date with a solar term draws
        // its lunar text with lunarTextPaint, except in this branch and for today's date in the
        // last branch.
        if (isCurrentDay) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);

            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, !TextUtils.isEmpty(calendar.getSolarTerm()) ? lunarTextPaint : mSchemeLunarTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, calendar.isCurrentDay() ? mCurDayTextPaint : (calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint));
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, calendar.isCurrentDay() ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? (!TextUtils.isEmpty(calendar.getSolarTerm()) ? lunarTextPaint : mCurMonthLunarTextPaint) : (!TextUtils.isEmpty(calendar.getSolarTerm()) ? lunarTextPaint : mOtherMonthLunarTextPaint));
        }
    }

    /**
     * dp转换px
     */
    private static int dpToPx(Context context, float dpValue) {
        // Rounds to the nearest whole pixel: 3dp at density 2.75 is 8.25 + 0.5, cast down to 8.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
