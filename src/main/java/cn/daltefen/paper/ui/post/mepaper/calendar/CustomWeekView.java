/*
 * Week-row view for the calendar. Its overrides draw nothing: there is no scheme mark, no
 * selection mark and no day text, so each week row shows empty cells.
 */
package cn.daltefen.paper.ui.post.mepaper.calendar;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.Calendar;

public class CustomWeekView extends WeekView {

    public CustomWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // No selection mark is drawn for a selected day.
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

    }
}
