package com.bribetec.exttablayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.BetterTabLayout;

/**
 * The tab bar of the app's pages: a {@link BetterTabLayout} that can also lay its tabs out fixed
 * and centred as one group.
 */
public class TabLayout extends BetterTabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** True: fixed tabs, as wide as the widest one, centred; false: fixed tabs filling the width. */
    public void setTabModFixedSpecialCenter(boolean specialCenter) {
        setTabMode(MODE_FIXED);
        setTabGravity(specialCenter ? GRAVITY_CENTER : GRAVITY_FILL);
    }
}
