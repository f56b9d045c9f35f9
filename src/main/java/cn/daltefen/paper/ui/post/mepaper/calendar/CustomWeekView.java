package cn.daltefen.paper.ui.post.mepaper.calendar;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.b_2;

/**
 * Week view that draws nothing: all three draw overrides are empty or return false.
 */
public class CustomWeekView extends WeekView {

    public CustomWeekView(Context context) {
        super(context);
    }

    @Override
    protected void a(Canvas canvas, b_2 calendar, int x) {

    }

    @Override
    protected boolean a(Canvas canvas, b_2 calendar, int x, boolean hasScheme) {
        return false;
    }

    @Override
    protected void a(Canvas canvas, b_2 calendar, int x, boolean hasScheme, boolean isSelected) {

    }
}
