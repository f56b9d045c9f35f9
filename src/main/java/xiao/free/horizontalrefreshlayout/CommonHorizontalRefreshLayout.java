package xiao.free.horizontalrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

/** The horizontal refresh layout of the common card lists (topics, lists, media accounts). */
public class CommonHorizontalRefreshLayout extends HorizontalRefreshLayout {

    public CommonHorizontalRefreshLayout(Context context) {
        super(context);
    }

    public CommonHorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonHorizontalRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
