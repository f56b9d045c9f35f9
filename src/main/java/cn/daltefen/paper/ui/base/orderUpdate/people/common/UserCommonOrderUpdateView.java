/*
 * Supplies the common order-update layout to BaseCommonOrderUpdateView; all binding, routing and
 * refresh come from the base class.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.common;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

public class UserCommonOrderUpdateView extends BaseCommonOrderUpdateView {

    public UserCommonOrderUpdateView(Context context) {
        super(context);
    }

    public UserCommonOrderUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserCommonOrderUpdateView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The layout must hold the four per-type child IDs that the base bindViews looks up.
     */
    @Override
    protected int getLayout() {
        return R.layout.userinfo_common_order_update_item_view_container;
    }
}
