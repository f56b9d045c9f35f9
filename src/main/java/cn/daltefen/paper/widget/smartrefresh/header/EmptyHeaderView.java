/*
 * A FalsifyHeader subclass whose only addition is applying ViewHelper to itself during
 * construction. Both constructors reach init through the two-argument one.
 */
package cn.daltefen.paper.widget.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.FalsifyHeader;

import cn.daltefen.paper.lib.display.ViewHelper;

public class EmptyHeaderView extends FalsifyHeader {

    public EmptyHeaderView(Context context) {
        this(context, null);
    }

    public EmptyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ViewHelper.apply(this);
    }
}
