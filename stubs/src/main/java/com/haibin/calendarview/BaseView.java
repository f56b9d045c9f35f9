// Stand-in for CalendarView (com.haibin:calendarview 3.7, not served): own small implementation, called members only.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.List;

/** The base of the month and week views: the day cells, the paints subclasses draw with, and day clicks. */
public abstract class BaseView extends View implements View.OnClickListener {
    private static Typeface defaultTypeface;

    CalendarViewDelegate mDelegate;
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    protected List<Calendar> mItems;
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    protected float mX;
    protected float mY;
    int mCurrentItem = -1;
    private Typeface typeface;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 14 * context.getResources().getDisplayMetrics().density;
        for (Paint p : textPaints()) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(textSize);
        }
        mCurMonthTextPaint.setColor(0xFF111111);
        mOtherMonthTextPaint.setColor(0xFFE1E1E1);
        mSchemeTextPaint.setColor(0xFFED5353);
        mSelectTextPaint.setColor(0xFFED5353);
        mCurDayTextPaint.setColor(Color.RED);
        mCurDayLunarTextPaint.setColor(Color.RED);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFEFEFEF);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        if (defaultTypeface != null) {
            setTypeface(defaultTypeface);
        }
        setOnClickListener(this);
    }

    private Paint[] textPaints() {
        return new Paint[] {mCurMonthTextPaint, mOtherMonthTextPaint, mCurMonthLunarTextPaint, mSelectedLunarTextPaint,
                mOtherMonthLunarTextPaint, mSchemeLunarTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint,
                mCurDayLunarTextPaint};
    }

    /** The typeface new calendar views start with. */
    public static void setDefaultTypeface(Typeface typeface) {
        defaultTypeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /** Draws every day text with {@code typeface}. */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        for (Paint p : textPaints()) {
            p.setTypeface(typeface);
        }
        updateItemHeight();
        invalidate();
    }

    void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        mCurDayTextPaint.setColor(delegate.curDayTextColor);
        mCurMonthTextPaint.setColor(delegate.curMonthTextColor);
        mOtherMonthTextPaint.setColor(delegate.otherMonthTextColor);
        mSelectTextPaint.setColor(delegate.selectedTextColor);
        mSchemeTextPaint.setColor(delegate.schemeTextColor);
        mSchemePaint.setColor(delegate.schemeThemeColor);
        mSelectedPaint.setColor(delegate.selectedThemeColor);
        // Only these five paints get the delegate's text size and colours. The lunar paints keep
        // 14 dp and the default colour, while the library also styles lunar text from its own
        // attributes.
        for (Paint p : new Paint[] {mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint,
                mSelectTextPaint}) {
            p.setTextSize(delegate.dayTextSize);
        }
        updateItemHeight();
    }

    void updateItemHeight() {
        if (mDelegate == null) {
            return;
        }
        mItemHeight = mDelegate.itemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This only records the touch point. The library also cancels a click after a vertical
        // move of more than 50 px. Here View's own click handling decides, so a drag that stays
        // inside the view still ends in a click.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            mX = event.getX();
            mY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    /** Called once before each draw, e.g. to size what the draw methods paint. */
    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        return mItems != null && mItems.indexOf(calendar) == mCurrentItem;
    }

    protected final boolean onCalendarIntercept(Calendar calendar) {
        return mDelegate != null && mDelegate.isIntercepted(calendar);
    }

    protected final boolean isInRange(Calendar calendar) {
        return mDelegate != null && mDelegate.isInRange(calendar);
    }

    /** Re-reads the schemes of the shown days. */
    void updateSchemes() {
        if (mItems != null && mDelegate != null) {
            for (Calendar c : mItems) {
                mDelegate.applyScheme(c);
            }
        }
        invalidate();
    }

    /** Marks the day equal to the selected one, if shown. */
    void updateSelection() {
        mCurrentItem = mItems == null || mDelegate == null || mDelegate.selected == null ? -1
                : mItems.indexOf(mDelegate.selected);
        invalidate();
    }

    /** The day under the last touch, or null. */
    abstract Calendar getIndex();

    @Override
    public void onClick(View v) {
        Calendar calendar = getIndex();
        if (calendar == null || mDelegate == null) {
            return;
        }
        CalendarView view = findCalendarView();
        if (view != null) {
            view.onDayClicked(calendar);
        }
    }

    private CalendarView findCalendarView() {
        for (android.view.ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof CalendarView) {
                return (CalendarView) p;
            }
        }
        return null;
    }
}
