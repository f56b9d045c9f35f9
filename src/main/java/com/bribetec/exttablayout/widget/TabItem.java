package com.bribetec.exttablayout.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 保存Tab的标题、图标等信息
 */
public final class TabItem extends View {

    /**
     * These fields are package-private, so only this package can read or set them.
     */
    CharSequence title;
    Drawable icon;
    int index;
}
