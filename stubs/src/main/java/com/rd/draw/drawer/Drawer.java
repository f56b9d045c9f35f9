// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served): the parts the tree's FillDrawer needs.
package com.rd.draw.drawer;

import android.graphics.Paint;
import com.rd.draw.data.IndicatorData;

/** Base of the indicator drawers: the paint and the indicator's data. */
public class Drawer {
    protected Paint paint;
    protected IndicatorData indicatorData;

    public Drawer(Paint paint, IndicatorData indicatorData) {
        this.paint = paint;
        this.indicatorData = indicatorData;
    }
}
