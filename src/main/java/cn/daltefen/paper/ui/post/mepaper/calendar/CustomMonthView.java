/*
 * Draws each month-grid cell of the calendar: a selected day gets a filled circle, and day numbers
 * use one of three text paints chosen by cell state. Paint colours come from theme resources and,
 * when the hosting activity's top fragment is a MorningEveningFragment, from that fragment's end
 * colour. The view listens to ThemeHelper only while attached to a window, and it re-applies
 * colours whenever its window becomes visible. onPreviewHook sets the circle radius from the cell
 * size, and onDrawSelected then uses it.
 */
package cn.daltefen.paper.ui.post.mepaper.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.ui.post.mepaper.MorningEveningActivity;
import cn.daltefen.paper.ui.post.mepaper.MorningEveningFragment;
import cn.daltefen.paper.util.ui.ThemeHelper;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.Calendar;

import me.yokeyword.fragmentation.ISupportFragment;

public class CustomMonthView extends MonthView implements ThemeHelper.ThemeChangeListener {

    /**
     * Set in onPreviewHook from the current cell size; it stays 0 until that hook has run.
     */
    private int circleRadius;
    /**
     * TRANSPARENT marks that no fragment colour has been read yet, so onThemeChanged uses the
     * resource colour instead.
     */
    private int themeColor = Color.TRANSPARENT;

    public CustomMonthView(Context context) {
        super(context);
        // Colours the paints at once so the first draw does not use the library's default colours.
        onThemeChanged(PaperApp.getThemeDark());
    }

    /**
     * The integer division runs first: a min(mItemWidth, mItemHeight) of 100 gives 100 / 11 = 9, times 5 = 45.
     */
    @Override
    protected void onPreviewHook() {
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Reads the fragment colour again on every selected-cell draw, so the circle follows the
        // fragment's end colour even when no theme change occurs.
        refreshThemeColor();
        // x and y are the cell's top-left corner, so half the cell size centres the circle: a
        // 100x80 cell at (200, 0) gets its centre at (250, 40).
        int cx = mItemWidth / 2;
        int cy = mItemHeight / 2;
        canvas.drawCircle(x + cx, y + cy, circleRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Selection wins over scheme, so a selected day that also has a scheme is drawn with the
        // selected-text paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, mCurMonthTextPaint);
        }
    }

    /**
     * No scheme mark is drawn; scheme days differ only by the text paint chosen in onDrawText.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in onAttachedToWindow, so ThemeHelper does not keep calling
        // a detached view.
        ThemeHelper.removeThemeListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ThemeHelper.addThemeListener(this);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Re-reads the current dark-mode flag each time the window becomes visible.
        if (visibility == VISIBLE) {
            onThemeChanged(PaperApp.getThemeDark());
        }
    }

    @Override
    public void onThemeChanged(boolean isDarkMode) {
        // If refreshThemeColor finds the fragment, themeColor takes its colour. The fallback below
        // applies only while themeColor is still TRANSPARENT.
        refreshThemeColor();
        if (themeColor != Color.TRANSPARENT) {
            mSelectedPaint.setColor(themeColor);
        } else {
            mSelectedPaint.setColor(ThemeHelper.getThemeColor(getContext(), R.color.C_BG_FF00A5EB));
        }
        mSelectTextPaint.setColor(ThemeHelper.getThemeColor(getContext(), R.color.C_ME_COVER_TEXT_FFFFFFFF));
        mSchemeTextPaint.setColor(ThemeHelper.getThemeColor(getContext(), R.color.C_TEXT_FF999999));
        mCurMonthTextPaint.setColor(ThemeHelper.getThemeColor(getContext(), R.color.C_TEXT_FF000000));
        // Redraws with the new paint colours; postInvalidate can also be called off the UI thread.
        postInvalidate();
    }

    /**
     * Changes nothing unless the context is a MorningEveningActivity whose top fragment is a
     * MorningEveningFragment.
     */
    public void refreshThemeColor() {
        Context context = getContext();
        if (context instanceof MorningEveningActivity) {
            ISupportFragment fragment = ((MorningEveningActivity) context).getTopFragment();
            if (fragment instanceof MorningEveningFragment) {
                themeColor = ((MorningEveningFragment) fragment).getEndColor();
                mSelectedPaint.setColor(themeColor);
            }
        }
    }

}
