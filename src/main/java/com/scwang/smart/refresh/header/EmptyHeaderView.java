/*
 * A FalsifyHeader subclass whose only addition is registering itself with SkinInjector after the
 * superclass constructor has run.
 */
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.lib.skin.SkinInjector;

public class EmptyHeaderView extends FalsifyHeader {

    public EmptyHeaderView(Context context) {
        this(context, null);
    }

    public EmptyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        SkinInjector.inject(this);
    }
}
