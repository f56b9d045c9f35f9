/*
 * Wraps the SmartRefreshLayout so load-more starts switched off and the protected refresh flag can
 * be read from outside.
 */
package cn.daltefen.paper.widget.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BetterSmartRefreshLayout extends SmartRefreshLayout {
    public BetterSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public boolean isRefreshEnabled() {
        return mEnableRefresh;
    }

    public BetterSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every constructor ends here, so each instance begins with load-more disabled.
        setEnableLoadMore(false);
    }
}
