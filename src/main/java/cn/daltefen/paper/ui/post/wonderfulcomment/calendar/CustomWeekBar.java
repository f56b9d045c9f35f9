/*
 * Weekday header for the calendar. The constructor inflates the label views into this bar.
 * onWeekStartChange rewrites every label for a new first day of the week, and onDateSelected moves
 * the selected state from the label marked before to the label for the chosen date.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import cn.daltefen.paper.R;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

public class CustomWeekBar extends WeekBar {

    /**
     * Index of the label now marked selected. It starts at 0, so the first selection unmarks child
     * 0.
     */
    private int selectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        getChildAt(selectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        selectedIndex = index;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(getWeekLabel(i, weekStart));
        }
    }

    private String getWeekLabel(int index, int weekStart) {
        String[] weeks = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        // The string array is in the order used when weekStart is 1, and the other starts rotate
        // it. With 2, index 0 gives weeks[1] and index 6 wraps to weeks[0]. Any other value shifts
        // the other way, so index 0 gives weeks[6] and index 3 gives weeks[2].
        if (weekStart == 1) {
            return weeks[index];
        } else if (weekStart == 2) {
            return index == 6 ? weeks[0] : weeks[index + 1];
        } else {
            return index == 0 ? weeks[6] : weeks[index - 1];
        }
    }
}
