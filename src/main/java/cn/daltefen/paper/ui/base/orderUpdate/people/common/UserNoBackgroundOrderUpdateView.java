/*
 * Supplies the no-background order-update layout to BaseCommonOrderUpdateView, which inflates it
 * and does all binding and routing.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.common;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

public class UserNoBackgroundOrderUpdateView extends BaseCommonOrderUpdateView {

    public UserNoBackgroundOrderUpdateView(Context context) {
        super(context);
    }

    public UserNoBackgroundOrderUpdateView(Context context,
            AttributeSet attrs) {
        super(context, attrs);
    }

    public UserNoBackgroundOrderUpdateView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called during base construction, so it returns a fixed resource and reads no fields of this
     * class.
     */
    @Override
    protected int getLayout() {
        return R.layout.userinfo_no_background_order_update_item_view_container;
    }
}
