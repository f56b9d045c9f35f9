/*
 * Adds no behaviour to HorizontalRefreshLayout: each constructor passes its arguments straight to
 * the matching super constructor, so the class differs from its parent in name only.
 */
package xiao.free.horizontalrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

/** The horizontal refresh layout of the short-video label and topic lists. */
public class PaiKeHorizontalRefreshLayout extends HorizontalRefreshLayout {

    public PaiKeHorizontalRefreshLayout(Context context) {
        super(context);
    }

    public PaiKeHorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaiKeHorizontalRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
