// Stand-in for CalendarView (com.haibin:calendarview 3.7, not served): own small implementation, called members only.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.Map;

/**
 * A week bar over a pager of months (between the range's first and last month). Days can be selected by click or
 * by {@link #scrollToCalendar}; an intercept listener can refuse days; the scheme map marks days.
 */
public class CalendarView extends LinearLayout {
    private final CalendarViewDelegate delegate;
    private final WeekBar weekBar;
    private final ViewPager monthPager;
    private final MonthAdapter adapter = new MonthAdapter();
    private int shownYear;
    private int shownMonth;

    /** Told when another month is shown. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** Told when a day is selected, or a day outside the range is clicked. */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Decides which days cannot be selected, and is told when one is clicked. */
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        delegate = new CalendarViewDelegate(context, attrs);
        weekBar = newInstance(delegate.weekBarClass, WeekBar.class, context);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekBar.onWeekStartChange(delegate.weekStart);
        monthPager = new ViewPager(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(delegate.itemHeight * 6, MeasureSpec.EXACTLY));
            }
        };
        monthPager.setId(View.generateViewId());
        addView(monthPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthPager.setAdapter(adapter);
        monthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
        Calendar start = delegate.isInRange(delegate.today) ? delegate.today
                : delegate.create(delegate.minYear, delegate.minYearMonth, 1, true);
        shownYear = start.getYear();
        shownMonth = start.getMonth();
        monthPager.setCurrentItem(delegate.positionOf(shownYear, shownMonth), false);
    }

    @SuppressWarnings("unchecked")
    private static <T> T newInstance(String className, Class<T> fallback, Context context) {
        if (className != null && !className.isEmpty()) {
            try {
                Class<?> c = Class.forName(className);
                return (T) c.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                // use the default view
            }
        }
        try {
            return fallback == MonthView.class ? (T) new DefaultMonthView(context)
                    : fallback.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * This only reports the month. In the library's default select mode, a swipe also selects a
     * day of the new month and calls onCalendarSelect, which never happens here.
     */
    private void onMonthShown(int position) {
        int year = delegate.minYear + (delegate.minYearMonth - 1 + position) / 12;
        int month = (delegate.minYearMonth - 1 + position) % 12 + 1;
        if (year == shownYear && month == shownMonth) {
            return;
        }
        shownYear = year;
        shownMonth = month;
        if (delegate.monthChangeListener != null) {
            delegate.monthChangeListener.onMonthChange(year, month);
        }
    }

    void onDayClicked(Calendar calendar) {
        if (!delegate.isInRange(calendar)) {
            if (delegate.calendarSelectListener != null) {
                delegate.calendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (delegate.isIntercepted(calendar)) {
            delegate.calendarInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        select(calendar, true);
    }

    /**
     * Supports single selection only; the library's range and multi select modes have no
     * counterpart here.
     */
    private void select(Calendar calendar, boolean isClick) {
        delegate.selected = calendar;
        int position = delegate.positionOf(calendar.getYear(), calendar.getMonth());
        if (monthPager.getCurrentItem() != position) {
            monthPager.setCurrentItem(position, false);
        }
        for (int i = 0; i < monthPager.getChildCount(); i++) {
            View child = monthPager.getChildAt(i);
            if (child instanceof BaseView) {
                ((BaseView) child).updateSelection();
            }
        }
        weekBar.onDateSelected(calendar, delegate.weekStart, isClick);
        if (delegate.calendarSelectListener != null) {
            delegate.calendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        delegate.monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        delegate.calendarSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        delegate.calendarInterceptListener = listener;
    }

    /** Marks the days whose {@code yyyyMMdd} keys are in the map with that day's scheme. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        delegate.schemeDatesMap = schemeDates;
        for (int i = 0; i < monthPager.getChildCount(); i++) {
            View child = monthPager.getChildAt(i);
            if (child instanceof BaseView) {
                ((BaseView) child).updateSchemes();
            }
        }
    }

    /** Limits the months shown to minYear/minYearMonth .. maxYear/maxYearMonth. */
    public void setRange(int minYear, int minYearMonth, int maxYear, int maxYearMonth) {
        if (minYear * 12 + minYearMonth > maxYear * 12 + maxYearMonth) {
            return;
        }
        delegate.minYear = minYear;
        delegate.minYearMonth = minYearMonth;
        delegate.maxYear = maxYear;
        delegate.maxYearMonth = maxYearMonth;
        adapter.notifyDataSetChanged();
        Calendar target = delegate.create(shownYear, shownMonth, 1, true);
        if (!delegate.isInRange(target)) {
            target = delegate.create(maxYear, maxYearMonth, 1, true);
        }
        int position = delegate.positionOf(target.getYear(), target.getMonth());
        monthPager.setCurrentItem(position, false);
        onMonthShown(position);
    }

    /** Shows and selects the given day, unless it is out of range or intercepted. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = delegate.create(year, month, day, true);
        // An intercepted day is skipped without a callback, while the library calls
        // onCalendarInterceptClick(calendar, false) for it.
        if (!delegate.isInRange(calendar) || delegate.isIntercepted(calendar)) {
            return;
        }
        select(calendar, false);
    }

    public void scrollToNext(boolean smoothScroll) {
        monthPager.setCurrentItem(monthPager.getCurrentItem() + 1, smoothScroll);
    }

    public void scrollToPre(boolean smoothScroll) {
        monthPager.setCurrentItem(monthPager.getCurrentItem() - 1, smoothScroll);
    }

    /** Today's year. */
    public int getCurYear() {
        return delegate.today.getYear();
    }

    /** Today's month. */
    public int getCurMonth() {
        return delegate.today.getMonth();
    }

    public int getCurDay() {
        return delegate.today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return delegate.selected;
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return Math.max(0, delegate.monthCount());
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView view = newInstance(delegate.monthViewClass, MonthView.class, getContext());
            view.setup(delegate);
            int index = delegate.minYearMonth - 1 + position;
            view.initMonthWithDate(delegate.minYear + index / 12, index % 12 + 1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
