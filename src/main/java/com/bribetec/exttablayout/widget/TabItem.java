/*
 * Holds a tab's icon and title, read from the icon and text attributes when the item is declared
 * in layout XML.
 */
package com.bribetec.exttablayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 保存Tab的标题、图标等信息
 */
public final class TabItem extends View {

    CharSequence title;
    Drawable icon;
    /**
     * Not set by this class, so it stays 0 until assigned.
     */
    int index;

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute ids in ascending order, as obtainStyledAttributes needs them.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.icon, android.R.attr.text});
        icon = a.getDrawable(0);
        title = a.getText(1);
        a.recycle();
    }
}
