/*
 * Behaves exactly as HorizontalRefreshLayout does; all three constructors forward their arguments
 * unchanged to the super constructor with the same parameters, giving a separate type name.
 */
package xiao.free.horizontalrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

/** The horizontal refresh layout of the recommended media-account lists. */
public class PengpaihaoRecHorizontalRefreshLayout extends HorizontalRefreshLayout {

    public PengpaihaoRecHorizontalRefreshLayout(Context context) {
        super(context);
    }

    public PengpaihaoRecHorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PengpaihaoRecHorizontalRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
