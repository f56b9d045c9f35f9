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

    private float topOffset;

    private int pointGap;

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

        setLayerType(View.LAYER_TYPE_SOFTWARE, o);
        o.setMaskFilter(new BlurMaskFilter(28f, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, schemePaint);
        schemePaint.setMaskFilter(new BlurMaskFilter(28f, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected void a() {
        lunarTextPaint.setTextSize(j.getTextSize());
        selectedRadius = Math.min(w, v) / 11 * 5;
    }

    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + w / 2;
        int cy = v / 2;
        canvas.drawCircle(cx, cy, selectedRadius, o);
        return true;
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x) {
        if (b(calendar)) {
            pointPaint.setColor(Color.WHITE);
        } else {
            pointPaint.setColor(Color.GRAY);
        }
        canvas.drawCircle(x + w / 2, v - pointGap * 3, pointRadius, pointPaint);
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, boolean isSelected, boolean isCurrentDay) {
        int cx = x + w / 2;
        int cy = v / 2;

        int top = -v / 6;
        if (calendar.e() && !isCurrentDay) {
            canvas.drawCircle(cx, cy, selectedRadius, circlePaint);
        }
        if (isSelected) {
            canvas.drawCircle(x + w - pointGap - topOffset / 2, topOffset + pointGap, topOffset, schemePaint);
            solarTextPaint.setColor(calendar.h());
            canvas.drawText(calendar.g(), x + w - pointGap - topOffset, textY + pointGap, solarTextPaint);
        }

        if (calendar.j() && calendar.d()) {
            h.setColor(0xFF489DFF);
            j.setColor(0xFF489DFF);
            p.setColor(0xFF489DFF);
            m.setColor(0xFF489DFF);
            l.setColor(0xFF489DFF);
            i.setColor(0xFF489DFF);
        } else {
            h.setColor(0xFF333333);
            j.setColor(0xFFCFCFCF);
            p.setColor(0xFF333333);
            m.setColor(0xFFCFCFCF);
            i.setColor(0xFFE1E1E1);
            l.setColor(0xFFE1E1E1);
        }

        if (isCurrentDay) {
            canvas.drawText(String.valueOf(calendar.c()), cx, this.x + top, q);

            canvas.drawText(calendar.f(), cx, this.x + v / 10, k);
        } else if (isSelected) {
            canvas.drawText(String.valueOf(calendar.c()), cx, this.x + top, calendar.d() ? p : i);
            canvas.drawText(calendar.f(), cx, this.x + v / 10, !TextUtils.isEmpty(calendar.l()) ? lunarTextPaint : m);
        } else {
            canvas.drawText(String.valueOf(calendar.c()), cx, this.x + top, calendar.e() ? r : (calendar.d() ? h : i));
            canvas.drawText(calendar.f(), cx, this.x + v / 10, calendar.e() ? s : calendar.d() ? (!TextUtils.isEmpty(calendar.l()) ? lunarTextPaint : j) : (!TextUtils.isEmpty(calendar.l()) ? lunarTextPaint : l));
        }
    }

    /**
     * dp转换px
     */
    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
