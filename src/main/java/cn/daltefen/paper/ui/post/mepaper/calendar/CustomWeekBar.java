/*
 * Shows the weekday labels from the inflated custom_week_bar layout. It marks the child for the
 * selected date as selected, and it relabels every child when the week's start day changes.
 */
package cn.daltefen.paper.ui.post.mepaper.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import cn.daltefen.paper.R;

import com.haibin.calendarview.WeekBar;
import com.haibin.calendarview.Calendar;

public class CustomWeekBar extends WeekBar {

    /**
     * Starts at 0, so the first onDateSelected call clears child 0 before it marks the new child.
     */
    private int selectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int i, boolean isSelectedWeek) {
        // The old child is cleared before the new one is set, so selecting the same index again
        // still leaves that child selected.
        getChildAt(selectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, i);
        getChildAt(index).setSelected(true);
        selectedIndex = index;
    }

    @Override
    protected void onWeekStartChange(int i) {
        // Each child is cast to TextView, and its position j picks the label through weekLabel.
        for (int j = 0; j < getChildCount(); j++) {
            ((TextView) getChildAt(j)).setText(weekLabel(j, i));
        }
    }

    /**
     * i is the week-start value. With 1, labels follow the array order. With 2, they shift forward
     * one place, so index 6 wraps to weeks[0]. Any other value shifts back one place, so index 0
     * wraps to weeks[6].
     */
    private String weekLabel(int index, int i) {
        // The string array is read again for every child on each relabel.
        String[] weeks = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (i == 1) {
            return weeks[index];
        } else if (i == 2) {
            return weeks[index == 6 ? 0 : index + 1];
        } else {
            return weeks[index == 0 ? 6 : index - 1];
        }
    }
}
