/*
 * A plain HorizontalRefreshLayout under another name: every constructor hands its context,
 * attributes and default style, where given, directly to the matching super constructor and adds
 * nothing after it.
 */
package xiao.free.horizontalrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

/** The horizontal refresh layout of the media-account lists in search results. */
public class SearchPengpaihaoRecHorizontalRefreshLayout extends HorizontalRefreshLayout {

    public SearchPengpaihaoRecHorizontalRefreshLayout(Context context) {
        super(context);
    }

    public SearchPengpaihaoRecHorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchPengpaihaoRecHorizontalRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
