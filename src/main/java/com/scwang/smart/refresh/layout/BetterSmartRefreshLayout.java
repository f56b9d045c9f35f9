/*
 * Thin SmartRefreshLayout subclass. Load-more is switched off in both constructors, since the
 * one-argument constructor delegates to the two-argument one, and isPureScrollMode reads the
 * parent's mEnablePureScrollMode field.
 */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class BetterSmartRefreshLayout extends SmartRefreshLayout {

    public BetterSmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * Every instance calls setEnableLoadMore(false) right after the parent constructor runs.
     */
    public BetterSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableLoadMore(false);
    }

    public boolean isPureScrollMode() {
        return mEnablePureScrollMode;
    }
}
