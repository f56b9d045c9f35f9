package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;

/**
 * The main screen's bottom bar: a row of equally wide {@link BottomBarTab}s, each inflated from a
 * layout whose root is the tab. A tap selects a tab and tells the listeners; the first tab starts
 * selected.
 */
public class BottomBar extends LinearLayout {

    /** Listener of the Java main screen. */
    public interface TabSelectListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    /** Listener of the Kotlin main screen; a tap on the current tab calls only onTabSelected. */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabChanged(int preLastIndex, int currentIndex);
    }

    private int currentPosition;
    private TabSelectListener tabSelectListener;
    private OnTabSelectedListener onTabSelectedListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Adds a tab inflated from the layout and returns this bar, so calls can be chained. */
    public BottomBar addItem(@LayoutRes int tabLayout) {
        BottomBarTab tab = (BottomBarTab) LayoutInflater.from(getContext()).inflate(tabLayout, this, false);
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        int position = getChildCount();
        addView(tab, params);
        tab.setTabPosition(position);
        tab.setOnClickListener(v -> select(position));
        return this;
    }

    public BottomBar addView(@LayoutRes int tabLayout) {
        return addItem(tabLayout);
    }

    public void setOnTabSelectedListener(TabSelectListener listener) {
        tabSelectListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }

    public BottomBarTab getTab(int position) {
        return (BottomBarTab) getChildAt(position);
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    /** Selects the tab after the current layout pass, telling the listeners as a tap would. */
    public void setCurrentItem(int position) {
        post(() -> select(position));
    }

    private void select(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        int prePosition = currentPosition;
        if (position == prePosition) {
            if (tabSelectListener != null) {
                tabSelectListener.onTabReselected(position);
            }
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabSelected(position);
            }
            return;
        }
        currentPosition = position;
        View pre = getChildAt(prePosition);
        if (pre != null) {
            pre.setSelected(false);
        }
        getChildAt(position).setSelected(true);
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(position, prePosition);
            tabSelectListener.onTabUnselected(prePosition);
        }
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(position);
            onTabSelectedListener.onTabUnselected(prePosition);
            onTabSelectedListener.onTabChanged(prePosition, position);
        }
    }
}
